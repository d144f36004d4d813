package app.ads;

/**
 * What runs once an ad step is over: after the ad closes, fails, or when no ad is due.
 */
public interface AdCallback {
    /**
     * Takes no result, so callers cannot tell whether an ad was shown.
     */
    void onComplete();
}
