// Stand-in for ONNX Runtime's environment (com.microsoft.onnxruntime, not served): the native
// runtime cannot load here, so a session built from model bytes has no model to run.
package ai.onnxruntime;

public final class OrtEnvironment implements AutoCloseable {
    private static final OrtEnvironment INSTANCE = new OrtEnvironment();

    public static OrtEnvironment getEnvironment() {
        return INSTANCE;
    }

    public OrtSession createSession(byte[] modelArray, OrtSession.SessionOptions options) throws OrtException {
        throw new OrtException("ONNX Runtime native library is not available");
    }

    @Override
    public void close() {
    }
}
