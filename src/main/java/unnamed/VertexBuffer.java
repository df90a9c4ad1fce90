/*
 * Base for float vertex buffers. It derives vertex count and byte stride from the component count,
 * and keeps its own copy of the default vertices.
 */
package unnamed;

import java.nio.FloatBuffer;

public abstract class VertexBuffer extends Buffer4 {
    public abstract void bind();

    public abstract FloatBuffer getBuffer();

    public abstract int getComponentCount();

    public final float[] getVertices() {
        return vertices;
    }

    public int getVertexCount() {
        // The vertex count is the buffer limit divided by the component count; a limit of 12 with
        // 3 components gives 4 vertices.
        return getBuffer().limit() / getComponentCount();
    }

    public int getStride() {
        // The stride is in bytes, at 4 bytes per float component; 3 components give 12.
        return getComponentCount() * 4;
    }

    public final float[] vertices = ArrayUtils.copy(BufferConstants.defaultVertices);
    public int size;

    public final int getSize() {
        return size;
    }
}
