// Stands in for ML Kit vision common's builder of the zzai field-tag annotation (mlkit_vision_common.zzae), which is not served here.
package com.google.android.gms.internal.mlkit_vision_common;

import java.lang.annotation.Annotation;

public final class zzae {
    private int tag;

    public zzae zza(int tag) {
        this.tag = tag;
        return this;
    }

    public zzai zzb() {
        final int t = tag;
        return new zzai() {
            @Override
            public int tag() {
                return t;
            }

            @Override
            public Class<? extends Annotation> annotationType() {
                return zzai.class;
            }
        };
    }
}
