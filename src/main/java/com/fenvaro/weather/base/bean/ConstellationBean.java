package com.fenvaro.weather.base.bean;

import com.fenvaro.weather.R;

/** The signs of the horoscope screen: the header background of each sign type. */
public final class ConstellationBean {
    private ConstellationBean() {
    }

    /**
     * The header background of the sign type (1..12). The sources hold no picture per sign: every
     * type gets the one gradient placeholder.
     */
    public static int getBgRes(int type) {
        return R.drawable.bg_gradient_24;
    }
}
