// Stand-in for React Native's SurfaceHandlerBinding (react-android): the real one is a hybrid object
// whose surface handler lives in C++ (libfabricjni.so, which does not load on the JVM). Here the
// surface holds its module name and props; Fabric never starts it, so it has no surface id and
// does not run.
package com.facebook.react.fabric;

import com.facebook.react.bridge.NativeMap;
import com.facebook.react.interfaces.fabric.SurfaceHandler;

public class SurfaceHandlerBinding implements SurfaceHandler {
    private static final int NO_SURFACE_ID = 0;

    private final String moduleName;
    private NativeMap props;

    public SurfaceHandlerBinding(String moduleName) {
        this.moduleName = moduleName;
    }

    @Override
    public int getSurfaceId() {
        return NO_SURFACE_ID;
    }

    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    public String getModuleName() {
        return moduleName;
    }

    @Override
    public void setProps(NativeMap props) {
        this.props = props;
    }

    /**
     * Layout constraints and the mountable flag are dropped here. The real binding passes both to
     * its native surface handler.
     */
    @Override
    public void setLayoutConstraints(int widthMeasureSpec, int heightMeasureSpec, int offsetX, int offsetY,
            boolean doLeftAndRightSwapInRTL, boolean isRTL, float pixelDensity) {}

    @Override
    public void setMountable(boolean mountable) {}
}
