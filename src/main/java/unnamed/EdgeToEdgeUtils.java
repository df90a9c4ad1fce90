/*
 * Configures an Android window so content draws behind the status and navigation bars, and
 * switches that mode on or off at runtime. The static enforced flag, shared by all windows, ties
 * the methods together. setupActivityEdgeToEdge or markEnforced sets it, and
 * setupActivityEdgeToEdge then applies the full setup through applyEdgeToEdge. setSystemBarsStyle
 * later takes the SystemBarsController path when the flag is set and uses raw window flags when it
 * is not, so setup must run first for the enforced path to be taken.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

public abstract  class EdgeToEdgeUtils {
    /** Applies the insets to the view and drops the top system window inset. */
    public static WindowInsets applyLeftRightInsets(View v, WindowInsets insets) {
        WindowInsets updatedInsets = v.onApplyWindowInsets(insets);
        return updatedInsets.replaceSystemWindowInsets(
                updatedInsets.getSystemWindowInsetLeft(),
                0,
                updatedInsets.getSystemWindowInsetRight(),
                updatedInsets.getSystemWindowInsetBottom());
    }

    /** Lets the content draw behind the system bars: the decor view no longer fits them. */
    public static void enableEdgeToEdge(Window $this$enableEdgeToEdge) {

        DecorFitting.setFitsSystemWindows($this$enableEdgeToEdge, false);
    }


    /**
     * Scrim used for the navigation bar below Android Q: white at alpha 0xe6 (230 of 255) for
     * light themes, while DARK_SCRIM_COLOR is dark grey at alpha 0x80 (128) for dark themes.
     */
    public static final int LIGHT_SCRIM_COLOR = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);

    public static final int DARK_SCRIM_COLOR = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    /**
     * Within this class, only markEnforced and setupActivityEdgeToEdge write this flag;
     * setupActivityEdgeToEdge recomputes it only when edge-to-edge is enabled for that activity.
     */
    public static boolean enforced;

    public static final void applyEdgeToEdge(Window $this$applyEdgeToEdge) {

        DecorFitting.setFitsSystemWindows($this$applyEdgeToEdge, false);

        SystemBarsController systemBarsController =
                new SystemBarsController($this$applyEdgeToEdge, $this$applyEdgeToEdge.getDecorView());
        Context context = $this$applyEdgeToEdge.getContext();
        boolean isDarkTheme = !ThemeUtils.isLightTheme(context);

        $this$applyEdgeToEdge.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        // From Q on, both bars become transparent. The theme's enforceNavigationBarContrast
        // attribute (true when absent) decides whether the system keeps a contrast scrim behind
        // the navigation bar; the status bar never gets one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            $this$applyEdgeToEdge.setNavigationBarColor(android.graphics.Color.TRANSPARENT);
            TypedArray enforceContrast = $this$applyEdgeToEdge
                    .getContext()
                    .getTheme()
                    .obtainStyledAttributes(
                            new int[]{
                                    android.R.attr.enforceNavigationBarContrast
                            });
            boolean result;
            try {
                result = enforceContrast.getBoolean(0, true);
            } finally {
                // Recycling in finally releases the TypedArray even if reading the attribute
                // throws.
                enforceContrast.recycle();
            }
            $this$applyEdgeToEdge.setStatusBarContrastEnforced(false);
            $this$applyEdgeToEdge.setNavigationBarContrastEnforced(result);
            // Light navigation bar icons are set for light themes only when the contrast scrim is
            // kept.
            if (result) {

                systemBarsController.setLightNavigationBars(!isDarkTheme);
            }
        } else {
            // Before Q, the navigation bar gets a translucent scrim matching the theme, and its
            // icons are set light for light themes.
            $this$applyEdgeToEdge.setNavigationBarColor(!isDarkTheme ? LIGHT_SCRIM_COLOR : DARK_SCRIM_COLOR);
            systemBarsController.setLightNavigationBars(!isDarkTheme);
        }

        WindowManager.LayoutParams attributes = $this$applyEdgeToEdge.getAttributes();
        // R and later let content extend into every cutout edge; older versions use the
        // short-edges mode.
        attributes.layoutInDisplayCutoutMode =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                        ? WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
                        : WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }


    public static final boolean isEnforced() {
        return enforced;
    }

    public static final void markEnforced() {
        enforced = true;
    }

    public static final void setLightStatusBars(Window $this$enableLightStatusBar, String colorScheme) {
        // Above API 30 the insets controller is used. Appearance bit 8 is the light-status-bars
        // flag, so (8, 8) sets it and (0, 8) clears it; a missing controller leaves the bars
        // unchanged.
        if (Build.VERSION.SDK_INT > 30) {
            if (Intrinsics.areEqual("dark-content", colorScheme)) {
                WindowInsetsController insetsController = $this$enableLightStatusBar.getInsetsController();
                if (insetsController != null) {
                    insetsController.setSystemBarsAppearance(8, 8);
                }
            } else {
                WindowInsetsController insetsController2 = $this$enableLightStatusBar.getInsetsController();
                if (insetsController2 != null) {
                    insetsController2.setSystemBarsAppearance(0, 8);
                }
            }
        } else {
            View decorView = $this$enableLightStatusBar.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // Any scheme other than "dark-content", null included, clears the light flag. 8192 is
            // the legacy light-status-bar visibility bit and -8193 is its complement, so the AND
            // clears only that bit.
            if (Intrinsics.areEqual("dark-content", colorScheme)) {
                systemUiVisibility |= 8192;
            } else {
                systemUiVisibility &= -8193;
            }
            decorView.setSystemUiVisibility(systemUiVisibility);
        }
    }

    public static final void setEdgeToEdgeInsets(Window $this$setEdgeToEdgeInsets, final boolean enabled) {
        if (enabled) {
            View decorView = $this$setEdgeToEdgeInsets.getDecorView();
            // Requesting insets afterwards makes the new listener, or its removal, take effect now
            // instead of at the next insets dispatch.
            decorView.setOnApplyWindowInsetsListener(EdgeToEdgeUtils::applyLeftRightInsets);
        } else {
            View decorView2 = $this$setEdgeToEdgeInsets.getDecorView();
            decorView2.setOnApplyWindowInsetsListener(null);
        }

        View decorView3 = $this$setEdgeToEdgeInsets.getDecorView();
        ViewUtils.requestApplyInsets(decorView3);
    }

    final public static void setSystemBarsStyle(Window window, boolean edgeToEdge) {
        if (edgeToEdge) {
            enableEdgeToEdgeInternal(window);
        } else {
            disableEdgeToEdgeInternal(window);
        }
    }

    public static void enableEdgeToEdgeInternal(Window $this$enableEdgeToEdgeInternal) {
        // A window whose decor view is not yet attached is left untouched.
        if (!$this$enableEdgeToEdgeInternal.getDecorView().isAttachedToWindow()) {
            return;
        }
        if (enforced) {
            SystemBarsController systemBarsController =
                    new SystemBarsController($this$enableEdgeToEdgeInternal,
                            $this$enableEdgeToEdgeInternal.getDecorView());

            // The enforced path goes through SystemBarsController; this method sets the navigation
            // bar style, whereas disableEdgeToEdgeInternal sets the status bar style.
            systemBarsController.setBehavior(2);
            systemBarsController.setNavigationBarStyle(SystemBarStyle.AUTO.toArgb());
        } else {
            // Without enforcement, R and later stop decor fitting and use short-edges cutout mode.
            // Every version then sets FLAG_FULLSCREEN and clears FLAG_FORCE_NOT_FULLSCREEN, which
            // disableEdgeToEdgeInternal reverses.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowManager.LayoutParams attributes = $this$enableEdgeToEdgeInternal.getAttributes();
                attributes.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                $this$enableEdgeToEdgeInternal.setDecorFitsSystemWindows(false);
            }
            $this$enableEdgeToEdgeInternal.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            $this$enableEdgeToEdgeInternal.clearFlags(
                    WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
    }

    public static void disableEdgeToEdgeInternal(Window $this$disableEdgeToEdgeInternal) {
        // Mirrors enableEdgeToEdgeInternal with the same attach check and enforced test, restoring
        // the default cutout mode, decor fitting and forced non-fullscreen.
        if (!$this$disableEdgeToEdgeInternal.getDecorView().isAttachedToWindow()) {
            return;
        }
        if (enforced) {
            SystemBarsController systemBarsController =
                    new SystemBarsController($this$disableEdgeToEdgeInternal,
                            $this$disableEdgeToEdgeInternal.getDecorView());
            systemBarsController.setBehavior(2);
            systemBarsController.setStatusBarStyle(SystemBarStyle.AUTO.toArgb());
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowManager.LayoutParams attributes = $this$disableEdgeToEdgeInternal.getAttributes();
                attributes.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
                $this$disableEdgeToEdgeInternal.setDecorFitsSystemWindows(true);
            }
            $this$disableEdgeToEdgeInternal.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            $this$disableEdgeToEdgeInternal.clearFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static final void setupActivityEdgeToEdge(Activity $this$setupActivityEdgeToEdge) {
        // From API 36, enforcement is on regardless of theme. Below it, enforcement is on unless
        // the theme sets windowOptOutEdgeToEdgeEnforcement to true (default false).
        if (EdgeToEdgeConfig.isEnabled($this$setupActivityEdgeToEdge)) {
            if (Build.VERSION.SDK_INT >= 36) {
                enforced = true;
            } else {
                TypedArray allowOptOutEnforcement = $this$setupActivityEdgeToEdge
                        .getTheme()
                        .obtainStyledAttributes(
                                new int[]{
                                        android.R.attr.windowOptOutEdgeToEdgeEnforcement
                                });
                boolean result;
                try {
                    result = allowOptOutEnforcement.getBoolean(0, false);
                } finally {
                    allowOptOutEnforcement.recycle();
                }
                enforced = !result;
            }
        }
        // When the activity is not enabled, enforced keeps whatever value an earlier call or
        // markEnforced left, so the full setup can still run.
        if (enforced) {

            Window window = $this$setupActivityEdgeToEdge.getWindow();
            applyEdgeToEdge(window);
        }
    }
}
