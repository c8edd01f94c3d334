package app.core;

/** Stands in for the component base of Firebase measurement internals. */
public interface Component {
}
