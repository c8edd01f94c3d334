package spline;

/** One piece of a cubic spline: a + b t + c t² + d t³ for t from 0 to 1. */
public final class CurveSegment {
    private final float a;
    private final float b;
    private final float c;
    private final float d;

    public CurveSegment(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** The value at t (0 is the segment's start, 1 its end). */
    public double evaluate(double t) {
        return ((d * t + c) * t + b) * t + a;
    }
}
