/*
 * A protocol buffer lite message with two fields: a repeated message field 1 (items, each read
 * with Item.PARSER) and an optional int32 field 2 (totalCount). Messages come from the stream
 * constructor behind PARSER, or from Builder.buildPartial, and their item lists are wrapped
 * unmodifiable. The serialized size and the isInitialized answer are memoized in byte/int fields
 * that start at -1. Builder gathers merges and setters using its own bitField0 layout, which
 * buildPartial translates into the message's layout.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ItemList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * PARSER hands each stream to the three-argument constructor. The null marker only selects
     * that overload, which then delegates to the two-argument parser.
     */
    public static Parser PARSER = new AbstractParser() {
        @Override
        public ItemList parsePartialFrom(CodedInputStream input, RetryPolicy3 extensionRegistry) throws InvalidProtocolBufferException {
            return new ItemList(input, extensionRegistry, null);
        }
    };
    public static final ItemList DEFAULT_INSTANCE;

    static {
        // The default instance uses the noInit constructor and then initFields, giving it an empty
        // list and a totalCount of -1. Builder.mergeFrom compares against it by identity and
        // returns early.
        ItemList instance = new ItemList(true);
        DEFAULT_INSTANCE = instance;
        instance.initFields();
    }

    /**
     * Bit value 1 marks totalCount as present. hasTotalCount, writeTo and getSerializedSize all
     * test it.
     */
    public int bitField0;
    public List items;
    /**
     * Three states are kept: -1 means not yet checked, 0 means false and 1 means true.
     * isInitialized fills it on its first call that gets past the cache.
     */
    public byte memoizedIsInitialized;
    /**
     * A value of -1 means not computed yet. getSerializedSize stores its first result here and
     * returns it on every later call.
     */
    public int memoizedSerializedSize;
    public int totalCount;
    public final UnknownFieldSet unknownFields;

    /**
     * Only the memo fields and unknown fields are set here. items stays null until buildPartial
     * fills it through setItemsOf, and totalCount and bitField0 are filled the same way.
     */
    public ItemList(GeneratedMessageLite.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    public ItemList(GeneratedMessageLite.Builder builder, GeneratedAccessMarker marker) {
        this(builder);
    }

    /**
     * This constructor leaves items null and totalCount 0. The static block therefore calls
     * initFields on the instance right after creating it.
     */
    public ItemList(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public static ItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    public ItemList(CodedInputStream input, RetryPolicy3 extensionRegistry, GeneratedAccessMarker marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * Reads tags until one of two things happens: tag 0 (end of input), or an unknown field that
     * parseUnknownField reports it cannot take. Tag 10 is field 1 with wire type 2 ((1<<3)|2), a
     * length-delimited item. Tag 16 is field 2 with wire type 0 ((2<<3)|0), the varint totalCount.
     * A repeated field 2 just overwrites totalCount.
     */
    public ItemList(CodedInputStream input, RetryPolicy3 extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        // Fields with unrecognised tags are written into this builder through unknownFieldOutput.
        // H() runs on both exit paths before unknownFields is built from it.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newOutput();
        CodedOutputStream unknownFieldOutput = CodedOutputStream.I(unknownFields, 1);
        // Starts false because initFields set items to the shared EMPTY_LIST. The first item swaps
        // in a fresh ArrayList so that shared list is never added to. The flag then decides
        // whether the list needs wrapping at the end.
        boolean mutable = false;
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        if (!mutable) {
                            this.items = new ArrayList();
                            mutable = true;
                        }
                        this.items.add(input.readMessage(Item.PARSER, extensionRegistry));
                    } else if (tag == 16) {
                        this.bitField0 |= 1;
                        this.totalCount = input.readInt32();
                    } else if (!parseUnknownField(input, unknownFieldOutput, extensionRegistry, tag)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.i(this);
                } catch (IOException e2) {
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                    throw invalidProtocolBufferException.i(this);
                }
            } catch (Throwable th) {
                if (mutable) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                try {
                    unknownFieldOutput.H();
                } catch (IOException e3) {
                } finally {
                    this.unknownFields = unknownFields.build();
                }
                makeExtensionsImmutable();
                throw th;
            }
        }
        // The normal exit repeats the finishing steps of the failure path.
        if (mutable) {
            this.items = Collections.unmodifiableList(this.items);
        }
        try {
            unknownFieldOutput.H();
        } catch (IOException e4) {
        } finally {
            this.unknownFields = unknownFields.build();
        }
        makeExtensionsImmutable();
    }

    /**
     * An index outside 0..getItemCount()-1 throws from List.get. Items are cast to Item without a
     * check.
     */
    public Item getItem(int index) {
        return (Item) this.items.get(index);
    }

    public int getItemCount() {
        return this.items.size();
    }

    public List getItemList() {
        return this.items;
    }

    public boolean hasTotalCount() {
        return (this.bitField0 & 1) == 1;
    }

    private void initFields() {
        // These defaults are what a message without field 1 or field 2 reports: an empty list, and
        // -1 from getTotalCount while hasTotalCount is false.
        this.items = Collections.EMPTY_LIST;
        this.totalCount = -1;
    }

    public static Builder newBuilder() {
        return Builder.create();
    }

    public static Builder newBuilderFrom(ItemList prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        return newBuilderFrom(this);
    }

    @Override
    public void writeTo(CodedOutputStream output) {
        // The size is computed first and its result is ignored here. Output then follows the same
        // order getSerializedSize counts: each item as field 1, totalCount as field 2 only when
        // bit 1 is set, and the unknown fields last.
        getSerializedSize();
        for (int i = 0; i < this.items.size(); i++) {
            output.c0(1, (MessageLite) this.items.get(i));
        }
        if ((this.bitField0 & 1) == 1) {
            output.Z(2, this.totalCount);
        }
        output.h0(this.unknownFields);
    }

    @Override
    public int getSerializedSize() {
        // Unknown fields add their own size to the two known fields. For example, with no items,
        // totalCount unset and no unknown fields, the size is 0, and that 0 is cached instead of
        // -1.
        int result = this.memoizedSerializedSize;
        if (result != -1) {
            return result;
        }
        int result2 = 0;
        for (int i = 0; i < this.items.size(); i++) {
            result2 += CodedOutputStream.r(1, (MessageLite) this.items.get(i));
        }
        if ((this.bitField0 & 1) == 1) {
            result2 += CodedOutputStream.o(2, this.totalCount);
        }
        int result3 = result2 + this.unknownFields.size();
        this.memoizedSerializedSize = result3;
        return result3;
    }

    @Override
    public final boolean isInitialized() {
        // Only the items are checked, because totalCount is a plain int. An empty list caches 1
        // and returns true. The first item that is not initialized caches 0.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        for (int i = 0; i < getItemCount(); i++) {
            if (!getItem(i).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * In the builder, bitField0 bit 1 means items is a private ArrayList this builder may add to.
     * Bit 2 means setTotalCount has been called.
     */
    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        public int bitField0;
        /**
         * Starts as the shared EMPTY_LIST. ensureItemsMutable copies it before any add.
         */
        public List items = Collections.EMPTY_LIST;
        public int totalCount = -1;

        public Builder() {
            initFields();
        }

        public static Builder create() {
            return newInstance();
        }

        public static Builder newInstance() {
            return new Builder();
        }

        private void initFields() {
        }

        @Override
        public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
            return mergeFrom((ItemList) other);
        }

        @Override
        public ItemList build() {
            // buildPartial does no check, so build alone throws when any item is not initialized.
            ItemList result = buildPartial();
            if (!result.isInitialized()) {
                throw Exceptions.Companion.newUninitializedMessage(result);
            }
            return result;
        }

        /**
         * A list the builder owns is wrapped unmodifiable and bit 1 is cleared, so that a later
         * addition copies it again rather than changing the list the new message now holds.
         * Builder bit 2 becomes message bit 1. For example, builder bits 3 give message bits 1 and
         * leave the builder at 2. totalCount is copied even when unset, but hasTotalCount then
         * stays false.
         */
        public ItemList buildPartial() {
            int toBitField0;
            ItemList itemList = new ItemList(this, null);
            int from_bitField0 = this.bitField0;
            if ((from_bitField0 & 1) == 1) {
                this.items = Collections.unmodifiableList(this.items);
                this.bitField0 &= -2;
            }
            ItemList.setItemsOf(itemList, this.items);
            if ((from_bitField0 & 2) == 2) {
                toBitField0 = 0 | 1;
            } else {
                toBitField0 = 0;
            }
            ItemList.setTotalCountOf(itemList, this.totalCount);
            ItemList.setBitField0Of(itemList, toBitField0);
            return itemList;
        }

        @Override
        public Builder clone() {
            // The copy goes through a built message, so the clone gets its own list state and the
            // same totalCount flag.
            return newInstance().mergeFrom(buildPartial());
        }

        /**
         * Copies items into a new ArrayList only when bit 1 is clear, meaning the current list may
         * be shared or unmodifiable. Later calls do nothing until buildPartial or mergeFrom clears
         * the bit again.
         */
        public final void ensureItemsMutable() {
            if ((this.bitField0 & 1) != 1) {
                this.items = new ArrayList(this.items);
                this.bitField0 |= 1;
            }
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, RetryPolicy3 extensionRegistry) throws InvalidProtocolBufferException {
            ItemList parsedMessage = null;
            try {
                try {
                    parsedMessage = (ItemList) ItemList.PARSER.parsePartialFrom(input, extensionRegistry);
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was parsed before the failure
                    parsedMessage = (ItemList) e.a();
                    throw e;
                }
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
        }

        /**
         * An empty builder list adopts the other message's list without copying and clears bit 1,
         * so the next append copies it first. For example, merging A with 2 items shares A's list;
         * merging B with 3 more then copies A's 2 and appends, giving 5. totalCount is overwritten
         * only when the other message has it set, and unknown fields are concatenated.
         */
        public Builder mergeFrom(ItemList other) {
            if (other == ItemList.getDefaultInstance()) {
                return this;
            }
            if (!ItemList.getItemsOf(other).isEmpty()) {
                if (this.items.isEmpty()) {
                    this.items = ItemList.getItemsOf(other);
                    this.bitField0 &= -2;
                } else {
                    ensureItemsMutable();
                    this.items.addAll(ItemList.getItemsOf(other));
                }
            }
            if (other.hasTotalCount()) {
                setTotalCount(other.getTotalCount());
            }
            setUnknownFields(getUnknownFields().concat(ItemList.getUnknownFieldsOf(other)));
            return this;
        }

        public Builder setTotalCount(int value) {
            // Sets builder bit 2, which buildPartial turns into the message's presence bit 1.
            this.bitField0 |= 2;
            this.totalCount = value;
            return this;
        }
    }

    /**
     * These static accessors let Builder read and write a message's fields when it builds or
     * merges. Lists are passed by reference, with no copying.
     */
    public static List getItemsOf(ItemList from) {
        return from.items;
    }

    public static List setItemsOf(ItemList to, List param) {
        to.items = param;
        return param;
    }

    public static int setTotalCountOf(ItemList to, int param) {
        to.totalCount = param;
        return param;
    }

    public static int setBitField0Of(ItemList to, int param) {
        to.bitField0 = param;
        return param;
    }

    public static UnknownFieldSet getUnknownFieldsOf(ItemList from) {
        return from.unknownFields;
    }
}
