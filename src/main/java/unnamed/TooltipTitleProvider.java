/*
 * Looks up the platform's tooltip_popup_title string in system resources and falls back to Tooltip
 * when the lookup fails.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.res.Resources;

public final class TooltipTitleProvider extends Lambda implements Function0 {
    public static final TooltipTitleProvider INSTANCE = new TooltipTitleProvider();

    public TooltipTitleProvider() {
        super(0);

    }

    @Override
    public final String invoke() {
        // getIdentifier returns 0 when the name is absent, and getString(0) then throws
        // NotFoundException, which leads to the fallback.
        int identifier = Resources.getSystem().getIdentifier("tooltip_popup_title", "string", "android");

        try {
            return Resources.getSystem().getString(identifier);
        } catch (Resources.NotFoundException e) {
            return "Tooltip";
        }
    }
}
