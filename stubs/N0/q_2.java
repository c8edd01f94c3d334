package N0;

/** Stands in for an obfuscated task continuation of the app's minified build (N0.q). */
public class q_2 {
    public q_2(l5.j_2 source) {
    }
}
