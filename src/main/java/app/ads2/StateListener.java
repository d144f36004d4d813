/*
 * Callback with a single method that signals some work has completed.
 */
package app.ads2;

public interface StateListener {

  void onComplete();

}
