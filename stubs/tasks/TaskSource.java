package tasks;

/** Stands in for Play services' TaskCompletionSource as the minified build names it. */
public class TaskSource {
}
