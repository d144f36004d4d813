/*
 * Callback receiving an integer code with an untyped result.
 */
package app.ads2;

public interface ResultCallback2 {
    void onResult(int code, Object result);
}
