/*
 * Supplies the List<String> type Gson needs to parse start screens.
 */
package app.launch;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken extends TypeToken<List<String>> {
    public StringListTypeToken() {
        super();
    }
}
