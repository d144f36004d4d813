/*
 * Reads and writes java.sql.Date as JSON strings in the "MMM d, yyyy" form: a short month name,
 * the day without padding and a four-digit year. The static FACTORY gives Gson a new adapter only
 * when the requested raw type is exactly java.sql.Date. JSON null and Java null map to each other
 * in both directions. Every use of the shared formatter is locked on the adapter instance.
 */
package app.data.sqltypes;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateAdapter extends TypeAdapter<java.sql.Date> {

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings("unchecked") // we use a runtime check to make sure the 'T's equal
        @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // The check is an exact class equality, so subclasses are not matched. Returning null
            // lets Gson try its other factories.
            return typeToken.getRawType() == java.sql.Date.class ? (TypeAdapter<T>) new SqlDateAdapter() : null;
        }
    };

    /**
     * SimpleDateFormat keeps mutable parse state, so read and write lock on this adapter around
     * each use. It uses the default locale, so month names follow the device.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public java.sql.Date read(JsonReader in) throws IOException {
        java.sql.Date date;
        // nextNull() consumes the null token so the reader moves past it.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            date = null;
        } else {
            String format = in.nextString();
            try {
                synchronized (this) {
                    // The local String named format shadows the field, which is why the field is
                    // reached as this.format. The parsed epoch millis are copied into the SQL date
                    // unchanged.
                    java.util.Date provided = this.format.parse( format );
                    date = new java.sql.Date( provided.getTime() );
                }
            } catch (ParseException e) {
                // Unparseable text such as "abc" becomes a JsonSyntaxException that carries the
                // JSON path of the bad value.
                throw new JsonSyntaxException("Failed parsing '" + format + "' as SQL Date; at path "
                        + in.getPath(), e);
            }
        }
        return date;
    }

    @Override
    public void write(JsonWriter out, java.sql.Date value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            String newValue;
            synchronized (this) {
                // Only the formatting is held under the lock; the string is written to the stream
                // afterwards.
                newValue = this.format.format(value);
            }
            out.value(newValue);
        }
    }
}
