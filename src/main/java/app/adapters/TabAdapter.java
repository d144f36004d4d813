package app.adapters;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function2;

import app.helpers.ViewVisibilityUtils;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.screen.callbacks.VideoTabSelector;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.enums.VideosTabEnum;

/**
 * Tab strip where exactly one position, selectedPosition, is highlighted; it starts at 0, the
 * first tab.
 */
public final class TabAdapter extends RecyclerView.Adapter {
   public int selectedPosition;
   public final Activity activity;
   public final VideosTabEnum[] tabs;
   public final Function2<? super Integer, ? super VideosTabEnum, Unit> onTabSelected;
   public TabAdapter(Activity activity, VideosTabEnum[] tabArray, VideoTabSelector onTabSelected) {
      Intrinsics.checkNotNullParameter(activity, "context");
      Intrinsics.checkNotNullParameter(tabArray, "listTabs");
      this.activity = activity;
      this.tabs = tabArray;
      this.onTabSelected = onTabSelected;
   }
   @Override
   public final int getItemCount() {
      return this.tabs.length;
   }
   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
      TabViewHolder tabViewHolder = (TabViewHolder) viewHolder;
      VideosTabEnum videosTabEnum = this.tabs[i];
      Intrinsics.checkNotNullParameter(videosTabEnum, "setting");
      TabAdapter tabAdapter = this;
      // Compares with the holder's current position rather than i.
      if (tabAdapter.selectedPosition == tabViewHolder.getAdapterPosition()) {
         tabViewHolder.titleView.setTextColor(tabAdapter.activity.getColor(R.color.btn_color));

         Handler handler = ViewVisibilityUtils.handler;
         View view = tabViewHolder.selectedBorderView;
         Intrinsics.checkNotNullParameter(view, "<this>");
         // 0 is View.VISIBLE; it shows the selected border directly.
         view.setVisibility(0);
      }
      else {
         tabViewHolder.titleView.setTextColor(tabAdapter.activity.getColor(R.color.text_unselected));

         // Both branches set color and border, so recycled rows never keep stale highlight state.
         ViewVisibilityUtils.hide(tabViewHolder.selectedBorderView);
      }

      tabViewHolder.titleView.setText(tabAdapter.activity.getString(videosTabEnum.getTitleRes()));
      // The listener captures the holder so it can read its live position on click.
      viewHolder.itemView.setOnClickListener(new TabClickListener(tabAdapter, tabViewHolder, videosTabEnum));
   }
   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
      Intrinsics.checkNotNullParameter(viewGroup, "parent");
      LayoutInflater layoutInflater = this.activity.getLayoutInflater();
      View inflate = layoutInflater.inflate(R.layout.rv_bottom_features_item, viewGroup, false);
      int i = R.id.borderSelected;
      if (ViewBindings.findChildViewById(inflate, R.id.borderSelected) != null) {
         i = R.id.borderUnselected;
         if (ViewBindings.findChildViewById(inflate, R.id.borderUnselected) != null) {
            MaterialCardView _view = (MaterialCardView) inflate;
            i = R.id.tvTitle;
            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle)) != null) {
               Intrinsics.checkNotNullExpressionValue(_view, "view.root");
               return new TabViewHolder(_view);
            }
         }
      }
      String s = "Missing required view with ID: ";
      s = s.concat(inflate.getResources().getResourceName(i));
      throw new NullPointerException(s);
   }
   public final class TabViewHolder extends RecyclerView.ViewHolder {
      public final View selectedBorderView;
      public final View unselectedBorderView;
      public final TextView titleView;
      public TabViewHolder(MaterialCardView cardView) {
         super(cardView);
         View findViewById = cardView.findViewById(R.id.tvTitle);
         Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tvTitle)");
         this.titleView = (TextView) findViewById;
         View findViewById2 = cardView.findViewById(R.id.cardMain);
         Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.cardMain)");
         // Looked up and null-checked only, so a layout without cardMain fails here.
         MaterialCardView materialCardView = (MaterialCardView) findViewById2;
         View findViewById3 = cardView.findViewById(R.id.borderSelected);
         Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.borderSelected)");
         this.selectedBorderView = findViewById3;
         View findViewById4 = cardView.findViewById(R.id.borderUnselected);
         Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.borderUnselected)");
         this.unselectedBorderView = findViewById4;
      }
   }
}
