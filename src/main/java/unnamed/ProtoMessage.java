/*
 * Defines a protobuf message with an int32 field 1 and a bytes field 2, both required by
 * isInitialized, and keeps unknown fields as raw bytes. The parsing constructor reads tags until
 * tag 0, or until parseUnknownField says to stop, and records presence bits in bitField0_. Both
 * PARSER and Builder.mergeFromInput go through that constructor. The Builder collects values along
 * with their presence bits, buildPartial copies them into a new message, and build rejects a
 * result that lacks either field. writeTo and getSerializedSize handle only fields whose presence
 * bit is set, followed by the unknown bytes.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ProtoMessage extends BaseMessage implements MessageContract {
    /**
     * Parses by delegating to the stream constructor; the null MessageMarker only selects that
     * overload.
     */
    public static MessageParser PARSER =
            new ParserBase() {
                @Override
                public ProtoMessage parseMessage(ProtoReader input, ExtensionLookup extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new ProtoMessage(input, extensionRegistry, null);
                }
            };

    /**
     * Shared empty message built without reading input; Builder.mergeFrom checks for it by
     * identity and returns at once.
     */
    public static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage(true);

    /**
     * Cache for isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * Cache for getSerializedSize; -1 until it is first computed.
     */
    public int memoizedSerializedSize = -1;

    /**
     * Presence bits: 0x1 for value_ and 0x2 for payload_.
     */
    public int bitField0_;

    public ByteData payload_;

    public int value_;

    public final ByteData unknownFields;

    static {
        // Gives the shared instance its field defaults, because the noInit constructor leaves
        // value_ and payload_ unset.
        DEFAULT_INSTANCE.initFields();
    }

    public ProtoMessage(ProtoReader input, ExtensionLookup extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        ByteData.Output unknownFieldsOutput = ByteData.newOutput();
        // Unknown fields are copied into this buffer as they are read, so writeTo can emit them
        // again.
        CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(
                unknownFieldsOutput, 1);
        try {
            boolean done = false;
            while (!done) {
                // A tag is field number << 3 | wire type. Tag 8 is field 1 as a varint (1 << 3 |
                // 0), tag 18 is field 2 as length-delimited (2 << 3 | 2), and 0 marks the end of
                // input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        bitField0_ |= 0x00000001;
                        value_ = input.readInt32();
                        break;
                    }
                    case 18: {
                        bitField0_ |= 0x00000002;
                        payload_ = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached so a caller such as mergeFromInput can still
            // merge what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This nested finally assigns unknownFields, a final field, on every exit path,
            // including parse failures.
            try {
                unknownFieldsCodedOutput.H();
            } catch (IOException e) {
                // flush failures are ignored
            } finally {
                unknownFields = unknownFieldsOutput.toByteData();
            }
            makeExtensionsImmutable();
        }
    }

    /**
     * Static setters that Builder.buildPartial uses to fill a new message after construction.
     */
    public static int assignValue(ProtoMessage message, int value) {
        message.value_ = value;
        return value;
    }

    public static ByteData assignPayload(ProtoMessage message, ByteData payload) {
        message.payload_ = payload;
        return payload;
    }

    public static int assignBitField0(ProtoMessage message, int bitField0) {
        message.bitField0_ = bitField0;
        return bitField0;
    }

    public static ByteData unknownFieldsOf(ProtoMessage message) {
        return message.unknownFields;
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void initFields() {
        value_ = 0;
        payload_ = ByteData.EMPTY;
    }

    public static ProtoMessage.Builder newBuilder() {
        return ProtoMessage.Builder.create();
    }

    public static ProtoMessage.Builder newBuilderFrom(ProtoMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public void writeTo(CodedOutputStream output) {
        // Computes the size first, then writes each field whose presence bit is set, in
        // field-number order, followed by the unknown bytes.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.Z(1, value_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.N(2, payload_);
        }
        output.h0(unknownFields);
    }

    @Override
    public int getSerializedSize() {
        // Sums each present field's encoded size plus the unknown bytes and caches the total. For
        // example, a message with neither bit set and no unknown fields gives 0.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .o(1, value_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .d(2, payload_);
        }
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        // A message missing either value_ or payload_ is uninitialized; the answer is cached after
        // the first check.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        if (!hasValue()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasPayload()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public ByteData getPayload() {
        return payload_;
    }

    public int getValue() {
        return value_;
    }

    public boolean hasPayload() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public boolean hasValue() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public ProtoMessage.Builder newBuilderForType() { return newBuilder(); }

    @Override
    public ProtoMessage.Builder toBuilder() { return newBuilderFrom(this); }

    public ProtoMessage(BaseMessage.Builder builder, MessageMarker marker) {
        this(builder);
    }

    public ProtoMessage(BaseMessage.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used for DEFAULT_INSTANCE; the static initializer then sets its fields.
     */
    public ProtoMessage(boolean noInit) {
        this.unknownFields = ByteData.EMPTY;
    }

    public ProtoMessage(ProtoReader input, ExtensionLookup extensionRegistry, MessageMarker marker)
            throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final class Builder extends BaseMessage.Builder implements MessageContract {
        public int bitField0_;
        public int value_;
        public ByteData payload_ = ByteData.EMPTY;

        public Builder() {
            maybeForceBuilderInitialization();
        }

        public static ProtoMessage.Builder create() {
            return newInstance();
        }

        public static ProtoMessage.Builder newInstance() {
            return new ProtoMessage.Builder();
        }

        private void maybeForceBuilderInitialization() {
        }

        @Override
        public BaseMessage.Builder mergeFromMessage(BaseMessage message) {
            return mergeFrom((ProtoMessage) message);
        }

        @Override
        public ProtoMessage build() {
            // Throws through UninitializedMessages when either required field is missing; callers
            // that accept partial messages use buildPartial.
            ProtoMessage result = buildPartial();
            if (!result.isInitialized()) {
                throw UninitializedMessages.INSTANCE.newException(result);
            } else {
                return result;
            }
        }

        /**
         * Values are always copied, but only presence bits that were set carry over. For example,
         * from_bitField0_ = 2 gives to_bitField0_ = 2, so the result reports a payload and no
         * value, even though the builder's value_ is copied.
         */
        public ProtoMessage buildPartial() {
            ProtoMessage result = new ProtoMessage(this, (MessageMarker) null);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) == 1) {
                to_bitField0_ = 0 | 1;
            }
            ProtoMessage.assignValue(result, this.value_);
            if ((from_bitField0_ & 2) == 2) {
                to_bitField0_ |= 2;
            }
            ProtoMessage.assignPayload(result, this.payload_);
            ProtoMessage.assignBitField0(result, to_bitField0_);
            return result;
        }

        @Override
        public ProtoMessage.Builder clone() {
            // Copies by building a partial message and merging it into a new builder, so the
            // presence bits are kept.
            return newInstance().mergeFrom(buildPartial());
        }

        @Override
        public ProtoMessage.Builder mergeFromInput(ProtoReader input, ExtensionLookup extensionRegistry) throws InvalidProtocolBufferException {
            ProtoMessage parsedMessage = null;
            try {
                parsedMessage = (ProtoMessage) PARSER.parseMessage(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, whatever was read before the failure is still merged in the
                // finally block, and then the exception propagates.
                parsedMessage = (ProtoMessage) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public ProtoMessage.Builder mergeFrom(ProtoMessage other) {
            // Only fields present in other overwrite this builder's values, and other's unknown
            // bytes are appended to the ones already held.
            if (other == ProtoMessage.getDefaultInstance()) {
                return this;
            }
            if (other.hasValue()) {
                setValue(other.getValue());
            }
            if (other.hasPayload()) {
                setPayload(other.getPayload());
            }
            setUnknownFields(getUnknownFields().concat(ProtoMessage.unknownFieldsOf(other)));
            return this;
        }

        public ProtoMessage.Builder setPayload(ByteData value) {
            // Rejects null so payload_ always holds a value.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            payload_ = value;

            return this;
        }

        public ProtoMessage.Builder setValue(int value) {
            bitField0_ |= 0x00000001;
            value_ = value;

            return this;
        }
    }
}
