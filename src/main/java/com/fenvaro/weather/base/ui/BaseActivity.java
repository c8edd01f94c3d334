package com.fenvaro.weather.base.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Base of the app's screens: inflates the view binding T named by the subclass, sets it as the
 * content view and runs the hooks that subclasses override, in this order: onPreLoad, initConfig,
 * applyTheme (before the views exist), then setupWindowInsets, the view hooks, the listener hooks
 * and loadBanner.
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    public T binding;
    public T mBinding;
    public boolean isRtl;
    public int themeColor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        onPreLoad();
        initConfig();
        applyTheme();
        super.onCreate(savedInstanceState);
        isRtl = getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        TypedValue value = new TypedValue();
        if (getTheme().resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true)) {
            themeColor = value.data;
        }
        binding = inflateBinding();
        mBinding = binding;
        setContentView(binding.getRoot());
        setupWindowInsets();
        initView();
        initViews();
        setupViews();
        initListener();
        initListeners();
        bindListeners();
        setupListeners();
        initEvent();
        loadBanner();
    }

    /** Calls the static inflate(LayoutInflater) of the first ViewBinding class in the type arguments. */
    @SuppressWarnings("unchecked")
    private T inflateBinding() {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                        try {
                            return (T) ((Class<?>) argument).getMethod("inflate", LayoutInflater.class)
                                    .invoke(null, getLayoutInflater());
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException("Cannot inflate " + argument, e);
                        }
                    }
                }
            }
        }
        throw new IllegalStateException(getClass() + " names no ViewBinding class");
    }

    public void onPreLoad() {
    }

    public void initConfig() {
    }

    public void applyTheme() {
    }

    public void setupWindowInsets() {
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void setupViews() {
    }

    public void initListener() {
    }

    public void initListeners() {
    }

    public void bindListeners() {
    }

    public void setupListeners() {
    }

    public void initEvent() {
    }

    public void loadBanner() {
    }

    /** Dark status bar icons on a light background, light ones otherwise. */
    public static void setLightStatusBar(Activity activity, boolean light) {
        WindowInsetsControllerCompat controller =
                WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
        controller.setAppearanceLightStatusBars(light);
    }

    /** A transparent status bar over the content, with icons for a light or a dark background. */
    public static void setStatusBarStyle(Activity activity, boolean light) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        setLightStatusBar(activity, light);
    }

    /** Whether the top activity of this app's task is the one with this class name. */
    public boolean isTopActivity(String className) {
        List<ActivityManager.AppTask> tasks = ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getAppTasks();
        return !tasks.isEmpty() && tasks.get(0).getTaskInfo().topActivity != null
                && className.equals(tasks.get(0).getTaskInfo().topActivity.getClassName());
    }
}
