/*
 * Draws a row of video tabs. The tab at selectedPosition gets the accent text color and a visible
 * selected border, and the other tabs get the unselected color with that border hidden. On each
 * bind, a TabClickListener is attached; on a tap it updates selectedPosition, passes the new
 * position and the tab to onTabSelected, and asks for a full rebind so the highlight moves.
 * selectedPosition starts at 0, so the first tab is highlighted before any tap.
 */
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

public final class TabAdapter extends RecyclerView.Adapter {
   /**
    * Adapter position of the highlighted tab, 0 by default; TabClickListener writes it on each
    * tap.
    */
   public int selectedPosition;
   public final Activity activity;
   /**
    * The array is stored as given; its length is the item count and its order is the display
    * order.
    */
   public final VideosTabEnum[] tabs;
   /**
    * Receives the tapped position and tab before the adapter rebinds.
    */
   public final Function2<? super Integer, ? super VideosTabEnum, Unit> onTabSelected;
   public TabAdapter(Activity activity, VideosTabEnum[] tabs, VideoTabSelector onTabSelected) {
      Intrinsics.checkNotNullParameter(activity, "context");
      Intrinsics.checkNotNullParameter(tabs, "listTabs");
      this.activity = activity;
      this.tabs = tabs;
      this.onTabSelected = onTabSelected;
   }
   @Override
   public final int getItemCount() {
      return this.tabs.length;
   }
   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int boundPosition) {
      TabViewHolder tabViewHolder = (TabViewHolder) viewHolder;
      VideosTabEnum tab = this.tabs[boundPosition];
      Intrinsics.checkNotNullParameter(tab, "setting");
      TabAdapter tabAdapter = this;
      // Compares with the holder's current position rather than boundPosition.
      if (tabAdapter.selectedPosition == tabViewHolder.getAdapterPosition()) {
         // Example: with selectedPosition 2, the holder at adapter position 2 gets the btn_color
         // text and a visible border, while the holders at 0 and 1 take the else branch.
         tabViewHolder.titleView.setTextColor(tabAdapter.activity.getColor(R.color.btn_color));

         Handler handler = ViewVisibilityUtils.handler;
         View view = tabViewHolder.selectedBorderView;
         Intrinsics.checkNotNullParameter(view, "<this>");
         // The border is shown directly here, while the other branch hides it through
         // ViewVisibilityUtils.hide; both branches are needed because holders are reused across
         // positions.
         view.setVisibility(View.VISIBLE);
      }
      else {
         tabViewHolder.titleView.setTextColor(tabAdapter.activity.getColor(R.color.text_unselected));

         ViewVisibilityUtils.hide(tabViewHolder.selectedBorderView);
      }

      // The title comes from a string resource id on the enum, so it is resolved against the
      // activity's current configuration.
      tabViewHolder.titleView.setText(tabAdapter.activity.getString(tab.getTitleRes()));
      // The listener is replaced on each bind so that it carries the tab now shown in this
      // recycled holder.
      viewHolder.itemView.setOnClickListener(new TabClickListener(tabAdapter, tabViewHolder, tab));
   }
   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
      Intrinsics.checkNotNullParameter(viewGroup, "parent");
      LayoutInflater layoutInflater = this.activity.getLayoutInflater();
      // A missing border or title fails here with its resource name, before the holder is built.
      View itemView = layoutInflater.inflate(R.layout.rv_bottom_features_item, viewGroup, false);
      int missingId = R.id.borderSelected;
      if (ViewBindings.findChildViewById(itemView, R.id.borderSelected) != null) {
         missingId = R.id.borderUnselected;
         if (ViewBindings.findChildViewById(itemView, R.id.borderUnselected) != null) {
            // The inflated root must be a MaterialCardView, or this cast throws
            // ClassCastException.
            MaterialCardView root = (MaterialCardView) itemView;
            missingId = R.id.tvTitle;
            if (((TextView) ViewBindings.findChildViewById(itemView, R.id.tvTitle)) != null) {
               Intrinsics.checkNotNullExpressionValue(root, "view.root");
               return new TabViewHolder(root);
            }
         }
      }
      String message = "Missing required view with ID: ";
      message = message.concat(itemView.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }
   /**
    * Holds the title and border views of one tab; onBindViewHolder reads the title and the
    * selected border.
    */
   public final class TabViewHolder extends RecyclerView.ViewHolder {
      public final View selectedBorderView;
      public final View unselectedBorderView;
      public final TextView titleView;
      public TabViewHolder(MaterialCardView cardView) {
         super(cardView);
         View titleFound = cardView.findViewById(R.id.tvTitle);
         Intrinsics.checkNotNullExpressionValue(titleFound, "itemView.findViewById(R.id.tvTitle)");
         this.titleView = (TextView) titleFound;
         View cardFound = cardView.findViewById(R.id.cardMain);
         Intrinsics.checkNotNullExpressionValue(cardFound, "itemView.findViewById(R.id.cardMain)");
         MaterialCardView cardMain = (MaterialCardView) cardFound;
         View selectedBorderFound = cardView.findViewById(R.id.borderSelected);
         Intrinsics.checkNotNullExpressionValue(selectedBorderFound, "itemView.findViewById(R.id.borderSelected)");
         this.selectedBorderView = selectedBorderFound;
         View unselectedBorderFound = cardView.findViewById(R.id.borderUnselected);
         Intrinsics.checkNotNullExpressionValue(unselectedBorderFound, "itemView.findViewById(R.id.borderUnselected)");
         this.unselectedBorderView = unselectedBorderFound;
      }
   }
}
