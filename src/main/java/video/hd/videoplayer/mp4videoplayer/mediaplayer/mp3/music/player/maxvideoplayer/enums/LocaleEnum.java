/*
 * Lists thirteen languages, each pairing an English name, the language's own name, a drawable and
 * a language code.
 */
package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.enums;

import kotlin.jvm.internal.Intrinsics;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;

public enum LocaleEnum {
    /**
     * The argument order is English title, native title, icon resource, then the two-letter code
     * that getCode returns.
     */
    ENGLISH("English", "English", R.drawable.locale_english, "en"),
    HINDI("Hindi", "हिंदी", R.drawable.locale_india, "hi"),
    FRENCH("French", "Français", R.drawable.locale_french, "fr"),
    RUSSIAN("Russian", "Русский", R.drawable.locale_russian, "ru"),
    PORTUGUESE("Portuguese", "Português", R.drawable.locale_portuguese, "pt"),
    JAPAN("Japanese", "日本", R.drawable.locale_japan, "ja"),
    GERMAN("German", "Deutsch", R.drawable.locale_german, "de"),
    ITALIAN("Italian", "Italiana", R.drawable.locale_italian, "it"),
    TURKISH("Turkish", "Türkçe", R.drawable.locale_turkish, "tr"),
    SPANISH("Spanish", "Español", R.drawable.locale_spanish, "es"),
    INDONESIAN("Indonesian", "bahasa Indonesia", R.drawable.locale_indonesia, "in"),
    KOREAN("Korean", "한국인", R.drawable.locale_korean, "ko"),
    VIETNAM("Vietnamese", "Việt Nam", R.drawable.locale_vietnam, "vi");

    /**
     * The fields are not final and the setters below change them, so a change made through any
     * constant is seen by every user of that constant for the rest of the process.
     */
    private String title;

    private String nativeTitle;

    private int icon;

    private String code;

    LocaleEnum(String title, String nativeTitle, int icon, String code) {
        this.title = title;
        this.nativeTitle = nativeTitle;
        this.icon = icon;
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getNativeTitle() {
        return this.nativeTitle;
    }

    /**
     * A null argument throws NullPointerException from Kotlin's parameter check; setTitle and
     * setNativeTitle behave the same way, while setIcon accepts any int.
     */
    public final void setCode(String code) {
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }

    public final void setIcon(int icon) {
        this.icon = icon;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setNativeTitle(String nativeTitle) {
        Intrinsics.checkNotNullParameter(nativeTitle, "<set-?>");
        this.nativeTitle = nativeTitle;
    }
}
