/*
 * Immutable ad configuration built once from an AdConfigBuilder, whose fields are copied or
 * derived in the constructor. The request parcel is rebuilt to fold in the builder's
 * manual-impressions switch and a normalized HTTP timeout, and native options get a default
 * whenever images are set. Afterwards the object resolves the delay-banner-rendering listener from
 * the publisher or ad-manager options binders, and checks the ad unit id against a pattern from
 * client flags.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

import java.util.ArrayList;

public final class AdResponseData {
    public final String adUnitId;
    public final app.client.AdRequestParcel adRequest;
    public final app.client.AdSizeParcel adSize;
    public final app.client.MetadataParcel adMetadata;
    public final ArrayList images;
    public final ArrayList customTemplates;
    public final NativeOptionsParcel nativeAd;
    public final app.client.VideoOptionsParcel videoOptions;
    public final app.client.AdInfoParcel adInfo;
    public final app.client.ResponseInfoParcel responseInfo;
    public final OwnerInfo ownerInfo;
    public final int orientation;
    public final boolean isUnderage;
    public final boolean isTest;
    public final app.formats.PublisherOptions nativeListener;
    public final app.formats.AdManagerOptions adHandler;
    public final RequestSignals signals;
    public final RenderHook hook;

    public AdResponseData(AdConfigBuilder request) {
        this.adSize = request.adSize;
        this.adUnitId = request.adUnitId;
        this.responseInfo = request.responseInfo;
        // The copy keeps every field of the source parcel except two: manual impressions is on if
        // either the parcel or the builder enables it, and httpTimeout passes through
        // ValueUtils.normalize.
        app.client.AdRequestParcel source = request.request;
        this.adRequest = new app.client.AdRequestParcel(source.versionCode, source.birthday, source.extras,
                source.gender, source.keywords, source.isTestDevice, source.childDirectedTag,
                source.manualImpressionsEnabled || request.manualImpressionsEnabled, source.publisherProvidedId,
                source.searchParams, source.location, source.contentUrl, source.networkExtras,
                source.customTargeting, source.categoryExclusions, source.requestAgent, source.requestPackage,
                source.designedForFamilies, source.adData, source.underAgeTag, source.maxContentRating,
                source.neighboringUrls, app.internal.ValueUtils.normalize(source.httpTimeout),
                request.request.adString);
        // Falls back to the native options' metadata; with both absent the result is null.
        this.adMetadata = request.adMetadata != null ? request.adMetadata : request.nativeAd != null ? request.nativeAd.metadata : null;
        this.images = request.images;
        this.customTemplates = request.customTemplates;
        NativeOptionsParcel nativeAd = null;
        // Native options are kept only when images is non-null, otherwise nativeAd is null even if
        // the builder had some; with images set but no builder options, a default NativeOptions
        // built from an empty builder is used.
        if (this.images != null) {
            nativeAd = request.nativeAd;
            if (nativeAd == null) {
                app.formats.NativeOptions.Builder builder = new app.formats.NativeOptions.Builder();
                app.formats.NativeOptions options = new app.formats.NativeOptions(builder);
                nativeAd = new NativeOptionsParcel(options);
            }
        }
        this.nativeAd = nativeAd;
        this.videoOptions = request.videoOptions;
        this.orientation = request.orientation;
        this.adHandler = request.adHandler;
        this.nativeListener = request.nativeListener;
        this.adInfo = request.adInfo;
        this.hook = request.hook;
        OwnerInfoBuilder ownerInfo = request.ownerInfo;
        this.ownerInfo = new OwnerInfo(ownerInfo);
        this.isUnderage = request.isUnderage;
        this.signals = request.signals;
        this.isTest = request.isTest;
    }

    /**
     * Publisher options take precedence: when nativeListener is set, adHandler is never consulted,
     * and a null publisher binder yields null. A binder is resolved to its local
     * DelayRenderingListener when the query finds one, and wrapped in DelayRenderingListenerProxy
     * otherwise.
     */
    public final DelayRenderingListener getShouldDelayBannerRendering() {
        DelayRenderingListener listener = null; // IShouldDelayBannerRenderingListener
        if (this.nativeListener == null && this.adHandler == null) {
            return null;
        }
        if (this.nativeListener != null) {
            IBinder binder = this.nativeListener.listenerBinder;
            if (binder != null) {
                int defaultValue = DelayRenderingListenerStub.defaultValue;
                IInterface ifaceInstance = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
                if (ifaceInstance instanceof DelayRenderingListener) {
                    listener = (DelayRenderingListener) ifaceInstance;
                } else {
                    listener = new DelayRenderingListenerProxy(binder);
                }
            }
            return listener;
        }
        IBinder binder = this.adHandler.listenerBinder;
        if (binder != null) {
            int defaultValue = DelayRenderingListenerStub.defaultValue;
            IInterface ifaceInstance = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
            if (ifaceInstance instanceof DelayRenderingListener) {
                listener = (DelayRenderingListener) ifaceInstance;
            } else {
                listener = new DelayRenderingListenerProxy(binder);
            }
        }

        return listener;
    }

    public final boolean matchesLoadPattern() {
        StringFlag key = Flags.AD_UNIT_ID_PATTERN;
        String pattern = (String) app.client.ClientSettings.INSTANCE.flags.get(key);
        // String.matches tests the whole id against the flag's regular expression, not a
        // substring.
        return this.adUnitId.matches(pattern);
    }
}
