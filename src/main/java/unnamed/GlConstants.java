/*
 * Named OpenGL ES enum values kept as static constants. Most of the int constants pass through
 * UnsignedInt.constructorImpl, and LINEAR and NEAREST are stored as floats. Only some constants
 * have static getters, so the rest must be read as the public fields themselves. Nothing here
 * holds state or calls into GL. Callers hand these values to GL calls and compare GL results
 * against them.
 */
package unnamed;

public abstract class GlConstants {
    /**
     * Unlike most int constants here, CLAMP_TO_EDGE is a raw int literal and does not go through
     * UnsignedInt.constructorImpl. The same holds for FALSE, TRUE and VIEWPORT.
     */
    public static final int CLAMP_TO_EDGE = 33071;
    public static final int COLOR_ATTACHMENT0 = UnsignedInt.constructorImpl(36064);
    public static final int COMPILE_STATUS = UnsignedInt.constructorImpl(35713);
    public static final int FALSE = 0;
    public static final int FLOAT = UnsignedInt.constructorImpl(5126);
    public static final int FRAGMENT_SHADER = UnsignedInt.constructorImpl(35632);
    public static final int FRAMEBUFFER = UnsignedInt.constructorImpl(36160);
    public static final int FRAMEBUFFER_COMPLETE = UnsignedInt.constructorImpl(36053);
    /**
     * LINEAR and NEAREST are floats rather than ints. Both are whole numbers below 2^24, so the
     * float holds each one exactly.
     */
    public static final float LINEAR = 9729.0f;
    public static final int LINK_STATUS = UnsignedInt.constructorImpl(35714);
    public static final float NEAREST = 9728.0f;
    public static final int PIXEL_STORE_MODE = UnsignedInt.constructorImpl(37074);
    public static final int RGBA = UnsignedInt.constructorImpl(6408);
    public static final int TEXTURE0 = UnsignedInt.constructorImpl(33984);
    public static final int TEXTURE_MAG_FILTER = UnsignedInt.constructorImpl(10240);
    public static final int TEXTURE_MIN_FILTER = UnsignedInt.constructorImpl(10241);
    public static final int TEXTURE_TARGET = UnsignedInt.constructorImpl(36197);
    public static final int TEXTURE_WRAP_S = UnsignedInt.constructorImpl(10242);
    public static final int TEXTURE_WRAP_T = UnsignedInt.constructorImpl(10243);
    public static final int TRIANGLES = UnsignedInt.constructorImpl(4);
    public static final int TRIANGLE_FAN = UnsignedInt.constructorImpl(6);
    public static final int TRIANGLE_STRIP = UnsignedInt.constructorImpl(5);
    public static final int TRUE = 1;
    public static final int UNSIGNED_BYTE = UnsignedInt.constructorImpl(5121);
    public static final int VERTEX_SHADER = UnsignedInt.constructorImpl(35633);
    public static final int VIEWPORT = 2978;

    /**
     * Each getter returns the same static final field it is named after. Because those fields are
     * also public, both forms give the same value.
     */
    public static final int getClampToEdge() {
        return CLAMP_TO_EDGE;
    }

    public static final int getCompileStatus() {
        return COMPILE_STATUS;
    }

    public static final int getFalse() {
        return FALSE;
    }

    public static final int getFloat() {
        return FLOAT;
    }

    public static final int getFragmentShader() {
        return FRAGMENT_SHADER;
    }

    public static final float getLinear() {
        return LINEAR;
    }

    public static final int getLinkStatus() {
        return LINK_STATUS;
    }

    public static final float getNearest() {
        return NEAREST;
    }

    public static final int getTexture0() {
        return TEXTURE0;
    }

    public static final int getTextureMagFilter() {
        return TEXTURE_MAG_FILTER;
    }

    public static final int getTextureMinFilter() {
        return TEXTURE_MIN_FILTER;
    }

    public static final int getTextureTarget() {
        return TEXTURE_TARGET;
    }

    public static final int getTextureWrapS() {
        return TEXTURE_WRAP_S;
    }

    public static final int getTextureWrapT() {
        return TEXTURE_WRAP_T;
    }

    public static final int getTriangleStrip() {
        return TRIANGLE_STRIP;
    }

    public static final int getTrue() {
        return TRUE;
    }

    public static final int getVertexShader() {
        return VERTEX_SHADER;
    }
}
