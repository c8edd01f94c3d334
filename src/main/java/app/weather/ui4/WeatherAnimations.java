/*
 * Turns integer weather codes into drawable resource ids and Lottie asset names, and binds those
 * assets to a LottieAnimationView. The asset lookups cover codes 1 to 14 and return an empty name
 * for anything else; both bind methods answer an empty name by showing a fixed drawable instead of
 * loading Lottie. When a bind plays the animation, it loops it and attaches a frame-rate watcher
 * that freezes the view at half progress once frames stay slow.
 */
package app.weather.ui4;

import android.animation.ValueAnimator;
import android.text.TextUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.RenderMode;

public final class WeatherAnimations {

    public static int getIconRes(int code) {
        // Codes follow the block layout described at getBackgroundRes, and each block of 20
        // repeats one grouping by index (code mod 20): 1–2, then 3 and 15, then 4–9 and 14, then
        // 10–13. For example 47 = 2*20 + 7 lands in the 4–9 group. Indexes 16–19, multiples of 20,
        // and any code below 1 or above 75 take the default.
        switch (code) {
            case 1:
            case 2:
            case 21:
            case 22:
            case 41:
            case 42:
            case 61:
            case 62:
                return 2131231583;
            case 3:
            case 15:
            case 23:
            case 35:
            case 43:
            case 55:
            case 63:
            case 75:
                return 2131231586;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 14:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 34:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 54:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 74:
                return 2131231585;
            case 10:
            case 11:
            case 12:
            case 13:
            case 30:
            case 31:
            case 32:
            case 33:
            case 50:
            case 51:
            case 52:
            case 53:
            case 70:
            case 71:
            case 72:
            case 73:
                return 2131231587;
            default:
                return 2131231588;
        }
    }

    public static int getStaticIconRes(int code) {
        // Takes a bare index 1 to 14 with one id each. Block-offset codes such as 21 are not
        // reduced by 20 and fall to the default, which is the same id the bind methods show for an
        // empty name.
        switch (code) {
            case 1:
                return 2131231531;
            case 2:
                return 2131231532;
            case 3:
                return 2131231533;
            case 4:
                return 2131231534;
            case 5:
                return 2131231535;
            case 6:
                return 2131231536;
            case 7:
                return 2131231537;
            case 8:
                return 2131231538;
            case 9:
                return 2131231539;
            case 10:
                return 2131231540;
            case 11:
                return 2131231541;
            case 12:
                return 2131231542;
            case 13:
                return 2131231543;
            case 14:
                return 2131231544;
            default:
                return 2131231530;
        }
    }

    public static String getAnimationFile(int code) {
        // Each file name carries the same two-digit code it is chosen for. Codes outside 1–14,
        // including block-offset codes, return an empty name.
        switch (code) {
            case 1:
                return "ic_weather_code_01_sunny_day.json";
            case 2:
                return "ic_weather_code_02_sunny_night.json";
            case 3:
                return "ic_weather_code_03_partly_cloudy_day.json";
            case 4:
                return "ic_weather_code_04_partly_cloudy_night.json";
            case 5:
                return "ic_weather_code_05_overcast.json";
            case 6:
                return "ic_weather_code_06_rainy.json";
            case 7:
                return "ic_weather_code_07_thundery_rainy.json";
            case 8:
                return "ic_weather_code_08_snowy.json";
            case 9:
                return "ic_weather_code_09_thundery_snowy.json";
            case 10:
                return "ic_weather_code_10_haily.json";
            case 11:
                return "ic_weather_code_11_foggy.json";
            case 12:
                return "ic_weather_code_12_hot.json";
            case 13:
                return "ic_weather_code_13_cold.json";
            case 14:
                return "ic_weather_code_14_windy.json";
            default:
                return "";
        }
    }

    public static String getAnimationFileForDay(int code, boolean night) {
        // Same table as getAnimationFile, except that night = true swaps codes 1 and 3 to the
        // files of codes 2 and 4. Codes 2 and 4 ignore the flag, so night = false never turns them
        // into day files.
        switch (code) {
            case 1:
                if (night) {
                    return "ic_weather_code_02_sunny_night.json";
                }
                return "ic_weather_code_01_sunny_day.json";
            case 2:
                return "ic_weather_code_02_sunny_night.json";
            case 3:
                if (night) {
                    return "ic_weather_code_04_partly_cloudy_night.json";
                }
                return "ic_weather_code_03_partly_cloudy_day.json";
            case 4:
                return "ic_weather_code_04_partly_cloudy_night.json";
            case 5:
                return "ic_weather_code_05_overcast.json";
            case 6:
                return "ic_weather_code_06_rainy.json";
            case 7:
                return "ic_weather_code_07_thundery_rainy.json";
            case 8:
                return "ic_weather_code_08_snowy.json";
            case 9:
                return "ic_weather_code_09_thundery_snowy.json";
            case 10:
                return "ic_weather_code_10_haily.json";
            case 11:
                return "ic_weather_code_11_foggy.json";
            case 12:
                return "ic_weather_code_12_hot.json";
            case 13:
                return "ic_weather_code_13_cold.json";
            case 14:
                return "ic_weather_code_14_windy.json";
            default:
                return "";
        }
    }

