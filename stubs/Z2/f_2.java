package Z2;

/** Stands in for an obfuscated location callback of the app's minified build (Z2.f). */
public interface f_2 {
}
