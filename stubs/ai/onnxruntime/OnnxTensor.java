// Stand-in for ONNX Runtime's tensor (com.microsoft.onnxruntime, not served): only created over the
// caller's direct buffers, which the native runtime would read and write.
package ai.onnxruntime;

import java.nio.FloatBuffer;

public final class OnnxTensor implements AutoCloseable {
    public static OnnxTensor createTensor(OrtEnvironment env, FloatBuffer data, long[] shape) {
        return new OnnxTensor();
    }

    @Override
    public void close() {}
}
