package particle;

import java.util.Random;

/**
 * A star of the moon screen's sky: where it is, how it is drawn and how fast it drifts left.
 * Type 0 drifts as a small dot; type 1 twinkles in place, a little larger.
 */
public class StarParticle {
    private static final Random RANDOM = new Random();

    public float x;
    public float y;
    public final int type;
    public final int strokeWidth;
    public final float radius;
    /** Pixels moved left per frame. */
    public final float speed;

    public StarParticle(int x, int y, int type, int strokeWidth) {
        this.x = x;
        this.y = y;
        this.type = type;
        this.strokeWidth = strokeWidth;
        this.radius = type == 1 ? strokeWidth / 2.0f + 1.0f : strokeWidth / 2.0f;
        this.speed = type == 1 ? 0.0f : 0.2f + RANDOM.nextFloat() * 0.8f;
    }
}
