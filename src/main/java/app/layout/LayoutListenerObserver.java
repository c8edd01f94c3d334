package app.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Removes a layout listener from its view when the lifecycle that added it is destroyed. */
public final class LayoutListenerObserver implements DefaultLifecycleObserver {
    public final View view;
    public final View.OnLayoutChangeListener listener;

    public LayoutListenerObserver(View view, View.OnLayoutChangeListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        view.removeOnLayoutChangeListener(listener);
        owner.getLifecycle().removeObserver(this);
    }
}
