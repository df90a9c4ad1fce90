/*
 * Creates one instance of each component together with this object and returns them, plus a shared
 * version string, through the provider interface; initialize does nothing.
 */
package unnamed;

public class AppComponents implements ComponentProvider {
    /**
     * Static and not final, so reassigning it changes what getVersion reports for every instance.
     */
    public static String version = "2.0.99";
    public final PrimaryComponent primaryComponent = new PrimaryComponentImpl();
    public final SecondaryComponent secondaryComponent = new SecondaryComponentImpl();
    public final TertiaryComponent tertiaryComponent = new NoOpMap();

    @Override
    public void initialize() {
    }

    @Override
    public PrimaryComponent getPrimary() {
        return this.primaryComponent;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public TertiaryComponent getTertiaryComponent() {
        return this.tertiaryComponent;
    }
}
