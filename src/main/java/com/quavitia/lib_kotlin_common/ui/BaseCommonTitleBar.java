package com.quavitia.lib_kotlin_common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The title bar of the common library's screens; its back button goes back in the activity that holds it. */
public class BaseCommonTitleBar extends FrameLayout {
    public BaseCommonTitleBar(Context context) {
        super(context);
    }

    public BaseCommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
