/*
 * Supplies one page for each entry in a list of tab-and-fragment pairs, returning the pair's
 * fragment for each position.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.enums.VideosTabEnum;

public final class VideosTabPagerAdapter extends FragmentPagerAdapter {
   public List<? extends Pair<? extends VideosTabEnum, ? extends Fragment>> tabs = new ArrayList<>();
   public VideosTabPagerAdapter(FragmentManager fm, ArrayList tabs) {
      // With BEHAVIOR_SET_USER_VISIBLE_HINT, pages learn their visibility through
      // setUserVisibleHint calls instead of having their lifecycle capped at STARTED.
      super(fm, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
      this.tabs = tabs;
   }
   @Override
   public final int getCount() {
      return this.tabs.size();
   }
   @Override
   public final Fragment getItem(int position) {
      return this.tabs.get(position).getSecond();
   }
}
