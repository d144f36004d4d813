/*
 * Type the generated Hilt component is cast to in HiltVideosFragmentBase, where inject() runs
 * once.
 */
package ui.lastscreen;

public interface VideosFragmentInjector {
  void inject();
}
