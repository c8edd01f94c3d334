/*
 * Shows a dialog whose content is one inflated layout with a close control. The static show method
 * builds the fragment and commits it with a fade transition. onCreate applies the theme, and
 * onCreateView sizes and centres the window before inflating the content.
 */
package app.weather.ui3;

import com.fenvaro.weather.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.listener.ActionClickListener;

import java.lang.ref.WeakReference;

public class InfoDialog extends DialogFragment {
    public static final int STYLE_NORMAL = 0;

    /**
     * A cleared reference or a context that is not an AppCompatActivity raises an exception inside
     * the try, which is printed, and no dialog is shown.
     */
    public static void show(WeakReference<Context> context) {
        try {
            DialogFragment fragment = new InfoDialog();
            AppCompatActivity activity = (AppCompatActivity) context.get();
            // A destroyed activity's fragment manager is not used, so the method returns without
            // showing anything.
            if (activity.isDestroyed()) {
                return;
            }
            FragmentManager manager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            // show adds the fragment under the tag "i" and commits the given transaction.
            fragment.show(transaction, "i");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws IllegalStateException if the fragment is not attached, so
        // creation stops here in that case.
        requireActivity();
        // setStyle has to run before the dialog is built, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, 2131951632);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // These flags lay the content out as if the system bars were hidden while keeping
                // the layout stable.
                int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                window.getDecorView().setSystemUiVisibility(flags);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setWindowAnimations(2131951633);
                Display display = window.getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                // Width is 85% of the display width truncated to int, e.g. 1080 px gives 918.
                layoutParams.width = (int) (display.getWidth() * 0.85);
                window.setAttributes(layoutParams);
            }
            // Tapping outside the window dismisses the dialog.
            dialog.setCanceledOnTouchOutside(true);
        }
        View view = inflater.inflate(2131493087, container, false);
        // The close control gets an ActionClickListener built with 11 and this fragment.
        view.findViewById(R.id.closeIv).setOnClickListener(new ActionClickListener(11, this));
        return view;
    }
}
