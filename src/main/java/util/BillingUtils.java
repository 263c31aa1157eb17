/*
 * Reads objects in that layout from a Parcel, one field at a time. A caller gets the object's end
 * from validateHeader, passes each field's header int to the matching reader or to skipField, and
 * then calls ensureAtEnd with that end. Every reader goes through readSize first, so an extended
 * size int is always consumed. The nullable readers return null for a zero size; otherwise they
 * reposition to the field's start plus its declared size.
 */
package util;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Readers for the SafeParcel layout: an object opens with a header whose id is 0x4F45 and whose
 * size covers its fields; each field opens with a header int, id in the low 16 bits and size in
 * the high 16 bits, or, when those are 0xFFFF, in the int that follows.
 */
public final class BillingUtils {
    private static final int OBJECT_ID = 0x4F45;

    private BillingUtils() {
    }

    private static int readSize(int header, Parcel p) {
        if ((header & 0xFFFF0000) == 0xFFFF0000) {
            return p.readInt();
        }
        // For header 0x00080002 this gives size 8 with field id 2. The mask drops the sign bits
        // that the arithmetic shift copies in.
        return (header >> 16) & 0xFFFF;
    }

    /** Reads the object header and returns the absolute position where the object ends. */
    public static int validateHeader(Parcel p) {
        int header = p.readInt();
        int size = readSize(header, p);
        // start is taken after readSize, so it lies past any extended size int, and size covers
        // only the object's body.
        int start = p.dataPosition();
        // The id is checked only after the size has been read, so a bad header has already moved
        // the position when this throws.
        if ((header & 0xFFFF) != OBJECT_ID) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // end < start catches an addition that overflowed or a negative size, for example
        // 0x7FFFFFFF added to start 8. end > dataSize catches an object longer than the parcel.
        if (end < start || end > p.dataSize()) {
            throw new IllegalArgumentException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static void ensureAtEnd(int end, Parcel p) {
        // Any mismatch throws, whether the reads went past end or stopped short of it.
        if (p.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
    }

    public static void skipField(int header, Parcel p) {
        int size = readSize(header, p);
        // Moves past the data without reading it.
        p.setDataPosition(p.dataPosition() + size);
    }

    public static int readInt(int header, Parcel p) {
        // The size is read only to consume an extended size int; the value is always read as four
        // bytes.
        readSize(header, p);
        return p.readInt();
    }

    public static boolean readBoolean(int header, Parcel p) {
        // Any nonzero int counts as true.
        return readInt(header, p) != 0;
    }

    public static long readLong(int header, Parcel p) {
        readSize(header, p);
        return p.readLong();
    }

    public static String readString(int header, Parcel p) {
        int size = readSize(header, p);
        int pos = p.dataPosition();
        if (size == 0) {
            return null;
        }
        String s = p.readString();
        // The declared size, not what readString consumed, sets where the next field starts, so
        // extra bytes inside the field are skipped.
        p.setDataPosition(pos + size);
        return s;
    }

    public static String[] readStringArray(int header, Parcel p) {
        int size = readSize(header, p);
        int pos = p.dataPosition();
        if (size == 0) {
            return null;
        }
        String[] a = p.createStringArray();
        p.setDataPosition(pos + size);
        return a;
    }

    public static ArrayList<String> readStringList(int header, Parcel p) {
        int size = readSize(header, p);
        int pos = p.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> l = p.createStringArrayList();
        p.setDataPosition(pos + size);
        return l;
    }

    public static byte[] readByteArray(int header, Parcel p) {
        int size = readSize(header, p);
        int pos = p.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[] b = p.createByteArray();
        p.setDataPosition(pos + size);
        return b;
    }

    public static Bundle readBundle(int header, Parcel p) {
        int size = readSize(header, p);
        int pos = p.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle b = p.readBundle();
        p.setDataPosition(pos + size);
        return b;
    }

    public static Object readParcelable(Parcel p, int header, Parcelable.Creator<?> creator) {
        int size = readSize(header, p);
        int pos = p.dataPosition();
        if (size == 0) {
            return null;
        }
        Object o = creator.createFromParcel(p);
        p.setDataPosition(pos + size);
        return o;
    }

    public static <T> ArrayList<T> readTypedList(Parcel p, int header, Parcelable.Creator<T> creator) {
        int size = readSize(header, p);
        int pos = p.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<T> l = p.createTypedArrayList(creator);
        p.setDataPosition(pos + size);
        return l;
    }
}
