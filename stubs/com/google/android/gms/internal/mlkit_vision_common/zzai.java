// Stands in for ML Kit vision common's field-tag annotation (mlkit_vision_common.zzai), which is not served here.
package com.google.android.gms.internal.mlkit_vision_common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface zzai {
    int tag();
}
