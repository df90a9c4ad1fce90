/*
 * Registers a single new PreviewEntry on the navigation model it receives.
 */
package unnamed;

public abstract class PreviewConfigurer {
    public static final void configure(NavigationModel navigationModel) {
        navigationModel.addEntry(new PreviewEntry());
    }
}
