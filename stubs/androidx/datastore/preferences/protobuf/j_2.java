package androidx.datastore.preferences.protobuf;

/** Stands in for DataStore's protobuf CodedOutputStream under the app's minified name (j_2); DataStore is not served. */
public final class j_2 {
    private j_2() {
    }

    /** computeTagSize: the varint size of a field number's tag. */
    public static int L(int fieldNumber) {
        return com.google.android.gms.internal.ads.qT.D(fieldNumber);
    }
}
