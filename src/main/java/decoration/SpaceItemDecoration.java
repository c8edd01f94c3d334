/*
 * Reserves one pixel below every row through getItemOffsets. onDraw then fills that pixel with
 * paint under each visible child, except the child bound to the adapter's last position. The line
 * runs between the list's padding, shortened by inset on each side.
 */
package decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A one-pixel line of the given color below every row but the last, inset by inset pixels on
 * both sides.
 */
public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final Paint paint = new Paint();
    public final int inset;

    public SpaceItemDecoration(int color, int inset) {
        this.paint.setColor(color);
        this.inset = inset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last row also gets the one-pixel offset, even though onDraw draws nothing there.
        outRect.set(0, 0, 0, 1);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            // translationY is added so the line moves with a row while item animations run.
            float y = child.getBottom() + child.getTranslationY();
            canvas.drawRect(parent.getPaddingLeft() + inset, y, parent.getWidth() - parent.getPaddingRight() - inset, y + 1, paint);
        }
    }
}
