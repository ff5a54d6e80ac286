/*
 * Builds, encodes and decodes two protocol-buffer messages. The request holds two strings, guid
 * and aiToken, and two int32 values, buildNum and programId; the response holds one int32,
 * programId. Each message is immutable once made and comes either from its nested Builder via
 * build() or from its static PARSER, which runs a private constructor that reads tagged fields off
 * a CodedInputStream. Each message and builder tracks which fields are present in a bit mask,
 * bitField0_. Every field is declared required, so build() and the parseFrom methods throw when
 * any presence bit is clear. The descriptors and reflection tables sit in static fields of this
 * outer class, filled once by the static initializer at the bottom, and both message classes and
 * their builders read them from there.
 */
package com.telbenix.androidinformer.protocol.protomessages;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Never instantiated, because its only constructor is private. It groups the two message types and
 * owns the file-level descriptor state they share.
 */
public final class RemoveRecommendationMessage {
    private RemoveRecommendationMessage() {
    }

    /**
     * The body is empty, so the registry passed in comes back unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Read-only view shared by the response message and its Builder, so callers can read programId
     * from either without knowing which one they hold.
     */
    public interface RemoveRecommendationResponseMessageOrBuilder
            extends MessageOrBuilder {

        /**
         * True only when programId was set or parsed. getProgramId alone cannot tell an explicit 0
         * from an absent field.
         */
        boolean hasProgramId();

        int getProgramId();
    }

