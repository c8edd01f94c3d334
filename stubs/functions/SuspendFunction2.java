package functions;

/** Stands in for kotlin.jvm.functions.Function2 as the Kotlin library's renamed copy uses it. */
public interface SuspendFunction2<P1, P2, R> {
    R invoke(P1 p1, P2 p2);
}
