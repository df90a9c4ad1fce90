/*
 * A protobuf-lite style extendable message with an optional int32 field 1 (number), a repeated
 * message field 2 (items), extensions and retained unknown fields. The stream constructor parses
 * wire data and backs PARSER. MessageListBuilder assembles instances through buildPartial and the
 * static setters, and it shares list instances with the messages it builds under a copy-on-write
 * bit. Serialized size and initialization state are computed once and then cached in memo fields.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class MessageList2 extends LiteMessage.Extendable implements LiteMessageOrBuilder {
    /**
     * Takes only the unknown fields from the builder; buildPartial fills number, items and
     * bitField0_ afterwards through the static setters.
     */
    public MessageList2(LiteMessage.ExtendableBuilder input) {
        super(input);
        unknownFields = input.getUnknownFields();
    }

    /**
     * The static block uses this constructor to create DEFAULT_INSTANCE, and initFields gives that
     * instance its field defaults.
     */
    public MessageList2(boolean input) {
        this.unknownFields = ProtoBytes.EMPTY;
    }

    /**
     * Reads tags until tag 0 or until parseUnknownField returns false. Tag 8 is field 1 with
     * varint wire type (1<<3|0), and tag 18 is field 2 with length-delimited wire type (2<<3|2).
     */
    public MessageList2(ProtoInput input, ProtoExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        final ProtoBytes.Output unknownFieldsOutput = ProtoBytes.newOutput();
        // Unknown fields that are skipped are collected into unknownFieldsOutput through this
        // stream and become unknownFields in the finally block.
        final CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
        // Bit 0x2 records that items was replaced by a fresh ArrayList during this parse.
        int mutableBits = 0;
        try {
            boolean done = false;
            while (!done) {
                final int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    // Setting the presence bit lets hasNumber tell an explicit 0 on the wire from
                    // an absent field.
                    this.bitField0_ |= 0x1;
                    this.number = input.readInt32();
                } else if (tag == 18) {
                    // The first item swaps the shared immutable EMPTY_LIST from initFields for a
                    // new ArrayList; adding to EMPTY_LIST would throw
                    // UnsupportedOperationException.
                    if ((mutableBits & 0x2) != 0x2) {
                        this.items = new ArrayList<ItemMessage>();
                        mutableBits |= 0x2;
                    }
                    this.items.add(input.readMessage(ItemMessage.PARSER, extensionRegistry));
                } else if (!this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException ex) {
            // Attaches the partly filled message so mergeFromStream can still merge what was read
            // before the error.
            throw ex.setUnfinishedMessage(this);
        } catch (IOException ex) {
            // Any other I/O error is wrapped into the same exception type, with the partial
            // message attached.
            throw new InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This runs on failure too, so even a partial message exposes an unmodifiable items
            // list.
            if ((mutableBits & 0x2) == 0x2) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException ex) {
                // flush failures are ignored; the bytes collected so far are kept
            } finally {
                // unknownFields is final and is assigned in the inner finally, so it is set even
                // when flush throws.
                this.unknownFields = unknownFieldsOutput.toBytes();
            }
            this.makeExtensionsImmutable();
        }
    }

    public static MessageList2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * number is reset to 0 and items to the shared immutable empty list; any add must first
     * replace this list.
     */
    private void initFields() {
        this.number = 0;
        this.items = Collections.EMPTY_LIST;
    }

    public static MessageListBuilder newBuilder() {
        return MessageListBuilder.create();
    }

    public static MessageListBuilder newBuilder(MessageList2 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * These static accessors are how MessageListBuilder writes and reads a message's fields in
     * buildPartial and mergeFrom.
     */
    public static int setNumber(MessageList2 messageList2, int number) {
        return messageList2.number = number;
    }

    public static List itemsOf(MessageList2 messageList2) {
        return messageList2.items;
    }

    public static List setItems(MessageList2 messageList2, List items) {
        return messageList2.items = items;
    }

    public static int setBitField0(MessageList2 messageList2, int bitField) {
        return messageList2.bitField0_ = bitField;
    }

    public static ProtoBytes getUnknownFields(MessageList2 messageList2) {
        return messageList2.unknownFields;
    }

    public ItemMessage getItems(int index) {
        return (ItemMessage) this.items.get(index);
    }

    public int getItemsCount() {
        return this.items.size();
    }

    public List getItemsList() {
        return this.items;
    }

    @Override
    public MessageList2 getDefaultInstanceForType() {
        return MessageList2.DEFAULT_INSTANCE;
    }

    public int getNumber() {
        return this.number;
    }

    /**
     * Bit 0x1 of bitField0_ is the presence flag for field 1.
     */
    public boolean hasNumber() {
        return (this.bitField0_ & 0x1) == 0x1;
    }

    @Override
    public MessageListBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public MessageListBuilder toBuilder() {
        return MessageList2.newBuilder(this);
    }

    @Override
    public void writeTo(CodedOutputStream output) {
        // Computes and caches the total size first; computeMessageSize does the same for each item
        // before anything is written.
        this.getSerializedSize();
        final LiteMessage.Extendable.ExtensionWriter writer = this.newExtensionWriter();
        // Field 1 is written only when present, and items follow in list order, each as field 2.
        if ((this.bitField0_ & 0x1) == 0x1) {
            output.writeInt32(1, this.number);
        }
        for (int i = 0; i < this.items.size(); ++i) {
            output.writeMessage(2, (SerializableMessage) this.items.get(i));
        }
        // Extensions numbered below 200 are written next, then the raw unknown-field bytes, which
        // keeps their original encoding.
        writer.writeUntil(200, output);
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not computed yet. Example: number=5 present, no items, extensions or unknown
        // fields gives computeInt32Size(1,5) = 1 tag byte + 1 value byte = 2.
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int numberSize = 0;
        if ((this.bitField0_ & 0x1) == 0x1) {
            numberSize = (0 + CodedOutputStream.computeInt32Size(1, this.number));
        }
        for (int i = 0; i < this.items.size(); ++i) {
            numberSize += CodedOutputStream.computeMessageSize(2, (SerializableMessage) this.items.get(i));
        }
        final int n = numberSize + this.extensionsSerializedSize() + this.unknownFields.size();
        return this.memoizedSerializedSize = n;
    }

    @Override
    public final boolean isInitialized() {
        // Tri-state cache: -1 unknown, 0 false, 1 true; the first call decides and stores the
        // answer.
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        // The message counts as initialized only when every item and all extensions are
        // initialized.
        for (int i = 0; i < this.getItemsCount(); ++i) {
            if (!this.getItems(i).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        if (!this.extensionsAreInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Delegates to the parsing constructor; on failure the thrown exception carries the unfinished
     * message.
     */
    public static MessageParser PARSER = new BaseMessageParser() {
        @Override
        public MessageList2 parsePartial(ProtoInput input, ProtoExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
            final MessageList2 messageList2 = new MessageList2(input, extensionRegistry);
            return messageList2;
        }
    };
    /**
     * The static block creates this with the boolean constructor and gives it initFields defaults;
     * mergeFrom treats it, by identity, as nothing to merge.
     */
    public static final MessageList2 DEFAULT_INSTANCE;

    static {
        (DEFAULT_INSTANCE = new MessageList2(true)).initFields();
    }

    public int bitField0_;
    public int number;
    public List items;
    public final ProtoBytes unknownFields;
    /**
     * -1 marks the isInitialized result as not yet computed.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 marks the serialized size as not yet computed.
     */
    public int memoizedSerializedSize = -1;

    /**
     * In the builder, bit 0x1 of bitField0_ means number was set, and bit 0x2 means items is a
     * private ArrayList the builder may mutate; when it is clear, the list may be shared with a
     * built message.
     */
    public static final class MessageListBuilder extends LiteMessage.ExtendableBuilder implements LiteMessageOrBuilder {
        public MessageListBuilder() {
            this.items = Collections.EMPTY_LIST;
            this.initFields();
        }

        public static MessageListBuilder create() {
            return MessageListBuilder.createInstance();
        }

        public static MessageListBuilder createInstance() {
            return new MessageListBuilder();
        }

        /**
         * Copy-on-write: the list is copied before the first mutation so a list shared with a
         * message or with rhs is never changed.
         */
        private void ensureItemsIsMutable() {
            if ((this.bitField0_ & 0x2) != 0x2) {
                this.items = new ArrayList<ItemMessage>(this.items);
                this.bitField0_ |= 0x2;
            }
        }

        private void initFields() {
        }

        @Override
        public MessageListBuilder clone() {
            // buildPartial freezes this builder's list, so the clone and the original both copy
            // before their next edit.
            return MessageListBuilder.createInstance().mergeFrom(this.buildPartial());
        }

        @Override
        public MessageList2 build() {
            final MessageList2 partial = this.buildPartial();
            // Fails with newUninitializedMessageException when any item or extension is
            // uninitialized; buildPartial itself skips that check.
            if (partial.isInitialized()) {
                return partial;
            }
            throw BaseMessage.Builder.newUninitializedMessageException(partial);
        }

        public MessageList2 buildPartial() {
            final MessageList2 list = new MessageList2(this);
            // trueBit carries only the number presence bit over to the message; the builder-only
            // bit 0x2 is never copied.
            int i = this.bitField0_;
            int trueBit = 1;
            if ((i & 0x1) != 0x1) {
                trueBit = 0;
            }
            MessageList2.setNumber(list, this.number);
            // Freezes the list and clears bit 0x2 (mask 0xFFFFFFFD), so the message and the
            // builder share one unmodifiable list until the builder copies it.
            if ((this.bitField0_ & 0x2) == 0x2) {
                this.items = Collections.unmodifiableList(this.items);
                this.bitField0_ &= 0xFFFFFFFD;
            }
            MessageList2.setItems(list, this.items);
            MessageList2.setBitField0(list, trueBit);
            return list;
        }

        @Override
        public LiteMessage.Builder mergeFromMessage(LiteMessage input) {
            return this.mergeFrom((MessageList2) input);
        }

        public MessageListBuilder mergeFrom(MessageList2 rhs) {
            if (rhs == MessageList2.getDefaultInstance()) {
                return this;
            }
            // number is overwritten only when rhs has it set.
            if (rhs.hasNumber()) {
                this.setNumber(rhs.getNumber());
            }
            if (!MessageList2.itemsOf(rhs).isEmpty()) {
                // An empty builder list adopts rhs's list without copying and marks it shared;
                // otherwise items are appended to a mutable copy, so [a] merged with [b,c] gives
                // [a,b,c].
                if (this.items.isEmpty()) {
                    this.items = MessageList2.itemsOf(rhs);
                    this.bitField0_ &= 0xFFFFFFFD;
                } else {
                    this.ensureItemsIsMutable();
                    this.items.addAll(MessageList2.itemsOf(rhs));
                }
            }
            this.mergeExtensionFields(rhs);
            // Unknown fields are concatenated, with rhs's bytes after the existing ones.
            this.setUnknownFields(this.getUnknownFields().concat(MessageList2.getUnknownFields(rhs)));
            return this;
        }

        public MessageListBuilder setNumber(int number) {
            this.bitField0_ |= 0x1;
            this.number = number;
            return this;
        }

        public int bitField0_;
        public int number;
        public List items;

        @Override
        public MessageListBuilder mergeFromStream(ProtoInput input, ProtoExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
            // On a parse error, list2 holds the unfinished message, which the finally block merges
            // before the exception propagates, so fields read before the error are kept.
            MessageList2 list2 = null;
            try {
                try {
                    final MessageList2 list = (MessageList2) MessageList2.PARSER.parsePartial(input, extensionRegistry);
                    if (list != null) {
                        this.mergeFrom(list);
                    }
                    return this;
                }
                catch (InvalidProtocolBufferException ex) {
                    list2 = (MessageList2)ex.getUnfinishedMessage();
                    throw ex;
                }
            }
            finally {
                if (list2 != null) {
                    this.mergeFrom(list2);
                }
            }
        }
    }
}
