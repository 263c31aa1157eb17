// Stands in for reCAPTCHA's internal varint helper (zzln), which is not served here.
package com.google.android.recaptcha.internal;

import com.google.protobuf.CodedOutputStream;

public final class zzln {
    private zzln() {
    }

    /** Bytes the varint encoding of value takes. */
    public static int zzA(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }
}
