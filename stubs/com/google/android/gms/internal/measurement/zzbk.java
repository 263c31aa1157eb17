// Stands in for Google Analytics measurement's operation names (zzbk), which are not served here.
package com.google.android.gms.internal.measurement;

public enum zzbk {
    GET
}
