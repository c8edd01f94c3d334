package com.fenvaro.weather.view.widget.rvvp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal strip of tabs (one item per page) that follows a ViewPager2: a tap on a tab shows
 * its page, and the strip keeps the shown page's tab in view. Behind the current tab, sliding
 * along with the pages, the {@link #tabItemDecorators} draw the highlight.
 */
public class TabRecyclerView extends RecyclerView {

    /** Draws the highlight of the current tab. */
    public abstract static class TabItemDecorator {
        /**
         * @param rect    the bounds of the highlight, between the tabs of the two pages in view
         * @param offsetY the vertical offset of the app bar that the strip sits in (0 or less)
         */
        public abstract void onDraw(Canvas canvas, RectF rect, int offsetY);
    }

    public final List<TabItemDecorator> tabItemDecorators = new ArrayList<>();

    private ViewPager2 viewPager;
    private boolean scrollPageAnim;
    private int pagePosition;
    private float pageOffset;
    private int appBarOffset;
    private final RectF highlight = new RectF();

    public TabRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public TabRecyclerView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabRecyclerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        final GestureDetector taps = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = findChildViewUnder(e.getX(), e.getY());
                if (child != null && viewPager != null) {
                    int position = getChildAdapterPosition(child);
                    if (position != NO_POSITION) {
                        viewPager.setCurrentItem(position, scrollPageAnim);
                    }
                }
                return false;
            }
        });
        addOnItemTouchListener(new SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                taps.onTouchEvent(e);
                return false;
            }
        });
    }

    /** Whether a tapped tab's page is reached with the pager's slide or straight away. */
    public void setScrollPageAnim(boolean scrollPageAnim) {
        this.scrollPageAnim = scrollPageAnim;
    }

    /** The tabs, one item per page of the pager, in the pager's order. */
    public void setTabAdapter(Adapter<?> adapter) {
        setAdapter(adapter);
    }

    /**
     * Brings the tab at {@code position} into the strip, {@code offset} pixels from its start;
     * with {@code smooth} it slides there.
     */
    public void scrollToTab(int position, boolean smooth, int offset) {
        if (smooth) {
            smoothScrollToPosition(position);
        } else if (getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, offset);
        } else {
            scrollToPosition(position);
        }
    }

    /** Makes the strip follow {@code pager}. */
    public void setupViewPager(ViewPager2 pager) {
        this.viewPager = pager;
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                pagePosition = position;
                pageOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                pagePosition = position;
                pageOffset = 0f;
                smoothScrollToPosition(position);
                invalidate();
            }
        });
    }

    /** Passes the vertical offset of {@code appBar} on to the decorators. */
    public void setupAppBarLayout(AppBarLayout appBar) {
        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {
            appBarOffset = verticalOffset;
            invalidate();
        });
    }

    @Override
    public void onDraw(@NonNull Canvas c) {
        super.onDraw(c);
        LayoutManager lm = getLayoutManager();
        if (lm == null || tabItemDecorators.isEmpty()) {
            return;
        }
        View current = lm.findViewByPosition(pagePosition);
        if (current == null) {
            return;
        }
        highlight.set(current.getLeft(), current.getTop(), current.getRight(), current.getBottom());
        View next = lm.findViewByPosition(pagePosition + 1);
        if (next != null && pageOffset > 0f) {
            highlight.left += (next.getLeft() - current.getLeft()) * pageOffset;
            highlight.right += (next.getRight() - current.getRight()) * pageOffset;
        }
        for (TabItemDecorator decorator : tabItemDecorators) {
            decorator.onDraw(c, new RectF(highlight), appBarOffset);
        }
    }
}
