/*
 * Updates the test-mode setting from the "test_mode_enabled" entry of a parameter map. The setting
 * is left untouched when the entry is missing or empty.
 */
package app.ads2;

import android.text.TextUtils;

import java.util.HashMap;

public final class TestModeListener implements MapFiller {
    public final TestModeSetting testModeSetting;

    public TestModeListener(TestModeSetting testModeSetting) {
        this.testModeSetting = testModeSetting;
    }

    @Override
    public final void fill(HashMap params) {
        String value = (String) params.get("test_mode_enabled");
        if (TextUtils.isEmpty(value)) {
            return;
        }
        // Only the exact lowercase "true" enables test mode. Any other non-empty value, such as
        // "TRUE" or "1", disables it.
        testModeSetting.setEnabled(value.equals("true"));
    }
}
