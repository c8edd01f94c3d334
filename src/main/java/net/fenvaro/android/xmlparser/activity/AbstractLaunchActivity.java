package net.fenvaro.android.xmlparser.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvaro.weather.R;

/**
 * The launch screen: shows the content of initContentView, waits, then leaves through
 * intentToActivity, once. A subclass sets the times in initLaunchTime and setDurations, before its
 * content is made. With the VIP sale enabled, the launch also waits for billing's answer, at most
 * launchTimeout from its start, so that intentToActivity decides the VIP page on it.
 */
public abstract class AbstractLaunchActivity extends AppCompatActivity {

    /** The root of the launch content; it fades in over fadeDuration. */
    public View launchView;
    /** How long the splash shows before the launch goes on, in ms. */
    public int splashDuration = 2000;
    public int fadeDuration = 1500;
    /** The longest wait of a launch whose type is not 0, in ms. */
    public long launchTimeout = 2000L;
    /**
     * The wait with the VIP sale enabled, which shows no splash, and then until billing answers;
     * the least wait otherwise, in ms.
     */
    public long launchDelay = 1500L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable launchTask = this::launchWhenAnswered;
    private boolean launched;
    private boolean vipSaleEnabled;
    private long createdAt;

    public abstract void initContentView();

    public abstract void initLaunchTime();

    public abstract void setDurations();

    /** 0 for a plain launch; another type waits at most launchTimeout. */
    public abstract int getLaunchType();

    public abstract Class<? extends Activity> getTargetActivity();

    public abstract void intentToActivity();

    public abstract boolean needShowVipPage();

    public abstract boolean isEnableVipSale();

    /** Whether billing has answered, with its offers or without. */
    public abstract boolean isBillingAnswered();

    public abstract void openPrivacyPolicy();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLaunchTime();
        setDurations();
        initContentView();
        ViewGroup content = findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            launchView = content.getChildAt(0);
            launchView.setAlpha(0f);
            launchView.animate().alpha(1f).setDuration(fadeDuration).start();
        }
        View privacyLink = findViewById(R.id.tv_privacy);
        if (privacyLink != null) {
            privacyLink.setOnClickListener(v -> openPrivacyPolicy());
        }
        long wait;
        createdAt = SystemClock.uptimeMillis();
        vipSaleEnabled = isEnableVipSale();
        if (vipSaleEnabled) {
            wait = launchDelay;
        } else if (getLaunchType() == 0) {
            wait = Math.max(launchDelay, splashDuration);
        } else {
            wait = Math.max(launchDelay, Math.min(splashDuration, launchTimeout));
        }
        handler.postDelayed(launchTask, wait);
    }

    /** Goes on after the wait, but with the VIP sale enabled, not before billing has answered. */
    private void launchWhenAnswered() {
        if (vipSaleEnabled && !isBillingAnswered() && SystemClock.uptimeMillis() - createdAt < launchTimeout) {
            handler.postDelayed(launchTask, 100);
        } else {
            launchNext();
        }
    }

    /** The start button: leaves the launch screen without waiting further. */
    public void onStartClick() {
        launchNext();
    }

    /** Goes on to the next screen; only the first call does. */
    public void launchNext() {
        handler.removeCallbacks(launchTask);
        if (!launched && !isFinishing()) {
            launched = true;
            intentToActivity();
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(launchTask);
        super.onDestroy();
    }

    /** Told the result of a promotion shown at launch; the launch then goes on. */
    public static class LaunchCallback {
        public final AbstractLaunchActivity activity;

        public LaunchCallback(AbstractLaunchActivity activity) {
            this.activity = activity;
        }
    }
}
