/*
 * A singleton dq7 whose get builds a new NavigationStyle on every call, so no two callers share a
 * style instance.
 */
package unnamed;

public final class NavigationDefaults2 implements dq7 {
    public static final NavigationDefaults2 INSTANCE = new NavigationDefaults2();

    public static final NavigationDefaults2 getInstance() {
        return INSTANCE;
    }

    public static final NavigationStyle createNavigationStyle() {
        return new NavigationStyle();
    }

    @Override
    public NavigationStyle get() {
        return createNavigationStyle();
    }
}
