/*
 * Frees a Yoga native config pointer at most once.
 */
package unnamed;

import com.facebook.yoga.YogaNative;

public final class YogaConfig extends NativeHandle {
    public final void freeNative() {
        long pointer = this.nativePointer;
        // Zero marks the pointer as freed; clearing it before the JNI free makes finalize after
        // freeNative do nothing.
        if (pointer != 0) {
            this.nativePointer = 0L;
            YogaNative.jni_YGConfigFreeJNI(pointer);
        }
    }

    @Override
    public final void finalize() {
        freeNative();
    }
}
