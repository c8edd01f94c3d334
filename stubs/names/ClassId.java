package names;

/** Stands in for Kotlin metadata's ClassId (internal): the package of a class. */
public class ClassId {
    public Object packageFqName;
}
