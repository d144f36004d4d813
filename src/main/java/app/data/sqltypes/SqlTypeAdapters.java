/*
 * Probes once whether java.sql.Date can be loaded. Only if it can are the three SQL adapter
 * factories exposed; otherwise all three fields are null, so callers have to check sqlSupported or
 * null before registering them with Gson.
 */
package app.data.sqltypes;

import com.google.gson.TypeAdapterFactory;

public final class SqlTypeAdapters {

    public static TypeAdapterFactory dateFactory;
    public static TypeAdapterFactory timeFactory;
    public static final TypeAdapterFactory timestampFactory;

    public static final boolean sqlSupported;

    static {
        boolean temp = false;
        try {
            // Class.forName throws ClassNotFoundException when the class is absent, which leaves
            // temp false.
            Class.forName("java.sql.Date");
            temp = true;
        } catch (ClassNotFoundException e) {
            //ignore
        }

        sqlSupported = temp;

        if (sqlSupported) {
            dateFactory = SqlDateAdapter.FACTORY;
            timeFactory = SqlTimeAdapter.FACTORY;
            timestampFactory = SqlTimestampAdapter.FACTORY;
        } else {
            // This branch is needed so the final timestampFactory is assigned on both paths of the
            // static block.
            dateFactory = timeFactory = timestampFactory = null;
        }
    }
}
