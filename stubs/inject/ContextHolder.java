package inject;

/** Stands in for a Dagger provider of the application context (Firebase sessions' generated component). */
public class ContextHolder {
    public Object context;
}
