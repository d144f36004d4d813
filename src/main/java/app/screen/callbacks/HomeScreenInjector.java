package app.screen.callbacks;

/**
 * The component is cast to this type to inject HomeScreen.
 */
public interface HomeScreenInjector {
    /**
     * Takes no argument. Each screen has its own interface with this one method.
     */
    void inject();
}
