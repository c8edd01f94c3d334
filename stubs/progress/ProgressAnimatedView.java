package progress;

import android.content.Context;
import android.view.View;

/**
 * Stands in for a library progress view (not served) that AnimationUpdateDispatcher's last kind
 * animates. It keeps the progress and draws nothing.
 */
public class ProgressAnimatedView extends View {
    private float animatedProgress;

    public ProgressAnimatedView(Context context) {
        super(context);
    }

    public void setAnimatedProgress(float animatedProgress) {
        this.animatedProgress = animatedProgress;
    }
}
