/*
 * Reads and writes java.sql.Time as JSON strings in the "hh:mm:ss a" form, a 12-hour clock
 * followed by an AM/PM marker. FACTORY supplies a new adapter only for the exact raw type
 * java.sql.Time and returns null for every other type. JSON null maps to Java null in both
 * directions. The shared formatter is always used inside a lock on the instance.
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

public final class SqlTimeAdapter extends TypeAdapter<java.sql.Time> {

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings("unchecked") // we use a runtime check to make sure the 'T's equal
        @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // Matching uses class identity, so a subclass of Time is not handled by this factory.
            return typeToken.getRawType() == java.sql.Time.class?  (TypeAdapter<T>) new SqlTimeAdapter() : null;
        }
    };

    /**
     * The pattern has no date fields, so a parsed value keeps only the time of day on the
     * formatter's default date. The AM/PM text follows the default locale.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public java.sql.Time read(JsonReader in) throws IOException {
        java.sql.Time time;
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            time = null;
        } else {
            // nextString() also accepts a JSON number and returns it as text. That text then fails
            // to parse and raises the exception below.
            String val = in.nextString();
            try {
                synchronized (this) {
                    // Here format is the field, because the local variable is named val. For
                    // example, "01:30:00 PM" parses to a Date whose millis hold 13:30, and those
                    // millis become the Time.
                    java.util.Date date = format.parse(val);
                    time = new java.sql.Time(date.getTime());
                }
            } catch (ParseException e) {
                // The message includes the JSON path so a bad value can be located in the
                // document.
                throw new JsonSyntaxException("Failed parsing '" + val + "' as SQL Time; at path "
                        + in.getPath(), e);
            }
        }
        return time;
    }

    @Override
    public void write(JsonWriter out, java.sql.Time value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            String newValue;
            synchronized (this) {
                // The string is produced under the lock, and the stream is written after the lock
                // is released.
                newValue = this.format.format(value);
            }
            out.value(newValue);
        }
    }
}
