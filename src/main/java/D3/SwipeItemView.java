/*
 * Lets a row be dragged sideways to uncover a menu beneath its content, then settle either open or
 * closed. Each layout pass pins the menu to the right edge and reapplies the offset that opened
 * calls for, so an open row stays open after a relayout. Touch interception claims a gesture only
 * once it moves mostly sideways past the touch slop. The touch handler then shifts every non-menu
 * child by translation, clamped between minus the menu's width and zero. On release the row opens
 * if more than half of the menu is uncovered, and closes otherwise.
 */
package D3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A list row that slides left to uncover its menu. The last child is the menu, laid at the right
 * edge; the other children are the content, which a horizontal drag moves aside.
 */
public class SwipeItemView extends FrameLayout {
    /**
     * Whether the content is shifted left by the menu's width; each layout reads it, and it sets
     * the starting offset of every drag.
     */
    public boolean opened;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    public SwipeItemView(Context context) {
        this(context, null);
    }

    public SwipeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // How far in pixels a finger must travel before a move counts as a drag, scaled for the
        // screen.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * With a single child there is no menu, so that child is content and the row can never open.
     */
    private View menu() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }

    private int menuWidth() {
        View menu = menu();
        return menu == null ? 0 : menu.getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View menu = menu();
        if (menu != null) {
            int width = menu.getMeasuredWidth();
            // Coordinates are relative to this view, so right - left is its width; the menu is
            // top-aligned at its measured height.
            menu.layout(right - left - width, 0, right - left, menu.getMeasuredHeight());
            // The menu stays the last child but is drawn below the content, which covers it.
            menu.setTranslationZ(-1);
        }
        // Runs after the menu is laid out so that menuWidth reads its real width.
        applyOffset(opened ? -menuWidth() : 0);
    }

    private void applyOffset(float offset) {
        View menu = menu();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != menu) {
                // Translation moves only where the content is drawn, without a relayout, so the
                // menu shows through the space it leaves.
                child.setTranslationX(offset);
            }
        }
    }

    public void open() {
        opened = true;
        applyOffset(-menuWidth());
    }

    public void close() {
        opened = false;
        applyOffset(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // A move is claimed only when its horizontal distance beats both the slop and the
                // vertical distance; e.g. with slop 16, dx 30 and dy 10 is claimed, while dx 30
                // and dy 40 is left to the parent.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    // Stops the parent, such as a scrolling list, from taking the gesture back.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int width = menuWidth();
        // Offsets count from where the row rested when the gesture began.
        float start = opened ? -width : 0;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Clamps between fully open and closed; e.g. with a 200 px menu, a closed row
                // dragged 250 px left gives -250, held at -200.
                applyOffset(Math.max(-width, Math.min(0, start + ev.getX() - downX)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float offset = start + ev.getX() - downX;
                // An up always snaps the row, but a cancel snaps it only during a drag; with a 200
                // px menu, an offset of -120 is below -100 and opens, while -80 closes.
                if (dragging || ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (offset < -width / 2.0f) {
                        open();
                    } else {
                        close();
                    }
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
