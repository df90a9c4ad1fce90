// Stand-in for ONNX Runtime's checked exception (com.microsoft.onnxruntime, not served).
package ai.onnxruntime;

public class OrtException extends Exception {
    public OrtException(String message) {
        super(message);
    }
}
