/*
 * SimpleCallback implementation whose onNothing method has an empty body.
 */
package app.ads2;

public final class NoOpCallback implements SimpleCallback {
    @Override
    public void onNothing() {
        // No-op
    }
}
