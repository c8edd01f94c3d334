package com.fenvaro.weather.view.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.ui.dispatch.SnapBackRunnable;
import app.ui.dispatch.SnapForwardRunnable;

/**
 * A vertical wheel of text items: {@link #offset} blank rows pad each end, so 2 * offset + 1 rows
 * show and the middle one is the selection. When a scroll ends, {@link #scrollCheckTask} snaps the
 * wheel to the nearest item and tells the listener. {@link #selectedIndex} counts the padding rows.
 */
public class WheelView extends ScrollView {

    /** Told of the item selected once the wheel stops. */
    public interface OnWheelViewListener {
        void onSelected(int id, int selectedIndex, String item);
    }

    private static final int COLOR_SELECTED = Color.WHITE;
    private static final int COLOR_OTHER = 0x80FFFFFF;

    /** Blank rows before the first and after the last item. */
    public int offset = 1;
    /** Index of the selected row, padding rows included. */
    public int selectedIndex = 1;
    public int itemHeight;
    /** The scroll position at the last check. */
    public int lastScrollY;
    /** Milliseconds between two scroll checks. */
    public int checkDelay = 50;
    /** Checks whether the scroll has ended, and then snaps to the nearest item. */
    public final Runnable scrollCheckTask = new Runnable() {
        @Override
        public void run() {
            checkScroll();
        }
    };

    private final List<String> items = new ArrayList<>();
    private final LinearLayout itemsLayout;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnWheelViewListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setWillNotDraw(false);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        addView(itemsLayout);
        linePaint.setColor(COLOR_OTHER);
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /** Replaces the items; the selection goes back to the first one. */
    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        for (int i = 0; i < offset; i++) {
            items.add(0, "");
            items.add("");
        }
        itemsLayout.removeAllViews();
        for (String item : items) {
            itemsLayout.addView(createItemView(item));
        }
        int shown = offset * 2 + 1;
        setLayoutParamsHeight(itemHeight * shown);
        selectedIndex = offset;
        refreshItemColors(0);
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    /** Selects the item at the position (0 is the first item) and scrolls to it. */
    public void setSelection(final int position) {
        selectedIndex = position + offset;
        post(new Runnable() {
            @Override
            public void run() {
                smoothScrollTo(0, position * itemHeight);
            }
        });
    }

    public String getSelectedItem() {
        return items.get(selectedIndex);
    }

    /** Position of the selected item, 0 being the first item. */
    public int getSelectedPosition() {
        return selectedIndex - offset;
    }

    /** Tells the listener of the selected item. */
    public void notifySelected() {
        if (listener != null && selectedIndex >= 0 && selectedIndex < items.size()) {
            listener.onSelected(getId(), selectedIndex, items.get(selectedIndex));
        }
    }

    /**
     * While the wheel still moves, records the position and checks again after {@link #checkDelay}
     * ms; once it stands, selects the item it stands on, snapping to the nearer edge of that item.
     */
    public void checkScroll() {
        int scrollY = getScrollY();
        if (lastScrollY != scrollY) {
            lastScrollY = scrollY;
            postDelayed(scrollCheckTask, checkDelay);
            return;
        }
        if (itemHeight == 0) return;
        int remainder = lastScrollY % itemHeight;
        int itemsAbove = lastScrollY / itemHeight;
        if (remainder == 0) {
            selectedIndex = offset + itemsAbove;
            notifySelected();
        } else if (remainder > itemHeight / 2) {
            post(new SnapForwardRunnable(this, remainder, itemsAbove));
        } else {
            post(new SnapBackRunnable(this, remainder, itemsAbove));
        }
    }

    @Override
    public void fling(int velocityY) {
        // A third of the speed, so that a fling passes a few items rather than the whole list.
        super.fling(velocityY / 3);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            lastScrollY = getScrollY();
            postDelayed(scrollCheckTask, checkDelay);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        refreshItemColors(t);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (itemHeight == 0) return;
        // Lines above and below the middle row mark the selection.
        float top = getScrollY() + itemHeight * offset;
        float bottom = top + itemHeight;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, bottom, getWidth(), bottom, linePaint);
    }

    private TextView createItemView(String item) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        tv.setText(item);
        tv.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        tv.setPadding(padding, padding, padding, padding);
        if (itemHeight == 0) {
            tv.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            itemHeight = tv.getMeasuredHeight();
        }
        return tv;
    }

    private void setLayoutParamsHeight(int height) {
        if (getLayoutParams() != null) {
            getLayoutParams().height = height;
            requestLayout();
        }
    }

    /** Draws the middle row, the one that would be selected at this scroll position, brighter. */
    private void refreshItemColors(int scrollY) {
        if (itemHeight == 0) return;
        int middle = scrollY / itemHeight + offset;
        if (scrollY % itemHeight > itemHeight / 2) middle++;
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            TextView tv = (TextView) itemsLayout.getChildAt(i);
            tv.setTextColor(i == middle ? COLOR_SELECTED : COLOR_OTHER);
        }
    }
}
