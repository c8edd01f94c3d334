/*
 * Draws a centred row of dots, one per page of a ViewPager2, with the current page at full alpha
 * and the rest faint. The page count is read once in setupWithViewPager, and a page-change
 * callback moves the highlight and redraws.
 */
package fenvaro.lib.weather.remote_view.ui.cos_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import dimen.DimenUtils;

/** The page dots of the widget tutorial: one per page, the current one opaque. */
public class _WidgetTutorialNavigatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Each dot is 6dp across, with 8dp between neighbouring dots.
     */
    private final float radius = DimenUtils.dpToPx(3.0f);
    private final float gap = DimenUtils.dpToPx(8.0f);
    private int count;
    private int current;

    public _WidgetTutorialNavigatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
    }

    /** Follows the pager's pages. */
    public void setupWithViewPager(ViewPager2 pager) {
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        // A null adapter gives no dots. The count is not read again, so pages added later are not
        // shown.
        count = adapter == null ? 0 : adapter.getItemCount();
        current = pager.getCurrentItem();
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                invalidate();
            }
        });
        // The width depends on count, so the view must be measured again and not just redrawn.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, 3 pages with radius 3px and gap 8px give 3*6 + 2*8 = 34px plus padding.
        // With zero pages, the max keeps the gap term at 0.
        int width = (int) (count * radius * 2 + Math.max(0, count - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(View.resolveSize(width, widthMeasureSpec), View.resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = count * radius * 2 + Math.max(0, count - 1) * gap;
        // Starts at the first dot's centre so that the whole row sits centred in the view.
        float x = (getWidth() - total) / 2.0f + radius;
        float y = getHeight() / 2.0f;
        for (int i = 0; i < count; i++) {
            paint.setAlpha(i == current ? 255 : 90);
            canvas.drawCircle(x, y, radius, paint);
            x += radius * 2 + gap;
        }
    }
}
