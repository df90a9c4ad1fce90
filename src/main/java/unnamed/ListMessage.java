/*
 * Holds a protobuf-style message whose only field is a repeated list of ContractDescription
 * entries (field 1), plus unknown fields kept as raw bytes. Messages come from the parsing
 * constructor through PARSER, or from Builder.buildPartial. Initialization status and serialized
 * size are each computed once and then cached, so entries are expected to stay fixed after
 * construction. The Builder shares lists with messages where it can and copies one only before
 * appending, which it tracks with bit 1 of bitField0.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ListMessage extends GeneratedProtoMessage implements ProtoMessageOrBuilder {

    /**
     * Parsing and buildPartial leave this empty or unmodifiable. The boolean and Builder
     * constructors leave it null until initFields or withEntries sets it.
     */
    public List entries;
    public final ByteData unknownFields;
    public int memoizedSerializedSize;
    /**
     * -1 means not yet computed, 0 means known uninitialized, 1 means known initialized.
     */
    public byte memoizedIsInitialized;
    public static ProtoParser PARSER =
            new AbstractProtoParser() {
                @Override
                public ListMessage parsePartialFrom(ProtoInput input, RetryPolicy3 extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new ListMessage(input, extensionRegistry, (NoInitMarker) null);
                }
            };
    /**
     * The boolean constructor skips initFields, so the static block sets entries to the empty list
     * afterwards.
     */
    public static final ListMessage DEFAULT_INSTANCE = new ListMessage(true);

    static {
        DEFAULT_INSTANCE.initFields();
    }

    public ListMessage(boolean noInit) {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = ByteData.EMPTY;
    }

    public ListMessage(ProtoInput input, RetryPolicy3 extensionRegistry) throws InvalidProtocolBufferException {
        // Bit 1 records that entries has been replaced by a fresh ArrayList for this parse.
        int mutable_bitField0_ = 0;
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        initFields();
        ByteData.Output unknownFieldsBuilder = ByteData.newOutput();
        CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsBuilder, 1);
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    if (tag != 0) {
                        // Tag 10 is field 1 with the length-delimited wire type ((1 << 3) | 2).
                        // Each occurrence appends one parsed ContractDescription, in input order.
                        if (tag == 10) {
                            if (mutable_bitField0_ != 1) {
                                entries = new ArrayList();
                                mutable_bitField0_ = 1;
                            }
                            List list = entries;
                            list.add(input.readMessage(ContractDescription.PARSER, extensionRegistry));
                        } else {
                            // Other tags go to the unknown-field output, and parsing stops when
                            // parseUnknownField returns false.
                            if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                        }
                    } else {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // I/O failures are rewrapped as InvalidProtocolBufferException carrying this
                    // partly parsed message.
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                // On failure the partial message is finished as on success: the list is frozen,
                // unknown fields are captured and extensions are made immutable before rethrowing.
                if (mutable_bitField0_ == 1) {
                    entries = Collections.unmodifiableList(entries);
                }
                try {
                    // An IOException here is ignored; the finally block still takes unknownFields
                    // from the builder.
                    unknownFieldsCodedOutput.H();
                } catch (IOException unused) {
                } finally {
                    unknownFields = unknownFieldsBuilder.toByteData();
                }
                makeExtensionsImmutable();
                throw th;
            }
        }
        if (mutable_bitField0_ == 1) {
            entries = Collections.unmodifiableList(entries);
        }
        try {
            unknownFieldsCodedOutput.H();
        } catch (IOException unused2) {
        } finally {
            unknownFields = unknownFieldsBuilder.toByteData();
        }
        makeExtensionsImmutable();
    }

    public ListMessage(GeneratedProtoMessage.Builder builder) {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = builder.getUnknownFields();
    }

    public static List entriesOf(ListMessage thisRef) {
        return thisRef.entries;
    }

    /**
     * Replaces the list without clearing the memoized size or initialization flag; buildPartial
     * calls it before either is computed.
     */
    public static List withEntries(ListMessage thisRef, List setDataInternal) {
        thisRef.entries = setDataInternal;
        return setDataInternal;
    }

    public static ByteData unknownFieldsOf(ListMessage thisRef) {
        return thisRef.unknownFields;
    }

    public static ListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void initFields() {
        entries = Collections.EMPTY_LIST;
    }

    public static Builder newBuilder() {
        return Builder.newBuilder();
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder toBuilderOf(ListMessage prototype) {
        return newBuilder().mergeFromMessage(prototype);
    }

    @Override
    public Builder toBuilder() {
        return toBuilderOf(this);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // An empty list counts as initialized. The first uninitialized entry caches 0 and returns
        // false.
        for (int i = 0; i < getEntryCount(); i++) {
            if (!getEntry(i).isInitialized()) {
                memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        // Adds the value returned for each entry under field 1, then the unknown-field byte count,
        // and caches the total. Entry values of 12 and 30 plus 4 unknown bytes cache 46.
        for (int i = 0; i < entries.size(); i++) {
            size2 += CodedOutputStream.r(1, (ProtoMessage) entries.get(i));
        }
        int size3 = size2 + unknownFields.size();
        memoizedSerializedSize = size3;
        return size3;
    }

    @Override
    public void writeTo(CodedOutputStream output) {
        // Computes and caches the size first, so it is in place before output receives the entries
        // and unknown bytes.
        getSerializedSize();
        for (int i = 0; i < entries.size(); i++) {
            output.c0(1, (ProtoMessage) entries.get(i));
        }
        output.h0(unknownFields);
    }

    public ListMessage(GeneratedProtoMessage.Builder builder, NoInitMarker noInit) {
        this(builder);
    }

    public ListMessage(ProtoInput input, RetryPolicy3 extensionRegistry, NoInitMarker noInit)
            throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public java.util.List getEntryList() {
        return entries;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public ContractDescription getEntry(int index) {
        return (ContractDescription) entries.get(index);
    }

    public static final class Builder extends GeneratedProtoMessage.Builder implements ProtoMessageOrBuilder {
        /**
         * When bit 1 is set, entries is an ArrayList owned by this builder. When it is clear, the
         * list may be shared or be the empty constant, so it must be copied before any add.
         */
        public int bitField0;
        public List entries = Collections.EMPTY_LIST;

        public static Builder create() {
            return new Builder();
        }

        public Builder() {
            initFields();
        }

        private void initFields() {
        }

        public final void ensureEntriesMutable() {
            if ((bitField0 & 1) != 1) {
                entries = new ArrayList(entries);
                bitField0 |= 1;
            }
        }

        public Builder mergeFromMessage(ListMessage other) {
            if (other == ListMessage.getDefaultInstance()) {
                return this;
            }
            if (!entriesOf(other).isEmpty()) {
                // An empty builder adopts the other list without copying and clears bit 1, so a
                // later append copies it first. Otherwise entries append, so [a] merged with [b,
                // c] gives [a, b, c].
                if (entries.isEmpty()) {
                    entries = entriesOf(other);
                    bitField0 &= ~1;
                } else {
                    ensureEntriesMutable();
                    entries.addAll(entriesOf(other));
                }
            }
            // Unknown bytes accumulate, this builder's first and then the other message's.
            setUnknownFields(getUnknownFields().concat(unknownFieldsOf(other)));
            return this;
        }

        @Override
        public Builder mergeFromInput(ProtoInput input, RetryPolicy3 extensionRegistry) throws InvalidProtocolBufferException {
            ListMessage parsedMessage = null;
            try {
                try {
                    parsedMessage = (ListMessage) ListMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error, whatever was parsed before the failure is still merged by
                    // the finally block before the exception propagates.
                    parsedMessage = (ListMessage) e.getUnfinishedMessage();
                    throw e;
                }
            } finally {
                if (parsedMessage != null) {
                    mergeFromMessage((ListMessage) parsedMessage);
                }
            }
            return this;
        }

        public ListMessage build() {
            ListMessage result = buildPartial();
            // Throws the uninitialized-message exception if any entry is not initialized;
            // buildPartial skips this check.
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractProtoMessage.Builder.newUninitializedMessageException(result);
        }

        public ListMessage buildPartial() {
            ListMessage result = new ListMessage((GeneratedProtoMessage.Builder) this, (NoInitMarker) null);
            // Freezes the builder's own list and hands that same list to the result. Clearing bit
            // 1 makes the builder copy before a later append, so appends do not reach the built
            // message.
            if ((bitField0 & 1) == 1) {
                entries = Collections.unmodifiableList(entries);
                bitField0 &= ~1;
            }
            withEntries(result, entries);
            return result;
        }

        public Builder clone() {
            // Goes through buildPartial, so this builder's list is frozen and shared with the
            // clone, and each copies it before its next append.
            return create().mergeFromMessage(buildPartial());
        }

        @Override
        public GeneratedProtoMessage.Builder mergeFrom(GeneratedProtoMessage other) {
            return mergeFromMessage((ListMessage) other);
        }

        public static Builder newBuilder() {
            return create();
        }
    }
}
