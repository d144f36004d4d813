/*
 * Single-method callback through which a CallbackResult is delivered.
 */
package app.ads2;

public interface ResultCallback {
    void onEvent(CallbackResult result);
}
