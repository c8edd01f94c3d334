package b5;

/** Stands in for an obfuscated location listener of the fused location client of the app's minified build (b5.d). */
public class d_2 {
    public d_2(a_2 client, l5.j_2 source) {
    }
}
