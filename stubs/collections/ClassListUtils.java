package collections;

/** Stands in for kotlin.collections.CollectionsKt (Kotlin library), the member called here. */
public final class ClassListUtils {
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
