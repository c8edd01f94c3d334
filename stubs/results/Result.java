package results;

/** Stands in for an obfuscated result of the app's minified build, handed from a result source to its dispatcher. */
public class Result {
}
