/*
 * Wraps a context in a theme overlay read from view attributes, then layers optional reset styles
 * and any static theme on top; it returns the given context as is when no overlay is set or when
 * it already carries that overlay.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public abstract class ThemeOverlayHelper {
    public static final int[] themeAttrs =
        new int[] { android.R.attr.theme, ThemeAttrs.materialTheme };

    public static final int[] overlayAttrs =
        new int[] { OverlayAttrs.themeOverlay };

    /**
     * Get the theme resource ID from the static {@code android:theme}
     * attribute, falling back to the second theme attribute.
     */
    public static int getThemeResourceId(Context context, AttributeSet attrs) {
        TypedArray themedArray = context.obtainStyledAttributes(attrs, themeAttrs);

        int themeResId = themedArray.getResourceId(0, 0);
        int materialThemeResId = themedArray.getResourceId(1, 0);

        // Recycled once both ids are read into ints; the typed array is not used after this.
        themedArray.recycle();

        return themeResId != 0 ? themeResId : materialThemeResId;
    }

    public static int[] obtainResourceIds(Context context, AttributeSet attrs, int[] attributes, int defStyleAttr, int defStyleRes) {
        // One slot per attribute; unresolved attributes stay 0, and an empty list skips the
        // styled-attributes lookup.
        int[] themeResIds = new int[attributes.length];

        if (attributes.length > 0) {
            TypedArray themedArray = context.obtainStyledAttributes(attrs, attributes, defStyleAttr, defStyleRes);

            for (int i = 0; i < attributes.length; i++) {
                themeResIds[i] = themedArray.getResourceId(i, 0);
            }

            themedArray.recycle();
        }

        return themeResIds;
    }

    public static int getFirstResourceId(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int[] themeResIds = obtainResourceIds(context, attrs, overlayAttrs, defStyleAttr, defStyleRes);

        // overlayAttrs holds one attribute, so index 0 always exists.
        return themeResIds[0];
    }

    public static Context createThemedContext(Context fromContext, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return createThemedContextWithIds(fromContext, attrs, defStyleAttr, defStyleRes, new int[0]);
    }

    public static Context createThemedContextWithIds(Context fromContext, AttributeSet attrs, int defStyleAttr, int defStyleRes, int[] resetThemeAttrs) {
        Context context = fromContext;

        int themeOverlayResourceId = getFirstResourceId(fromContext, attrs, defStyleAttr, defStyleRes);

        // Matches only when the context is a ThemeWrapperContext built with this same overlay id.
        boolean isAlreadyThemed = fromContext instanceof ThemeWrapperContext &&
            (((ThemeWrapperContext)fromContext).getThemeResId() == themeOverlayResourceId);

        if (themeOverlayResourceId != 0 && !isAlreadyThemed) {
            ThemeWrapperContext themedContext = new ThemeWrapperContext(
                    fromContext,
                    themeOverlayResourceId
            );

            // Order matters: each applyStyle with force true replaces earlier values, so the
            // overlay comes first, then the non-zero reset styles, then the static theme, which
            // wins.
            if (resetThemeAttrs.length > 0) {
                for (int resId : obtainResourceIds(fromContext, attrs, resetThemeAttrs, defStyleAttr, defStyleRes)) {
                    if (resId != 0) {
                        themedContext.getTheme().applyStyle(resId, true);
                    }
                }
            }

            int staticThemeResourceId = getThemeResourceId(fromContext, attrs);
            if (staticThemeResourceId != 0) {
                themedContext.getTheme().applyStyle(staticThemeResourceId, true);
            }
            context = themedContext;
        }

        // An overlay id of 0 or a match above returns fromContext itself.
        return context;
    }

}
