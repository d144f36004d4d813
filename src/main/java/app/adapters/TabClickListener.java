package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import runtime.Checks;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.enums.VideosTabEnum;

/**
 * Click handler for one tab; it selects the holder's current position, notifies the owner, then
 * redraws all tabs.
 */
public final class TabClickListener implements View.OnClickListener {
   public final TabAdapter adapter;
   public final TabAdapter.TabViewHolder viewHolder;
   public final VideosTabEnum tab;
   public TabClickListener(TabAdapter tabAdapter, TabAdapter.TabViewHolder tabViewHolder, VideosTabEnum videosTabEnum) {
      this.adapter = tabAdapter;
      this.viewHolder = tabViewHolder;
      this.tab = videosTabEnum;
   }
   @Override
   public final void onClick(View view2) {
      TabAdapter tabAdapter = this.adapter;
      Checks.checkNotNullParameter("this$0", tabAdapter);
      RecyclerView.ViewHolder tabViewHolder = this.viewHolder;
      Checks.checkNotNullParameter("this$1", tabViewHolder);
      VideosTabEnum videosTabEnum = this.tab;
      Checks.checkNotNullParameter("$setting", videosTabEnum);
      // Reads the position at click time from the holder, not from bind time, so it stays right
      // after items move.
      tabAdapter.selectedPosition = tabViewHolder.c();
      Integer valueOf = Integer.valueOf(tabViewHolder.c());
      // The owner hears the new tab before the redraw shows it as selected.
      tabAdapter.onTabSelected.invoke(valueOf, videosTabEnum);
      tabAdapter.notifyDataSetChanged();
   }
}
