/*
 * Defines three protocol buffer message types, each with a read-only interface, an immutable
 * message class, a static PARSER and a mutable Builder: a request with two strings, a build
 * number, paging values and int ids; an AppSet record with strings, a 64-bit date and nested
 * ServerApplicationObjMessage entries; and a response listing AppSet records. PARSER drives a
 * private stream constructor, and writeTo emits fields in field-number order using sizes cached by
 * getSerializedSize. Builders record which fields are set in a bitField0_ word and pass their
 * values to a new message in buildPartial, sharing lists copy-on-write. The closing static block
 * builds the descriptors that every reflection call needs.
 */
package com.telbenix.androidinformer.protocol.protomessages;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no instance state. Every member is static or a nested type, so this class only groups the
 * three messages and the descriptor fields they share.
 */
public final class GetAppSetsRequestMessage {
    /**
     * Private and empty, so nothing outside this class can create an instance of the holder.
     */
    private GetAppSetsRequestMessage() {
    }

    /**
     * Returns the file descriptor that the static block at the end of the class assigns through
     * its assigner callback. Class initialization runs that block before any caller can reach this
     * method, so callers get the built descriptor and not null.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The body is empty, so calling it leaves the registry unchanged. The assigner in the static
     * block also returns null, which the library reads as no extensions to register for this file.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Read-only view shared by SetsRequestMessage and its Builder, so code that only reads fields
     * can take either a finished message or a builder that is still being filled.
     */
    public interface SetsRequestMessageOrBuilder extends
            MessageOrBuilder {
        /**
         * Each hasX reports whether the field was set or parsed. The matching getX still returns
         * "" or 0 when the field is absent, so only hasX can tell an absent field from one
         * explicitly set to its default.
         */
        boolean hasGuid();

        String getGuid();

        ByteString getGuidBytes();

        boolean hasAiToken();

        String getAiToken();

        ByteString getAiTokenBytes();

        boolean hasBuildNum();

        int getBuildNum();

        boolean hasCount();

        int getCount();

        boolean hasPage();

        int getPage();

        /**
         * The list is never null. With no ids it is empty, and getIdsCount then returns 0.
         */
        List<Integer> getIdsList();

        int getIdsCount();

        int getIds(int index);
    }

    /**
     * Immutable request message. Its fields are filled either by the stream constructor or by
     * Builder.buildPartial, and are not changed afterwards apart from the cached String or
     * ByteString form of its two text fields.
     */
    public static final class SetsRequestMessage extends
            GeneratedMessage implements SetsRequestMessageOrBuilder {
        /**
         * Fixed at zero for Java serialization. writeReplace hands serialization to the base
         * class, so the object's own field layout is not what gets written.
         */
        private static final long serialVersionUID = 0L;
        /**
         * parsePartialFrom builds a message without checking required fields. The parseFrom and
         * parseDelimitedFrom methods inherited from AbstractParser call it and then check
         * isInitialized, throwing if guid, aiToken or buildNum is missing.
         */
        public static Parser<SetsRequestMessage> PARSER = new AbstractParser<SetsRequestMessage>() {
            public SetsRequestMessage parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new SetsRequestMessage(input, extensionRegistry);
            }
        };
        /**
         * Shared empty instance used as the default for getters, for getDefaultInstanceForType and
         * as the shortcut case in Builder.mergeFrom. Its bitField0_ stays 0, so every hasX on it
         * returns false.
         */
        private static final SetsRequestMessage defaultInstance;

        static {
            // Uses the no-init constructor, because the Builder and stream constructors both need
            // state that is not ready while the class is still initializing. initFields then sets
            // the defaults that the getters return.
            defaultInstance = new SetsRequestMessage(true);
            defaultInstance.initFields();
        }

        /**
         * Holds fields whose tags the stream constructor did not recognize. writeTo emits them
         * after the known fields and getSerializedSize counts them, so parsing then writing a
         * message keeps data this class does not model.
         */
        private final UnknownFieldSet unknownFields;
        /**
         * Presence bits: 0x01 guid, 0x02 aiToken, 0x04 buildNum, 0x08 count, 0x10 page. The ids
         * list has no presence bit here; it is simply empty or not.
         */
        private int bitField0_;
        /**
         * Holds either a String or a ByteString. getGuid and getGuidBytes convert between the two
         * on demand and store the converted form back, so repeated calls do not convert again.
         */
        private Object guid_;
        private Object aiToken_;
        private int buildNum_;
        private int count_;
        private int page_;
        private List<Integer> ids_;
        /**
         * Cache for isInitialized: -1 not computed yet, 0 false, 1 true. The message is immutable,
         * so the first answer stays correct.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cache for getSerializedSize, -1 until first computed. writeTo relies on it being filled
         * before any bytes are written.
         */
        private int memoizedSerializedSize = -1;
        // Use SetsRequestMessage.newBuilder() to construct.
        private SetsRequestMessage(Builder builder) {
            // Takes only the unknown fields from the builder. buildPartial sets every other field
            // directly right after this constructor returns.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Used only to create defaultInstance. Fields are left unset until initFields runs, and
         * the flag argument only tells this constructor apart from the others.
         */
        private SetsRequestMessage(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static SetsRequestMessage getDefaultInstance() {
            return defaultInstance;
        }

        public SetsRequestMessage getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Reads tags until end of input. Each tag is the field number times 8 plus the wire type,
         * so guid gives 1*8+2 = 10, buildNum gives 3*8+0 = 24, and an unpacked id gives 6*8+0 =
         * 48. A repeated singular field overwrites the value read before it.
         */
        private SetsRequestMessage(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Sets the defaults first, so fields missing from the input read as "" or 0 and ids as
            // an empty list.
            initFields();
            // Bit 0x20 records whether ids_ has been swapped for a fresh ArrayList during this
            // parse. The finally block reads it to decide whether to wrap the list.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 once the input is used up, which the case 0 branch turns
                    // into the end of the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // The default branch is listed before the numbered cases, but Java still
                        // tries every case label first. parseUnknownField stores the field in the
                        // unknown set and returns false on an end-group tag, which also ends the
                        // loop.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2, a length-prefixed byte run.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            // Keeps the raw bytes and leaves UTF-8 decoding to getGuid, so text
                            // that is not valid UTF-8 does not fail the parse.
                            guid_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            aiToken_ = input.readBytes();
                            break;
                        }
                        // Tag 24 is field 3 with wire type 0, a varint.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            // readInt32 reads a varint and keeps its low 32 bits. A negative value
                            // arrives as a ten-byte varint.
                            buildNum_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            count_ = input.readInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            page_ = input.readInt32();
                            break;
                        }
                        // Tag 48 is one id in unpacked form, a single varint per tag.
                        case 48: {
                            // The first id replaces the shared empty list from initFields with a
                            // private ArrayList. Later ids see bit 0x20 set and append to that
                            // same list.
                            if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                                ids_ = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            ids_.add(input.readInt32());
                            break;
                        }
                        // Tag 50 is field 6 with wire type 2, the packed form: a byte length
                        // followed by back-to-back varints. The parser takes both forms, and ids
                        // from both may appear in one message and are appended in input order.
                        case 50: {
                            int length = input.readRawVarint32();
                            // pushLimit stops reads at the end of the packed run, and popLimit
                            // restores the outer limit. For example, length 3 with bytes 01 AC 02
                            // adds ids 1 and 300, after which getBytesUntilLimit reaches 0.
                            int limit = input.pushLimit(length);
                            // A new list is made only if the run is non-empty, so a zero-length
                            // packed run leaves ids_ as the shared empty list.
                            if (!((mutable_bitField0_ & 0x00000020) == 0x00000020) && input.getBytesUntilLimit() > 0) {
                                ids_ = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                ids_.add(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // setUnfinishedMessage attaches the message read so far to the exception.
                // Builder.mergeFrom(CodedInputStream, ...) merges that partial message before
                // rethrowing.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other I/O error is rewrapped as InvalidProtocolBufferException with the same
                // text, so callers of the parser only need to catch that one type.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even a partial message handed out through
                // an exception holds an unmodifiable ids list.
                if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                    ids_ = Collections.unmodifiableList(ids_);
                }
                // Assigns the final unknownFields field here and not earlier, so fields collected
                // before a failure are also kept on the partial message.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        /**
         * Returns a static descriptor that the outer class's static block assigns. It is the first
         * message type in the file.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return GetAppSetsRequestMessage.internal_static_android_informer_message_SetsRequestMessage_descriptor;
        }

        /**
         * ensureFieldAccessorsInitialized binds the accessor table to this class and Builder.class
         * on first use. Reflective get, set and has calls then go through those bound methods.
         */
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return GetAppSetsRequestMessage.internal_static_android_informer_message_SetsRequestMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SetsRequestMessage.class, Builder.class);
        }

        /**
         * Returns the static PARSER, so generic code holding only an instance can parse more
         * messages of the same type.
         */
        public Parser<SetsRequestMessage> getParserForType() {
            return PARSER;
        }

