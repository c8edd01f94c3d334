package descriptors;

/** Stands in for Kotlin reflection's module descriptor (internal). */
public class ModuleContext {
}
