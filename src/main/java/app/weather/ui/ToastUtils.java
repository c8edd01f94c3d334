package app.weather.ui;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;

public final class ToastUtils {

    /**
     * Forwards every message to the toast's own handler. A BadTokenException from a window that is
     * already gone is dropped instead of crashing the process.
     */
    public static final class SafeToastHandler extends Handler {
        public Handler target;

        @Override
        public final void handleMessage(Message message) {
            try {
                this.target.handleMessage(message);
            } catch (WindowManager.BadTokenException ignored) {
            }
        }
    }

    // Wraps the toast's internal handler so a BadTokenException is swallowed instead of crashing.
    public static void hookToast(Toast toast) {
        try {
            Field tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            Object toastTN = tnField.get(toast);

            // These are private field names looked up by reflection. If either is absent, the
            // exception is logged and the toast stays unhooked.
            Field handlerField = toastTN.getClass().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
            Handler innerHandler = (Handler) handlerField.get(toastTN);

            SafeToastHandler safeHandler = new SafeToastHandler();
            safeHandler.target = innerHandler;

            // Swapped in before show(), so the toast's own messages pass through the wrapper.
            handlerField.set(toastTN, safeHandler);

        } catch (NoSuchFieldException exception) {
            exception.printStackTrace();
        } catch (IllegalAccessException exception2) {
            exception2.printStackTrace();
        }
    }

    public static final void showToast(Context context, String message) {
        // Only API level 25 gets the hooked toast. Every other level shows a plain one.
        if (Build.VERSION.SDK_INT == 25) {
            try {
                // 0 is Toast.LENGTH_SHORT.
                Toast toast = Toast.makeText(context, message, 0);
                hookToast(toast);
                toast.show();
            } catch (Throwable ignored) {
                // When hooking or showing threw, one plain toast is tried. A second failure is
                // only logged.
                ignored.printStackTrace();
                try {
                    Toast.makeText(context, message, 0).show();
                } catch (Exception e7) {
                    e7.printStackTrace();
                }
            }
        } else {
            try {
                Toast.makeText(context, message, 0).show();
            } catch (Exception e8) {
                e8.printStackTrace();
            }
        }
    }
}
