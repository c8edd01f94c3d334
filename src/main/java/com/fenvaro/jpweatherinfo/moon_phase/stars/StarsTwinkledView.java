/*
 * Draws a sky of white dots and keeps it moving. An infinitely repeating ValueAnimator runs only
 * between attach and detach; it writes a phase in [0,1] and invalidates, so onDraw runs every
 * frame. The first draw at a usable size builds the particle list once. Each later draw moves
 * every particle left by its speed plus expandSpeed, wraps it around the edges and draws it as a
 * circle. Type-1 particles take their alpha from the phase and the rest stay opaque.
 */
package com.fenvaro.jpweatherinfo.moon_phase.stars;

import particle.StarParticle;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Random;

public class StarsTwinkledView extends View {
    public final Paint paint = new Paint();
    /**
     * Null until the first draw at a usable size, then 320 type-0 and 40 type-1 particles; onDraw
     * keeps reusing the list, so a later size change does not spread them again.
     */
    public ArrayList<StarParticle> particles;
    public ValueAnimator animator;
    /**
     * Written by the animator listener and read in onDraw for the type-1 alpha.
     */
    public float phase = 1;
    public long startTime = 0;
    /**
     * Added to every particle's own speed each frame; a negative sum moves particles right, and
     * the wrap in onDraw covers that direction.
     */
    public float expandSpeed;
    /**
     * Used for the wrap offsets; the first layout uses its own local Random.
     */
    public final Random random = new Random();
    /** One twinkle: the type-1 stars fade in and out again. */
    public static final long TWINKLE_MILLIS = 3000L;

    public StarsTwinkledView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(TWINKLE_MILLIS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // Each frame takes the twinkle's phase and draws the sky again.
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        setWillNotDraw(false);
        paint.setColor(Color.WHITE);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.start();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator.end();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (particles == null) {
            if (particles == null) {
                int width = getWidth();
                int height = getHeight();
                // Before layout the size is 0 and nextInt(0) throws IllegalArgumentException, so
                // the view draws nothing until a later frame has a real size.
                if (width > 10 && height > 10) {
                    particles = new ArrayList<>();
                    Random r = new Random();
                    //飞行的小粒子
                    int n0 = 320;
                    for (int i = 0; i < n0; i++) {
                        int x = r.nextInt(width);
                        int y = r.nextInt(height);
                        // Gives widths 0..4 for the moving dots; the twinkling ones get nextInt(3)
                        // + 2, so 2..4.
                        int strokeWidth = r.nextInt(5);
                        particles.add(new StarParticle(x, y, 0, strokeWidth));
                    }
                    //闪烁的小球
                    int n1 = 40;
                    for (int i = 0; i < n1; i++) {
                        int x = r.nextInt(width);
                        int y = r.nextInt(height);
                        int type = 1;
                        int strokeWidth = r.nextInt(3) + 2;
                        particles.add(new StarParticle(x, y, type, strokeWidth));
                    }
                }
            }
        }
        if (particles == null) {
            return;
        }
        // 粒子飞行动画
        for (StarParticle p : particles) {
            paint.setStrokeWidth(p.strokeWidth);
            // Left wrap: with a width of 1080, a particle that passed x < 0 restarts at
            // 1080..1099, just off the right edge.
            if (p.x < 0) {
                int vWidth = getWidth();
                p.x = vWidth + random.nextInt(20);
            }
            p.x -= (p.speed + expandSpeed);
            // Right wrap, only when the net speed is negative: past width + 10 the particle
            // reappears at -10..14.
            if (p.speed + expandSpeed < 0 && p.x > getWidth() + 10) {
                p.x = random.nextInt(25) - 10;
            }
            if (p.type == 1) {
                // With phase 0.5, alpha is 255. With phase 0 or 1, alpha is 0; the animator sweeps
                // the phase from 0 to 1, so type-1 stars fade in and out.
                int alpha = (int) (255 * Math.sin(Math.PI * phase));
                paint.setAlpha(alpha);
                canvas.drawCircle(p.x, p.y, p.radius, paint);
            } else {
                // The paint is shared, so the alpha a type-1 particle left behind has to be reset
                // here.
                paint.setAlpha(255);
                canvas.drawCircle(p.x, p.y, p.radius, paint);
            }
        }
    }

    public void setExpandSpeed(float expandSpeed) {
        this.expandSpeed = expandSpeed;
    }

}
