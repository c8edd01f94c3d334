package finders;

/** Stands in for Kotlin reflection's class data finder (internal). */
public interface ClassFinder {
    ClassDescriptor findClass(names.ClassId classId);
}
