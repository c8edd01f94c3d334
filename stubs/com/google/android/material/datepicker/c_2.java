package com.google.android.material.datepicker;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Stands in for an R8-merged task class of the minified build that its renamer put under
 * Material's datepicker package (no served artifact holds it). Only the branch the sources use:
 * kind 1 hands a daily card's (DailyHolder's) days to its three lists (tempAdapter, windAdapter,
 * rainAdapter: setData(days, null, null), no curves) on the main thread. The holder is reached by
 * reflection, as this stand-in is built apart from the card.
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
    public void run() {
        if (kind != 1 || target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (String name : new String[]{"tempAdapter", "windAdapter", "rainAdapter"}) {
                try {
                    Object adapter = target.getClass().getField(name).get(target);
                    if (adapter == null) {
                        continue;
                    }
                    for (Method m : adapter.getClass().getMethods()) {
                        if (m.getName().equals("setData") && m.getParameterCount() == 3) {
                            m.invoke(adapter, (List<?>) data, null, null);
                        }
                    }
                } catch (ReflectiveOperationException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
