package l5;

/** Stands in for an obfuscated Play services tasks class of the app's minified build (l5.j). */
public class j_2 {
    public void c(Exception exception) {
    }

    public void a(Exception exception) {
    }

    public void b(Object result) {
    }
}
