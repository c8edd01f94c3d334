package finders;

/** Stands in for Kotlin reflection's ClassDescriptor (internal). */
public interface ClassDescriptor {
}
