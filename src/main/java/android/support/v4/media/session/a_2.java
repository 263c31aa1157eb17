/*
 * Static helpers that fold repeated arithmetic, string concatenation and builder sequences into
 * single calls. The builder helpers share one pattern: create a builder, pass it the int option,
 * then build the result. Some first put an entry into a map the caller owns. Because no helper
 * holds state, call order only matters for the arguments the caller shares between calls.
 */
package android.support.v4.media.session;

import com.google.android.gms.internal.measurement.zzbk;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.measurement.zzlm;
import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_face.zzcq;
import com.google.android.gms.internal.mlkit_vision_face.zzcu;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzbi;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzbm;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzuc;
import com.google.android.gms.internal.play_billing.zzgr;
import com.google.android.recaptcha.internal.zzln;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import checks.ValueChecker;
import specbuilders.FieldSpecBuilder;
import specs.FieldSpec;

public abstract class a_2 {
    /**
     * Integer division truncates before the doubling, so a(7, 2, 1) gives 7/2 = 3, then 3*2 = 6,
     * then 6+1 = 7. A zero divisor throws ArithmeticException.
     */
    public static int a(int value, int divisor, int addend) {
        return ((value / divisor) * 2) + addend;
    }

    /**
     * Multiplying before dividing keeps the fraction until the end: b(5, 3, 2, 1) gives 15/2 = 7,
     * then 8. A large product wraps around in int arithmetic.
     */
    public static int b(int value, int factor, int divisor, int addend) {
        return ((value * factor) / divisor) + addend;
    }

    /**
     * Same result as b, but raised to at least minimum: c(1, 1, 2, 0, 4) gives 1/2 = 0, so 4 is
     * returned.
     */
    public static int c(int value, int factor, int divisor, int addend, int minimum) {
        return Math.max(((value * factor) / divisor) + addend, minimum);
    }

    /**
     * A null value throws NullPointerException at hashCode, and the sum and product wrap on
     * overflow.
     */
    public static int d(int seed, int factor, String value) {
        return (seed + value.hashCode()) * factor;
    }

    /**
     * The annotation is added before build(), so the returned spec carries it.
     */
    public static FieldSpec e(int option, FieldSpecBuilder builder) {
        zzay o = new zzay();
        o.zza(option);
        builder.addAnnotation(o.zzb());
        return builder.build();
    }

    public static zzbc f(int option) {
        zzay o = new zzay();
        o.zza(option);
        return o.zzb();
    }

    /**
     * prev is stored under the annotation type of opts, replacing any earlier entry for that key,
     * before the new value is built from option.
     */
    public static zzbc g(zzbc opts, HashMap map, zzbc prev, HashMap extra, int option) {
        map.put(opts.annotationType(), prev);
        Collections.unmodifiableMap(new HashMap(extra));
        zzay o = new zzay();
        o.zza(option);
        return o.zzb();
    }

    public static zzai h(int option) {
        zzae o = new zzae();
        o.zza(option);
        return o.zzb();
    }

    public static zzcu i(int option) {
        zzcq d = new zzcq();
        d.zza(option);
        return d.zzb();
    }

    public static zzbm j(int option) {
        zzbi o = new zzbi();
        o.zza(option);
        return o.zzb();
    }

    /**
     * Same sequence as g, using the zzbi builder and zzbm values.
     */
    public static zzbm k(zzbm opts, HashMap map, zzbm prev, HashMap extra, int option) {
        map.put(opts.annotationType(), prev);
        Collections.unmodifiableMap(new HashMap(extra));
        zzbi o = new zzbi();
        o.zza(option);
        return o.zzb();
    }

    /**
     * The name of list, index and lst go to zzh.zza first. The element then comes from
     * defaultIndex, not index, and an index out of range throws IndexOutOfBoundsException.
     */
    public static Object l(zzbk list, int index, List lst, int defaultIndex) {
        zzh.zza(list.name(), index, lst);
        return lst.get(defaultIndex);
    }

    /**
     * The count sits between noun and suffix: m(3, "n=", "!") gives "n=3!".
     */
    public static String m(int count, String noun, String suffix) {
        return new StringBuilder(noun).append(count).append(suffix).toString();
    }

    /**
     * suffix sits between the two numbers, not at the end: n("x", 1, 2, "-") gives "x1-2".
     */
    public static String n(String prefix, int a, int b, String suffix) {
        return new StringBuilder(prefix).append(a).append(suffix).append(b).toString();
    }

    /**
     * This appends to the caller's builder, so sb keeps value and suffix after the call.
     */
    public static String o(StringBuilder sb, long value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder p(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static StringBuilder q(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /**
     * The five values are passed to ValueChecker.check one at a time, in order a to e.
     */
    public static void r(int a, int b, int c, int d, int e) {
        ValueChecker.check(a);
        ValueChecker.check(b);
        ValueChecker.check(c);
        ValueChecker.check(d);
        ValueChecker.check(e);
    }

    public static void s(zzbc key, HashMap map, zzbc value, HashMap extra) {
        map.put(key.annotationType(), value);
        Collections.unmodifiableMap(new HashMap(extra));
    }

    public static void t(zzbm key, HashMap map, zzbm value, HashMap extra) {
        map.put(key.annotationType(), value);
        Collections.unmodifiableMap(new HashMap(extra));
    }

    /**
     * A null argument returns normally, and any non-null argument throws ClassCastException.
     */
    public static void u(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    /**
     * base and extra are added to zzlm.zzz(value). The methods x, y and z follow the same pattern
     * with other classes.
     */
    public static int v(int value, int base, int extra) {
        return zzlm.zzz(value) + base + extra;
    }

    public static FieldSpec w(int option, FieldSpecBuilder builder) {
        zzbi o = new zzbi();
        o.zza(option);
        builder.addAnnotation(o.zzb());
        return builder.build();
    }

    public static int x(int value, int base, int extra) {
        return zzuc.zzz(value) + base + extra;
    }

    public static int y(int value, int base, int extra) {
        return zzgr.zzz(value) + base + extra;
    }

    public static int z(int value, int base, int extra) {
        return zzln.zzA(value) + base + extra;
    }
}