    /**
     * Protobuf type {@code android.informer.message.RemoveRecommendationResponseMessage}
     */
    public static final class RemoveRecommendationResponseMessage extends
            GeneratedMessage
            implements RemoveRecommendationResponseMessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * <pre>
         * Идентификатор программы
         * </pre>
         * <p/>
         * <code>required int32 programId = 1;</code>
         */
        public static final int PROGRAMID_FIELD_NUMBER = 1;
        /**
         * Every static parseFrom overload goes through this parser. parsePartialFrom builds the
         * message straight from the stream and never checks required fields. The inherited
         * AbstractParser.parseFrom methods add an isInitialized check and throw
         * InvalidProtocolBufferException when programId is missing.
         */
        public static Parser<RemoveRecommendationResponseMessage> PARSER = new AbstractParser<RemoveRecommendationResponseMessage>() {
            public RemoveRecommendationResponseMessage parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new RemoveRecommendationResponseMessage(input, extensionRegistry);
            }
        };
        /**
         * Shared empty instance. It is built with the no-init constructor, after which initFields
         * sets programId_ to 0. bitField0_ stays 0, so hasProgramId() is false and isInitialized()
         * returns false for this object.
         */
        private static final RemoveRecommendationResponseMessage defaultInstance;

        static {
            defaultInstance = new RemoveRecommendationResponseMessage(true);
            defaultInstance.initFields();
        }

        /**
         * Fields read off the wire whose tags this message does not know. They are kept so that
         * writeTo emits them again and a parse-then-write round trip keeps the data.
         */
        private final UnknownFieldSet unknownFields;
        /**
         * Presence mask: bit 0x1 marks programId as set. Only the parsing constructor and
         * Builder.buildPartial write it.
         */
        private int bitField0_;
        private int programId_;
        /**
         * -1 means not yet computed, 0 means the required field is missing, and 1 means it is
         * present. Caching works because the fields do not change after construction.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Stays -1 until getSerializedSize first runs; after that it holds the cached byte count.
         */
        private int memoizedSerializedSize = -1;

        // Use RemoveRecommendationResponseMessage.newBuilder() to construct.
        private RemoveRecommendationResponseMessage(
                GeneratedMessage.Builder<?> builder) {
            // The base class takes the builder-level state here. The field values themselves are
            // copied in afterwards by Builder.buildPartial, which calls this constructor.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only to create the default instance. The boolean is never read and only gives this
         * constructor a distinct signature. Fields keep Java defaults until initFields runs.
         */
        private RemoveRecommendationResponseMessage(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Parsing constructor. It reads tags until the input ends, stores known fields, and
         * collects everything else as unknown fields.
         */
        private RemoveRecommendationResponseMessage(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Sets the declared default first, so a message whose input lacks programId still
            // holds 0.
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, and case 0 then ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognized tags are copied into the unknown-field builder.
                            // parseUnknownField returns false on an end-group tag, which also
                            // stops the loop.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field number 1 shifted left by three, with wire type 0
                        // (varint): (1 << 3) | 0 = 8. If the field appears twice, the second value
                        // overwrites the first, so the last one on the wire wins.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            programId_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message to the exception, so Builder.mergeFrom can
                // still merge the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are rewrapped, so callers see a single exception type that also
                // carries the partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so the final unknownFields field is
                // assigned even when parsing throws.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * The descriptor lives in an outer static field. Reading it here forces the outer class's
         * static initializer to run first if it has not yet.
         */
        public static final Descriptor getDescriptor() {
            return RemoveRecommendationMessage.internal_static_android_informer_message_RemoveRecommendationResponseMessage_descriptor;
        }

        public static RemoveRecommendationResponseMessage getDefaultInstance() {
            return defaultInstance;
        }

        public RemoveRecommendationResponseMessage getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * ensureFieldAccessorsInitialized binds, by reflection and on first use, the accessor
         * names listed in the outer static block to methods of this class and its Builder. Later
         * calls return the same bound table.
         */
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return RemoveRecommendationMessage.internal_static_android_informer_message_RemoveRecommendationResponseMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RemoveRecommendationResponseMessage.class, Builder.class);
        }

        public Parser<RemoveRecommendationResponseMessage> getParserForType() {
            return PARSER;
        }

        /**
         * <pre>
         * Идентификатор программы
         * </pre>
         * <p/>
         * <code>required int32 programId = 1;</code>
         */
        public boolean hasProgramId() {
            // Tests bit 0x1 of the mask. For example, bitField0_ = 0 gives false and bitField0_ =
            // 1 gives true.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <pre>
         * Идентификатор программы
         * </pre>
         * <p/>
         * <code>required int32 programId = 1;</code>
         */
        public int getProgramId() {
            // Returns 0 when the field is absent, so check hasProgramId() whenever 0 has to be
            // told apart from a missing value.
            return programId_;
        }

        /**
         * Called only by the parsing constructor and the default-instance setup. Builder-made
         * messages get their value copied from the builder instead.
         */
        private void initFields() {
            programId_ = 0;
        }

        /**
         * Checks the single required field and caches the answer in memoizedIsInitialized.
         * Repeated calls, such as those made by build() and by the parser, then cost one
         * comparison.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasProgramId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Computes and caches the size first. It then writes programId only if its presence bit is
         * set, followed by any preserved unknown fields.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Writes tag 8 and then the varint. A negative id takes ten bytes, because int32
                // values are sign-extended to 64 bits on the wire.
                output.writeInt32(1, programId_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Sums the encoded sizes of the present fields and the unknown fields, then memoizes the
         * total. Example: programId = 150 costs one tag byte plus two varint bytes, 3 in all, and
         * with no unknown fields the result is 3. Absent fields add nothing, so the default
         * instance has size 0.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, programId_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Delegates Java serialization to the base class, which supplies the replacement object
         * written in place of this one.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Like every parseFrom and parseDelimitedFrom overload below, this passes straight to
         * PARSER. It therefore rejects input that lacks programId.
         */
        public static RemoveRecommendationResponseMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RemoveRecommendationResponseMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Treats the whole array as one message. An empty array decodes to no fields and so fails
         * the required-field check.
         */
        public static RemoveRecommendationResponseMessage parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RemoveRecommendationResponseMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as a single message. Use parseDelimitedFrom when several
         * messages share one stream.
         */
        public static RemoveRecommendationResponseMessage parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RemoveRecommendationResponseMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Expects a varint length prefix followed by that many bytes, so messages written with
         * writeDelimitedTo can be read back one at a time. Returns null if the stream is already
         * at its end before the prefix.
         */
        public static RemoveRecommendationResponseMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static RemoveRecommendationResponseMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Reads from the stream's current position until a zero tag or the end of input.
         */
        public static RemoveRecommendationResponseMessage parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RemoveRecommendationResponseMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Every call returns a fresh Builder with no field set.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies only the prototype's set fields and its unknown fields into a new builder.
         */
        public static Builder newBuilder(RemoveRecommendationResponseMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Starts a builder from this message so a changed copy can be built. This message itself
         * stays unchanged.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Used by the base class when this message is nested inside a parent builder. Later
         * changes are reported to that parent through onChanged.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code android.informer.message.RemoveRecommendationResponseMessage}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements RemoveRecommendationResponseMessageOrBuilder {

            /**
             * Builder-side presence mask with the same bit layout as the message's. buildPartial
             * copies it across.
             */
            private int bitField0_;
            private int programId_;

            // Construct using RemoveRecommendationResponseMessage.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // Registers the parent, so onChanged can notify it when this builder is modified.
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptor getDescriptor() {
                return RemoveRecommendationMessage.internal_static_android_informer_message_RemoveRecommendationResponseMessage_descriptor;
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets the base-class state, including unknown fields, then clears programId and its
             * bit. The builder ends up in the same state as a fresh newBuilder().
             */
            public Builder clear() {
                super.clear();
                programId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * Goes through buildPartial, so it works even while programId is unset. The copy is a
             * separate builder, and later changes to it do not touch this one.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return RemoveRecommendationMessage.internal_static_android_informer_message_RemoveRecommendationResponseMessage_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                RemoveRecommendationResponseMessage.class, Builder.class);
            }

            public Descriptor getDescriptorForType() {
                return RemoveRecommendationMessage.internal_static_android_informer_message_RemoveRecommendationResponseMessage_descriptor;
            }

            public RemoveRecommendationResponseMessage getDefaultInstanceForType() {
                return RemoveRecommendationResponseMessage.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException when programId was never set. Call buildPartial
             * instead to get the incomplete message.
             */
            public RemoveRecommendationResponseMessage build() {
                RemoveRecommendationResponseMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the value every time, but carries the presence bit across only when it is
             * set. If the bit is clear, the result reports hasProgramId() false, and
             * getProgramId() returns the builder's value, which is 0 because only setProgramId
             * changes it from its initial or cleared 0.
             */
            public RemoveRecommendationResponseMessage buildPartial() {
                // This constructor takes the builder's unknown fields.
                RemoveRecommendationResponseMessage result = new RemoveRecommendationResponseMessage(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.programId_ = programId_;
                result.bitField0_ = to_bitField0_;
                // Marks the builder clean for the base class's change tracking, so the next
                // modification is reported to a parent again.
                onBuilt();
                return result;
            }

            /**
             * Messages of this class take the typed path below. Any other Message goes through the
             * base class's descriptor-driven merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof RemoveRecommendationResponseMessage) {
                    return mergeFrom((RemoveRecommendationResponseMessage) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites programId only when the other message has it set, so fields unset in
             * other leave this builder's values alone. The identity check skips the work when
             * other is the empty default instance.
             */
            public Builder mergeFrom(RemoveRecommendationResponseMessage other) {
                if (other == RemoveRecommendationResponseMessage.getDefaultInstance()) return this;
                if (other.hasProgramId()) {
                    setProgramId(other.getProgramId());
                }
                // Unknown fields are merged rather than replaced, so extra data from both sides is
                // kept.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Not memoized, because the builder's fields can change between calls.
             */
            public final boolean isInitialized() {
                if (!hasProgramId()) {
                    return false;
                }
                return true;
            }

            /**
             * Parses with parsePartialFrom, which does not check required fields, and then merges
             * the result. Missing fields are caught only later, by build().
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                RemoveRecommendationResponseMessage parsedMessage = null;
                try {
                    parsedMessage = RemoveRecommendationResponseMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On failure, the fields read before the error are merged by the finally block
                    // before the exception propagates, so the builder may end up holding a partial
                    // result. If the exception carries no partial message, nothing is merged.
                    parsedMessage = (RemoveRecommendationResponseMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            /**
             * <pre>
             * Идентификатор программы
             * </pre>
             * <p/>
             * <code>required int32 programId = 1;</code>
             */
            public boolean hasProgramId() {
                // Uses the same bit 0x1 as the message's mask.
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <pre>
             * Идентификатор программы
             * </pre>
             * <p/>
             * <code>required int32 programId = 1;</code>
             */
            public int getProgramId() {
                return programId_;
            }

            /**
             * <pre>
             * Идентификатор программы
             * </pre>
             * <p/>
             * <code>required int32 programId = 1;</code>
             */
            public Builder setProgramId(int value) {
                // Any int, including 0 and negative values, marks the field present.
                bitField0_ |= 0x00000001;
                programId_ = value;
                // Notifies a parent builder, if there is one, that this builder changed.
                onChanged();
                return this;
            }

            /**
             * <pre>
             * Идентификатор программы
             * </pre>
             * <p/>
             * <code>required int32 programId = 1;</code>
             */
            public Builder clearProgramId() {
                // Clears both the bit and the value, so a later buildPartial yields hasProgramId()
                // false and getProgramId() 0.
                bitField0_ = (bitField0_ & ~0x00000001);
                programId_ = 0;
                onChanged();
                return this;
            }
        }

    }

    /**
     * Read-only view shared by the request message and its Builder. Each string field can be read
     * either as a String or as its UTF-8 ByteString.
     */
    public interface RemoveRecommendationRequestMessageOrBuilder
            extends MessageOrBuilder {

        // required string guid = 1;
        boolean hasGuid();

        String getGuid();

        /**
         * The UTF-8 encoding of the same value getGuid returns.
         */
        ByteString getGuidBytes();

        // required string aiToken = 2;
        boolean hasAiToken();

        String getAiToken();

        /**
         * The UTF-8 encoding of the same value getAiToken returns.
         */
        ByteString getAiTokenBytes();

        // required int32 buildNum = 3;
        boolean hasBuildNum();

        int getBuildNum();

        // required int32 programId = 4;
        boolean hasProgramId();

        int getProgramId();
    }

    /**
     * Protobuf type {@code android.informer.message.RemoveRecommendationRequestMessage}
     */
    public static final class RemoveRecommendationRequestMessage extends
            GeneratedMessage
            implements RemoveRecommendationRequestMessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * <code>required string guid = 1;</code>
         */
        public static final int GUID_FIELD_NUMBER = 1;
        /**
         * <code>required string aiToken = 2;</code>
         */
        public static final int AITOKEN_FIELD_NUMBER = 2;
        /**
         * <pre>
         * Номер сборки приложения
         * </pre>
         * <p/>
         * <code>required int32 buildNum = 3;</code>
         */
        public static final int BUILDNUM_FIELD_NUMBER = 3;
        /**
         * <pre>
         * Идентификатор программы
         * </pre>
         * <p/>
         * <code>required int32 programId = 4;</code>
         */
        public static final int PROGRAMID_FIELD_NUMBER = 4;
        /**
         * As with the response, parsePartialFrom skips the required-field check and the inherited
         * parseFrom methods add it. All four fields must therefore be present in the input.
         */
        public static Parser<RemoveRecommendationRequestMessage> PARSER = new AbstractParser<RemoveRecommendationRequestMessage>() {
            public RemoveRecommendationRequestMessage parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new RemoveRecommendationRequestMessage(input, extensionRegistry);
            }
        };
        /**
         * Shared empty request: guid and aiToken are empty strings, the two ints are 0, and no
         * presence bit is set, so isInitialized() is false.
         */
        private static final RemoveRecommendationRequestMessage defaultInstance;

        static {
            defaultInstance = new RemoveRecommendationRequestMessage(true);
            defaultInstance.initFields();
        }

        /**
         * Holds unrecognized fields from parsing so that writeTo can emit them again.
         */
        private final UnknownFieldSet unknownFields;
        /**
         * Presence mask: 0x1 is guid, 0x2 aiToken, 0x4 buildNum and 0x8 programId. For example, a
         * request with only guid and buildNum set holds 0x5.
         */
        private int bitField0_;
        /**
         * Holds either a String or a ByteString. Parsing stores raw bytes, setters store a String,
         * and each getter swaps in the form it converts to, so repeated reads of one form avoid
         * converting again.
         */
        private Object guid_;
        /**
         * Uses the same String-or-ByteString storage as guid_.
         */
        private Object aiToken_;
        private int buildNum_;
        private int programId_;
        /**
         * -1 means unknown, 0 means a required field is missing, and 1 means all four are present.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Stays -1 until getSerializedSize first runs.
         */
        private int memoizedSerializedSize = -1;

        // Use RemoveRecommendationRequestMessage.newBuilder() to construct.
        private RemoveRecommendationRequestMessage(
                GeneratedMessage.Builder<?> builder) {
            // The base class takes builder-level state here; buildPartial then copies the field
            // values in.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance; the boolean is never read.
         */
        private RemoveRecommendationRequestMessage(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Parsing constructor. It reads tags until the input ends, storing the four known fields
         * and collecting the rest as unknown fields.
         */
        private RemoveRecommendationRequestMessage(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starts from the defaults, "" and 0, so absent fields read as those values.
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A zero tag means the end of the input and is handled by case 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // A known field number sent with a different wire type, such as tag 8
                            // for field 1, matches no case. It lands in unknownFields and leaves
                            // that field unset. parseUnknownField returns false on an end-group
                            // tag, which ends the loop.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2 = 10.
                        // The bytes are kept as they are, and UTF-8 decoding waits until getGuid
                        // is called.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            guid_ = input.readBytes();
                            break;
                        }
                        // Tag 18 = (2 << 3) | 2, which is field 2, length-delimited, and also
                        // stored as raw bytes.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            aiToken_ = input.readBytes();
                            break;
                        }
                        // Tag 24 = (3 << 3) | 0, which is field 3 as a varint.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            buildNum_ = input.readInt32();
                            break;
                        }
                        // Tag 32 = (4 << 3) | 0, which is field 4 as a varint. A field that
                        // appears more than once keeps its last value.
                        case 32: {
                            bitField0_ |= 0x00000008;
                            programId_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception so Builder.mergeFrom can
                // merge what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Rewraps other I/O errors into one exception type that still carries the partial
                // message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs whether parsing succeeded or threw, so unknownFields is always assigned.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Reads the outer static field, which triggers the outer static initializer if it has not
         * yet run.
         */
        public static final Descriptor getDescriptor() {
            return RemoveRecommendationMessage.internal_static_android_informer_message_RemoveRecommendationRequestMessage_descriptor;
        }

        public static RemoveRecommendationRequestMessage getDefaultInstance() {
            return defaultInstance;
        }

        public RemoveRecommendationRequestMessage getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Binds the accessor names from the outer static block to this class's and Builder's
         * methods on first use.
         */
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return RemoveRecommendationMessage.internal_static_android_informer_message_RemoveRecommendationRequestMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RemoveRecommendationRequestMessage.class, Builder.class);
        }

        public Parser<RemoveRecommendationRequestMessage> getParserForType() {
            return PARSER;
        }

        /**
         * <code>required string guid = 1;</code>
         */
        public boolean hasGuid() {
            // True only if guid was set or parsed. An explicitly set or parsed empty string still
            // counts as present.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>required string guid = 1;</code>
         */
        public String getGuid() {
            // Decodes stored bytes as UTF-8 and replaces the field with the String only when the
            // bytes are valid UTF-8. Otherwise the original bytes stay in place for getGuidBytes
            // and writeTo, and each call decodes them again.
            Object ref = guid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    guid_ = s;
                }
                return s;
            }
        }

        /**
         * <code>required string guid = 1;</code>
         */
        public ByteString getGuidBytes() {
            // Encodes a stored String as UTF-8 once and caches the ByteString in its place.
            // writeTo and getSerializedSize go through here, so after serialization the field
            // holds bytes.
            Object ref = guid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                guid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>required string aiToken = 2;</code>
         */
        public boolean hasAiToken() {
            // Tests bit 0x2 of the mask.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>required string aiToken = 2;</code>
         */
        public String getAiToken() {
            // Uses the same conditional caching as getGuid: the String replaces the bytes only
            // when they are valid UTF-8.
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
         * <code>required string aiToken = 2;</code>
         */
        public ByteString getAiTokenBytes() {
            // Uses the same encode-once caching as getGuidBytes.
            Object ref = aiToken_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                aiToken_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * Номер сборки приложения
         * </pre>
         * <p/>
         * <code>required int32 buildNum = 3;</code>
         */
        public boolean hasBuildNum() {
            // Tests bit 0x4. The value 0 is indistinguishable from absent without this check.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <pre>
         * Номер сборки приложения
         * </pre>
         * <p/>
         * <code>required int32 buildNum = 3;</code>
         */
        public int getBuildNum() {
            return buildNum_;
        }

        /**
         * <pre>
         * Идентификатор программы
         * </pre>
         * <p/>
         * <code>required int32 programId = 4;</code>
         */
        public boolean hasProgramId() {
            // Tests bit 0x8. The request carries programId as field 4, while the response carries
            // it as field 1.
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <pre>
         * Идентификатор программы
         * </pre>
         * <p/>
         * <code>required int32 programId = 4;</code>
         */
        public int getProgramId() {
            return programId_;
        }

        /**
         * Runs only during parsing and default-instance setup. Builder-made messages get their
         * values from buildPartial instead.
         */
        private void initFields() {
            guid_ = "";
            aiToken_ = "";
            buildNum_ = 0;
            programId_ = 0;
        }

        /**
         * Checks the four required fields in declaration order, stops at the first missing one,
         * and caches 0 or 1. Example: bitField0_ = 0x7 passes guid, aiToken and buildNum, fails at
         * programId, and caches 0.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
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
            if (!hasProgramId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the present fields in field-number order, 1 to 4, and then the unknown fields.
         * The string fields go out as their UTF-8 bytes through the Bytes getters.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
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
                output.writeInt32(4, programId_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Each length-delimited field costs a tag byte, a length varint and its bytes; each int
         * costs a tag byte plus its varint. Example: a 36-byte guid, a 10-byte aiToken, buildNum
         * 300 and programId 5 give (1+1+36) + (1+1+10) + (1+2) + (1+1) = 55 bytes with no unknown
         * fields.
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
                        .computeInt32Size(4, programId_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Delegates Java serialization to the base class's replacement object.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Fails with InvalidProtocolBufferException if any of the four required fields is missing,
         * as do all the overloads below.
         */
        public static RemoveRecommendationRequestMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RemoveRecommendationRequestMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RemoveRecommendationRequestMessage parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RemoveRecommendationRequestMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Consumes the stream to its end as one message.
         */
        public static RemoveRecommendationRequestMessage parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RemoveRecommendationRequestMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed message and returns null if the stream is already at its end.
         */
        public static RemoveRecommendationRequestMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static RemoveRecommendationRequestMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static RemoveRecommendationRequestMessage parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RemoveRecommendationRequestMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Every call returns a fresh Builder with no field set.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies only the prototype's set fields and unknown fields.
         */
        public static Builder newBuilder(RemoveRecommendationRequestMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Starts a builder holding this message's values. This message itself stays unchanged.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Used when this message is nested in a parent builder, which then hears of changes
         * through onChanged.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code android.informer.message.RemoveRecommendationRequestMessage}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements RemoveRecommendationRequestMessageOrBuilder {

            /**
             * Uses the same bit layout as the message's mask.
             */
            private int bitField0_;
            /**
             * Starts as an empty String and may later hold either a String or a ByteString, like
             * the message's field.
             */
            private Object guid_ = "";
            private Object aiToken_ = "";
            private int buildNum_;
            private int programId_;

            // Construct using RemoveRecommendationRequestMessage.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // Registers the parent so it is notified of changes.
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptor getDescriptor() {
                return RemoveRecommendationMessage.internal_static_android_informer_message_RemoveRecommendationRequestMessage_descriptor;
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field to its default and clears all four presence bits, leaving
             * bitField0_ at 0.
             */
            public Builder clear() {
                super.clear();
                guid_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                aiToken_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                buildNum_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                programId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            /**
             * Works through buildPartial, so the clone succeeds even when required fields are
             * unset.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return RemoveRecommendationMessage.internal_static_android_informer_message_RemoveRecommendationRequestMessage_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                RemoveRecommendationRequestMessage.class, Builder.class);
            }

            public Descriptor getDescriptorForType() {
                return RemoveRecommendationMessage.internal_static_android_informer_message_RemoveRecommendationRequestMessage_descriptor;
            }

            public RemoveRecommendationRequestMessage getDefaultInstanceForType() {
                return RemoveRecommendationRequestMessage.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException if any of guid, aiToken, buildNum or programId
             * is unset.
             */
            public RemoveRecommendationRequestMessage build() {
                RemoveRecommendationRequestMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all four values and maps each set bit one to one into the new message's mask.
             * The String or ByteString object held in guid_ and aiToken_ is handed over by
             * reference, not converted.
             */
            public RemoveRecommendationRequestMessage buildPartial() {
                RemoveRecommendationRequestMessage result = new RemoveRecommendationRequestMessage(this);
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
                result.programId_ = programId_;
                result.bitField0_ = to_bitField0_;
                // Marks the builder clean for change tracking.
                onBuilt();
                return result;
            }

            /**
             * This message class takes the typed path; any other Message uses the base class's
             * reflective merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof RemoveRecommendationRequestMessage) {
                    return mergeFrom((RemoveRecommendationRequestMessage) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies guid_ and aiToken_ as the raw stored object, String or ByteString, which
             * avoids a UTF-8 round trip. The int fields go through their setters. Fields unset in
             * other leave this builder alone, and the default instance is skipped outright.
             */
            public Builder mergeFrom(RemoveRecommendationRequestMessage other) {
                if (other == RemoveRecommendationRequestMessage.getDefaultInstance())
                    return this;
                if (other.hasGuid()) {
                    bitField0_ |= 0x00000001;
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
                if (other.hasProgramId()) {
                    setProgramId(other.getProgramId());
                }
                // Merges the unknown fields instead of replacing them.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Not memoized, because builder fields can still change.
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
                if (!hasProgramId()) {
                    return false;
                }
                return true;
            }

            /**
             * Parses without the required-field check and merges the result; build() catches any
             * missing fields later.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                RemoveRecommendationRequestMessage parsedMessage = null;
                try {
                    parsedMessage = RemoveRecommendationRequestMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The finally block merges any partial message carried by the exception before
                    // it propagates, so the builder keeps the fields read before the error.
                    parsedMessage = (RemoveRecommendationRequestMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            /**
             * <code>required string guid = 1;</code>
             */
            public boolean hasGuid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>required string guid = 1;</code>
             */
            public String getGuid() {
                // Converts a stored ByteString to a String and keeps the String in its place, so
                // later calls return it directly.
                Object ref = guid_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    guid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>required string guid = 1;</code>
             */
            public ByteString getGuidBytes() {
                // Encodes a stored String once and keeps the bytes in its place.
                Object ref = guid_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    guid_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>required string guid = 1;</code>
             */
            public Builder setGuid(
                    String value) {
                // Rejects null with NullPointerException before touching the mask, so a failed
                // call leaves the builder unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                guid_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>required string guid = 1;</code>
             */
            public Builder clearGuid() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // Restores the default instance's guid, the empty string rather than null, so
                // getGuid keeps returning a String.
                guid_ = getDefaultInstance().getGuid();
                onChanged();
                return this;
            }

            /**
             * <code>required string guid = 1;</code>
             */
            public Builder setGuidBytes(
                    ByteString value) {
                // Stores the bytes as given, without a UTF-8 check; getGuid decodes them later.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                guid_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>required string aiToken = 2;</code>
             */
            public boolean hasAiToken() {
                // Tests bit 0x2.
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>required string aiToken = 2;</code>
             */
            public String getAiToken() {
                // Uses the same convert-and-keep behavior as getGuid.
                Object ref = aiToken_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    aiToken_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>required string aiToken = 2;</code>
             */
            public ByteString getAiTokenBytes() {
                Object ref = aiToken_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    aiToken_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>required string aiToken = 2;</code>
             */
            public Builder setAiToken(
                    String value) {
                // A null value throws before any state changes.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                aiToken_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>required string aiToken = 2;</code>
             */
            public Builder clearAiToken() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Restores the default empty string and clears bit 0x2.
                aiToken_ = getDefaultInstance().getAiToken();
                onChanged();
                return this;
            }

            /**
             * <code>required string aiToken = 2;</code>
             */
            public Builder setAiTokenBytes(
                    ByteString value) {
                // Stores raw bytes without a UTF-8 check.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                aiToken_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * Номер сборки приложения
             * </pre>
             * <p/>
             * <code>required int32 buildNum = 3;</code>
             */
            public boolean hasBuildNum() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <pre>
             * Номер сборки приложения
             * </pre>
             * <p/>
             * <code>required int32 buildNum = 3;</code>
             */
            public int getBuildNum() {
                return buildNum_;
            }

            /**
             * <pre>
             * Номер сборки приложения
             * </pre>
             * <p/>
             * <code>required int32 buildNum = 3;</code>
             */
            public Builder setBuildNum(int value) {
                // Any int, 0 included, marks buildNum present by setting bit 0x4.
                bitField0_ |= 0x00000004;
                buildNum_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * Номер сборки приложения
             * </pre>
             * <p/>
             * <code>required int32 buildNum = 3;</code>
             */
            public Builder clearBuildNum() {
                // Clears bit 0x4 and resets the value to 0.
                bitField0_ = (bitField0_ & ~0x00000004);
                buildNum_ = 0;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * Идентификатор программы
             * </pre>
             * <p/>
             * <code>required int32 programId = 4;</code>
             */
            public boolean hasProgramId() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * <pre>
             * Идентификатор программы
             * </pre>
             * <p/>
             * <code>required int32 programId = 4;</code>
             */
            public int getProgramId() {
                return programId_;
            }

            /**
             * <pre>
             * Идентификатор программы
             * </pre>
             * <p/>
             * <code>required int32 programId = 4;</code>
             */
            public Builder setProgramId(int value) {
                // Any int, 0 included, marks programId present by setting bit 0x8.
                bitField0_ |= 0x00000008;
                programId_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * Идентификатор программы
             * </pre>
             * <p/>
             * <code>required int32 programId = 4;</code>
             */
            public Builder clearProgramId() {
                // Clears bit 0x8 and resets the value to 0.
                bitField0_ = (bitField0_ & ~0x00000008);
                programId_ = 0;
                onChanged();
                return this;
            }
        }

    }

    /**
     * These four fields are filled once by the assigner in the static block below. Both message
     * classes and their builders read them for getDescriptor and for reflection.
     */
    private static Descriptor internal_static_android_informer_message_RemoveRecommendationRequestMessage_descriptor;
    private static
    FieldAccessorTable internal_static_android_informer_message_RemoveRecommendationRequestMessage_fieldAccessorTable;
    private static Descriptor internal_static_android_informer_message_RemoveRecommendationResponseMessage_descriptor;
    private static
    FieldAccessorTable internal_static_android_informer_message_RemoveRecommendationResponseMessage_fieldAccessorTable;
    /**
     * The file descriptor; it is set by the assigner callback and stays null until that runs.
     */
    private static FileDescriptor descriptor;

    /**
     * Returns the file descriptor built in the static block, which is ready once this class has
     * been initialized.
     */
    public static FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Serialized descriptor data for the file, split across concatenated pieces and handed as
        // is to internalBuildGeneratedFileFrom. The accessor names and field numbers used above
        // are resolved against it, so they must stay consistent with it.
        String[] descriptorData = {
                "\n\037RemoveRecommendationProto.proto\022\030andro" +
                        "id.informer.message\032\034ServerApplicationPr" +
                        "oto.proto\"h\n\"RemoveRecommendationRequest" +
                        "Message\022\014\n\004guid\030\001 \002(\t\022\017\n\007aiToken\030\002 \002(\t\022\020" +
                        "\n\010buildNum\030\003 \002(\005\022\021\n\tprogramId\030\004 \002(\005\"8\n#R" +
                        "emoveRecommendationResponseMessage\022\021\n\tpr" +
                        "ogramId\030\001 \002(\005BR\n3com.informer.androidinf" +
                        "ormer.protocol.protomessagesB\033RemoveReco" +
                        "mmendationMessage"
        };
        // Called back once the file descriptor is built. It stores the root, then derives each
        // message's descriptor and accessor table.
        FileDescriptor.InternalDescriptorAssigner assigner = new FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(
                    FileDescriptor root) {
                descriptor = root;
                // Index 0 is taken as the request type and index 1 as the response. Both indexes
                // must match the type order inside descriptorData, or each class would be bound to
                // the other's fields.
                internal_static_android_informer_message_RemoveRecommendationRequestMessage_descriptor =
                        getDescriptor().getMessageTypes().get(0);
                // The names are camel-case field names. FieldAccessorTable prefixes them with get,
                // set, has and clear to find methods by reflection, so "BuildNum" must match
                // getBuildNum, hasBuildNum and the rest.
                internal_static_android_informer_message_RemoveRecommendationRequestMessage_fieldAccessorTable = new
                        FieldAccessorTable(
                        internal_static_android_informer_message_RemoveRecommendationRequestMessage_descriptor,
                        new String[]{"Guid", "AiToken", "BuildNum", "ProgramId",});
                // Index 1 is the response type, whose single field is programId.
                internal_static_android_informer_message_RemoveRecommendationResponseMessage_descriptor =
                        getDescriptor().getMessageTypes().get(1);
                internal_static_android_informer_message_RemoveRecommendationResponseMessage_fieldAccessorTable = new
                        FieldAccessorTable(
                        internal_static_android_informer_message_RemoveRecommendationResponseMessage_descriptor,
                        new String[]{"ProgramId",});
                // Returning null tells the descriptor builder there are no extensions to register.
                return null;
            }
        };
        // Builds the file descriptor with ServerApplicationMessage's descriptor as its dependency.
        // Calling that method initializes that class first; the assigner then runs.
        FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new FileDescriptor[]{
                                ServerApplicationMessage.getDescriptor(),
                        }, assigner);
    }
}
