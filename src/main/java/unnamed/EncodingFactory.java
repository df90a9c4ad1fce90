/*
 * Builds encoders for a fixed set of supported encodings, and gives each new EncoderImpl the
 * shared base factory and options.
 */
package unnamed;

import java.util.Set;

public final class EncodingFactory implements Factory {

    public final Options options;
    public final Transformer baseFactory;
    public final Set supportedEncodings;


    public EncodingFactory(Set supportedEncodings, Transformer baseFactory, Options options) {
        this.supportedEncodings = supportedEncodings;
        this.baseFactory = baseFactory;
        this.options = options;
    }



    @Override
    public Encoder create(String transportContext, Class cls, Encoding encoding, Settings transformer) {
        // Membership is tested with the set's own contains. An encoding outside the set is
        // reported with the supported set in the message, and the method then returns null.
        if (this.supportedEncodings.contains(encoding)) {
            return new EncoderImpl(this.baseFactory, transportContext, encoding, transformer, this.options);
        }
        ErrorReporter.report("%s is not supported byt this factory. Supported encodings are: %s.", new Object[]{encoding, this.supportedEncodings});
        return null;
    }
}
