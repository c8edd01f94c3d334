/*
 * Maps weather codes to Lottie asset file names and loads them into a view as looping,
 * hardware-rendered animations. An empty name shows a fixed image resource instead. Playing
 * variants attach a frame-rate watchdog once per view, guarded by a view tag: after more than 15
 * updates in a row below a threshold rate it freezes the animation at a fixed frame. Because that
 * tag is shared by every overload, whichever overload plays first on a view decides the threshold
 * and the freeze frame for that view from then on.
 */
package app.weather.util;

import android.animation.ValueAnimator;
import android.text.TextUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.RenderMode;
import com.fenvaro.jpweatherinfo.R;

/**
 * 加载及配置Lottie动画工具类
 */
public final class LottieAnimations {

    /**
     * 获取天气代码对应的动画文件名
     */
    public static String getAnimationFileName(int weatherCode) {
        // Only codes 1 through 14 have an asset; any other code gives an empty string, which the
        // loaders treat as missing and answer with the fallback image.
        return switch (weatherCode) {
            case 1 -> "ic_weather_code_01_sunny_day.json";
            case 2 -> "ic_weather_code_02_sunny_night.json";
            case 3 -> "ic_weather_code_03_partly_cloudy_day.json";
            case 4 -> "ic_weather_code_04_partly_cloudy_night.json";
            case 5 -> "ic_weather_code_05_overcast.json";
            case 6 -> "ic_weather_code_06_rainy.json";
            case 7 -> "ic_weather_code_07_thundery_rainy.json";
            case 8 -> "ic_weather_code_08_snowy.json";
            case 9 -> "ic_weather_code_09_thundery_snowy.json";
            case 10 -> "ic_weather_code_10_haily.json";
            case 11 -> "ic_weather_code_11_foggy.json";
            case 12 -> "ic_weather_code_12_hot.json";
            case 13 -> "ic_weather_code_13_cold.json";
            case 14 -> "ic_weather_code_14_windy.json";
            default -> "";
        };
    }

