/*
 * A protocol buffer message describing a contract: a kind, a repeated list of effect expressions,
 * an optional conclusion expression and an invocation kind. The stream constructor decodes wire
 * tags into these fields and their has bits. writeTo and getSerializedSize encode back only the
 * fields whose has bits are set, plus the saved unknown bytes. The nested Builder accumulates
 * values by setting or merging, and buildPartial copies them into a new instance through the
 * static assign helpers. Builder and message use different presence bit layouts, and buildPartial
 * translates between them.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ContractDescription extends LiteMessage implements LiteMessageOrBuilder {
    /**
     * Builds each message through the stream constructor; the null third argument only selects the
     * delegating overload, which ignores it.
     */
    public static MessageParser PARSER = new BaseMessageParser() {
        @Override
        public ContractDescription parsePartial(final CodedInput input, final ExtensionLookup extensions) throws InvalidProtocolBufferException {
            return new ContractDescription(input, extensions, null);
        }
    };
    /**
     * Shared default instance, built without parsing; the static block then gives it its field
     * values. Builder.mergeFrom recognises it by reference and skips it.
     */
    public static final ContractDescription defaultInstance = new ContractDescription(true);
    /**
     * Cached result of isInitialized: -1 means not yet computed, 0 means false and 1 means true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Cached byte size from getSerializedSize; -1 means not yet computed.
     */
    public int memoizedSerializedSize = -1;
    /**
     * Presence bits of this message: 0x1 for kind, 0x2 for conclusion and 0x4 for invocationKind.
     * Effects have no bit; the list simply holds zero or more entries.
     */
    public int bitField0;
    public InvocationKind invocationKind;
    public EffectExpression conclusion;
    /**
     * Raw List of EffectExpression, wrapped as unmodifiable at the end of parsing and in
     * Builder.buildPartial.
     */
    public List effects;
    public ContractKind kind;
    /**
     * Bytes gathered from unrecognised input while parsing; getSerializedSize counts them and
     * writeTo passes them to h0 after the known fields.
     */
    public final ByteSequence unknownFields;

    static {
        // The noInit constructor sets only unknownFields, so the default instance gets its field
        // values here.
        defaultInstance.initFields();
    }

    public ContractDescription(final CodedInput input, final ExtensionLookup extensions) throws InvalidProtocolBufferException {
        // Defaults come first, so fields missing from the input keep the same values as in the
        // default instance.
        this.initFields();
        final ByteSequence.Output unknownFieldsOutput = ByteSequence.newOutput();
        final CodedOutputStream unknownFieldsStream = CodedOutputStream.I(unknownFieldsOutput, 1);
        boolean done = false;
        // Records which collections this parse allocated; only bit 0x2, for effects, is used.
        int mutableBitField = 0;
        try {
            while (!done) {
                final int tag = input.readTag();
                // Each tag is (field number << 3) | wire type. So 8 is field 1 as a varint, 18 is
                // field 2 length-delimited, 26 is field 3 length-delimited and 32 is field 4 as a
                // varint.
                switch (tag) {
                    // Tag 0 marks the end of the input.
                    case 0: {
                        done = true;
                        break;
                    }
                    case 8: {
                        final int rawValue = input.readEnum();
                        final ContractKind value = ContractKind.forNumber(rawValue);
                        // A number with no ContractKind constant, for example 7, is not stored:
                        // the tag and raw number go to unknownFieldsStream, and bit 0x1 stays
                        // clear.
                        if (value == null) {
                            unknownFieldsStream.n0(tag);
                            unknownFieldsStream.n0(rawValue);
                        } else {
                            this.bitField0 |= 0x1;
                            this.kind = value;
                        }
                        break;
                    }
                    case 18: {
                        // effects starts as the shared empty list from initFields. A fresh
                        // ArrayList is allocated on the first effect only, and later effects
                        // append to it.
                        if ((mutableBitField & 0x2) != 0x2) {
                            this.effects = new ArrayList();
                            mutableBitField |= 0x2;
                        }
                        this.effects.add(input.readMessage(EffectExpression.PARSER, extensions));
                        break;
                    }
                    case 26: {
                        EffectExpression.Builder subBuilder = null;
                        // When field 3 appears more than once, the later message is merged into
                        // the earlier one rather than replacing it. The first occurrence is stored
                        // as read.
                        if ((this.bitField0 & 0x2) == 0x2) {
                            subBuilder = this.conclusion.toBuilder();
                        }
                        this.conclusion = (EffectExpression) input.readMessage(EffectExpression.PARSER, extensions);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.conclusion);
                            this.conclusion = subBuilder.buildPartial();
                        }
                        this.bitField0 |= 0x2;
                        break;
                    }
                    case 32: {
                        final int rawValue = input.readEnum();
                        final InvocationKind value = InvocationKind.forNumber(rawValue);
                        // As with kind, an unrecognised invocation number goes to
                        // unknownFieldsStream, and bit 0x4 stays clear.
                        if (value == null) {
                            unknownFieldsStream.n0(tag);
                            unknownFieldsStream.n0(rawValue);
                        } else {
                            this.bitField0 |= 0x4;
                            this.invocationKind = value;
                        }
                        break;
                    }
                    default: {
                        // Any other tag goes to parseUnknownField; a false result ends the loop.
                        if (!this.parseUnknownField(input, unknownFieldsStream, extensions, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        }
        catch (final InvalidProtocolBufferException ex) {
            throw ex.i(this);
        }
        catch (final IOException ex) {
            // Other IOExceptions are wrapped in InvalidProtocolBufferException with the same
            // message, so callers see a single exception type.
            throw new InvalidProtocolBufferException(ex.getMessage()).i(this);
        }
        finally {
            // The finally block runs after success and after failure alike. Even a partly parsed
            // message therefore ends with an unmodifiable effects list and an assigned
            // unknownFields.
            if ((mutableBitField & 0x2) == 0x2) {
                this.effects = Collections.unmodifiableList(this.effects);
            }
            try {
                unknownFieldsStream.H();
            }
            catch (final IOException ex) {}
            finally {
                // Assigned in the inner finally so that the final field is set even when
                // unknownFieldsStream.H throws.
                this.unknownFields = unknownFieldsOutput.toByteSequence();
            }
            makeExtensionsImmutable();
        }
    }

    /**
     * Each enum defaults to its number-0 constant and the conclusion to the shared empty
     * expression; Builder starts from the same values.
     */
    private void initFields() {
        this.kind = ContractKind.RETURNS_CONSTANT;
        this.effects = Collections.emptyList();
        this.conclusion = EffectExpression.getDefaultInstance();
        this.invocationKind = InvocationKind.AT_MOST_ONCE;
    }

    public static Builder newBuilder() { return Builder.create(); }

    /**
     * Starts from a fresh builder and merges the given message, so only the fields set in that
     * message are copied.
     */
    public static Builder newBuilder(final ContractDescription contractDescription) { return newBuilder().mergeFrom(contractDescription); }

    /**
     * These static helpers write the fields of an already built instance directly.
     * Builder.buildPartial uses the assign helpers, and Builder.mergeFrom uses effectsOf and
     * unknownFieldsOf.
     */
    public static ContractKind assignKind(final ContractDescription contractDescription, final ContractKind kind) { return contractDescription.kind = kind; }

    public static List effectsOf(final ContractDescription contractDescription) { return contractDescription.effects; }

    public static List assignEffects(final ContractDescription contractDescription, final List effects) { return contractDescription.effects = effects; }

    public static EffectExpression assignConclusion(final ContractDescription contractDescription, final EffectExpression conclusion) { return contractDescription.conclusion = conclusion; }

    public static InvocationKind assignInvocationKind(final ContractDescription contractDescription, final InvocationKind invocationKind) { return contractDescription.invocationKind = invocationKind; }

    public static int assignBitField(final ContractDescription contractDescription, final int bitField0) { return contractDescription.bitField0 = bitField0; }

    public static ByteSequence unknownFieldsOf(final ContractDescription contractDescription) { return contractDescription.unknownFields; }

    public static ContractDescription getDefaultInstance() { return defaultInstance; }

    /**
     * Reports presence only. getKind still returns RETURNS_CONSTANT when the bit is clear.
     */
    public boolean hasKind() { return (this.bitField0 & 0x1) == 0x1; }

    public boolean hasInvocationKind() { return (this.bitField0 & 0x4) == 0x4; }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }

    @Override
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    public void writeTo(final CodedOutputStream codedOutputStream) {
        // Computes and caches the size first; the returned value is not used here. Fields are
        // emitted in field-number order, and each optional field is emitted only when its has bit
        // is set.
        this.getSerializedSize();
        if ((this.bitField0 & 0x1) == 0x1) {
            codedOutputStream.R(1, this.kind.getNumber());
        }
        // Every effect is emitted as its own field 2 entry; an empty list emits nothing.
        for (int i = 0; i < this.effects.size(); ++i) {
            codedOutputStream.c0(2, (ProtoMessage) this.effects.get(i));
        }
        if ((this.bitField0 & 0x2) == 0x2) {
            codedOutputStream.c0(3, this.conclusion);
        }
        if ((this.bitField0 & 0x4) == 0x4) {
            codedOutputStream.R(4, this.invocationKind.getNumber());
        }
        codedOutputStream.h0(this.unknownFields);
    }

    @Override
    public int getSerializedSize() {
        // Returns the cached value when there is one. Otherwise the size is built from the same
        // presence checks that writeTo uses, and then stored.
        int h = this.memoizedSerializedSize;
        if (h != -1) {
            return h;
        }
        int j;
        if ((this.bitField0 & 0x1) == 0x1) {
            j = CodedOutputStream.h(1, this.kind.getNumber());
        }
        else {
            j = 0;
        }
        for (int i = 0; i < this.effects.size(); ++i) {
            j += CodedOutputStream.r(2, (ProtoMessage) this.effects.get(i));
        }
        if ((this.bitField0 & 0x2) == 0x2) {
            j += CodedOutputStream.r(3, this.conclusion);
        }
        if ((this.bitField0 & 0x4) == 0x4) {
            j += CodedOutputStream.h(4, this.invocationKind.getNumber());
        }
        // The unknown bytes are counted at their raw size because writeTo emits them through h0
        // after all known fields.
        return this.memoizedSerializedSize = j + this.unknownFields.size();
    }

    @Override
    public final boolean isInitialized() {
        // Tri-state cache: 1 and 0 return at once, while -1 runs the checks below and stores the
        // outcome.
        final byte i = this.memoizedIsInitialized;
        if (i == 1) {
            return true;
        }
        if (i == 0) {
            return false;
        }
        // Only nested messages are checked: every effect and, when present, the conclusion. The
        // two enum fields are not checked.
        for (int j = 0; j < this.getEffectsCount(); ++j) {
            if (!this.getEffectAt(j).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        if (this.hasConclusion() && !this.getConclusion().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    public EffectExpression getConclusion() { return this.conclusion; }

    /**
     * Casts the raw list element. An n outside 0 to getEffectsCount() - 1 throws
     * IndexOutOfBoundsException from List.get.
     */
    public EffectExpression getEffectAt(final int n) { return (EffectExpression) this.effects.get(n); }

    public int getEffectsCount() { return this.effects.size(); }

    public List getEffectsList() { return this.effects; }

    public ContractKind getKind() { return this.kind; }

    public InvocationKind getInvocationKind() { return this.invocationKind; }

    public boolean hasConclusion() { return (this.bitField0 & 0x2) == 0x2; }

    /**
     * The marker is ignored; it only selects this overload.
     */
    public ContractDescription(final LiteMessage.Builder builder, final AccessMarker marker) {
        this(builder);
    }

    public ContractDescription(final LiteMessage.Builder builder) {
        super(builder);
        // Only unknownFields comes from the builder here; buildPartial assigns every other field
        // afterwards.
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance. The flag is ignored, and the static block fills in the
     * fields.
     */
    public ContractDescription(final boolean noInit) {
        this.unknownFields = ByteSequence.EMPTY;
    }

    /**
     * The marker is ignored; parsing happens in the two-argument constructor.
     */
    public ContractDescription(final CodedInput input, final ExtensionLookup extensions, final AccessMarker marker) throws InvalidProtocolBufferException {
        this(input, extensions);
    }

    /**
     * Accumulates field values through setters and merges, then produces new ContractDescription
     * instances with build or buildPartial.
     */
    public static final class Builder extends LiteMessage.Builder implements LiteMessageOrBuilder
    {
        /**
         * Builder presence bits: 0x1 for kind, 0x2 when effects is a private mutable copy, 0x4 for
         * conclusion and 0x8 for invocationKind. This differs from the message layout.
         */
        public int bitField0;
        public ContractKind kind = ContractKind.RETURNS_CONSTANT;
        /**
         * May be shared with a built or merged message until ensureEffectsIsMutable copies it.
         */
        public List effects = Collections.emptyList();
        public EffectExpression conclusion = EffectExpression.getDefaultInstance();
        public InvocationKind invocationKind = InvocationKind.AT_MOST_ONCE;

        public Builder() {
            this.maybeForceBuilderInitialization();
        }

        public static Builder create() {
            return createInstance();
        }

        public static Builder createInstance() {
            return new Builder();
        }

        private void maybeForceBuilderInitialization() { }

        /**
         * Generic merge entry point; a message of any other type fails the cast with
         * ClassCastException.
         */
        @Override
        public LiteMessage.Builder mergeFromLite(final LiteMessage message) { return this.mergeFrom((ContractDescription) message); }

        @Override
        public ContractDescription build() {
            final ContractDescription result = this.buildPartial();
            if (!result.isInitialized()) {
                throw MessageBase.Builder.uninitializedError(result);
            }
            return result;
        }

        public ContractDescription buildPartial() {
            // That constructor takes only unknownFields from this builder; the remaining fields
            // are assigned below.
            final ContractDescription contractDescription = new ContractDescription(this, null);
            // Maps builder bits to message bits. Example: builder bits 0x1 | 0x4 | 0x8 = 0xD
            // become message bits 0x1 | 0x2 | 0x4 = 0x7. Builder bit 0x2 has no counterpart and is
            // dropped.
            final int from = this.bitField0;
            int to = 1;
            if ((from & 0x1) != 0x1) {
                to = 0;
            }
            // kind, conclusion and invocationKind are copied whether or not they are set, so unset
            // ones carry their defaults.
            ContractDescription.assignKind(contractDescription, this.kind);
            if ((this.bitField0 & 0x2) == 0x2) {
                // After wrapping, the builder and the built message share one unmodifiable list.
                // Clearing bit 0x2 makes ensureEffectsIsMutable copy the list before the builder
                // changes it again.
                this.effects = Collections.unmodifiableList(this.effects);
                this.bitField0 &= ~0x2;
            }
            ContractDescription.assignEffects(contractDescription, this.effects);
            if ((from & 0x4) == 0x4) {
                to |= 0x2;
            }
            ContractDescription.assignConclusion(contractDescription, this.conclusion);
            final int bits = (from & 0x8) == 0x8 ? to | 0x4 : to;
            ContractDescription.assignInvocationKind(contractDescription, this.invocationKind);
            ContractDescription.assignBitField(contractDescription, bits);
            return contractDescription;
        }

        @Override
        public Builder clone() {
            // Round-trips through buildPartial into a new builder; as a side effect, this
            // builder's effects list is wrapped as unmodifiable.
            return createInstance().mergeFrom(this.buildPartial());
        }

        public final void ensureEffectsIsMutable() {
            // Copies only once; afterwards bit 0x2 turns later calls into no-ops. Example: a list
            // adopted from a merged message is copied here before addAll.
            if ((this.bitField0 & 0x2) != 0x2) {
                this.effects = new ArrayList(this.effects);
                this.bitField0 |= 0x2;
            }
        }

        public Builder mergeConclusion(final EffectExpression conclusion) {
            // Merges field by field only when a conclusion is already set and it is not the shared
            // default instance; otherwise the argument replaces it. In both cases bit 0x4 is set.
            if ((this.bitField0 & 0x4) == 0x4 && this.conclusion != EffectExpression.getDefaultInstance()) {
                this.conclusion = EffectExpression.newBuilder(this.conclusion).mergeFrom(conclusion).buildPartial();
            }
            else {
                this.conclusion = conclusion;
            }
            this.bitField0 |= 0x4;
            return this;
        }

        @Override
        public Builder mergeFromInput(final CodedInput input, final ExtensionLookup extensions) throws InvalidProtocolBufferException {
            ContractDescription partialMessage = null;
            ContractDescription parsedMessage;
            try {
                try {
                    parsedMessage = (ContractDescription) ContractDescription.PARSER.parsePartial(input, extensions);
                }
                catch (final InvalidProtocolBufferException ex) {
                    // On a parse error, the message that ex.a() yields is cast and merged into
                    // this builder before the exception propagates.
                    partialMessage = (ContractDescription) ex.a();
                    throw ex;
                }
            }
            catch (final Throwable ex) {
                if (partialMessage != null) {
                    this.mergeFrom(partialMessage);
                }
                throw ex;
            }
            if (parsedMessage != null) {
                this.mergeFrom(parsedMessage);
            }
            return this;
        }

        public Builder mergeFrom(final ContractDescription contractDescription) {
            // The default instance has no set fields, so merging it is skipped by a reference
            // check.
            if (contractDescription == ContractDescription.getDefaultInstance()) {
                return this;
            }
            if (contractDescription.hasKind()) {
                this.setKind(contractDescription.getKind());
            }
            // Example: a builder with 2 effects that merges a message with 3 ends up with 5 in a
            // private list. An empty builder instead adopts the message's list and clears bit 0x2,
            // so any later change copies it first.
            if (!ContractDescription.effectsOf(contractDescription).isEmpty()) {
                if (this.effects.isEmpty()) {
                    this.effects = ContractDescription.effectsOf(contractDescription);
                    this.bitField0 &= ~0x2;
                }
                else {
                    this.ensureEffectsIsMutable();
                    this.effects.addAll(ContractDescription.effectsOf(contractDescription));
                }
            }
            if (contractDescription.hasConclusion()) {
                this.mergeConclusion(contractDescription.getConclusion());
            }
            if (contractDescription.hasInvocationKind()) {
                this.setInvocationKind(contractDescription.getInvocationKind());
            }
            // Unknown bytes accumulate, with this builder's bytes first and the message's bytes
            // after them.
            this.setUnknownFields(this.getUnknownFields().concat(ContractDescription.unknownFieldsOf(contractDescription)));
            return this;
        }

        /**
         * Null throws NullPointerException and leaves the builder unchanged; otherwise bit 0x1 is
         * set.
         */
        public Builder setKind(final ContractKind contractKind) {
            if (contractKind != null) {
                this.bitField0 |= 0x1;
                this.kind = contractKind;
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * Null throws NullPointerException; otherwise builder bit 0x8 is set, which becomes
         * message bit 0x4 in buildPartial.
         */
        public Builder setInvocationKind(final InvocationKind invocationKind) {
            if (invocationKind != null) {
                this.bitField0 |= 0x8;
                this.invocationKind = invocationKind;
                return this;
            }
            throw new NullPointerException();
        }
    }

    /**
     * Invocation kinds with wire numbers 0 to 2; AT_MOST_ONCE, number 0, is the default in both
     * the message and the builder.
     */
    public enum InvocationKind implements ProtoInternal.NumberedEnum
    {
        AT_MOST_ONCE(0, 0),
        EXACTLY_ONCE(1, 1),
        AT_LEAST_ONCE(2, 2);

        /**
         * Delegates to forNumber, so it also returns null for unknown numbers.
         */
        public static ProtoInternal.EnumValueLookup internalValueMap = new ProtoInternal.EnumValueLookup() {
            @Override
            public InvocationKind findValueByNumber(final int n) { return InvocationKind.forNumber(n); }
        };
        public final int value;

        /**
         * The first argument is ignored; only value is kept, and getNumber returns it.
         */
        InvocationKind(final int n, final int value) { this.value = value; }

        /**
         * Returns null for any number other than 0, 1 or 2. The parsing constructor relies on that
         * null to set unrecognised numbers aside.
         */
        public static InvocationKind forNumber(final int n) {
            if (n == 0) {
                return InvocationKind.AT_MOST_ONCE;
            }
            if (n == 1) {
                return InvocationKind.EXACTLY_ONCE;
            }
            if (n != 2) {
                return null;
            }
            return InvocationKind.AT_LEAST_ONCE;
        }

        @Override
        public final int getNumber() { return this.value; }
    }

    /**
     * Contract kinds with wire numbers 0 to 2; RETURNS_CONSTANT, number 0, is the default.
     */
    public enum ContractKind implements ProtoInternal.NumberedEnum
    {
        RETURNS_CONSTANT(0, 0),
        CALLS(1, 1),
        RETURNS_NOT_NULL(2, 2);

        public static ProtoInternal.EnumValueLookup internalValueMap = new ProtoInternal.EnumValueLookup() {
            @Override
            public ContractKind findValueByNumber(final int n) { return ContractKind.forNumber(n); }
        };
        public final int value;

        /**
         * The first argument is ignored; getNumber returns value.
         */
        ContractKind(final int n, final int value) { this.value = value; }

        /**
         * Returns null for any number other than 0, 1 or 2, which the parser treats as
         * unrecognised.
         */
        public static ContractKind forNumber(final int n) {
            if (n == 0) {
                return ContractKind.RETURNS_CONSTANT;
            }
            if (n == 1) {
                return ContractKind.CALLS;
            }
            if (n != 2) {
                return null;
            }
            return ContractKind.RETURNS_NOT_NULL;
        }

        @Override
        public final int getNumber() { return this.value; }
    }
}