    public static void bindAnimation(final LottieAnimationView animationView, String fileName) {
        // TextUtils.isEmpty covers null too; this path returns before any Lottie setup and adds no
        // watcher.
        if (TextUtils.isEmpty(fileName)) {
            animationView.setImageResource(2131231530);
            return;
        }
        animationView.setImageAssetsFolder("");
        animationView.setAnimation(fileName);
        // -1 is ValueAnimator.INFINITE, so the animation loops until cancelled.
        animationView.setRepeatCount(-1);
        animationView.setRenderMode(RenderMode.HARDWARE);
        animationView.playAnimation();
        // The try starts after playAnimation, so if attaching the watcher throws, the exception is
        // printed and the animation keeps looping unwatched. Removing all update listeners first
        // keeps one watcher per view across rebinds, and it also drops any other update listener a
        // caller had attached.
        try {
            // Stops at mid-progress after more than 15 consecutive frames below 24 fps.
            animationView.removeAllUpdateListeners();
            animationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                // lastTimeMillis starts at 0, so the first gap is the whole wall-clock time,
                // clamped to 10000 ms (0.1 fps), and the first frame always counts as slow.
                private long lastTimeMillis = 0;
                private int slowFrames = 0;

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long frameTime = currentTimeMillis - this.lastTimeMillis;
                    // Clamping to 1..10000 ms keeps the division below finite and positive even
                    // when the clock stands still or steps back.
                    if (frameTime > 10000) {
                        frameTime = 10000;
                    } else if (frameTime < 1) {
                        frameTime = 1;
                    }
                    this.lastTimeMillis = currentTimeMillis;
                    // With 24 fps as the line, gaps of 42 ms or more are slow (1000/42 ≈ 23.8) and
                    // gaps of 41 ms or less are not (1000/41 ≈ 24.4).
                    if (1000.0f / ((float) frameTime) < 24.0f) {
                        int i = this.slowFrames + 1;
                        this.slowFrames = i;
                        // The sixteenth slow frame in a row trips this; one fast frame in between
                        // resets the count to 0.
                        if (i > 15) {
                            animationView.setProgress(0.5f);
                            animationView.cancelAnimation();
                        }
                    } else {
                        this.slowFrames = 0;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void bindAnimationOptional(final LottieAnimationView animationView, String fileName, boolean shouldAnimate) {
        // Same setup as bindAnimation, but playback and the watcher only run when shouldAnimate is
        // true. This watcher has no surrounding try, so a failure while attaching it reaches the
        // caller.
        if (TextUtils.isEmpty(fileName)) {
            animationView.setImageResource(2131231530);
            return;
        }
        animationView.setImageAssetsFolder("");
        animationView.setAnimation(fileName);
        animationView.setRepeatCount(-1);
        animationView.setRenderMode(RenderMode.HARDWARE);
        if (shouldAnimate) {
            animationView.playAnimation();
            // Stops at mid-progress after more than 15 consecutive frames below 60 fps.
            animationView.removeAllUpdateListeners();
            animationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                private long lastTimeMillis = 0;
                private int slowFrames = 0;

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long frameTime = currentTimeMillis - this.lastTimeMillis;
                    if (frameTime > 10000) {
                        frameTime = 10000;
                    } else if (frameTime < 1) {
                        frameTime = 1;
                    }
                    this.lastTimeMillis = currentTimeMillis;
                    // With 60 fps as the line, gaps of 17 ms or more are slow (1000/17 ≈ 58.8). At
                    // a steady 30 fps (33 ms gaps) the view freezes after 16 frames, about 0.53 s.
                    if (1000.0f / ((float) frameTime) < 60.0f) {
                        int i = this.slowFrames + 1;
                        this.slowFrames = i;
                        if (i > 15) {
                            animationView.setProgress(0.5f);
                            animationView.cancelAnimation();
                        }
                    } else {
                        this.slowFrames = 0;
                    }
                }
            });
            return;
        }
        // With shouldAnimate false the asset is loaded but never played, so this fixes the view on
        // its middle frame, the same pose the watchers freeze on. Update listeners from an earlier
        // bind are only cleared on the animate path.
        animationView.setProgress(0.5f);
    }

    /** The Lottie asset of the weather code (see getAnimationFile). */
    public static String getAnimationName(int code) {
        // Ignores day and night; getAnimationFileForDay is the lookup that swaps codes 1 and 3 for
        // night.
        return getAnimationFile(code);
    }

    /** Shows the asset on the view, played when animate is true (see bindAnimationOptional). */
    public static void showAnimation(LottieAnimationView animationView, String fileName, boolean animate) {
        bindAnimationOptional(animationView, fileName, animate);
    }

    /**
     * The background picture of a theme block code (part of the day * 20 + icon index). The
     * pictures per weather are not in the sources: every code gets the one gradient placeholder.
     */
    public static int getBackgroundRes(int code) {
        return com.fenvaro.weather.R.drawable.bg_gradient_24;
    }
}
