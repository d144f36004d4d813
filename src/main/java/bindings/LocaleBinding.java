/*
 * Holds the language screen's views: a close icon, a done icon, a loading spinner, the language
 * list and the title, under a relative-layout root. The constructor stores each reference as
 * given.
 */
package bindings;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of screen_locale: the views LocaleScreen looks up, held together.
 */
public final class LocaleBinding {
    public final RelativeLayout root;
    public final ImageView ivClose;
    public final ImageView ivDone;
    public final ProgressBar pbLoading;
    public final RecyclerView rvLanguage;
    public final TextView tvTitle;

    /**
     * Takes views that were already looked up; nothing here checks them for null.
     */
    public LocaleBinding(RelativeLayout root, ImageView ivClose, ImageView ivDone, ProgressBar pbLoading, RecyclerView rvLanguage, TextView tvTitle) {
        this.root = root;
        this.ivClose = ivClose;
        this.ivDone = ivDone;
        this.pbLoading = pbLoading;
        this.rvLanguage = rvLanguage;
        this.tvTitle = tvTitle;
    }
}
