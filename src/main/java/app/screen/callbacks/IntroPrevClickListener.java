/*
 * Back button for the intro pager. It moves from page 2 to 1 and from 1 to 0, and leaves page 0 or
 * any other index unchanged.
 */
package app.screen.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class IntroPrevClickListener implements View.OnClickListener {
    public final ViewPager viewPager;

    public IntroPrevClickListener(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public final void onClick(View view) {
        ViewPager viewPager = this.viewPager;
        Intrinsics.checkNotNullParameter(viewPager, "$viewpager");
        int currentItem = viewPager.getCurrentItem();
        // On page 0 neither branch matches, so the tap has no effect.
        if (currentItem != 1) {
            if (currentItem == 2) {
                viewPager.setCurrentItem(1);
            }
        } else {
            viewPager.setCurrentItem(0);
        }
    }
}
