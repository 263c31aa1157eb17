// Stands in for ML Kit face detection's field-tag annotation (mlkit_vision_face.zzcu), which is not served here.
package com.google.android.gms.internal.mlkit_vision_face;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface zzcu {
    int tag();
}
