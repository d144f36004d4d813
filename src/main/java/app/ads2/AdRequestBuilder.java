/*
 * Accumulates loader settings in a LoaderConfig and per-format listeners in a
 * FormatListenersBuilder through setter calls, which may come in any order. build() freezes the
 * listeners into FormatListeners, derives the format and template id lists from which listeners
 * were registered, and hands the context, component, config, listeners and ad listener to a new
 * NativeAdLoader. The ad size falls back to a default only at build time, when no size was
 * supplied.
 */
package app.ads2;

import android.content.Context;

import java.util.ArrayList;

public final class AdRequestBuilder extends client.LoaderBuilderBase {
    public final LoaderConfig config;
    public final FormatListenersBuilder formatsBuilder;
    public final AdComponent component;
    /**
     * Stays null unless setAdListener is called; build passes it along as is.
     */
    public client.AdListenerProxy adListener;
    public final Context context;

    public AdRequestBuilder(AdComponentImpl componentImpl, Context context, String adUnitId) {
        LoaderConfig loaderConfig = new LoaderConfig();
        this.config = loaderConfig;
        this.formatsBuilder = new FormatListenersBuilder();
        this.component = componentImpl;
        loaderConfig.adUnitId = adUnitId;
        this.context = context;
    }

    @Override
    public final void setInstallListener(InstallAdListener listener) {
        this.formatsBuilder.installListener = listener;
    }

    @Override
    public final void setAdListener(client.AdListenerProxy listener) {
        this.adListener = listener;
    }

    @Override
    public final void setManagerOptions(options.ManagerViewOptions viewOptions) {
        LoaderConfig loaderConfig = this.config;
        loaderConfig.managerOptions = viewOptions;
        // A null options object clears managerOptions but leaves manualImpressions and
        // optionsDelegate at their earlier values; setPublisherOptions also writes
        // manualImpressions, so the later non-null call of the two decides it.
        if (viewOptions != null) {
            loaderConfig.manualImpressions = viewOptions.manualImpressions;
            loaderConfig.optionsDelegate = viewOptions.delegate;
        }
    }

    @Override
    public final void setCorrelator(client.Correlator correlator) {
        this.config.correlator = correlator;
    }

    @Override
    public final void setMediaOptions(MediaOptions mediaOptions) {
        LoaderConfig loaderConfig = this.config;
        loaderConfig.mediaOptions = mediaOptions;
        // Every call also replaces videoOptions with a fixed parcel.
        loaderConfig.videoOptions = new client.VideoOptionsParcel(false, true, false);
    }

    @Override
    public final void setBannerListener(BannerAdListener listener, client.AdSizeParcel adSize) {
        this.formatsBuilder.bannerListener = listener;
        this.config.adSize = adSize;
    }

    @Override
    public final void setMediaListener(MediaAdListener listener) {
        this.formatsBuilder.mediaListener = listener;
    }

    @Override
    public final client.AdLoaderHandle build() {
        // The ids below are read from this frozen FormatListeners, not from the builder.
        FormatListeners formats = new FormatListeners(this.formatsBuilder);
        // Ids are added in a fixed order regardless of registration order: unified, install,
        // content, custom, media. For example, a unified listener plus one custom format gives
        // ["6", "3"].
        ArrayList formatIds = new ArrayList();
        if (formats.unifiedListener != null) {
            formatIds.add(Integer.toString(6));
        }
        if (formats.installListener != null) {
            formatIds.add(Integer.toString(1));
        }
        if (formats.contentListener != null) {
            formatIds.add(Integer.toString(2));
        }
        collection.IndexedMap customListeners = formats.customListeners;
        // Any number of custom formats contributes a single id; their own ids go to templateIds
        // instead.
        if (!customListeners.isEmpty()) {
            formatIds.add(Integer.toString(3));
        }
        if (formats.mediaListener != null) {
            formatIds.add(Integer.toString(7));
        }
        LoaderConfig loaderConfig = this.config;
        loaderConfig.formatIds = formatIds;
        ArrayList templateIds = new ArrayList(customListeners.count);
        // One template id per custom format, copied in the map's index order.
        for (int i = 0; i < customListeners.count; i++) {
            templateIds.add((String) customListeners.keyAt(i));
        }
        loaderConfig.templateIds = templateIds;
        // Null when setBannerListener was never called or was given a null size, since it is the
        // only setter that writes adSize.
        if (loaderConfig.adSize == null) {
            loaderConfig.adSize = client.AdSizeParcel.createDefault();
        }
        return new NativeAdLoader(this.context, this.component, this.config, formats, this.adListener);
    }

    @Override
    public final void setPublisherOptions(options.PublisherViewOptions viewOptions) {
        LoaderConfig loaderConfig = this.config;
        loaderConfig.publisherOptions = viewOptions;
        if (viewOptions != null) {
            loaderConfig.manualImpressions = viewOptions.manualImpressions;
        }
    }

    @Override
    public final void addCustomFormat(String formatId, CustomAdListener listener, CustomClickListener clickListener) {
        FormatListenersBuilder builder = this.formatsBuilder;
        builder.customListeners.put(formatId, listener);
        // A null click listener leaves customClickListeners unchanged for this format id.
        if (clickListener != null) {
            builder.customClickListeners.put(formatId, clickListener);
        }
    }

    @Override
    public final void setNativeOptions(NativeOptions nativeOptions) {
        this.config.nativeOptions = nativeOptions;
    }

    @Override
    public final void setContentListener(ContentAdListener listener) {
        this.formatsBuilder.contentListener = listener;
    }

    @Override
    public final void setUnifiedListener(UnifiedAdListener listener) {
        this.formatsBuilder.unifiedListener = listener;
    }
}
