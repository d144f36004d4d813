package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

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
      Intrinsics.checkNotNullParameter(tabAdapter, "this$0");
      RecyclerView.ViewHolder tabViewHolder = this.viewHolder;
      Intrinsics.checkNotNullParameter(tabViewHolder, "this$1");
      VideosTabEnum videosTabEnum = this.tab;
      Intrinsics.checkNotNullParameter(videosTabEnum, "$setting");
      // Reads the position at click time from the holder, not from bind time, so it stays right
      // after items move.
      tabAdapter.selectedPosition = tabViewHolder.getAdapterPosition();
      Integer valueOf = Integer.valueOf(tabViewHolder.getAdapterPosition());
      // The owner hears the new tab before the redraw shows it as selected.
      tabAdapter.onTabSelected.invoke(valueOf, videosTabEnum);
      tabAdapter.notifyDataSetChanged();
   }
}
