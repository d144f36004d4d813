package app.adapters;

import fragment.FragmentManager;
import fragment.FragmentPagerAdapter;
import fragment.HostFragment;

import java.util.ArrayList;
import java.util.List;

import lang.TabItem;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.enums.VideosTabEnum;

/**
 * Pager over (tab, fragment) pairs; page order follows list order.
 */
public final class VideosTabPagerAdapter extends FragmentPagerAdapter {
   public List<? extends TabItem<? extends VideosTabEnum, ? extends HostFragment>> tabs = new ArrayList<>();
   /**
    * Behavior mode 0 is passed to the base adapter; the tabs list is kept as given, not copied.
    */
   public VideosTabPagerAdapter(FragmentManager fm, ArrayList tabs) {
      super(fm, 0);
      this.tabs = tabs;
   }
   @Override
   public final int getCount() {
      return this.tabs.size();
   }
   @Override
   public final HostFragment getItem(int position) {
      // Returns the fragment held in the pair, so the same instance is reused for a position.
      return this.tabs.get(position).second;
   }
}
