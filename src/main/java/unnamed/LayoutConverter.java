/*
 * Converts EdgeInsets and LayoutRect values for React Native, passing every value through
 * PixelUtil.toDip. Each kind has a Map form built with EmptyLists.mapOf and a WritableMap form
 * built with Arguments.createMap. Both forms use the same keys: top, right, bottom, left for
 * insets, and x, y, width, height for rects.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import java.util.Map;

public abstract class LayoutConverter {
    public static final Map insetsToMap(EdgeInsets edgeInsets) {
        // getClass() throws NullPointerException on a null argument before any value is read; each
        // of the other three methods starts the same way.
        edgeInsets.getClass();
        return EmptyLists.mapOf(ImageSizeUtils.pair("top", PixelUtil.toDip(edgeInsets.getTop())), ImageSizeUtils.pair("right", PixelUtil.toDip(edgeInsets.getRight())), ImageSizeUtils.pair("bottom", PixelUtil.toDip(edgeInsets.getBottom())), ImageSizeUtils.pair("left", PixelUtil.toDip(edgeInsets.getLeft())));
    }

    public static final WritableMap insetsToWritableMap(EdgeInsets edgeInsets) {
        edgeInsets.getClass();
        // A fresh WritableMap is created on each call and filled with putDouble, so every
        // converted value is stored as a double.
        WritableMap writableMapCreateMap = Arguments.createMap();
        writableMapCreateMap.putDouble("top", PixelUtil.toDip(edgeInsets.getTop()));
        writableMapCreateMap.putDouble("right", PixelUtil.toDip(edgeInsets.getRight()));
        writableMapCreateMap.putDouble("bottom", PixelUtil.toDip(edgeInsets.getBottom()));
        writableMapCreateMap.putDouble("left", PixelUtil.toDip(edgeInsets.getLeft()));
        return writableMapCreateMap;
    }

    public static final Map rectToMap(LayoutRect layoutRect) {
        layoutRect.getClass();
        return EmptyLists.mapOf(ImageSizeUtils.pair("x", PixelUtil.toDip(layoutRect.getX())), ImageSizeUtils.pair("y", PixelUtil.toDip(layoutRect.getY())), ImageSizeUtils.pair("width", PixelUtil.toDip(layoutRect.getWidth())), ImageSizeUtils.pair("height", PixelUtil.toDip(layoutRect.getHeight())));
    }

    public static final WritableMap rectToWritableMap(LayoutRect layoutRect) {
        layoutRect.getClass();
        WritableMap writableMapCreateMap = Arguments.createMap();
        writableMapCreateMap.putDouble("x", PixelUtil.toDip(layoutRect.getX()));
        writableMapCreateMap.putDouble("y", PixelUtil.toDip(layoutRect.getY()));
        writableMapCreateMap.putDouble("width", PixelUtil.toDip(layoutRect.getWidth()));
        writableMapCreateMap.putDouble("height", PixelUtil.toDip(layoutRect.getHeight()));
        return writableMapCreateMap;
    }
}
