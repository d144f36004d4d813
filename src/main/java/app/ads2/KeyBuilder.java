package app.ads2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collects tracking keys in a synchronized list, so keys can be added from several threads.
 */
public final class KeyBuilder {

    public final adspool.BasePool basePool;
    public final ChildProtectionManager childProtectionManager;
    public final List keys = Collections.synchronizedList(new ArrayList<>());
    public final boolean enabled;
    public final AdClock clock;
    public final GmsgScheduler gmsgScheduler;

    public KeyBuilder(adspool.BasePool basePool, ChildProtectionManager tagForChildProtectionManager, AdClock clock, GmsgScheduler adRequestInfoGmsgScheduler) {
        this.basePool = basePool;
        this.childProtectionManager = tagForChildProtectionManager;
        Flag flag = Flags.KEY_TRACKING;
        // The KEY_TRACKING flag is read once, at construction time.
        this.enabled = ((Boolean) adsconfig.AdsConfig.INSTANCE.flagStore.read(flag)).booleanValue();
        this.clock = clock;
        this.gmsgScheduler = adRequestInfoGmsgScheduler;
    }

    /**
     * The key has the form prefix.code.time, for example "ad.3.1700" becomes "ad.3.1700.x.2" when
     * label is "x", num is 2 and the suffix flag is on. The status suffix is appended only when
     * label is non-empty and num is non-null.
     */
    public static void addKey(KeyBuilder keyBuilder, String prefix, int code, long time, String label, Integer num) {
        String key = prefix + "." + code + "." + time;

        if (!TextUtils.isEmpty(label)) {
            key = adsstrings.TextConcat.concat(key, ".", label);
        }
        Flag flag = Flags.KEY_STATUS_SUFFIX;
        if (((Boolean) adsconfig.AdsConfig.INSTANCE.flagStore.read(flag)).booleanValue() && num != null && !TextUtils.isEmpty(label)) {
            key = key + "." + num;
        }
        keyBuilder.keys.add(key);
    }
}
