/*
 * Serves a preloaded response from the request input through the cache entry's pipeline as an
 * already-completed future, and sends other requests to the NetworkLoader with the same cache
 * entry. The entry from the latest call is kept for getCacheEntry, and both methods synchronize on
 * this loader.
 */
package app.ads2;

/** A {@link RequestLoader} for cacheable input, which checks the cache before proceeding with the request. */
public final class CachingLoader implements RequestLoader {
    public final RequestLoader delegate;
    public LoaderComponent cacheEntry;

    public CachingLoader(NetworkLoader networkLoader) {
        this.delegate = networkLoader;
    }

    @Override
    public final FutureResult load(LoadRequest request, ComponentFactory componentFactory) {
        // load passes no cache entry, so getCacheEntry returns null after it.
        return this.loadWithCache(request, componentFactory, null);
    }

    public final synchronized FutureResult loadWithCache(LoadRequest request, ComponentFactory componentFactory, LoaderComponent cacheEntry) {
        this.cacheEntry = cacheEntry;
        PreloadedResponse preloaded = (PreloadedResponse) request.input;
        if (preloaded != null) {
            ResponsePipeline pipeline = cacheEntry.pipeline();
            return pipeline.complete(pipeline.process(app.common.FutureUtils.immediateFuture(preloaded)));
        } else {
            return ((NetworkLoader) this.delegate).loadWith(request, componentFactory, cacheEntry);
        }
    }

    // interface RequestLoader
    @Override
    public final Object getCacheEntry() {
        synchronized (this) {
            return this.cacheEntry;
        }
    }
}
