package com.google.android.gms.internal.ads;

/** Stands in for the Google Mobile Ads SDK's protobuf CodedOutputStream under its obfuscated name (qT); the SDK is not served. */
public final class qT {
    private qT() {
    }

    /** computeTagSize: the varint size of a field number's tag. */
    public static int D(int fieldNumber) {
        int tag = fieldNumber << 3;
        if ((tag & -128) == 0) return 1;
        if ((tag & -16384) == 0) return 2;
        if ((tag & -2097152) == 0) return 3;
        if ((tag & -268435456) == 0) return 4;
        return 5;
    }
}
