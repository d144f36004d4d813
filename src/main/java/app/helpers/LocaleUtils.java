/*
 * Reads the user's language settings from one SharedPreferences file: getLocale maps the stored
 * language name to a LocaleEnum, and getLanguageCode returns the stored code string. Both go
 * through getPreferences, so they always read the same file. The name and the code sit under
 * separate keys, and nothing here derives one from the other.
 */
package app.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.enums.LocaleEnum;

public final class LocaleUtils {
    public static final LocaleEnum getLocale(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // A missing key yields the default "ENGLISH"; String.valueOf turns a null result into the
        // text "null", which matches no case and gives ENGLISH.
        String languageName = String.valueOf(getPreferences(context).getString("language_name", "ENGLISH"));
        // The switch dispatches on String.hashCode of the name and each case confirms with equals,
        // so a different string sharing a hash falls through to break. Matching is exact and
        // case-sensitive: "french" matches no case and yields ENGLISH.
        switch (languageName.hashCode()) {
            case -2072311548:
                if (languageName.equals("KOREAN")) {
                    return LocaleEnum.KOREAN;
                }
                break;
            case -2021434509:
                if (languageName.equals("RUSSIAN")) {
                    return LocaleEnum.RUSSIAN;
                }
                break;
            case -1464494112:
                if (languageName.equals("ITALIAN")) {
                    return LocaleEnum.ITALIAN;
                }
                break;
            case -1293848364:
                if (languageName.equals("SPANISH")) {
                    return LocaleEnum.SPANISH;
                }
                break;
            case -885774768:
                // A match here does nothing and leaves the switch, reaching the ENGLISH return
                // below like any unmatched name.
                if (languageName.equals("ENGLISH")) {
                }
                break;
            case -247588444:
                if (languageName.equals("TURKISH")) {
                    return LocaleEnum.TURKISH;
                }
                break;
            case 68745394:
                if (languageName.equals("HINDI")) {
                    return LocaleEnum.HINDI;
                }
                break;
            case 70355942:
                if (languageName.equals("JAPAN")) {
                    return LocaleEnum.JAPAN;
                }
                break;
            case 1172135704:
                if (languageName.equals("VIETNAM")) {
                    return LocaleEnum.VIETNAM;
                }
                break;
            case 1236562858:
                if (languageName.equals("INDONESIAN")) {
                    return LocaleEnum.INDONESIAN;
                }
                break;
            case 1322880565:
                if (languageName.equals("PORTUGUESE")) {
                    return LocaleEnum.PORTUGUESE;
                }
                break;
            case 2081901978:
                if (languageName.equals("FRENCH")) {
                    return LocaleEnum.FRENCH;
                }
                break;
            case 2098911622:
                if (languageName.equals("GERMAN")) {
                    return LocaleEnum.GERMAN;
                }
        }

        // Fallback for every name not matched above, including an empty or unknown one.
        return LocaleEnum.ENGLISH;
    }

    public static final String getLanguageCode(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Returns "en" when no code has been stored.
        return String.valueOf(getPreferences(context).getString("language_code", "en"));
    }

    public static final SharedPreferences getPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Opened with MODE_MULTI_PROCESS under a fixed file name that both getters depend on.
        SharedPreferences sharedPreferences = context.getSharedPreferences("video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer"
                , Context.MODE_MULTI_PROCESS);

        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(PRE\u2026ntext.MODE_MULTI_PROCESS)");
        return sharedPreferences;
    }
}
