// Stands in for ML Kit face detection's builder of the zzcu field-tag annotation (mlkit_vision_face.zzcq), which is not served here.
package com.google.android.gms.internal.mlkit_vision_face;

import java.lang.annotation.Annotation;

public final class zzcq {
    private int tag;

    public zzcq zza(int tag) {
        this.tag = tag;
        return this;
    }

    public zzcu zzb() {
        final int t = tag;
        return new zzcu() {
            @Override
            public int tag() {
                return t;
            }

            @Override
            public Class<? extends Annotation> annotationType() {
                return zzcu.class;
            }
        };
    }
}
