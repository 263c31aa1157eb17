// Stands in for Google Analytics measurement's argument checks (zzh), which are not served here.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class zzh {
    private zzh() {
    }

    /** Throws unless the operation named got exactly count arguments. */
    public static void zza(String name, int count, List list) {
        if (list.size() != count) {
            throw new IllegalArgumentException(name + " takes " + count + " arguments, got " + list.size());
        }
    }
}
