// Stands in for Play Billing's internal varint helper (zzgr), which is not served here.
package com.google.android.gms.internal.play_billing;

import com.google.protobuf.CodedOutputStream;

public final class zzgr {
    private zzgr() {
    }

    /** Bytes the varint encoding of value takes. */
    public static int zzz(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }
}
