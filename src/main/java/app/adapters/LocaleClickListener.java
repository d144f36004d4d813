/*
 * Handles a tap on one locale row: it stores that row's locale as the adapter's selection, rebinds
 * every row so that only the matching row shows as checked, and then reports the change through
 * the adapter's callback with true.
 */
package app.adapters;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.enums.LocaleEnum;

public final class LocaleClickListener implements View.OnClickListener {
   public final LocaleListAdapter adapter;
   public final LocaleEnum localeEnum;
   public LocaleClickListener(LocaleListAdapter adapter, LocaleEnum localeEnum) {
      this.adapter = adapter;
      this.localeEnum = localeEnum;
   }
   @Override
   public final void onClick(View view) {
      LocaleListAdapter adapter = this.adapter;
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      LocaleEnum localeEnum = this.localeEnum;
      Intrinsics.checkNotNullParameter(localeEnum, "$localeEnum");
      // The locale and its code are written together, because onBindViewHolder decides the checked
      // row by comparing codes.
      adapter.selectedLocale = localeEnum;
      adapter.selectedLanguageCode = localeEnum.getCode();
      adapter.hasSelection = true;
      adapter.notifyDataSetChanged();
      adapter.onLocaleSelected.invoke(Boolean.TRUE);
   }
}
