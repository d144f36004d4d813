package databinding;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

/** View binding of layout_toolbar, the tabs' app bar with its native ad. */
public final class ToolbarBinding {
    public final AppBarLayout appBar;

    private ToolbarBinding(AppBarLayout appBar) {
        this.appBar = appBar;
    }

    public static ToolbarBinding bind(View view) {
        // Throws ClassCastException unless view is an AppBarLayout. A null view passes the cast
        // and is stored.
        return new ToolbarBinding((AppBarLayout) view);
    }
}
