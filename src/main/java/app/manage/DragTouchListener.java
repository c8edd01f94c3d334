package app.manage;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Touch listener of a row's drag handle: pressing the handle starts dragging its row through the
 * adapter's touch helper, while dragging is enabled.
 */
public final class DragTouchListener implements View.OnTouchListener {
    public final BaseLocationAdapter adapter;

    public DragTouchListener(BaseLocationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN || !adapter.isDragEnabled || adapter.itemTouchHelper == null) {
            return false;
        }
        ViewParent parent = view.getParent();
        while (parent != null && !(parent instanceof RecyclerView)) {
            parent = parent.getParent();
        }
        if (parent == null) {
            return false;
        }
        RecyclerView.ViewHolder holder = ((RecyclerView) parent).findContainingViewHolder(view);
        if (holder == null) {
            return false;
        }
        adapter.itemTouchHelper.startDrag(holder);
        return true;
    }
}
