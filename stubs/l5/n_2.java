package l5;

/** Stands in for Play services' CancellationTokenSource under the app's minified name (l5.n). */
public class n_2 {
}
