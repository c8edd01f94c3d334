package C4;

/** Stands in for an obfuscated Play services base class of the app's minified build (C4.e). */
public class e_2 {
}
