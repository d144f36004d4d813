package ui.lastscreen;

/**
 * The component is cast to this type to inject LastScreenFragment.
 */
public interface LastScreenFragmentInjector {
  /**
   * Takes no argument, so the fragment is not passed through this method.
   */
  void inject();
}