    /**
     * Loads a named animation from the assets root, loops it forever and starts it at once.
     */
    public static void loadAnimation(LottieAnimationView animationView, String animationName) {
        if (TextUtils.isEmpty(animationName)) {
            animationView.setImageResource(2131231530);
        } else {
            animationView.setImageAssetsFolder("");
            animationView.setAnimation(animationName);
            animationView.setRepeatCount(LottieDrawable.INFINITE);
            animationView.setRenderMode(RenderMode.HARDWARE);
            animationView.playAnimation();
            try {
                // The tag marks that a listener is already attached, so repeated loads into the
                // same view do not stack listeners; the attached listener is never removed and
                // stays on for later animations.
                if (animationView.getTag(R.id.tag_animator) == null) {
                    animationView.setTag(R.id.tag_animator, "listener");
                    animationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        // Starting at 0 makes the first gap huge, so it is clamped to 10000 ms,
                        // 0.1 fps, and the first update always counts as slow.
                        public long lastFrameTime = 0L;
                        public int lowFpsCount = 0;

                        @Override
                        public final void onAnimationUpdate(ValueAnimator animation) {
                            long currentTime = System.currentTimeMillis();
                            // 两次更新之间的时间差，限制在1~10000毫秒之间
                            long elapsedTime = currentTime - lastFrameTime;
                            // Clamping keeps the division below finite and positive: a gap of 0 ms
                            // becomes 1 ms, 1000 fps, rather than dividing by zero.
                            if (elapsedTime > 10000) {
                                elapsedTime = 10000;
                            } else if (elapsedTime < 1) {
                                elapsedTime = 1;
                            }
                            lastFrameTime = currentTime;
                            // 连续超过15次低于24FPS时停止动画
                            if (1000f / elapsedTime < 24f) {
                                // Each slow update adds one and any fast update resets to zero,
                                // e.g. 50 ms gaps give 20 fps under 24, and the 16th slow update
                                // in a row freezes the animation at its middle frame.
                                if (++lowFpsCount > 15) {
                                    animationView.setProgress(0.5f);
                                    animationView.cancelAnimation();
                                }
                            } else {
                                lowFpsCount = 0;
                            }
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** The same as loadAnimation(animationView, animationName, isPlay). */
    public static void loadAnimationWithPlayFlag(LottieAnimationView animationView, String animationName, boolean isPlay) {
        // Only exists under a different name for the overload that takes the play flag.
        loadAnimation(animationView, animationName, isPlay);
    }

    /**
     * Loads the animation like the two-argument version; with isPlay false it stays stopped on a
     * fixed frame and no watchdog is attached.
     */
    public static void loadAnimation(LottieAnimationView animationView, String animationName, boolean isPlay) {
        if (TextUtils.isEmpty(animationName)) {
            animationView.setImageResource(2131231530);
        } else {
            animationView.setImageAssetsFolder("");
            animationView.setAnimation(animationName);
            animationView.setRepeatCount(LottieDrawable.INFINITE);
            animationView.setRenderMode(RenderMode.HARDWARE);
            if (isPlay) {
                animationView.playAnimation();
                if (animationView.getTag(R.id.tag_animator) == null) {
                    animationView.setTag(R.id.tag_animator, "listener");
                    animationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        public long lastFrameTime = 0L;
                        public int lowFpsCount = 0;

                        @Override
                        public final void onAnimationUpdate(ValueAnimator animation) {
                            long currentTime = System.currentTimeMillis();
                            // 两次更新之间的时间差，限制在1~10000毫秒之间
                            long elapsedTime = currentTime - lastFrameTime;
                            if (elapsedTime > 10000) {
                                elapsedTime = 10000;
                            } else if (elapsedTime < 1) {
                                elapsedTime = 1;
                            }
                            lastFrameTime = currentTime;
                            // 连续超过15次低于60FPS时停止动画
                            if (1000f / elapsedTime < 60f) {
                                if (++lowFpsCount > 15) {
                                    animationView.setProgress(0.5f);
                                    animationView.cancelAnimation();
                                }
                            } else {
                                lowFpsCount = 0;
                            }
                        }
                    });
                }
            } else {
                // Cancelling first and then setting progress leaves the view still, showing the
                // frame at 55 percent of the animation.
                animationView.cancelAnimation();
                animationView.setProgress(0.55f);
            }
        }
    }

    /**
     * Same as the two-argument loader, except that images are looked up in the given assets
     * folder.
     */
    public static void loadAnimation(LottieAnimationView animationView, String folder, String animationName) {
        if (TextUtils.isEmpty(animationName)) {
            animationView.setImageResource(2131231530);
        } else {
            animationView.setImageAssetsFolder(folder);
            animationView.setAnimation(animationName);
            animationView.setRepeatCount(LottieDrawable.INFINITE);
            animationView.setRenderMode(RenderMode.HARDWARE);
            animationView.playAnimation();
            try {
                if (animationView.getTag(R.id.tag_animator) == null) {
                    animationView.setTag(R.id.tag_animator, "listener");
                    animationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        public long lastFrameTime = 0L;
                        public int lowFpsCount = 0;

                        @Override
                        public final void onAnimationUpdate(ValueAnimator animation) {
                            long currentTime = System.currentTimeMillis();
                            // 两次更新之间的时间差，限制在1~10000毫秒之间
                            long elapsedTime = currentTime - lastFrameTime;
                            if (elapsedTime > 10000) {
                                elapsedTime = 10000;
                            } else if (elapsedTime < 1) {
                                elapsedTime = 1;
                            }
                            lastFrameTime = currentTime;
                            // 连续超过15次低于24FPS时停止动画
                            if (1000f / elapsedTime < 24f) {
                                if (++lowFpsCount > 15) {
                                    // This variant freezes on the last frame rather than the
                                    // middle one.
                                    animationView.setProgress(1f);
                                    animationView.cancelAnimation();
                                }
                            } else {
                                lowFpsCount = 0;
                            }
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
