package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.screen.callbacks.LocaleDoneAction;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.enums.LocaleEnum;

/**
 * Single-choice language list. A row shows as checked only when its code equals
 * selectedLanguageCode and hasSelection is true.
 */
public final class LocaleListAdapter extends RecyclerView.Adapter {
   public String selectedLanguageCode;
   public LocaleEnum selectedLocale;
   public boolean hasSelection;
   public final Activity activity;
   public final ArrayList<LocaleEnum> localeList;
   public final Function1<? super Boolean, Unit> onLocaleSelected;
   /**
    * With hasSelection false, no row is checked at first, even though the code starts as "en".
    */
   public LocaleListAdapter(Activity activity, ArrayList arrayList, boolean z, LocaleDoneAction localeDialog) {
      Intrinsics.checkNotNullParameter(activity, "context");
      this.activity = activity;
      this.localeList = arrayList;
      this.hasSelection = z;
      this.onLocaleSelected = localeDialog;
      // Default selection is English; a caller that wants another preset must overwrite both
      // fields.
      this.selectedLanguageCode = "en";
      this.selectedLocale = LocaleEnum.ENGLISH;
   }
   @Override
   public final int getItemCount() {
      return this.localeList.size();
   }
   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
      LocaleViewHolder localeViewHolder = (LocaleViewHolder) viewHolder;
      ArrayList<LocaleEnum> arrayList = this.localeList;
      Object obj = arrayList.get(i);
      Intrinsics.checkNotNullExpressionValue(obj, "localeList[position]");
      LocaleEnum localeEnum = (LocaleEnum) obj;
      localeViewHolder.titleView.setText(localeEnum.getTitle());
      // Subtitle is the second title in brackets, e.g. "(Deutsch)".
      localeViewHolder.subtitleView.setText("(" + localeEnum.getNativeTitle() + ")");
      localeViewHolder.iconView.setImageResource(localeEnum.getIcon());
      // Compares by code, not by enum identity, so two locales sharing a code would both show
      // checked.
      boolean a10 = Intrinsics.areEqual(localeEnum.getCode(), this.selectedLanguageCode);
      ImageView imageView = localeViewHolder.checkView;

      int resourceId;
      if (a10 && this.hasSelection) {
         imageView.setImageResource(R.drawable.ico_radio_s);
         resourceId = R.drawable.bg_selected_corner;
      }
      else {
         imageView.setImageResource(R.drawable.ico_radio_u);
         // Zero clears the background, so a recycled row that was selected loses its highlight.
         resourceId = 0;
      }
      localeViewHolder.containerView.setBackgroundResource(resourceId);

      // A new listener per bind keeps the click tied to the locale now shown in this recycled row.
      viewHolder.itemView.setOnClickListener(new LocaleClickListener(this, localeEnum));
   }
   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
      Intrinsics.checkNotNullParameter(viewGroup, "parent");
      LayoutInflater layoutInflater = this.activity.getLayoutInflater();
      View inflate = layoutInflater.inflate(R.layout.rv_language_item, viewGroup, false);
      // i always holds the id being checked, so the error names the first missing child.
      int i = R.id.ivCheck;
      if (((ImageView) inflate.findViewById(R.id.ivCheck)) != null) {
         i = R.id.ivIcon;
         if (((ImageView) inflate.findViewById(R.id.ivIcon)) != null) {
            i = R.id.llLocale;
            if (((LinearLayout) inflate.findViewById(R.id.llLocale)) != null) {
               i = R.id.tvTitle;
               if (((TextView) inflate.findViewById(R.id.tvTitle)) != null) {
                  i = R.id.tvTitle2;
                  if (((TextView) inflate.findViewById(R.id.tvTitle2)) != null) {
                     MaterialCardView _view = (MaterialCardView) inflate;
                     Intrinsics.checkNotNullExpressionValue(_view, "view.root");
                     return new LocaleViewHolder(_view);
                  }
               }
            }
         }
      }
      String s = "Missing required view with ID: ";
      s = s.concat(inflate.getResources().getResourceName(i));
      // Fails at creation rather than on first bind, naming the missing resource.
      throw new NullPointerException(s);
   }
   public final class LocaleViewHolder extends RecyclerView.ViewHolder {
      public final ImageView iconView;
      public final ImageView checkView;
      public final TextView titleView;
      public final TextView subtitleView;
      public final LinearLayout containerView;
      public LocaleViewHolder(MaterialCardView materialCardView) {
         super(materialCardView);
         View findViewById = materialCardView.findViewById(R.id.tvTitle);
         Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tvTitle)");
         this.titleView = (TextView) findViewById;
         View findViewById2 = materialCardView.findViewById(R.id.tvTitle2);
         Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tvTitle2)");
         this.subtitleView = (TextView) findViewById2;
         View findViewById3 = materialCardView.findViewById(R.id.ivIcon);
         Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.ivIcon)");
         this.iconView = (ImageView) findViewById3;
         View findViewById4 = materialCardView.findViewById(R.id.ivCheck);
         Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.ivCheck)");
         this.checkView = (ImageView) findViewById4;
         View findViewById5 = materialCardView.findViewById(R.id.llLocale);
         Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.llLocale)");
         this.containerView = (LinearLayout) findViewById5;
      }
   }
}
