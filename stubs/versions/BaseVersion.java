package versions;

/** Stands in for the Kotlin metadata library's BinaryVersion, the constructor called here. */
public abstract class BaseVersion {
    public final int[] numbers;

    public BaseVersion(int... numbers) {
        this.numbers = numbers;
    }
}
