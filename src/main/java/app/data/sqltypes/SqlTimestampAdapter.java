/*
 * Handles java.sql.Timestamp by delegating to the Gson adapter for java.util.Date. Because FACTORY
 * fetches that adapter from the same Gson instance, whatever date format that Gson uses also
 * applies to timestamps. Reading converts the returned Date to a Timestamp through its epoch
 * millis. Writing passes the Timestamp straight through.
 */
package app.data.sqltypes;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

public final class SqlTimestampAdapter extends TypeAdapter<java.sql.Timestamp> {

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings("unchecked") // we use a runtime check to make sure the 'T's equal
        @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            if (typeToken.getRawType() == java.sql.Timestamp.class) {
                // The lookup asks for java.util.Date rather than Timestamp, so this factory's
                // check does not match again and the lookup does not loop back to itself.
                TypeAdapter<Date> dateTypeAdapter = (TypeAdapter<Date>) gson.getAdapter(TypeToken.get(Date.class));
                return (TypeAdapter<T>) new SqlTimestampAdapter(dateTypeAdapter);
            } else {
                return null;
            }
        }
    };

    /**
     * The delegate that does all of the JSON parsing and formatting.
     */
    public final TypeAdapter<Date> dateTypeAdapter;

    public SqlTimestampAdapter(TypeAdapter<Date> dateTypeAdapter) {
        this.dateTypeAdapter = dateTypeAdapter;
    }

    @Override
    public java.sql.Timestamp read(JsonReader in) throws IOException {
        Date date = dateTypeAdapter.read(in);
        // Only millisecond precision comes back, because the value is rebuilt from getTime(). A
        // null from the delegate stays null.
        return date != null ? new java.sql.Timestamp(date.getTime()) : null;
    }

    @Override
    public void write(JsonWriter out, java.sql.Timestamp value) throws IOException {
        // Timestamp extends java.util.Date, so the value can be passed without conversion. How
        // much of it appears in the JSON depends on the delegate's format.
        dateTypeAdapter.write(out, value);
    }
}
