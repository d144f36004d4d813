/*
 * Type the generated Hilt component is cast to in HiltDirectoryFragmentBase, where inject() runs
 * once.
 */
package ui.lastscreen;

public interface DirectoryFragmentInjector {
  void inject();
}
