// Stands in for Google Analytics measurement's internal varint helper (zzlm), which is not served here.
package com.google.android.gms.internal.measurement;

import com.google.protobuf.CodedOutputStream;

public final class zzlm {
    private zzlm() {
    }

    /** Bytes the varint encoding of value takes. */
    public static int zzz(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }
}
