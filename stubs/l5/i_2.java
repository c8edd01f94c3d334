package l5;

/** Stands in for an obfuscated Play services Task class of the app's minified build (l5.i). */
public abstract class i_2 {
    public abstract boolean k();

    public abstract boolean i();

    public abstract Exception g();

    public abstract Object h();
}
