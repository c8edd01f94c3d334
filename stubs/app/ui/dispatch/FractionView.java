package app.ui.dispatch;

import android.content.Context;
import android.view.View;

/**
 * Stands in for a library view (not served) whose drawing follows a fraction from 0 to 1, which
 * AnimationUpdateDispatcher kind 0 animates. It keeps the fraction and draws nothing.
 */
public class FractionView extends View {
    private float fraction;

    public FractionView(Context context) {
        super(context);
    }

    public float getFraction() {
        return fraction;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }
}
