/*
 * A RecyclerView whose rows may hold a SwipeItemView somewhere in their view tree. findSwipeView
 * searches one row's tree, and getOpenedView uses it to find the row currently swiped open. On
 * each first touch, dispatchTouchEvent finds which visible child was hit and closes the open row
 * if the touch landed elsewhere, before normal dispatch continues. A second finger going down is
 * refused outright.
 */
package com.fenvaro.weather.view.widget.swipe;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import D3.SwipeItemView;

public class SwipeRecyclerView extends RecyclerView {

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Depth-first search in child order. It returns the view itself if it is a SwipeItemView,
     * otherwise the first match among its descendants, or null when none is found, including for a
     * view that is not a ViewGroup.
     */
    public static SwipeItemView findSwipeView(View targetView) {
        SwipeItemView item = null;
        if (targetView instanceof SwipeItemView) {
            return (SwipeItemView) targetView;
        } else if (targetView instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) targetView;
            for (int i = 0; i < vg.getChildCount(); i++) {
                item = findSwipeView(vg.getChildAt(i));
                if (item != null) {
                    break;
                }
            }
        }
        return item;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();
        // Close the open item when a touch lands on another child.
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                int x = (int) ev.getX();
                int y = (int) ev.getY();
                // Stays null when the touch hits no visible child, such as empty space below the
                // last row, so the open row is closed in that case too.
                View target = null;
                View opened = getOpenedView();
                if (opened != null) {
                    Rect rect = new Rect();
                    for (int i = 0; i < getChildCount(); i++) {
                        View child = getChildAt(i);
                        if (child.getVisibility() == VISIBLE) {
                            // The hit rect is in this view's coordinates, the same space as
                            // ev.getX and ev.getY.
                            child.getHitRect(rect);
                            if (rect.contains(x, y)) {
                                target = child;
                                break;
                            }
                        }
                    }
                    // A touch on the open row itself leaves it open, so its own swipe or tap
                    // handling runs unchanged.
                    if (target != opened) {
                        SwipeItemView targetSwipeItemView = findSwipeView(opened);
                        if (targetSwipeItemView != null) {
                            targetSwipeItemView.close();
                            // After closing, the down event is still dispatched, so the touched
                            // row also receives it.
                            return super.dispatchTouchEvent(ev);
                        }
                    }
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                // Extra pointers are not passed to any child, so only the first finger can drive a
                // swipe or scroll.
                return false;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns the first current child whose SwipeItemView has opened set, or null. Only children
     * present in the layout are checked.
     */
    public final View getOpenedView() {
        View opened = null;
        if (getChildCount() > 0) {
            for (int i = 0, len = getChildCount(); i < len; i++) {
                SwipeItemView siv = findSwipeView(getChildAt(i));
                if (siv != null) {
                    if (siv.opened) {
                        opened = getChildAt(i);
                        break;
                    }
                }
            }
        }
        return opened;
    }

}
