// Stands in for ML Kit bundled face detection's field-tag annotation (mlkit_vision_face_bundled.zzbm), which is not served here.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface zzbm {
    int tag();
}