        // required string guid = 1;
        public static final int GUID_FIELD_NUMBER = 1;
        /**
         * Bit 0x01 is set only by the stream constructor on tag 10 or by buildPartial copying the
         * builder's bit.
         */
        public boolean hasGuid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * If the stored form is a ByteString it is decoded as UTF-8 on each call until the decode
         * proves valid, after which the String replaces it. For example, bytes 61 62 give "ab",
         * which is stored, and later calls return it directly.
         */
        public String getGuid() {
            Object ref = guid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // Bytes that are not valid UTF-8 are never replaced, so getGuidBytes still returns
                // the original bytes and not a copy with replacement characters.
                if (bs.isValidUtf8()) {
                    guid_ = s;
                }
                return s;
            }
        }
        /**
         * Encodes a stored String as UTF-8 once and keeps the ByteString in its place. writeTo and
         * getSerializedSize call this, so after serialization the field holds bytes again.
         */
        public ByteString
        getGuidBytes() {
            Object ref = guid_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                guid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // required string aiToken = 2;
        public static final int AITOKEN_FIELD_NUMBER = 2;
        public boolean hasAiToken() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * Uses the same caching as getGuid: a valid UTF-8 decode replaces the stored bytes, and an
         * invalid one leaves them untouched.
         */
        public String getAiToken() {
            Object ref = aiToken_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    aiToken_ = s;
                }
                return s;
            }
        }
        /**
         * Encodes and caches like getGuidBytes, which is why serializing a message may switch
         * aiToken_ back to its ByteString form.
         */
        public ByteString
        getAiTokenBytes() {
            Object ref = aiToken_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                aiToken_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // required int32 buildNum = 3;
        public static final int BUILDNUM_FIELD_NUMBER = 3;
        /**
         * buildNum is required, so a message without bit 0x04 fails isInitialized even though
         * getBuildNum then returns 0.
         */
        public boolean hasBuildNum() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public int getBuildNum() {
            return buildNum_;
        }

        // optional int32 count = 4;
        public static final int COUNT_FIELD_NUMBER = 4;
        /**
         * count and page are optional. Their has methods are the only way to tell an absent value
         * from an explicit 0.
         */
        public boolean hasCount() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public int getCount() {
            return count_;
        }

        // optional int32 page = 5;
        public static final int PAGE_FIELD_NUMBER = 5;
        public boolean hasPage() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public int getPage() {
            return page_;
        }

        // repeated int32 ids = 6;
        public static final int IDS_FIELD_NUMBER = 6;
        /**
         * ids_ is either the shared empty list or a list wrapped by Collections.unmodifiableList
         * in the stream constructor or in Builder.buildPartial, so callers cannot change the
         * message through the returned list.
         */
        public List<Integer>
        getIdsList() {
            return ids_;
        }
        public int getIdsCount() {
            return ids_.size();
        }
        public int getIds(int index) {
            // Unboxes the stored Integer. An index outside 0 to getIdsCount()-1 throws
            // IndexOutOfBoundsException from the list.
            return ids_.get(index);
        }

        /**
         * Gives every field its default. Only the stream constructor and the default instance call
         * this; the builder constructor leaves the fields to buildPartial.
         */
        private void initFields() {
            guid_ = "";
            aiToken_ = "";
            buildNum_ = 0;
            count_ = 0;
            page_ = 0;
            ids_ = Collections.emptyList();
        }
        /**
         * Checks only the three required fields. count, page and ids may all be absent, and an
         * empty ids list still passes.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            // Any cached answer is returned at once. The first computed result is stored in each
            // branch below, so the checks run at most once per message.
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasGuid()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasAiToken()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasBuildNum()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the present singular fields in field-number order, then every id, then the
         * unknown fields. Absent fields write nothing, not their defaults.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Called for its side effect of filling memoizedSerializedSize before any bytes go
            // out. The result itself is discarded.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getGuidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getAiTokenBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, buildNum_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(4, count_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, page_);
            }
            // Each id is written as its own tag 48 and varint, the unpacked form, even though the
            // parser also takes the packed form under tag 50.
            for (int i = 0; i < ids_.size(); i++) {
                output.writeInt32(6, ids_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Adds up, for each present field, the tag size plus its encoded value. For example, guid
         * "ab" alone gives 1 byte of tag, 1 byte of length and 2 bytes of data, so 4 in total.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getGuidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getAiTokenBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt32Size(3, buildNum_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt32Size(4, count_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt32Size(5, page_);
            }
            {
                // dataSize counts only the varint bytes of the ids. For example, ids 1 and 300
                // take 1 and 2 bytes, so dataSize is 3.
                int dataSize = 0;
                for (int i = 0; i < ids_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeInt32SizeNoTag(ids_.get(i));
                }
                size += dataSize;
                // Adds one tag byte per id, because tag 48 is below 128 and fits in a single
                // varint byte. With two ids the block adds 3 + 2 = 5.
                size += 1 * getIdsList().size();
            }
            size += getUnknownFields().getSerializedSize();
            // Caching is valid because the message cannot change after construction. The cached
            // total also includes the unknown fields.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Delegates to the base class, which replaces this object during Java serialization with a
         * form built from the message's protocol buffer bytes.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Each parseFrom overload forwards to PARSER, which parses and then checks required
         * fields, throwing InvalidProtocolBufferException when guid, aiToken or buildNum is
         * missing.
         */
        public static SetsRequestMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static SetsRequestMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SetsRequestMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static SetsRequestMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SetsRequestMessage parseFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static SetsRequestMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length first and then exactly that many bytes, so several messages can be
         * read one after another from one stream. It returns null when the stream ends before the
         * length.
         */
        public static SetsRequestMessage parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static SetsRequestMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        /**
         * Reads from an existing CodedInputStream without making a new one, so any limits the
         * caller has pushed on that stream still apply.
         */
        public static SetsRequestMessage parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static SetsRequestMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Returns an empty Builder with all presence bits clear.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }
        public Builder newBuilderForType() {
            return newBuilder();
        }
        /**
         * Starts from an empty Builder and merges the prototype into it, so only the prototype's
         * present fields and its ids are copied over.
         */
        public static Builder newBuilder(SetsRequestMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Used when this message sits inside another builder. The parent passed in is told through
         * onChanged whenever the new builder changes.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of SetsRequestMessage. Its bitField0_ uses the message's bit layout
         * for the five singular fields and adds bit 0x20 to mark ids_ as a private, mutable
         * ArrayList.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements SetsRequestMessageOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return GetAppSetsRequestMessage.internal_static_android_informer_message_SetsRequestMessage_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return GetAppSetsRequestMessage.internal_static_android_informer_message_SetsRequestMessage_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SetsRequestMessage.class, Builder.class);
            }

            // Construct using SetsRequestMessage.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (SetsRequestMessage.alwaysUseFieldBuilders) {
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets each field to its default and clears its bit. Clearing 0x20 along with ids_
             * means the next addIds copies the empty list into a fresh ArrayList and does not
             * write into the shared empty list.
             */
            public Builder clear() {
                super.clear();
                guid_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                aiToken_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                buildNum_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                count_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                page_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                ids_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            /**
             * Copies through buildPartial, which hands the current ids list to the copy. Both
             * builders then hold it with bit 0x20 clear, so whichever changes it first makes its
             * own copy.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return GetAppSetsRequestMessage.internal_static_android_informer_message_SetsRequestMessage_descriptor;
            }

            public SetsRequestMessage getDefaultInstanceForType() {
                return SetsRequestMessage.getDefaultInstance();
            }

            /**
             * Throws an UninitializedMessageException when guid, aiToken or buildNum was never
             * set. Use buildPartial to get a message without that check.
             */
            public SetsRequestMessage build() {
                SetsRequestMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies presence bits 0x01 to 0x10 into to_bitField0_. Values are copied whether or
             * not their bit is set, and unset ones still hold their defaults.
             */
            public SetsRequestMessage buildPartial() {
                SetsRequestMessage result = new SetsRequestMessage(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.guid_ = guid_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.aiToken_ = aiToken_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.buildNum_ = buildNum_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.count_ = count_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.page_ = page_;
                // If the builder owns a private list, it is wrapped and shared with the result and
                // bit 0x20 is cleared. After addIds(5), build() and then addIds(6), the second
                // call copies [5] into a new list, so the built message still reads [5].
                if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    ids_ = Collections.unmodifiableList(ids_);
                    bitField0_ = (bitField0_ & ~0x00000020);
                }
                result.ids_ = ids_;
                // The result never receives bit 0x20, since the message tracks no mutability and
                // has* methods only test the lower five bits.
                result.bitField0_ = to_bitField0_;
                // onBuilt marks this builder clean, so the next change notifies any parent builder
                // again through onChanged.
                onBuilt();
                return result;
            }

            /**
             * Merges by type when possible. Any other Message goes to the base class's reflective
             * merge, which rejects a message with a different descriptor.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof SetsRequestMessage) {
                    return mergeFrom((SetsRequestMessage) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Fields present in other overwrite this builder's values, while ids are appended.
             * Merging the shared default instance is a no-op.
             */
            public Builder mergeFrom(SetsRequestMessage other) {
                if (other == SetsRequestMessage.getDefaultInstance()) return this;
                if (other.hasGuid()) {
                    bitField0_ |= 0x00000001;
                    // Copies the stored Object as is, String or ByteString, so no decoding or
                    // encoding happens during the merge.
                    guid_ = other.guid_;
                    onChanged();
                }
                if (other.hasAiToken()) {
                    bitField0_ |= 0x00000002;
                    aiToken_ = other.aiToken_;
                    onChanged();
                }
                if (other.hasBuildNum()) {
                    setBuildNum(other.getBuildNum());
                }
                if (other.hasCount()) {
                    setCount(other.getCount());
                }
                if (other.hasPage()) {
                    setPage(other.getPage());
                }
                if (!other.ids_.isEmpty()) {
                    // When this builder has no ids yet, it adopts other's list without copying.
                    // Clearing bit 0x20 marks the list as borrowed, so the next change copies it
                    // first.
                    if (ids_.isEmpty()) {
                        ids_ = other.ids_;
                        bitField0_ = (bitField0_ & ~0x00000020);
                    } else {
                        // Otherwise the list is made private first, then other's ids are appended
                        // after the existing ones.
                        ensureIdsIsMutable();
                        ids_.addAll(other.ids_);
                    }
                    onChanged();
                }
                // Unknown fields from other are merged into those of this builder.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Checks the same three required fields as the message but caches nothing, since a
             * builder can still change between calls.
             */
            public final boolean isInitialized() {
                if (!hasGuid()) {
                    return false;
                }
                if (!hasAiToken()) {
                    return false;
                }
                if (!hasBuildNum()) {
                    return false;
                }
                return true;
            }

            /**
             * If parsing fails part-way, the finally block still merges whatever the parser read
             * before the exception is rethrown, so the builder keeps the fields read up to the
             * error.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                SetsRequestMessage parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SetsRequestMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Same bit layout as the message, plus 0x20 for ownership of ids_.
             */
            private int bitField0_;

            // required string guid = 1;
            private Object guid_ = "";
            public boolean hasGuid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * Unlike the message's getGuid, this decodes any stored bytes and always caches the
             * String, so bytes that are not valid UTF-8 are replaced by the decoded text from then
             * on.
             */
            public String getGuid() {
                Object ref = guid_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    guid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
            getGuidBytes() {
                Object ref = guid_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    guid_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Rejects null with NullPointerException. onChanged lets a parent builder know that
             * this nested builder changed.
             */
            public Builder setGuid(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                guid_ = value;
                onChanged();
                return this;
            }
            /**
             * Resets the field to the default instance's guid, "" because of initFields, and
             * clears bit 0x01.
             */
            public Builder clearGuid() {
                bitField0_ = (bitField0_ & ~0x00000001);
                guid_ = getDefaultInstance().getGuid();
                onChanged();
                return this;
            }
            /**
             * Stores the bytes without checking UTF-8. Text is decoded only when getGuid is
             * called, so bad bytes are written out unchanged.
             */
            public Builder setGuidBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                guid_ = value;
                onChanged();
                return this;
            }

            // required string aiToken = 2;
            private Object aiToken_ = "";
            public boolean hasAiToken() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public String getAiToken() {
                Object ref = aiToken_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    aiToken_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
            getAiTokenBytes() {
                Object ref = aiToken_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    aiToken_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Same null check and presence handling as setGuid, using bit 0x02.
             */
            public Builder setAiToken(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                aiToken_ = value;
                onChanged();
                return this;
            }
            public Builder clearAiToken() {
                bitField0_ = (bitField0_ & ~0x00000002);
                aiToken_ = getDefaultInstance().getAiToken();
                onChanged();
                return this;
            }
            /**
             * Stores raw bytes like setGuidBytes. The builder's getAiToken later decodes them and
             * keeps the decoded String.
             */
            public Builder setAiTokenBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                aiToken_ = value;
                onChanged();
                return this;
            }

            // required int32 buildNum = 3;
            private int buildNum_ ;
            public boolean hasBuildNum() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public int getBuildNum() {
                return buildNum_;
            }
            /**
             * Any int is accepted. A negative build number is written as a ten-byte varint.
             */
            public Builder setBuildNum(int value) {
                bitField0_ |= 0x00000004;
                buildNum_ = value;
                onChanged();
                return this;
            }
            /**
             * Clears bit 0x04, so build() fails afterwards until setBuildNum is called again.
             */
            public Builder clearBuildNum() {
                bitField0_ = (bitField0_ & ~0x00000004);
                buildNum_ = 0;
                onChanged();
                return this;
            }

            // optional int32 count = 4;
            private int count_ ;
            public boolean hasCount() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public int getCount() {
                return count_;
            }
            /**
             * Sets bit 0x08. Setting 0 still marks count as present, and writeTo will emit it.
             */
            public Builder setCount(int value) {
                bitField0_ |= 0x00000008;
                count_ = value;
                onChanged();
                return this;
            }
            public Builder clearCount() {
                bitField0_ = (bitField0_ & ~0x00000008);
                count_ = 0;
                onChanged();
                return this;
            }

            // optional int32 page = 5;
            private int page_ ;
            public boolean hasPage() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public int getPage() {
                return page_;
            }
            /**
             * Sets bit 0x10, and like count, an explicit 0 is still written because presence is
             * tracked apart from the value.
             */
            public Builder setPage(int value) {
                bitField0_ |= 0x00000010;
                page_ = value;
                onChanged();
                return this;
            }
            public Builder clearPage() {
                bitField0_ = (bitField0_ & ~0x00000010);
                page_ = 0;
                onChanged();
                return this;
            }

            // repeated int32 ids = 6;
            private List<Integer> ids_ = Collections.emptyList();
            /**
             * Copy-on-write step: if ids_ is shared or the empty list, it is copied into a new
             * ArrayList and bit 0x20 is set, so changes never reach a message or builder that
             * shares the old list.
             */
            private void ensureIdsIsMutable() {
                if (!((bitField0_ & 0x00000020) == 0x00000020)) {
                    ids_ = new ArrayList<Integer>(ids_);
                    bitField0_ |= 0x00000020;
                }
            }
            /**
             * Wraps the current list in a read-only view and does not copy it. After a later
             * copy-on-write, the view still shows the old list.
             */
            public List<Integer>
            getIdsList() {
                return Collections.unmodifiableList(ids_);
            }
            public int getIdsCount() {
                return ids_.size();
            }
            public int getIds(int index) {
                return ids_.get(index);
            }
            /**
             * The index must already exist. ids_.set throws IndexOutOfBoundsException otherwise,
             * after the list has already been made private.
             */
            public Builder setIds(
                    int index, int value) {
                ensureIdsIsMutable();
                ids_.set(index, value);
                onChanged();
                return this;
            }
            /**
             * Appends after making the list private. The int is boxed to Integer for storage.
             */
            public Builder addIds(int value) {
                ensureIdsIsMutable();
                ids_.add(value);
                onChanged();
                return this;
            }
            /**
             * Makes the list private, then appends each value through the base class helper, in
             * iteration order.
             */
            public Builder addAllIds(
                    Iterable<? extends Integer> values) {
                ensureIdsIsMutable();
                super.addAll(values, ids_);
                onChanged();
                return this;
            }
            /**
             * Goes back to the shared empty list and clears 0x20, so nothing is copied until the
             * next addIds.
             */
            public Builder clearIds() {
                ids_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000020);
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read-only view shared by AppSet and its Builder. The OrBuilder list accessors let readers
     * walk nested apps without forcing nested builders to build.
     */
    public interface AppSetOrBuilder extends
            MessageOrBuilder {

        // required int32 setId = 1;
        boolean hasSetId();

        int getSetId();

        // required string title = 2;
        boolean hasTitle();

        String getTitle();

        ByteString
        getTitleBytes();

        // optional string description = 3;
        boolean hasDescription();

        String getDescription();

        ByteString
        getDescriptionBytes();

        // required string url = 4;
        boolean hasUrl();

        String getUrl();

        ByteString
        getUrlBytes();

        // optional int64 date = 5;
        boolean hasDate();

        long getDate();

        // optional string thumbnailSmall = 6;
        boolean hasThumbnailSmall();

        String getThumbnailSmall();

        ByteString
        getThumbnailSmallBytes();

        // optional string thumbnailBig = 7;
        boolean hasThumbnailBig();

        String getThumbnailBig();

        ByteString
        getThumbnailBigBytes();

        // repeated .android.informer.message.ServerApplicationObjMessage apps = 8;
        List<ServerApplicationMessage.ServerApplicationObjMessage>
        getAppsList();

        ServerApplicationMessage.ServerApplicationObjMessage getApps(int index);

        int getAppsCount();

        List<? extends ServerApplicationMessage.ServerApplicationObjMessageOrBuilder>
        getAppsOrBuilderList();

        ServerApplicationMessage.ServerApplicationObjMessageOrBuilder getAppsOrBuilder(
                int index);
    }

    /**
     * Immutable record with required setId, title and url, optional description, date and
     * thumbnails, and a repeated nested field apps. Its isInitialized also checks every nested
     * app.
     */
    public static final class AppSet extends
            GeneratedMessage implements AppSetOrBuilder {
        private static final long serialVersionUID = 0L;
        public static Parser<AppSet> PARSER = new AbstractParser<AppSet>() {
            public AppSet parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new AppSet(input, extensionRegistry);
            }
        };
        private static final AppSet defaultInstance;

        static {
            defaultInstance = new AppSet(true);
            defaultInstance.initFields();
        }

        private final UnknownFieldSet unknownFields;
        /**
         * Presence bits in field order: 0x01 setId, 0x02 title, 0x04 description, 0x08 url, 0x10
         * date, 0x20 thumbnailSmall, 0x40 thumbnailBig. The apps list has no presence bit.
         */
        private int bitField0_;
        private int setId_;
        private Object title_;
        private Object description_;
        private Object url_;
        private long date_;
        private Object thumbnailSmall_;
        private Object thumbnailBig_;
        /**
         * Holds the nested entries in wire order. It is the shared empty list or an unmodifiable
         * list once the constructor or buildPartial finishes.
         */
        private List<ServerApplicationMessage.ServerApplicationObjMessage> apps_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        // Use AppSet.newBuilder() to construct.
        private AppSet(Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        private AppSet(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static AppSet getDefaultInstance() {
            return defaultInstance;
        }

        public AppSet getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Tags follow field number times 8 plus wire type: setId 8, date 40 and text fields 18 to
         * 58 in steps of 8, and each nested app 66. Unknown tags go to the unknown field set.
         */
        private AppSet(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            setId_ = input.readInt32();
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2. The bytes are kept undecoded until
                        // getTitle is called.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            title_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            description_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            url_ = input.readBytes();
                            break;
                        }
                        // Tag 40 is field 5 as a varint. readInt64 keeps the full 64-bit value.
                        case 40: {
                            bitField0_ |= 0x00000010;
                            date_ = input.readInt64();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000020;
                            thumbnailSmall_ = input.readBytes();
                            break;
                        }
                        case 58: {
                            bitField0_ |= 0x00000040;
                            thumbnailBig_ = input.readBytes();
                            break;
                        }
                        // Each tag 66 adds one nested entry. The mutable bit 0x80 is local to this
                        // parse and tells the finally block to wrap the list.
                        case 66: {
                            if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                                apps_ = new ArrayList<ServerApplicationMessage.ServerApplicationObjMessage>();
                                mutable_bitField0_ |= 0x00000080;
                            }
                            // readMessage reads a length prefix and parses that many bytes with
                            // the nested PARSER's partial parse. Required fields inside an app are
                            // checked later through this message's isInitialized loop.
                            apps_.add(input.readMessage(ServerApplicationMessage.ServerApplicationObjMessage.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Wraps the list on success and failure, so a partial AppSet attached to an
                // exception is read-only too.
                if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                    apps_ = Collections.unmodifiableList(apps_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Second message type in the file, as assigned by the static block.
            return GetAppSetsRequestMessage.internal_static_android_informer_message_AppSet_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return GetAppSetsRequestMessage.internal_static_android_informer_message_AppSet_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            AppSet.class, Builder.class);
        }

        public Parser<AppSet> getParserForType() {
            return PARSER;
        }

        // required int32 setId = 1;
        public static final int SETID_FIELD_NUMBER = 1;
        public boolean hasSetId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public int getSetId() {
            return setId_;
        }

        // required string title = 2;
        public static final int TITLE_FIELD_NUMBER = 2;
        public boolean hasTitle() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * Decodes and caches like SetsRequestMessage.getGuid: only a valid UTF-8 decode replaces
         * the stored bytes.
         */
        public String getTitle() {
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    title_ = s;
                }
                return s;
            }
        }
        public ByteString
        getTitleBytes() {
            Object ref = title_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                title_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string description = 3;
        public static final int DESCRIPTION_FIELD_NUMBER = 3;
        public boolean hasDescription() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * description is optional, so this returns "" both when it was never set and when it was
         * set to "". Use hasDescription to tell them apart.
         */
        public String getDescription() {
            Object ref = description_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    description_ = s;
                }
                return s;
            }
        }
        public ByteString
        getDescriptionBytes() {
            Object ref = description_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                description_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // required string url = 4;
        public static final int URL_FIELD_NUMBER = 4;
        /**
         * url is required. A message without bit 0x08 fails isInitialized.
         */
        public boolean hasUrl() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public String getUrl() {
            Object ref = url_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    url_ = s;
                }
                return s;
            }
        }
        public ByteString
        getUrlBytes() {
            Object ref = url_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                url_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional int64 date = 5;
        public static final int DATE_FIELD_NUMBER = 5;
        public boolean hasDate() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * Returns the raw 64-bit value as parsed or set; nothing here gives it units. 0 when
         * absent.
         */
        public long getDate() {
            return date_;
        }

        // optional string thumbnailSmall = 6;
        public static final int THUMBNAILSMALL_FIELD_NUMBER = 6;
        public boolean hasThumbnailSmall() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        /**
         * Same decode-and-cache rule as getTitle, applied to thumbnailSmall_.
         */
        public String getThumbnailSmall() {
            Object ref = thumbnailSmall_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    thumbnailSmall_ = s;
                }
                return s;
            }
        }
        public ByteString
        getThumbnailSmallBytes() {
            Object ref = thumbnailSmall_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                thumbnailSmall_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string thumbnailBig = 7;
        public static final int THUMBNAILBIG_FIELD_NUMBER = 7;
        public boolean hasThumbnailBig() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        public String getThumbnailBig() {
            Object ref = thumbnailBig_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    thumbnailBig_ = s;
                }
                return s;
            }
        }
        /**
         * Encodes a stored String once and keeps the bytes. writeTo and getSerializedSize both
         * call this, so serializing leaves the field in byte form.
         */
        public ByteString
        getThumbnailBigBytes() {
            Object ref = thumbnailBig_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                thumbnailBig_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // repeated .android.informer.message.ServerApplicationObjMessage apps = 8;
        public static final int APPS_FIELD_NUMBER = 8;
        /**
         * Returns the stored list itself, which is read-only, so callers cannot add or remove apps
         * through it.
         */
        public List<ServerApplicationMessage.ServerApplicationObjMessage> getAppsList() {
            return apps_;
        }
        /**
         * Returns the same list under a wider element type, so callers that take OrBuilder views
         * work with both messages and builders.
         */
        public List<? extends ServerApplicationMessage.ServerApplicationObjMessageOrBuilder>
        getAppsOrBuilderList() {
            return apps_;
        }
        public int getAppsCount() {
            return apps_.size();
        }
        public ServerApplicationMessage.ServerApplicationObjMessage getApps(int index) {
            return apps_.get(index);
        }
        public ServerApplicationMessage.ServerApplicationObjMessageOrBuilder getAppsOrBuilder(
                int index) {
            return apps_.get(index);
        }

        /**
         * Gives every field its default. apps_ starts as the shared empty list, which the parser
         * replaces only if a tag 66 appears.
         */
        private void initFields() {
            setId_ = 0;
            title_ = "";
            description_ = "";
            url_ = "";
            date_ = 0L;
            thumbnailSmall_ = "";
            thumbnailBig_ = "";
            apps_ = Collections.emptyList();
        }
        /**
         * Requires setId, title and url, and then asks each nested app in turn. For example, one
         * app missing its own required field makes this false, and the 0 is cached.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasSetId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasTitle()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasUrl()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // Goes through nested apps in order and stops at the first uninitialized one. The
            // nested isInitialized calls cache their own answers.
            for (int i = 0; i < getAppsCount(); i++) {
                if (!getApps(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes present fields in field-number order, then each nested app, then unknown fields.
         * date uses writeInt64 and the text fields writeBytes.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Fills this message's size cache, and through computeMessageSize those of its nested
            // apps, before writing starts. writeMessage needs each nested size for its length
            // prefix.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, setId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getTitleBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getDescriptionBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getUrlBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt64(5, date_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getThumbnailSmallBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, getThumbnailBigBytes());
            }
            // Each app goes out as tag 66, a length varint and the nested bytes. Order follows
            // apps_, matching the order the parser appended them.
            for (int i = 0; i < apps_.size(); i++) {
                output.writeMessage(8, apps_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Each present field adds its tag and encoded size. For example, setId 7 alone takes 1 tag
         * byte plus 1 varint byte, so 2.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, setId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getTitleBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getDescriptionBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getUrlBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt64Size(5, date_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBytesSize(6, getThumbnailSmallBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeBytesSize(7, getThumbnailBigBytes());
            }
            // computeMessageSize counts the tag, the length varint and the nested message's own
            // serialized size. A nested app of 10 bytes adds 1 + 1 + 10 = 12.
            for (int i = 0; i < apps_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(8, apps_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Forwards to PARSER, which checks required fields in this record and in every nested app
         * after parsing.
         */
        public static AppSet parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static AppSet parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static AppSet parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static AppSet parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static AppSet parseFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static AppSet parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length before the record, so the stream can hold several AppSet records
         * in a row. Returns null at a clean end of stream.
         */
        public static AppSet parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static AppSet parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static AppSet parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static AppSet parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Returns an empty builder. Nested apps start in plain list mode unless the base class's
         * alwaysUseFieldBuilders flag is on.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }
        public Builder newBuilderForType() {
            return newBuilder();
        }
        /**
         * Copies only present fields of the prototype and its apps list, through mergeFrom.
         */
        public static Builder newBuilder(AppSet prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Keeps apps in one of two modes: a plain list in apps_, or a RepeatedFieldBuilder in
         * appsBuilder_ once nested builders are asked for. Each apps method checks appsBuilder_
         * first to know which mode is active.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements AppSetOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return GetAppSetsRequestMessage.internal_static_android_informer_message_AppSet_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return GetAppSetsRequestMessage.internal_static_android_informer_message_AppSet_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                AppSet.class, Builder.class);
            }

            // Construct using GetAppSetsRequestMessage.AppSet.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * When the base class's alwaysUseFieldBuilders flag is on, switches straight to
             * field-builder mode for apps. Otherwise appsBuilder_ stays null until a nested
             * builder is asked for.
             */
            private void maybeForceBuilderInitialization() {
                if (AppSet.alwaysUseFieldBuilders) {
                    getAppsFieldBuilder();
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets scalars and text fields with their bits. In field-builder mode apps_ is null,
             * so the apps are cleared through appsBuilder_ and not by assigning a new list.
             */
            public Builder clear() {
                super.clear();
                setId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                title_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                description_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                url_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                date_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000010);
                thumbnailSmall_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                thumbnailBig_ = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                if (appsBuilder_ == null) {
                    apps_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000080);
                } else {
                    appsBuilder_.clear();
                }
                return this;
            }

            /**
             * Copies via buildPartial, which builds every nested app in field-builder mode, so the
             * clone receives finished nested messages.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return GetAppSetsRequestMessage.internal_static_android_informer_message_AppSet_descriptor;
            }

            public AppSet getDefaultInstanceForType() {
                return AppSet.getDefaultInstance();
            }

            /**
             * Throws when setId, title or url is missing or any nested app is uninitialized.
             * buildPartial skips that check.
             */
            public AppSet build() {
                AppSet result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies presence bits 0x01 to 0x40 and all field values. The apps list is handled per
             * mode below.
             */
            public AppSet buildPartial() {
                AppSet result = new AppSet(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.setId_ = setId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.title_ = title_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.description_ = description_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.url_ = url_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.date_ = date_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.thumbnailSmall_ = thumbnailSmall_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.thumbnailBig_ = thumbnailBig_;
                // List mode shares the list with the result and clears bit 0x80, so the next
                // change copies. Field-builder mode asks appsBuilder_ to build an immutable list
                // of the current nested messages.
                if (appsBuilder_ == null) {
                    if (((bitField0_ & 0x00000080) == 0x00000080)) {
                        apps_ = Collections.unmodifiableList(apps_);
                        bitField0_ = (bitField0_ & ~0x00000080);
                    }
                    result.apps_ = apps_;
                } else {
                    result.apps_ = appsBuilder_.build();
                }
                // The result gets only bits 0x01 to 0x40. Bit 0x80 is ownership tracking that only
                // matters inside the builder.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof AppSet) {
                    return mergeFrom((AppSet) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Present fields in other overwrite this builder's values, and nested apps are
             * appended after the existing ones.
             */
            public Builder mergeFrom(AppSet other) {
                if (other == AppSet.getDefaultInstance()) return this;
                if (other.hasSetId()) {
                    // Goes through setSetId so the presence bit and onChanged are handled in one
                    // place. Text fields below copy the raw stored Object instead.
                    setSetId(other.getSetId());
                }
                if (other.hasTitle()) {
                    bitField0_ |= 0x00000002;
                    title_ = other.title_;
                    onChanged();
                }
                if (other.hasDescription()) {
                    bitField0_ |= 0x00000004;
                    description_ = other.description_;
                    onChanged();
                }
                if (other.hasUrl()) {
                    bitField0_ |= 0x00000008;
                    url_ = other.url_;
                    onChanged();
                }
                if (other.hasDate()) {
                    setDate(other.getDate());
                }
                if (other.hasThumbnailSmall()) {
                    bitField0_ |= 0x00000020;
                    thumbnailSmall_ = other.thumbnailSmall_;
                    onChanged();
                }
                if (other.hasThumbnailBig()) {
                    bitField0_ |= 0x00000040;
                    thumbnailBig_ = other.thumbnailBig_;
                    onChanged();
                }
                // In list mode an empty list is replaced by other's list without copying, with bit
                // 0x80 cleared to mark it borrowed. A non-empty list is made private and extended.
                if (appsBuilder_ == null) {
                    if (!other.apps_.isEmpty()) {
                        if (apps_.isEmpty()) {
                            apps_ = other.apps_;
                            bitField0_ = (bitField0_ & ~0x00000080);
                        } else {
                            ensureAppsIsMutable();
                            apps_.addAll(other.apps_);
                        }
                        onChanged();
                    }
                } else {
                    // In field-builder mode an empty builder is discarded, other's list is adopted
                    // as the plain list, and a new field builder is made only if
                    // alwaysUseFieldBuilders is on. Otherwise other's apps are added as messages.
                    if (!other.apps_.isEmpty()) {
                        if (appsBuilder_.isEmpty()) {
                            appsBuilder_.dispose();
                            appsBuilder_ = null;
                            apps_ = other.apps_;
                            bitField0_ = (bitField0_ & ~0x00000080);
                            appsBuilder_ =
                                    GeneratedMessage.alwaysUseFieldBuilders ?
                                            getAppsFieldBuilder() : null;
                        } else {
                            appsBuilder_.addAllMessages(other.apps_);
                        }
                    }
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Uses the same rules as the message's isInitialized, with no caching. In
             * field-builder mode getApps builds each nested builder's message to check it.
             */
            public final boolean isInitialized() {
                if (!hasSetId()) {
                    return false;
                }
                if (!hasTitle()) {
                    return false;
                }
                if (!hasUrl()) {
                    return false;
                }
                for (int i = 0; i < getAppsCount(); i++) {
                    if (!getApps(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Merges any partial result from a failed parse before rethrowing, so fields read
             * before the error stay in the builder.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                AppSet parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AppSet) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bits 0x01 to 0x40 mirror the message. 0x80 marks apps_ as a private, mutable
             * ArrayList in list mode.
             */
            private int bitField0_;

            // required int32 setId = 1;
            private int setId_ ;
            public boolean hasSetId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public int getSetId() {
                return setId_;
            }
            /**
             * Any int is accepted. Setting it to 0 still marks setId present and satisfies
             * isInitialized.
             */
            public Builder setSetId(int value) {
                bitField0_ |= 0x00000001;
                setId_ = value;
                onChanged();
                return this;
            }
            public Builder clearSetId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                setId_ = 0;
                onChanged();
                return this;
            }

            // required string title = 2;
            private Object title_ = "";
            public boolean hasTitle() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * Always replaces stored bytes with the decoded String, with no UTF-8 validity check,
             * unlike AppSet.getTitle.
             */
            public String getTitle() {
                Object ref = title_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    title_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
            getTitleBytes() {
                Object ref = title_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    title_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Rejects null, sets bit 0x02 and notifies any parent builder through onChanged.
             */
            public Builder setTitle(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                title_ = value;
                onChanged();
                return this;
            }
            public Builder clearTitle() {
                bitField0_ = (bitField0_ & ~0x00000002);
                title_ = getDefaultInstance().getTitle();
                onChanged();
                return this;
            }
            /**
             * Stores bytes without checking that they are valid UTF-8. writeTo emits them as they
             * are.
             */
            public Builder setTitleBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                title_ = value;
                onChanged();
                return this;
            }

            // optional string description = 3;
            private Object description_ = "";
            public boolean hasDescription() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public String getDescription() {
                Object ref = description_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    description_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
            getDescriptionBytes() {
                Object ref = description_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    description_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            public Builder setDescription(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                description_ = value;
                onChanged();
                return this;
            }
            /**
             * Restores the default instance's description, "", and clears bit 0x04, so
             * hasDescription returns false again.
             */
            public Builder clearDescription() {
                bitField0_ = (bitField0_ & ~0x00000004);
                description_ = getDefaultInstance().getDescription();
                onChanged();
                return this;
            }
            public Builder setDescriptionBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                description_ = value;
                onChanged();
                return this;
            }

            // required string url = 4;
            private Object url_ = "";
            public boolean hasUrl() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public String getUrl() {
                Object ref = url_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    url_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
            getUrlBytes() {
                Object ref = url_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    url_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            public Builder setUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                url_ = value;
                onChanged();
                return this;
            }
            /**
             * Clears a required field, so build() fails until setUrl or setUrlBytes is called
             * again.
             */
            public Builder clearUrl() {
                bitField0_ = (bitField0_ & ~0x00000008);
                url_ = getDefaultInstance().getUrl();
                onChanged();
                return this;
            }
            public Builder setUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                url_ = value;
                onChanged();
                return this;
            }

            // optional int64 date = 5;
            private long date_;
            public boolean hasDate() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public long getDate() {
                return date_;
            }
            /**
             * Stores any long. Negative values are written as ten-byte varints.
             */
            public Builder setDate(long value) {
                bitField0_ |= 0x00000010;
                date_ = value;
                onChanged();
                return this;
            }
            public Builder clearDate() {
                bitField0_ = (bitField0_ & ~0x00000010);
                date_ = 0L;
                onChanged();
                return this;
            }

            // optional string thumbnailSmall = 6;
            private Object thumbnailSmall_ = "";
            public boolean hasThumbnailSmall() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            public String getThumbnailSmall() {
                Object ref = thumbnailSmall_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    thumbnailSmall_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
            getThumbnailSmallBytes() {
                Object ref = thumbnailSmall_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    thumbnailSmall_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            public Builder setThumbnailSmall(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                thumbnailSmall_ = value;
                onChanged();
                return this;
            }
            /**
             * Resets to "" and clears bit 0x20. That is the thumbnailSmall presence bit, not the
             * apps mutability bit, which is 0x80.
             */
            public Builder clearThumbnailSmall() {
                bitField0_ = (bitField0_ & ~0x00000020);
                thumbnailSmall_ = getDefaultInstance().getThumbnailSmall();
                onChanged();
                return this;
            }
            public Builder setThumbnailSmallBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                thumbnailSmall_ = value;
                onChanged();
                return this;
            }

            // optional string thumbnailBig = 7;
            private Object thumbnailBig_ = "";
            public boolean hasThumbnailBig() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            public String getThumbnailBig() {
                Object ref = thumbnailBig_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    thumbnailBig_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
            getThumbnailBigBytes() {
                Object ref = thumbnailBig_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    thumbnailBig_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            public Builder setThumbnailBig(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                thumbnailBig_ = value;
                onChanged();
                return this;
            }
            public Builder clearThumbnailBig() {
                bitField0_ = (bitField0_ & ~0x00000040);
                thumbnailBig_ = getDefaultInstance().getThumbnailBig();
                onChanged();
                return this;
            }
            public Builder setThumbnailBigBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                thumbnailBig_ = value;
                onChanged();
                return this;
            }

            // repeated .android.informer.message.ServerApplicationObjMessage apps = 8;
            private List<ServerApplicationMessage.ServerApplicationObjMessage> apps_ =
                    Collections.emptyList();
            /**
             * Copy-on-write for list mode: a shared or empty list is copied into a new ArrayList
             * and bit 0x80 is set, so messages that share the old list stay unchanged.
             */
            private void ensureAppsIsMutable() {
                if (!((bitField0_ & 0x00000080) == 0x00000080)) {
                    apps_ = new ArrayList<ServerApplicationMessage.ServerApplicationObjMessage>(apps_);
                    bitField0_ |= 0x00000080;
                }
            }

            /**
             * Null while in list mode. Once getAppsFieldBuilder creates it, apps_ is set to null
             * and every apps method goes through this builder.
             */
            private RepeatedFieldBuilder<ServerApplicationMessage.ServerApplicationObjMessage, ServerApplicationMessage.ServerApplicationObjMessage.Builder, ServerApplicationMessage.ServerApplicationObjMessageOrBuilder> appsBuilder_;

            /**
             * List mode returns a read-only view of apps_, not a copy. Field-builder mode returns
             * the current messages, building any nested builders.
             */
            public List<ServerApplicationMessage.ServerApplicationObjMessage> getAppsList() {
                if (appsBuilder_ == null) {
                    return Collections.unmodifiableList(apps_);
                } else {
                    return appsBuilder_.getMessageList();
                }
            }
            public int getAppsCount() {
                if (appsBuilder_ == null) {
                    return apps_.size();
                } else {
                    return appsBuilder_.getCount();
                }
            }
            public ServerApplicationMessage.ServerApplicationObjMessage getApps(int index) {
                if (appsBuilder_ == null) {
                    return apps_.get(index);
                } else {
                    return appsBuilder_.getMessage(index);
                }
            }
            /**
             * In list mode null is rejected here and the list is made private before the slot is
             * replaced. The index must already exist.
             */
            public Builder setApps(
                    int index, ServerApplicationMessage.ServerApplicationObjMessage value) {
                if (appsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAppsIsMutable();
                    apps_.set(index, value);
                    onChanged();
                } else {
                    appsBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * Builds the value immediately, so later changes to builderForValue do not reach this
             * builder. build() throws if the nested value lacks its own required fields.
             */
            public Builder setApps(
                    int index, ServerApplicationMessage.ServerApplicationObjMessage.Builder builderForValue) {
                if (appsBuilder_ == null) {
                    ensureAppsIsMutable();
                    apps_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    appsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * Appends to the end. In list mode the list is first made private, so a message built
             * earlier keeps its own list.
             */
            public Builder addApps(ServerApplicationMessage.ServerApplicationObjMessage value) {
                if (appsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAppsIsMutable();
                    apps_.add(value);
                    onChanged();
                } else {
                    appsBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * Inserts at index and shifts later apps up by one. The index may equal getAppsCount()
             * to append.
             */
            public Builder addApps(
                    int index, ServerApplicationMessage.ServerApplicationObjMessage value) {
                if (appsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAppsIsMutable();
                    apps_.add(index, value);
                    onChanged();
                } else {
                    appsBuilder_.addMessage(index, value);
                }
                return this;
            }
            public Builder addApps(
                    ServerApplicationMessage.ServerApplicationObjMessage.Builder builderForValue) {
                if (appsBuilder_ == null) {
                    ensureAppsIsMutable();
                    apps_.add(builderForValue.build());
                    onChanged();
                } else {
                    appsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            public Builder addApps(
                    int index, ServerApplicationMessage.ServerApplicationObjMessage.Builder builderForValue) {
                if (appsBuilder_ == null) {
                    ensureAppsIsMutable();
                    apps_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    appsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * Appends each value in iteration order, through the base class helper in list mode or
             * through the field builder otherwise.
             */
            public Builder addAllApps(
                    Iterable<? extends ServerApplicationMessage.ServerApplicationObjMessage> values) {
                if (appsBuilder_ == null) {
                    ensureAppsIsMutable();
                    super.addAll(values, apps_);
                    onChanged();
                } else {
                    appsBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * List mode goes back to the shared empty list and clears 0x80. Field-builder mode
             * empties appsBuilder_ and stays in that mode.
             */
            public Builder clearApps() {
                if (appsBuilder_ == null) {
                    apps_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000080);
                    onChanged();
                } else {
                    appsBuilder_.clear();
                }
                return this;
            }
            /**
             * Removes the app at index and shifts later ones down. The list is made private first
             * so shared lists are not changed.
             */
            public Builder removeApps(int index) {
                if (appsBuilder_ == null) {
                    ensureAppsIsMutable();
                    apps_.remove(index);
                    onChanged();
                } else {
                    appsBuilder_.remove(index);
                }
                return this;
            }
            /**
             * Switches to field-builder mode for good and returns the nested builder at index.
             * Changes made through it show up in this builder's later buildPartial.
             */
            public ServerApplicationMessage.ServerApplicationObjMessage.Builder getAppsBuilder(
                    int index) {
                return getAppsFieldBuilder().getBuilder(index);
            }
            /**
             * Returns the stored message in list mode, or the nested builder or message in
             * field-builder mode, without forcing a build.
             */
            public ServerApplicationMessage.ServerApplicationObjMessageOrBuilder getAppsOrBuilder(
                    int index) {
                if (appsBuilder_ == null) {
                    return apps_.get(index);
                } else {
                    return appsBuilder_.getMessageOrBuilder(index);
                }
            }
            public List<? extends ServerApplicationMessage.ServerApplicationObjMessageOrBuilder>
            getAppsOrBuilderList() {
                if (appsBuilder_ != null) {
                    return appsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(apps_);
                }
            }
            /**
             * Appends a new nested builder seeded from the default instance. Its required fields
             * must be filled before this builder's build() succeeds.
             */
            public ServerApplicationMessage.ServerApplicationObjMessage.Builder addAppsBuilder() {
                return getAppsFieldBuilder().addBuilder(
                        ServerApplicationMessage.ServerApplicationObjMessage.getDefaultInstance());
            }
            public ServerApplicationMessage.ServerApplicationObjMessage.Builder addAppsBuilder(
                    int index) {
                return getAppsFieldBuilder().addBuilder(
                        index, ServerApplicationMessage.ServerApplicationObjMessage.getDefaultInstance());
            }
            /**
             * Forces field-builder mode and returns one nested builder per app, in order.
             */
            public List<ServerApplicationMessage.ServerApplicationObjMessage.Builder>
            getAppsBuilderList() {
                return getAppsFieldBuilder().getBuilderList();
            }
            /**
             * Creates the field builder at most once. It hands over apps_, whether that list is
             * privately owned (bit 0x80), a parent for change notices and the current clean state.
             */
            private RepeatedFieldBuilder<ServerApplicationMessage.ServerApplicationObjMessage, ServerApplicationMessage.ServerApplicationObjMessage.Builder, ServerApplicationMessage.ServerApplicationObjMessageOrBuilder>
            getAppsFieldBuilder() {
                if (appsBuilder_ == null) {
                    appsBuilder_ = new RepeatedFieldBuilder<ServerApplicationMessage.ServerApplicationObjMessage, ServerApplicationMessage.ServerApplicationObjMessage.Builder, ServerApplicationMessage.ServerApplicationObjMessageOrBuilder>(
                            apps_,
                            ((bitField0_ & 0x00000080) == 0x00000080),
                            getParentForChildren(),
                            isClean());
                    // Setting apps_ to null makes sure no method reads the handed-over list again.
                    // From here on appsBuilder_ owns the apps.
                    apps_ = null;
                }
                return appsBuilder_;
            }
        }
    }

    /**
     * Read-only view shared by SetsResponseMessage and its Builder. It exposes only the sets list.
     */
    public interface SetsResponseMessageOrBuilder extends
            MessageOrBuilder {

        // repeated .android.informer.message.AppSet sets = 1;
        List<GetAppSetsRequestMessage.AppSet>
        getSetsList();

        GetAppSetsRequestMessage.AppSet getSets(int index);

        int getSetsCount();

        List<? extends GetAppSetsRequestMessage.AppSetOrBuilder>
        getSetsOrBuilderList();

        GetAppSetsRequestMessage.AppSetOrBuilder getSetsOrBuilder(
                int index);
    }

    /**
     * Immutable response holding only a repeated list of AppSet records. It has no singular
     * fields, so unlike the other two messages it has no bitField0_.
     */
    public static final class SetsResponseMessage extends
            GeneratedMessage implements SetsResponseMessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static Parser<SetsResponseMessage> PARSER = new AbstractParser<SetsResponseMessage>() {
            public SetsResponseMessage parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new SetsResponseMessage(input, extensionRegistry);
            }
        };
        private static final SetsResponseMessage defaultInstance;

        static {
            // Default instance with an empty sets list. Builder.mergeFrom treats it as a no-op.
            defaultInstance = new SetsResponseMessage(true);
            defaultInstance.initFields();
        }

        private final UnknownFieldSet unknownFields;
        private List<GetAppSetsRequestMessage.AppSet> sets_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        // Use SetsResponseMessage.newBuilder() to construct.
        private SetsResponseMessage(Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private SetsResponseMessage(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static SetsResponseMessage getDefaultInstance() {
            return defaultInstance;
        }

        public SetsResponseMessage getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Tag 10 is field 1 with wire type 2. Each occurrence reads one length-prefixed AppSet and
         * appends it, so records keep their wire order.
         */
        private SetsResponseMessage(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                sets_ = new ArrayList<GetAppSetsRequestMessage.AppSet>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // Uses AppSet's partial parse, so each record's required fields are
                            // checked only later through isInitialized.
                            sets_.add(input.readMessage(GetAppSetsRequestMessage.AppSet.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Wraps the list only if at least one record was read. Otherwise sets_ stays the
                // shared empty list from initFields.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    sets_ = Collections.unmodifiableList(sets_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return GetAppSetsRequestMessage.internal_static_android_informer_message_SetsResponseMessage_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return GetAppSetsRequestMessage.internal_static_android_informer_message_SetsResponseMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SetsResponseMessage.class, Builder.class);
        }

        public Parser<SetsResponseMessage> getParserForType() {
            return PARSER;
        }

        // repeated .android.informer.message.AppSet sets = 1;
        public static final int SETS_FIELD_NUMBER = 1;

        /**
         * Returns the stored list, which is either the shared empty list or an unmodifiable one.
         */
        public List<GetAppSetsRequestMessage.AppSet> getSetsList() {
            return sets_;
        }

        public List<? extends GetAppSetsRequestMessage.AppSetOrBuilder>
        getSetsOrBuilderList() {
            return sets_;
        }

        public int getSetsCount() {
            return sets_.size();
        }

        public GetAppSetsRequestMessage.AppSet getSets(int index) {
            return sets_.get(index);
        }

        public GetAppSetsRequestMessage.AppSetOrBuilder getSetsOrBuilder(
                int index) {
            return sets_.get(index);
        }

        private void initFields() {
            sets_ = Collections.emptyList();
        }

        /**
         * Has no required fields of its own. An empty response is initialized, and a non-empty one
         * only if every AppSet, and through it every nested app, is initialized.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            for (int i = 0; i < getSetsCount(); i++) {
                if (!getSets(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each record as tag 10, a length varint and the record's bytes, then the unknown
         * fields.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            for (int i = 0; i < sets_.size(); i++) {
                output.writeMessage(1, sets_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * With no records and no unknown fields the size is 0. One AppSet of 12 bytes adds 1 + 1 +
         * 12 = 14.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < sets_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, sets_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Forwards to PARSER, which checks every record and nested app for required fields after
         * parsing.
         */
        public static SetsResponseMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SetsResponseMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SetsResponseMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SetsResponseMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SetsResponseMessage parseFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static SetsResponseMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length and then one response. Returns null if the stream ends before the
         * length.
         */
        public static SetsResponseMessage parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static SetsResponseMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static SetsResponseMessage parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static SetsResponseMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(SetsResponseMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Holds the sets list in one of two modes, a plain list in sets_ or a RepeatedFieldBuilder
         * in setsBuilder_, following the same rules as AppSet.Builder's apps field.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements SetsResponseMessageOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return GetAppSetsRequestMessage.internal_static_android_informer_message_SetsResponseMessage_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return GetAppSetsRequestMessage.internal_static_android_informer_message_SetsResponseMessage_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SetsResponseMessage.class, Builder.class);
            }

            // Construct using SetsResponseMessage.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Switches to field-builder mode at once only when the base class's
             * alwaysUseFieldBuilders flag is on.
             */
            private void maybeForceBuilderInitialization() {
                if (SetsResponseMessage.alwaysUseFieldBuilders) {
                    getSetsFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Empties the list in whichever mode is active. In field-builder mode sets_ is null
             * and must not be reassigned here.
             */
            public Builder clear() {
                super.clear();
                if (setsBuilder_ == null) {
                    sets_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    setsBuilder_.clear();
                }
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return GetAppSetsRequestMessage.internal_static_android_informer_message_SetsResponseMessage_descriptor;
            }

            public SetsResponseMessage getDefaultInstanceForType() {
                return SetsResponseMessage.getDefaultInstance();
            }

            public SetsResponseMessage build() {
                SetsResponseMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * List mode shares the list with the result and clears bit 0x01 so the next change
             * copies. Field-builder mode builds each nested AppSet builder into a fresh immutable
             * list.
             */
            public SetsResponseMessage buildPartial() {
                SetsResponseMessage result = new SetsResponseMessage(this);
                if (setsBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        sets_ = Collections.unmodifiableList(sets_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.sets_ = sets_;
                } else {
                    result.sets_ = setsBuilder_.build();
                }
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof SetsResponseMessage) {
                    return mergeFrom((SetsResponseMessage) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Appends other's records. An empty builder adopts other's list without copying, and
             * an empty field builder is dropped in favour of that list.
             */
            public Builder mergeFrom(SetsResponseMessage other) {
                if (other == SetsResponseMessage.getDefaultInstance()) return this;
                if (setsBuilder_ == null) {
                    if (!other.sets_.isEmpty()) {
                        if (sets_.isEmpty()) {
                            sets_ = other.sets_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureSetsIsMutable();
                            sets_.addAll(other.sets_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.sets_.isEmpty()) {
                        if (setsBuilder_.isEmpty()) {
                            setsBuilder_.dispose();
                            setsBuilder_ = null;
                            sets_ = other.sets_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            setsBuilder_ =
                                    GeneratedMessage.alwaysUseFieldBuilders ?
                                            getSetsFieldBuilder() : null;
                        } else {
                            setsBuilder_.addAllMessages(other.sets_);
                        }
                    }
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Asks each record, built from its nested builder if needed, whether it is
             * initialized. Nothing is cached.
             */
            public final boolean isInitialized() {
                for (int i = 0; i < getSetsCount(); i++) {
                    if (!getSets(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * On a parse error, merges the records read so far before rethrowing.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                SetsResponseMessage parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SetsResponseMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Only bit 0x01 is used: it marks sets_ as a private, mutable ArrayList in list mode.
             */
            private int bitField0_;

            // repeated .android.informer.message.AppSet sets = 1;
            private List<GetAppSetsRequestMessage.AppSet> sets_ =
                    Collections.emptyList();

            /**
             * Copy-on-write: replaces a shared or empty list with a private copy and sets bit
             * 0x01, so earlier built messages keep their lists.
             */
            private void ensureSetsIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    sets_ = new ArrayList<GetAppSetsRequestMessage.AppSet>(sets_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Null in list mode. Once created by getSetsFieldBuilder it owns the records and sets_
             * becomes null.
             */
            private RepeatedFieldBuilder<GetAppSetsRequestMessage.AppSet, GetAppSetsRequestMessage.AppSet.Builder, GetAppSetsRequestMessage.AppSetOrBuilder> setsBuilder_;

            public List<GetAppSetsRequestMessage.AppSet> getSetsList() {
                if (setsBuilder_ == null) {
                    return Collections.unmodifiableList(sets_);
                } else {
                    return setsBuilder_.getMessageList();
                }
            }

            public int getSetsCount() {
                if (setsBuilder_ == null) {
                    return sets_.size();
                } else {
                    return setsBuilder_.getCount();
                }
            }

            public GetAppSetsRequestMessage.AppSet getSets(int index) {
                if (setsBuilder_ == null) {
                    return sets_.get(index);
                } else {
                    return setsBuilder_.getMessage(index);
                }
            }

            /**
             * Replaces the record at an existing index. Null is rejected here in list mode.
             */
            public Builder setSets(
                    int index, GetAppSetsRequestMessage.AppSet value) {
                if (setsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSetsIsMutable();
                    sets_.set(index, value);
                    onChanged();
                } else {
                    setsBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * Builds builderForValue now, so the stored record is fixed. It throws if that AppSet
             * lacks required fields.
             */
            public Builder setSets(
                    int index, GetAppSetsRequestMessage.AppSet.Builder builderForValue) {
                if (setsBuilder_ == null) {
                    ensureSetsIsMutable();
                    sets_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    setsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends one record after making the list private in list mode.
             */
            public Builder addSets(GetAppSetsRequestMessage.AppSet value) {
                if (setsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSetsIsMutable();
                    sets_.add(value);
                    onChanged();
                } else {
                    setsBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addSets(
                    int index, GetAppSetsRequestMessage.AppSet value) {
                if (setsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSetsIsMutable();
                    sets_.add(index, value);
                    onChanged();
                } else {
                    setsBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addSets(
                    GetAppSetsRequestMessage.AppSet.Builder builderForValue) {
                if (setsBuilder_ == null) {
                    ensureSetsIsMutable();
                    sets_.add(builderForValue.build());
                    onChanged();
                } else {
                    setsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addSets(
                    int index, GetAppSetsRequestMessage.AppSet.Builder builderForValue) {
                if (setsBuilder_ == null) {
                    ensureSetsIsMutable();
                    sets_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    setsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends every record in iteration order, through the base class helper in list mode
             * or the field builder otherwise.
             */
            public Builder addAllSets(
                    Iterable<? extends GetAppSetsRequestMessage.AppSet> values) {
                if (setsBuilder_ == null) {
                    ensureSetsIsMutable();
                    super.addAll(values, sets_);
                    onChanged();
                } else {
                    setsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Goes back to the shared empty list and clears bit 0x01 in list mode. Field-builder
             * mode is kept and emptied.
             */
            public Builder clearSets() {
                if (setsBuilder_ == null) {
                    sets_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    setsBuilder_.clear();
                }
                return this;
            }

            /**
             * Removes the record at index and shifts later ones down, making the list private
             * first in list mode.
             */
            public Builder removeSets(int index) {
                if (setsBuilder_ == null) {
                    ensureSetsIsMutable();
                    sets_.remove(index);
                    onChanged();
                } else {
                    setsBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Forces field-builder mode and returns the nested AppSet builder at index. Changes to
             * it show up in later builds of this response.
             */
            public GetAppSetsRequestMessage.AppSet.Builder getSetsBuilder(
                    int index) {
                return getSetsFieldBuilder().getBuilder(index);
            }

            public GetAppSetsRequestMessage.AppSetOrBuilder getSetsOrBuilder(
                    int index) {
                if (setsBuilder_ == null) {
                    return sets_.get(index);
                } else {
                    return setsBuilder_.getMessageOrBuilder(index);
                }
            }

            public List<? extends GetAppSetsRequestMessage.AppSetOrBuilder>
            getSetsOrBuilderList() {
                if (setsBuilder_ != null) {
                    return setsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(sets_);
                }
            }

            /**
             * Appends a new AppSet builder seeded from the default instance. setId, title and url
             * must be set on it before build() succeeds.
             */
            public GetAppSetsRequestMessage.AppSet.Builder addSetsBuilder() {
                return getSetsFieldBuilder().addBuilder(
                        GetAppSetsRequestMessage.AppSet.getDefaultInstance());
            }

            public GetAppSetsRequestMessage.AppSet.Builder addSetsBuilder(
                    int index) {
                return getSetsFieldBuilder().addBuilder(
                        index, GetAppSetsRequestMessage.AppSet.getDefaultInstance());
            }

            public List<GetAppSetsRequestMessage.AppSet.Builder>
            getSetsBuilderList() {
                return getSetsFieldBuilder().getBuilderList();
            }

            /**
             * Creates the field builder at most once from sets_, its ownership bit, a parent for
             * change notices and the current clean state, then nulls sets_ so only the field
             * builder is used afterwards.
             */
            private RepeatedFieldBuilder<GetAppSetsRequestMessage.AppSet, GetAppSetsRequestMessage.AppSet.Builder, GetAppSetsRequestMessage.AppSetOrBuilder>
            getSetsFieldBuilder() {
                if (setsBuilder_ == null) {
                    setsBuilder_ = new RepeatedFieldBuilder<GetAppSetsRequestMessage.AppSet, GetAppSetsRequestMessage.AppSet.Builder, GetAppSetsRequestMessage.AppSetOrBuilder>(
                            sets_,
                            ((bitField0_ & 0x00000001) == 0x00000001),
                            getParentForChildren(),
                            isClean());
                    sets_ = null;
                }
                return setsBuilder_;
            }
        }
    }

    /**
     * Descriptor and reflection table pairs for each message type. All are null until the static
     * block's assigner runs during class initialization.
     */
    private static Descriptors.Descriptor
            internal_static_android_informer_message_SetsRequestMessage_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable
            internal_static_android_informer_message_SetsRequestMessage_fieldAccessorTable;
    private static Descriptors.Descriptor
            internal_static_android_informer_message_AppSet_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable
            internal_static_android_informer_message_AppSet_fieldAccessorTable;
    private static Descriptors.Descriptor
            internal_static_android_informer_message_SetsResponseMessage_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable
            internal_static_android_informer_message_SetsResponseMessage_fieldAccessorTable;
    /**
     * The file-level descriptor returned by getDescriptor. The three message descriptors above are
     * taken from its message types by index.
     */
    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // The serialized description of the file, split into string chunks that the library joins
        // back into bytes. Its field numbers and types must agree with the tags and accessor names
        // used throughout the classes above.
        String[] descriptorData = {
                "\n\rAppSets.proto\022\030android.informer.messag" +
                        "e\032\034ServerApplicationProto.proto\"o\n\022SetsRe" +
                        "questMessage\022\014\n\004guid\030\001 \002(\t\022\017\n\007aiToken\030\002 " +
                        "\002(\t\022\020\n\010buildNum\030\003 \002(\005\022\r\n\005count\030\004 \001(\005\022\014\n\004" +
                        "page\030\005 \001(\005\022\013\n\003ids\030\006 \003(\005\"\311\001\n\006AppSet\022\r\n\005s" +
                        "etId\030\001 \002(\005\022\r\n\005title\030\002 \002(\t\022\023\n\013description" +
                        "\030\003 \001(\t\022\013\n\003url\030\004 \002(\t\022\014\n\004date\030\005 \001(\003\022\026\n\016thu" +
                        "mbnailSmall\030\006 \001(\t\022\024\n\014thumbnailBig\030\007 \001(\t\022" +
                        "C\n\004apps\030\010 \003(\01325.android.informer.messag" +
                        "e.ServerApplicationObjMessage\"E\n\023SetsRe" +
                        "sponseMessage\022.\n\004sets\030\001 \003(\0132 .android.i" +
                        "nformer.message.AppSetBO\n3com.informer." +
                        "androidinformer.protocol.protomessagesB\030",
                "GetAppSetsRequestMessage"
        };
        // Called by the library once the file descriptor is built. It stores the descriptor before
        // any message descriptor is read from it.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        // Index 0 selects the file's first message type. The indexes here must
                        // line up with the classes that read each descriptor.
                        internal_static_android_informer_message_SetsRequestMessage_descriptor =
                                getDescriptor().getMessageTypes().get(0);
                        // Gives the camel-case field names in field order. The reflection table
                        // uses them to find methods such as getGuid, hasGuid and setGuid on the
                        // message and Builder classes.
                        internal_static_android_informer_message_SetsRequestMessage_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_android_informer_message_SetsRequestMessage_descriptor,
                                new String[]{"Guid", "AiToken", "BuildNum", "Count", "Page", "Ids",});
                        internal_static_android_informer_message_AppSet_descriptor =
                                getDescriptor().getMessageTypes().get(1);
                        // Eight names in field order, ending with Apps, which the table maps to
                        // the repeated accessors such as getAppsList and addApps.
                        internal_static_android_informer_message_AppSet_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_android_informer_message_AppSet_descriptor,
                                new String[]{"SetId", "Title", "Description", "Url", "Date", "ThumbnailSmall", "ThumbnailBig", "Apps",});
                        internal_static_android_informer_message_SetsResponseMessage_descriptor =
                                getDescriptor().getMessageTypes().get(2);
                        internal_static_android_informer_message_SetsResponseMessage_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_android_informer_message_SetsResponseMessage_descriptor,
                                new String[]{"Sets",});
                        // Returns null, which tells the library there is no extension registry to
                        // fill for this file.
                        return null;
                    }
                };
        // Builds the file descriptor from descriptorData and the descriptor of
        // ServerApplicationMessage. That dependency is needed because AppSet's apps field refers
        // to its ServerApplicationObjMessage type, and reading it initializes that class first.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                ServerApplicationMessage.getDescriptor(),
                        }, assigner);
    }
}
