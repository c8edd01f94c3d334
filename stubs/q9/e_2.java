package q9;

import java.util.Collection;

/** Stands in for Kotlin reflection's class descriptor under the app's minified name (q9.e): its type constructor and supertypes. */
public interface e_2 {
    TypeConstructor k();

    interface TypeConstructor {
        Collection<KotlinType> e();
    }

    interface KotlinType {
        UnwrappedType N0();
    }

    interface UnwrappedType {
        Classifier p();
    }

    interface Classifier {
        Object b();
    }
}
