/*
 * Reacts to a tab tap: it stores the holder's current adapter position as the selected one,
 * reports that position and the tab to onTabSelected, and rebinds every row so the highlight
 * moves.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.enums.VideosTabEnum;

public final class TabClickListener implements View.OnClickListener {
   public final TabAdapter adapter;
   public final TabAdapter.TabViewHolder viewHolder;
   public final VideosTabEnum tab;
   public TabClickListener(TabAdapter adapter, TabAdapter.TabViewHolder holder, VideosTabEnum tab) {
      this.adapter = adapter;
      this.viewHolder = holder;
      this.tab = tab;
   }
   @Override
   public final void onClick(View view) {
      TabAdapter adapter = this.adapter;
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      RecyclerView.ViewHolder holder = this.viewHolder;
      Intrinsics.checkNotNullParameter(holder, "this$1");
      VideosTabEnum tab = this.tab;
      Intrinsics.checkNotNullParameter(tab, "$setting");
      // The position is read at click time rather than bind time, so it stays right if rows moved
      // after binding; it can be RecyclerView.NO_POSITION, which is -1, while the holder is
      // pending layout or detached.
      adapter.selectedPosition = holder.getAdapterPosition();
      Integer position = Integer.valueOf(holder.getAdapterPosition());
      adapter.onTabSelected.invoke(position, tab);
      adapter.notifyDataSetChanged();
   }
}
