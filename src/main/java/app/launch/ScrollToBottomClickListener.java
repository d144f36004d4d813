/*
 * On click, smoothly scrolls the wrapped NestedScrollView to the height of its first child,
 * bringing the end of the content into view. Errors such as a missing child are printed and
 * ignored.
 */
package app.launch;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public final class ScrollToBottomClickListener implements View.OnClickListener {
    public final NestedScrollView scrollView;

    public ScrollToBottomClickListener(NestedScrollView nestedScrollView) {
        this.scrollView = nestedScrollView;
    }

    @Override
    public final void onClick(View view) {
        try {
            View child = scrollView.getChildAt(0);
            scrollView.smoothScrollTo(0, child.getHeight());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
