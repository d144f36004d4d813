/*
 * Reads stored consent values from the app's preferences into a ConsentInfo, with each part gated
 * by its own flag in FlagRegistry. The consent string and fc consent come from the private
 * mobileads_consent preferences file. The IAB values come from the default shared preferences. A
 * disabled flag leaves its string empty or, for IAB, leaves the bundle null.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import java.util.concurrent.Callable;

import client.FlagRegistry;
import services.AdServices;
import util.AdUtilities;

public final class ConsentInfoCallable implements Callable {
    public final ConsentSource source;

    public ConsentInfoCallable(ConsentSource source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        ConsentSource source = this.source;
        // Throws NullPointerException here if the source is null, before any preferences are read.
        source.getClass();
        AdUtilities utilities = AdServices.INSTANCE.utilities;
        Flag consentStringFlag = Flags.CONSENT_STRING_ENABLED;
        FlagRegistry registry = FlagRegistry.INSTANCE;
        String consentValue = "";
        if (((Boolean) registry.reader.get(consentStringFlag)).booleanValue()) {
            Context context = source.appContext;
            SharedPreferences sharedPreferences = context.getSharedPreferences("mobileads_consent", Context.MODE_PRIVATE);
            // A missing key also yields an empty string, so consentString is never null.
            consentValue = sharedPreferences.getString("consent_string", "");
        }
        String consentString = consentValue;
        String fcValue = "";
        if (((Boolean) registry.reader.get(Flags.FC_CONSENT_ENABLED)).booleanValue()) {
            Context fcContext = source.appContext;
            SharedPreferences fcPreferences = fcContext.getSharedPreferences("mobileads_consent", Context.MODE_PRIVATE);
            // Same pattern as the consent string: an empty string when the flag is off or the key
            // is absent.
            fcValue = fcPreferences.getString("fc_consent", "");
        }
        String fcConsent = fcValue;
        Bundle bundle = null;
        if (((Boolean) registry.reader.get(Flags.IAB_CONSENT_ENABLED)).booleanValue()) {
            Context iabContext = source.appContext;
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(iabContext);
            // When the IAB flag is on, the bundle is created even if no IAB key is stored, giving
            // an empty bundle rather than null.
            bundle = new Bundle();
            // Only keys that are present are copied, so an absent key is left out instead of being
            // stored with a default. CMPPresent is read as a boolean.
            if (defaultSharedPreferences.contains("IABConsent_CMPPresent")) {
                bundle.putBoolean("IABConsent_CMPPresent", defaultSharedPreferences.getBoolean("IABConsent_CMPPresent", false));
            }
            // These four keys are read as strings; the loop bound 4 matches the array length.
            String[] keys = {"IABConsent_SubjectToGDPR", "IABConsent_ConsentString", "IABConsent_ParsedPurposeConsents", "IABConsent_ParsedVendorConsents"};
            for (int i = 0; i < 4; i++) {
                String key = keys[i];
                if (defaultSharedPreferences.contains(key)) {
                    bundle.putString(key, defaultSharedPreferences.getString(key, null));
                }
            }
        }
        return new ConsentInfo(consentString, fcConsent, bundle);
    }
}
