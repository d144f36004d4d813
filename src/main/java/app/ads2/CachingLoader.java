package app.ads2;

/** A {@link RequestLoader} for cacheable input, which checks the cache before proceeding with the request. */
public final class CachingLoader implements RequestLoader {
    public final RequestLoader delegate;
    public LoaderComponent cacheEntry;

    public CachingLoader(NetworkLoader cache) {
        this.delegate = cache;
    }

    @Override
    public final FutureResult load(LoadRequest cd, ComponentFactory lifecycle) {
        return this.loadWithCache(cd, lifecycle, null);
    }

    /**
     * Synchronized, so the cache entry stored here is the one the same call uses, and
     * getCacheEntry sees a fully set value.
     */
    public final synchronized FutureResult loadWithCache(LoadRequest cd, ComponentFactory lifecycle, LoaderComponent cacheEntry) {
        this.cacheEntry = cacheEntry;
        // A preloaded response skips the network and is fed straight through the cache entry's
        // pipeline. The cache entry must then be non-null.
        PreloadedResponse o = (PreloadedResponse) cd.input;
        if (o != null) {
            ResponsePipeline loader = cacheEntry.pipeline();
            return loader.complete(loader.process(app.common.FutureUtils.immediateFuture(o)));
        } else {
            // With no preloaded input, the request goes to the network delegate with the same
            // cache entry.
            return ((NetworkLoader) this.delegate).loadWith(cd, lifecycle, cacheEntry);
        }
    }

    // interface RequestLoader
    @Override
    public final Object getCacheEntry() {
        synchronized (this) {
            LoaderComponent cacheEntry = this.cacheEntry;
            return cacheEntry;
        }
    }
}
