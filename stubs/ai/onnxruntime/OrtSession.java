// Stand-in for ONNX Runtime's session (com.microsoft.onnxruntime, not served): the callers' types
// only; OrtEnvironment never builds one, as the native runtime is absent.
package ai.onnxruntime;

import java.util.Map;
import java.util.Set;

public abstract class OrtSession implements AutoCloseable {
    public abstract Result run(Map<String, ? extends OnnxTensor> inputs, Set<String> requestedOutputs,
            Map<String, ? extends OnnxTensor> pinnedOutputs) throws OrtException;

    @Override
    public abstract void close() throws OrtException;

    public interface Result extends AutoCloseable {
        @Override
        void close();
    }

    public static class SessionOptions implements AutoCloseable {
        public enum OptLevel { NO_OPT, BASIC_OPT, EXTENDED_OPT, ALL_OPT }

        public void setOptimizationLevel(OptLevel level) {}
        public void setIntraOpNumThreads(int numThreads) {}
        public void setMemoryPatternOptimization(boolean enabled) {}
        public void setCPUArenaAllocator(boolean enabled) {}

        @Override
        public void close() {}
    }
}
