package l5;

/** Stands in for an obfuscated Play services tasks interface of the app's minified build (l5.a). */
public interface a_2 {
    Object h(i_2 task);
}
