package com.google.android.gms.internal.measurement;

/** Stands in for the measurement SDK's protobuf CodedOutputStream under the app's minified name (Z2_2); no served artifact holds it. */
public final class Z2_2 {
    private Z2_2() {
    }

    /** computeTagSize: the varint size of a field number's tag. */
    public static int d(int fieldNumber) {
        return com.google.android.gms.internal.ads.qT.D(fieldNumber);
    }
}
