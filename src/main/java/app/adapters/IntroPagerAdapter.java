/*
 * Supplies the intro screen's pages to a ViewPager, creating a new fragment each time the pager
 * asks for a position.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import ui.lastscreen.IntroFragmentOne;
import ui.lastscreen.IntroFragmentThree;
import ui.lastscreen.IntroFragmentTwo;

/**
 * The intro's fixed three-page pager: intro pages one, two and three.
 */
public final class IntroPagerAdapter extends FragmentPagerAdapter {
    public IntroPagerAdapter(FragmentManager fragmentManager) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, pages that are not on screen are held at the
        // STARTED state, so only the visible page reaches onResume.
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public final int getCount() {
        return 3;
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment fragment;
        // Positions 0, 1 and 2 map to pages one, two and three; any other position throws, which
        // matches the count of 3 returned by getCount.
        if (position != 0) {
            if (position != 1) {
                if (position != 2)
                    throw new IllegalArgumentException("Invalid position: " + position);
                fragment = new IntroFragmentThree();
            } else
                fragment = new IntroFragmentTwo();
        } else
            fragment = new IntroFragmentOne();
        return fragment;
    }
}
