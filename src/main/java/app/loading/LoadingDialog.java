package app.loading;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import app.callbacks.CancelCallback;
import dimen.DimenUtils;

/**
 * The one loading dialog of the app: a spinner over a message. While cancelEnabled is set, a
 * cancel by back reaches cancelCallback.
 */
public class LoadingDialog extends Dialog {
    /** The dialog shown last, or null. */
    public static LoadingDialog instance;

    public TextView messageView;
    public boolean cancelEnabled;
    public CancelCallback cancelCallback;

    public LoadingDialog(Context context) {
        super(context);
        int padding = (int) DimenUtils.dpToPx(20f);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);
        root.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        root.addView(messageView);
        setContentView(root);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setOnCancelListener(dialog -> {
            if (cancelEnabled && cancelCallback != null) {
                cancelCallback.onCancel();
            }
        });
    }

    /**
     * Shows a new loading dialog on the context's screen in place of the one shown last. Returns
     * null when the context is gone.
     */
    public static LoadingDialog show(WeakReference<? extends Context> contextRef) {
        Context context = contextRef.get();
        if (context == null) {
            return null;
        }
        if (instance != null) {
            instance.dismiss();
        }
        instance = new LoadingDialog(context);
        instance.show();
        return instance;
    }

    /** Dismisses the dialog shown last, if it is showing, and forgets it. */
    public static void dismissShown() {
        if (instance != null) {
            if (instance.isShowing()) {
                instance.dismiss();
            }
            instance = null;
        }
    }
}
