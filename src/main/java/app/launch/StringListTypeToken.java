package app.launch;

import java.util.List;

/**
 * Provides the List of String type for the JSON parsing of start screens.
 */
class StringListTypeToken extends ld.a_2<List<String>> {
    public StringListTypeToken() {
        super();
    }
}
