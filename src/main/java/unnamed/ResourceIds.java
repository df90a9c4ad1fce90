package unnamed;

/**
 * Resource id constants; the two values are consecutive.
 */
public abstract class ResourceIds {
    public static int FIRST_RES_ID = 2131755013;
    public static int SECOND_RES_ID = 2131755014;
}
