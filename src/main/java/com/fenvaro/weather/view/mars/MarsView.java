package com.fenvaro.weather.view.mars;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The picture of the Mars weather screen; the posted tasks redraw it. */
public class MarsView extends View {
    public MarsView(Context context) {
        super(context);
    }

    public MarsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Draws view again. */
    public static void refresh(MarsView view) {
        view.invalidate();
    }

    /** The delayed redraw of view. */
    public static void runDelayed(MarsView view) {
        refresh(view);
    }
}
