/*
 * Shows the available locales as tappable rows, with a filled radio icon and a highlighted
 * background on the chosen row. The adapter holds the selection state: a code, a locale and a
 * hasSelection flag. Every bind reads that state, while the LocaleClickListener attached to each
 * row writes it, calls notifyDataSetChanged so all rows are rebound, and fires onLocaleSelected.
 * Until a row is tapped, the selection defaults to English with code "en". No row is highlighted
 * unless hasSelection was passed as true.
 */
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

public final class LocaleListAdapter extends RecyclerView.Adapter {
   /**
    * This is compared with LocaleEnum.getCode() in onBindViewHolder, so this string, not
    * selectedLocale, decides which row is marked.
    */
   public String selectedLanguageCode;
   public LocaleEnum selectedLocale;
   /**
    * When this is false, no row is drawn as selected, even one whose code equals
    * selectedLanguageCode; any row tap sets it to true.
    */
   public boolean hasSelection;
   public final Activity activity;
   /**
    * The caller's list is stored as given, not copied, so its size and order define the rows.
    */
   public final ArrayList<LocaleEnum> localeList;
   public final Function1<? super Boolean, Unit> onLocaleSelected;
   /**
    * The raw list must hold only LocaleEnum values, because onBindViewHolder casts each item and
    * throws ClassCastException on anything else.
    */
   public LocaleListAdapter(Activity activity, ArrayList locales, boolean hasSelection, LocaleDoneAction onLocaleSelected) {
      Intrinsics.checkNotNullParameter(activity, "context");
      this.activity = activity;
      this.localeList = locales;
      this.hasSelection = hasSelection;
      this.onLocaleSelected = onLocaleSelected;
      this.selectedLanguageCode = "en";
      this.selectedLocale = LocaleEnum.ENGLISH;
   }
   @Override
   public final int getItemCount() {
      return this.localeList.size();
   }
   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      LocaleViewHolder localeViewHolder = (LocaleViewHolder) viewHolder;
      Object item = localeList.get(position);
      Intrinsics.checkNotNullExpressionValue(item, "localeList[position]");
      LocaleEnum localeEnum = (LocaleEnum) item;
      localeViewHolder.titleView.setText(localeEnum.getTitle());
      localeViewHolder.subtitleView.setText("(" + localeEnum.getNativeTitle() + ")");
      localeViewHolder.iconView.setImageResource(localeEnum.getIcon());
      // Example: with selectedLanguageCode "fr" and hasSelection true, the row whose code is "fr"
      // gets the filled radio and the selected background; every other row, English included, gets
      // the empty radio.
      boolean codeMatches = Intrinsics.areEqual(localeEnum.getCode(), this.selectedLanguageCode);
      ImageView checkView = localeViewHolder.checkView;

      int resourceId;
      if (codeMatches && this.hasSelection) {
         checkView.setImageResource(R.drawable.ico_radio_s);
         resourceId = R.drawable.bg_selected_corner;
      }
      else {
         checkView.setImageResource(R.drawable.ico_radio_u);
         // A background resource of 0 clears the background, which matters because a recycled
         // holder may still carry the highlight from an earlier row.
         resourceId = 0;
      }
      localeViewHolder.containerView.setBackgroundResource(resourceId);

      // A new listener is attached on every bind, so a recycled row view always reports the locale
      // it currently shows.
      viewHolder.itemView.setOnClickListener(new LocaleClickListener(this, localeEnum));
   }
   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
      Intrinsics.checkNotNullParameter(viewGroup, "parent");
      LayoutInflater layoutInflater = this.activity.getLayoutInflater();
      // attachToRoot is false so that RecyclerView adds the row itself; the parent is still passed
      // so the row's layout params are resolved.
      View itemView = layoutInflater.inflate(R.layout.rv_language_item, viewGroup, false);
      // missingId always holds the id being checked, so the error names the first missing child.
      int missingId = R.id.ivCheck;
      if (((ImageView) itemView.findViewById(R.id.ivCheck)) != null) {
         missingId = R.id.ivIcon;
         if (((ImageView) itemView.findViewById(R.id.ivIcon)) != null) {
            missingId = R.id.llLocale;
            if (((LinearLayout) itemView.findViewById(R.id.llLocale)) != null) {
               missingId = R.id.tvTitle;
               if (((TextView) itemView.findViewById(R.id.tvTitle)) != null) {
                  missingId = R.id.tvTitle2;
                  if (((TextView) itemView.findViewById(R.id.tvTitle2)) != null) {
                     MaterialCardView root = (MaterialCardView) itemView;
                     Intrinsics.checkNotNullExpressionValue(root, "view.root");
                     return new LocaleViewHolder(root);
                  }
               }
            }
         }
      }
      // This is reached only when one of the five lookups returned null; getResourceName turns the
      // id into its resource name for the message.
      String message = "Missing required view with ID: ";
      message = message.concat(itemView.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }
   /**
    * Caches the five child views of one locale row so that binding does not search the view tree
    * each time.
    */
   public final class LocaleViewHolder extends RecyclerView.ViewHolder {
      public final ImageView iconView;
      public final ImageView checkView;
      public final TextView titleView;
      public final TextView subtitleView;
      public final LinearLayout containerView;
      public LocaleViewHolder(MaterialCardView materialCardView) {
         super(materialCardView);
         View titleFound = materialCardView.findViewById(R.id.tvTitle);
         Intrinsics.checkNotNullExpressionValue(titleFound, "itemView.findViewById(R.id.tvTitle)");
         this.titleView = (TextView) titleFound;
         View subtitleFound = materialCardView.findViewById(R.id.tvTitle2);
         Intrinsics.checkNotNullExpressionValue(subtitleFound, "itemView.findViewById(R.id.tvTitle2)");
         this.subtitleView = (TextView) subtitleFound;
         View iconFound = materialCardView.findViewById(R.id.ivIcon);
         Intrinsics.checkNotNullExpressionValue(iconFound, "itemView.findViewById(R.id.ivIcon)");
         this.iconView = (ImageView) iconFound;
         View checkFound = materialCardView.findViewById(R.id.ivCheck);
         Intrinsics.checkNotNullExpressionValue(checkFound, "itemView.findViewById(R.id.ivCheck)");
         this.checkView = (ImageView) checkFound;
         View containerFound = materialCardView.findViewById(R.id.llLocale);
         Intrinsics.checkNotNullExpressionValue(containerFound, "itemView.findViewById(R.id.llLocale)");
         this.containerView = (LinearLayout) containerFound;
      }
   }
}
