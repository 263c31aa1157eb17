// Stands in for ML Kit bundled face detection's internal varint helper (zzuc), which is not served here.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import com.google.protobuf.CodedOutputStream;

public final class zzuc {
    private zzuc() {
    }

    /** Bytes the varint encoding of value takes. */
    public static int zzz(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }
}
