package app.screen.callbacks;

/**
 * The component is cast to this type to inject FindVideoScreen.
 */
public interface FindVideoScreenInjector {
    /**
     * Takes no argument. Each screen has its own interface with this one method.
     */
    void inject();
}
