package app.weather.ui;

import androidx.core.widget.NestedScrollView;

public final class ScrollSpringListener implements com.facebook.rebound.d_2 {

    public final NestedScrollView view;

    public ScrollSpringListener(NestedScrollView scrollView) {
        this.view = scrollView;
    }

    @Override
    public final void a(com.facebook.rebound.b_2 spring) {
        float scale = (float) spring.c.a;
        // The same value is set on both axes, so the view keeps its aspect ratio.
        this.view.setScaleX(scale);
        this.view.setScaleY(scale);
    }
}
