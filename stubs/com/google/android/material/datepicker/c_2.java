package com.google.android.material.datepicker;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import app.weather.holder.DailyHolder;
import forecast.DailyForecast;

/**
 * Stands in for an R8-merged task class of the minified build that its renamer put under
 * Material's datepicker package (no served artifact holds it). Only the branch the sources use:
 * kind 1 hands a DailyHolder's days to its three lists on the main thread (no curves).
 */
public final class c_2 implements Runnable {
    private final Object target;
    private final int kind;
    private final Object data;

    public c_2(Object target, int kind, Object data) {
        this.target = target;
        this.kind = kind;
        this.data = data;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (kind == 1 && target instanceof DailyHolder) {
            DailyHolder holder = (DailyHolder) target;
            List<DailyForecast> days = (List<DailyForecast>) data;
            new Handler(Looper.getMainLooper()).post(() -> {
                holder.tempAdapter.setData(days, null, null);
                holder.windAdapter.setData(days, null, null);
                holder.rainAdapter.setData(days, null, null);
            });
        }
    }
}
