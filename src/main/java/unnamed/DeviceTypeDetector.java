package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Utility class to detect device characteristics
 */
public class DeviceTypeDetector {
    
    public final Context context;
    
    public DeviceTypeDetector(Context context) {
        this.context = context;
    }
    
    /**
     * Determines the device type based on screen size and capabilities
     */
    public DeviceType getDeviceType() {
        // Check if it's Amazon Fire TV
        if (context.getPackageManager().hasSystemFeature("amazon.hardware.fire_tv")) {
            return DeviceType.TV;
        }
        
        // Check UI mode for television
        UiModeManager uiModeManager = (UiModeManager) 
            context.getSystemService(Context.UI_MODE_SERVICE);
        if (uiModeManager != null && uiModeManager.getCurrentModeType() == 
            Configuration.UI_MODE_TYPE_TELEVISION) {
            return DeviceType.TV;
        }
        
        // Check screen size
        DeviceType sizeDeviceType = detectFromConfig();
        if (sizeDeviceType != null && sizeDeviceType != DeviceType.UNKNOWN) {
            return sizeDeviceType;
        }
        
        return detectFromWindow();
    }
    
    /**
     * Detect device type from screen metrics
     */
    public final DeviceType detectFromWindow() {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return DeviceType.UNKNOWN;
        }
        
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        
        // Converts to physical inches. For example 1080x2340 px at 420 dpi gives 2.57 x 5.57 in, a
        // diagonal of about 6.14, so the result is HANDSET.
        double widthInches = (double) metrics.widthPixels / metrics.xdpi;
        double heightInches = (double) metrics.heightPixels / metrics.ydpi;
        double diagonalInches = Math.sqrt(
            Math.pow(widthInches, 2) + Math.pow(heightInches, 2)
        );
        
        // Tablets are above 6.9 inches
        if (diagonalInches > 6.9 && diagonalInches <= 18.0) {
            return DeviceType.TABLET;
        } else if (diagonalInches >= 3.0 && diagonalInches <= 6.9) {
            return DeviceType.HANDSET;
        }
        
        return DeviceType.UNKNOWN;
    }
    
    /**
     * Detect from configuration
     */
    public final DeviceType detectFromConfig() {
        // The smallest width is the shorter screen side, so the result does not change with
        // rotation.
        int screenSize = context.getResources().getConfiguration().smallestScreenWidthDp;
        
        if (screenSize == Configuration.SMALLEST_SCREEN_WIDTH_DP_UNDEFINED) {
            return DeviceType.UNKNOWN;
        }
        
        // 600dp is the standard threshold for tablets
        return screenSize >= 600 ? DeviceType.TABLET : DeviceType.HANDSET;
    }
    
    /**
     * Quick check if device is a tablet
     */
    public boolean isTablet() {
        // Runs the full detection each call. TVs are reported as TV, so this returns false for
        // them.
        return getDeviceType() == DeviceType.TABLET;
    }
}
