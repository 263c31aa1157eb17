// Stands in for ML Kit bundled face detection's builder of the zzbm field-tag annotation (mlkit_vision_face_bundled.zzbi), which is not served here.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import java.lang.annotation.Annotation;

public final class zzbi {
    private int tag;

    public zzbi zza(int tag) {
        this.tag = tag;
        return this;
    }

    public zzbm zzb() {
        final int t = tag;
        return new zzbm() {
            @Override
            public int tag() {
                return t;
            }

            @Override
            public Class<? extends Annotation> annotationType() {
                return zzbm.class;
            }
        };
    }
}
