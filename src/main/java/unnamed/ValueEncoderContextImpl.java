/*
 * Wraps a ProtoEncoder so that exactly one value can be written per field. reset sets the target
 * field and flag and clears the encoded marker; each encode call then checks the marker, sets it
 * and forwards the value with the stored field and flag to encoder.add. A second encode before the
 * next reset throws EncodingException.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

public final class ValueEncoderContextImpl implements ValueEncoderContext {
    public final ProtoEncoder encoder;
    public FieldDescriptor2 field;
    public boolean encoded = false;
    public boolean encoderFlag = false;

    public ValueEncoderContextImpl(ProtoEncoder encoder) {
        this.encoder = encoder;
    }

    private void checkNotEncoded() {
        if (this.encoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        // The marker is set before the value is written, so even when add throws the context
        // counts as used until the next reset.
        this.encoded = true;
    }

    public final void reset(FieldDescriptor2 field, boolean encoderFlag) {
        this.encoded = false;
        this.field = field;
        this.encoderFlag = encoderFlag;
    }

    @Override
    public final ValueEncoderContext encodeBoolean(boolean z) throws IOException {
        checkNotEncoded();
        // Booleans are written as integers: true as 1, false as 0.
        this.encoder.add(this.field, z ? 1 : 0, this.encoderFlag);
        return this;
    }

    @Override
    public final ValueEncoderContext encodeString(String str) throws IOException {
        checkNotEncoded();
        this.encoder.add(this.field, str, this.encoderFlag);
        return this;
    }
}
