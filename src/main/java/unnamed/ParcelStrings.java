package unnamed;

import android.os.Bundle;
import android.os.Parcel;

// Probes once whether a Bundle's string key reads back through readString; if not, strings are
// read through readValue and anything that is not a String yields null.
public final class ParcelStrings {

    /**
     * Stays null until the first call, then holds the probe result for the life of the process.
     */
    public static Boolean useReadString;

    public static String readStringCompat(Parcel parcel) {
        boolean useString;
        // The probe runs at most once; the lock also makes the result visible to every later
        // caller.
        synchronized (ParcelStrings.class) {
            if (useReadString == null) {
                Bundle bundle = new Bundle();
                bundle.putString("key", "value");
                Parcel p = Parcel.obtain();
                // Writes a one-entry Bundle so the layout after the header can be checked.
                bundle.writeToParcel(p, 0);
                p.setDataPosition(0);
                try {
                    checkState(p.readInt() > 0); // Total length
                    int magic = p.readInt();
                    checkState(magic == 1279544898); // Bundle magic
                    int type = p.readInt();
                    checkState(type == 1);
                    String value = p.readString();
                    useReadString = "key".equals(value);
                } catch (RuntimeException ex) {
                    // Any layout mismatch or read error selects the readValue path instead of
                    // failing.
                    useReadString = false;
                } finally {
                    // Recycling in finally returns the pooled Parcel even when a check throws.
                    p.recycle();
                }
            }
            useString = useReadString;
        }

        if (useString) {
            return parcel.readString();
        } else {
            Object object = parcel.readValue(null);
            // On the fallback path, a non-String value comes back as null.
            return (object instanceof String) ? (String) object : null;
        }
    }

    public static void checkState(boolean value) {
        if (!value) {
            throw new IllegalStateException();
        }
    }
}
