package app.adapters;

import text.TextUtil;

import fragments.FragmentManager;
import fragments.FragmentPagerAdapter;

import fragments.HostFragment;

import ui.lastscreen.FoldersFragment;
import ui.lastscreen.RecentVideosFragment;
import ui.lastscreen.VideosFragment;

/**
 * Fixed three-tab pager; the tab order is recent videos, all videos, then folders.
 */
public final class HomePagerAdapter extends FragmentPagerAdapter {
    public HomePagerAdapter(FragmentManager fragmentManager) {
        // The behavior flag 1 lets only the visible fragment reach the resumed state.
        super(fragmentManager, 1);
    }

    @Override
    public final int getCount() {
        return 3;
    }

    @Override
    public final HostFragment getItem(int position) {
        HostFragment fragment;
        if (position != 0) {
            if (position != 1) {
                // Only positions 0 to 2 are valid, matching getCount; any other position throws.
                if (position != 2)
                    throw new IllegalArgumentException(TextUtil.concat("Invalid position: ", position));
                fragment = new FoldersFragment();
            } else
                fragment = new VideosFragment();
        } else
            fragment = new RecentVideosFragment();
        return fragment;
    }
}
