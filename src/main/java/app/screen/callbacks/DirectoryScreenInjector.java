package app.screen.callbacks;

/**
 * The component is cast to this type to inject DirectoryScreen.
 */
public interface DirectoryScreenInjector {
    void inject();
}
