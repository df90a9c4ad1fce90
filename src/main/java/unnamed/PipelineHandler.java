/*
 * Handles a pipeline request, given fetcher and decoder factories and an input, and yields a
 * KeyedValue. The Companion holds NO_OP, whose handle returns null for every call, reachable
 * through DEFAULT.getNoOp().
 */
package unnamed;

public interface PipelineHandler {
    final static Companion DEFAULT = Companion.INSTANCE;

    public static final class Companion {
        public static final PipelineHandler NO_OP;
        public static final Companion INSTANCE = new Companion();

        static {
            NO_OP = new PipelineHandler() {
                @Override
                public KeyedValue handle(PipelineRequest request, FetcherFactory fetcherFactory, DecoderFactory decoderFactory, PipelineInput input) {
                    return null;
                }
            };
        }

        public final PipelineHandler getNoOp() {
            return NO_OP;
        }
    }


    KeyedValue handle(PipelineRequest request, FetcherFactory fetcherFactory, DecoderFactory decoderFactory, PipelineInput input);
}
