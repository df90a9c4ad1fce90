/*
 * Holds a single static, non-final integer resource id, appNameResId.
 */
package unnamed;

public abstract class ResourceIds10 {
	public static int appNameResId = 2131887276;
}
