package com.fenvaro.air.ui;

import android.content.Context;
import android.util.AttributeSet;

/** The air quality map of the full screen map activity; it acts as the card's map does. */
public class AqiFullMapHolder extends AqiMapHolder {
    public AqiFullMapHolder(Context context) {
        super(context);
    }

    public AqiFullMapHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
