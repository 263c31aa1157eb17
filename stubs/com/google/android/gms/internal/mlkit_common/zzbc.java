// Stands in for ML Kit common's field-tag annotation (mlkit_common.zzbc), which is not served here.
package com.google.android.gms.internal.mlkit_common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface zzbc {
    int tag();
}
