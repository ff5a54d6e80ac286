/*
 * Defines four Protocol Buffers message types, two requests and two responses, with a Builder, a
 * parser and reflection metadata for each. Incoming bytes pass through each type's static PARSER
 * into a private parsing constructor, which fills an immutable instance. Outgoing messages are
 * filled in a Builder, frozen by build() or buildPartial(), then encoded by writeTo using a cached
 * byte size. Each type tracks which fields are present in a bitField0_ int, one bit per field, and
 * also caches its isInitialized result. The static initializer at the end builds the file
 * descriptor from serialized data and three dependency descriptors, and assigns the descriptor and
 * accessor-table fields that every getDescriptor and reflection call reads.
 */
package com.telbenix.androidinformer.protocol.protomessages;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistry;

/**
 * Holder class that can't be instantiated because its constructor is private. Its static state
 * (the file descriptor plus one descriptor and accessor table per message type) is shared by all
 * four nested message classes and their builders.
 */
public final class GetActivitiesListMessage {
  private GetActivitiesListMessage() {}
  /**
   * The body is empty, so any registry passed in comes back unchanged; nothing in this holder
   * declares extensions that would need registering.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view implemented by both the immutable request and its Builder, so code that only
   * reads fields can accept either; each has method reports presence separately from the value
   * getter.
   */
  public interface GetActivitiesListRequestMessageOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    // required string guid = 1;
    boolean hasGuid();
    /**
     * getGuid and getGuidBytes read one stored value that implementations keep as either a String
     * or UTF-8 bytes, converting on demand, so either form can be asked for at any time.
     */
    String getGuid();
    ByteString
        getGuidBytes();

    // required string aiToken = 2;
    boolean hasAiToken();
    String getAiToken();
    ByteString
        getAiTokenBytes();

    // required int32 buildNum = 3;
    boolean hasBuildNum();
    int getBuildNum();

    // required int32 userId = 4;
    boolean hasUserId();
    int getUserId();

    // required int32 activityId = 5;
    boolean hasActivityId();
    int getActivityId();

    // required int32 count = 6;
    boolean hasCount();
    int getCount();

    // required bool followersActivities = 7;
    boolean hasFollowersActivities();
    boolean getFollowersActivities();
  }
  /**
   * Immutable request holding seven required fields, two strings and five scalars. An instance
   * whose presence bits do not cover all seven fails isInitialized, which makes build() and the
   * checking parse entry points throw instead of returning it.
   */
  public static final class GetActivitiesListRequestMessage extends
      com.google.protobuf.GeneratedMessage
      implements GetActivitiesListRequestMessageOrBuilder {
    // Use GetActivitiesListRequestMessage.newBuilder() to construct.
    private GetActivitiesListRequestMessage(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      super(builder);
      // Takes over the builder's unknown fields, so field numbers this type does not know, picked
      // up earlier by a builder merge, are written back out by writeTo.
      this.unknownFields = builder.getUnknownFields();
    }
    private GetActivitiesListRequestMessage(boolean noInit) {
      // Only the static initializer calls this, to create defaultInstance; values stay at Java
      // defaults until initFields runs right after, and unknown fields are the shared empty set.
      this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
    }
    
    /**
     * Shared instance with every presence bit clear, empty strings and zero numbers;
     * Builder.mergeFrom compares against it by reference and returns at once, since merging it
     * would change nothing.
     */
    private static final GetActivitiesListRequestMessage defaultInstance;
    public static GetActivitiesListRequestMessage getDefaultInstance() {
      return defaultInstance;
    }
    
    public GetActivitiesListRequestMessage getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Fields read from the wire whose tags matched no case; kept so they are counted in
     * getSerializedSize and written after the known fields.
     */
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor used only by PARSER. It loops over tag and value pairs, where each tag
     * is (fieldNumber << 3) | wireType: 10 is field 1 length-delimited, 18 is field 2, and 24
     * through 56 are fields 3 to 7 as varints. A field that appears twice keeps the last value
     * read, and required fields are not checked here.
     */
    private GetActivitiesListRequestMessage(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Sets defaults before reading, so any field absent from the input reads back as the empty
      // string, 0 or false rather than null.
      initFields();
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          // Java picks a case by value, not by position, so the default branch placed first still
          // only sees tags that no case names. That includes a known field number with the wrong
          // wire type, such as 26 for field 3 length-delimited, which ends up in unknownFields.
          switch (tag) {
            // readTag returns 0 at the end of the input, which ends the message normally.
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField records the field in the local unknownFields builder and returns
              // false only for an end-group tag, which ends this message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // Presence bit 0x01 marks guid as read; the bytes are stored undecoded and turned
              // into a String only when getGuid is first called.
              bitField0_ |= 0x00000001;
              guid_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              aiToken_ = input.readBytes();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              // readInt32 reads a varint and keeps the low 32 bits; a negative value arrives as a
              // ten-byte sign-extended varint.
              buildNum_ = input.readInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              userId_ = input.readInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              activityId_ = input.readInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              count_ = input.readInt32();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              // readBool treats any nonzero varint as true, so both 1 and 2 on the wire read as
              // true.
              followersActivities_ = input.readBool();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partly filled object to the exception, so Builder.mergeFrom can still merge
        // every field read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are rewrapped so callers see one exception type, still carrying the
        // partial message.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so even an unfinished message carries the unknown
        // fields gathered so far and has its extensions made immutable.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Returns the descriptor assigned by the outer class's static initializer when the outer
      // class loads.
      return GetActivitiesListMessage.internal_static_android_informer_message_GetActivitiesListRequestMessage_descriptor;
    }
    
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the shared accessor table to this class and its Builder on first use; reflective
      // access such as getField or getAllFields goes through it.
      return GetActivitiesListMessage.internal_static_android_informer_message_GetActivitiesListRequestMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GetActivitiesListRequestMessage.class, GetActivitiesListRequestMessage.Builder.class);
    }
    
    /**
     * Entry point for all parseFrom overloads. parsePartialFrom itself never checks required
     * fields; the AbstractParser parseFrom methods run that check afterwards and throw
     * InvalidProtocolBufferException when a field is missing.
     */
    public static com.google.protobuf.Parser<GetActivitiesListRequestMessage> PARSER =
        new com.google.protobuf.AbstractParser<GetActivitiesListRequestMessage>() {
      public GetActivitiesListRequestMessage parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new GetActivitiesListRequestMessage(input, extensionRegistry);
      }
    };
    
    @java.lang.Override
    public com.google.protobuf.Parser<GetActivitiesListRequestMessage> getParserForType() {
      return PARSER;
    }
    
    /**
     * One bit per field in declaration order: 0x01 guid, 0x02 aiToken, 0x04 buildNum, 0x08 userId,
     * 0x10 activityId, 0x20 count, 0x40 followersActivities. Presence is tracked apart from the
     * value, so an explicit 0 is present and written, while an unset field is neither.
     */
    private int bitField0_;
    // required string guid = 1;
    public static final int GUID_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString and is never null after construction; the getters below
     * switch the stored form as they convert.
     */
    private java.lang.Object guid_;
    public boolean hasGuid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes lazily and caches the String only when the bytes are valid UTF-8. Otherwise the
     * ByteString stays, so writeTo still sends the exact bytes received, and each call decodes
     * again with replacement characters.
     */
    public String getGuid() {
      java.lang.Object ref = guid_;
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
     * Encodes a cached String to UTF-8 and stores the ByteString in its place, so
     * getSerializedSize and writeTo, which both call this, encode only once. A later getGuid call
     * can switch the stored form back to a String.
     */
    public ByteString
        getGuidBytes() {
      java.lang.Object ref = guid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        guid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // required string aiToken = 2;
    public static final int AITOKEN_FIELD_NUMBER = 2;
    /**
     * Same String-or-ByteString storage as guid_, with presence bit 0x02. The conversions in its
     * getters replace the stored form even on a built message, but both forms hold the same text.
     */
    private java.lang.Object aiToken_;
    public boolean hasAiToken() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getAiToken() {
      java.lang.Object ref = aiToken_;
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
    public ByteString
        getAiTokenBytes() {
      java.lang.Object ref = aiToken_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        aiToken_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // required int32 buildNum = 3;
    public static final int BUILDNUM_FIELD_NUMBER = 3;
    private int buildNum_;
    public boolean hasBuildNum() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Returns 0 when the field is absent; only hasBuildNum tells that apart from a 0 that was
     * actually sent.
     */
    public int getBuildNum() {
      return buildNum_;
    }
    
    // required int32 userId = 4;
    public static final int USERID_FIELD_NUMBER = 4;
    private int userId_;
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getUserId() {
      return userId_;
    }
    
    // required int32 activityId = 5;
    public static final int ACTIVITYID_FIELD_NUMBER = 5;
    private int activityId_;
    public boolean hasActivityId() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getActivityId() {
      return activityId_;
    }
    
    // required int32 count = 6;
    public static final int COUNT_FIELD_NUMBER = 6;
    private int count_;
    public boolean hasCount() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * No range check is made here or in parsing, so zero or negative values are returned exactly
     * as received.
     */
    public int getCount() {
      return count_;
    }
    
    // required bool followersActivities = 7;
    public static final int FOLLOWERSACTIVITIES_FIELD_NUMBER = 7;
    private boolean followersActivities_;
    public boolean hasFollowersActivities() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * Reads false when absent; pair it with hasFollowersActivities to tell an unset flag from an
     * explicit false.
     */
    public boolean getFollowersActivities() {
      return followersActivities_;
    }
    
    /**
     * Resets values but not bitField0_, which starts at 0 from Java's field default; it runs
     * before parsing and for the default instance.
     */
    private void initFields() {
      guid_ = "";
      aiToken_ = "";
      buildNum_ = 0;
      userId_ = 0;
      activityId_ = 0;
      count_ = 0;
      followersActivities_ = false;
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true. The cache
     * stays valid because fields do not change after construction.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Checks presence in field-number order and stops at the first gap. Example: a message with
     * only guid and aiToken set fails at hasBuildNum and caches 0.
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
      if (!hasUserId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasActivityId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasCount()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasFollowersActivities()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes present fields in ascending field number, then the unknown fields. getSerializedSize
     * is called first so its cached total matches what is written, which length-prefixed output
     * such as writeDelimitedTo relies on.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Written as bytes rather than as a String, so a ByteString kept from parsing, even one
        // that is invalid UTF-8, goes out unchanged.
        output.writeBytes(1, getGuidBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getAiTokenBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, buildNum_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, userId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, activityId_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(6, count_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBool(7, followersActivities_);
      }
      // Unknown fields always follow the known ones, so a message re-serialized after parsing may
      // order its fields differently from the input bytes.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 means not computed; any other value is the cached byte count, reused by every later call.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Sums tag plus payload for each present field. Example: guid "abc" costs 1 tag byte + 1
     * length byte + 3 = 5; buildNum 150 costs 1 + 2 = 3; followersActivities costs 1 + 1 = 2;
     * userId -1 costs 1 + 10 = 11, because negative int32 values are sign-extended to 64 bits on
     * the wire.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getGuidBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getAiTokenBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, buildNum_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, userId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, activityId_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, count_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(7, followersActivities_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      // Java serialization goes through the superclass replacement, which stores the message in
      // its encoded protocol buffer form rather than as Java fields.
      return super.writeReplace();
    }
    
    /**
     * The overloads differ only in input source; all go through PARSER and so reject input that is
     * missing a required field.
     */
    public static GetActivitiesListRequestMessage parseFrom(
        ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GetActivitiesListRequestMessage parseFrom(
        ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GetActivitiesListRequestMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GetActivitiesListRequestMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GetActivitiesListRequestMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static GetActivitiesListRequestMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then that many bytes as one message; returns null if the
     * stream is already at its end, which lets callers read a sequence of messages until null.
     */
    public static GetActivitiesListRequestMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GetActivitiesListRequestMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GetActivitiesListRequestMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static GetActivitiesListRequestMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * A new builder starts with every field unset and no unknown fields.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Seeds the builder via mergeFrom, so it gets the prototype's present fields and unknown
     * fields while unset fields stay unset.
     */
    public static Builder newBuilder(GetActivitiesListRequestMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Builder variant used when this message sits inside an enclosing builder; the parent learns
     * of changes through onChanged.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart holding its own values and presence bits. buildPartial copies them into
     * a fresh message, so later edits on the builder do not reach messages already built.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements GetActivitiesListRequestMessageOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return GetActivitiesListMessage.internal_static_android_informer_message_GetActivitiesListRequestMessage_descriptor;
      }
      
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return GetActivitiesListMessage.internal_static_android_informer_message_GetActivitiesListRequestMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GetActivitiesListRequestMessage.class, GetActivitiesListRequestMessage.Builder.class);
      }
      
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * This type has no message-typed fields, so there is nothing to switch into field-builder
       * mode even when the global flag is set.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets every value to its default and clears all seven presence bits; super.clear() drops
       * the unknown fields.
       */
      public Builder clear() {
        super.clear();
        guid_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        aiToken_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        buildNum_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        userId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        activityId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        count_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        followersActivities_ = false;
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }
      
      /**
       * Goes through buildPartial, so a builder still missing required fields can be cloned; the
       * copy shares only immutable values.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return GetActivitiesListMessage.internal_static_android_informer_message_GetActivitiesListRequestMessage_descriptor;
      }
      
      public GetActivitiesListRequestMessage getDefaultInstanceForType() {
        return GetActivitiesListRequestMessage.getDefaultInstance();
      }
      
      /**
       * Throws UninitializedMessageException when any required field is unset; use buildPartial to
       * get the incomplete message instead.
       */
      public GetActivitiesListRequestMessage build() {
        GetActivitiesListRequestMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Copies every value, set or not, and carries the presence bits over one by one. Each bit
       * maps to the same position, so the result's bitField0_ equals the builder's for these seven
       * fields. onBuilt tells the base class that a message was produced.
       */
      public GetActivitiesListRequestMessage buildPartial() {
        GetActivitiesListRequestMessage result = new GetActivitiesListRequestMessage(this);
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
        result.userId_ = userId_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.activityId_ = activityId_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.count_ = count_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.followersActivities_ = followersActivities_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      /**
       * Messages of the same type take the typed fast path; any other Message is merged by the
       * base class through descriptors and reflection.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof GetActivitiesListRequestMessage) {
          return mergeFrom((GetActivitiesListRequestMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Only fields present in other overwrite this builder. Example: a builder with userId 5 and
       * count 10, merged with a message whose only field is count 20, ends with userId 5 and count
       * 20. Strings are copied in their stored form, ByteString or String, without decoding;
       * scalars go through the setters.
       */
      public Builder mergeFrom(GetActivitiesListRequestMessage other) {
        if (other == GetActivitiesListRequestMessage.getDefaultInstance()) return this;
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
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        if (other.hasActivityId()) {
          setActivityId(other.getActivityId());
        }
        if (other.hasCount()) {
          setCount(other.getCount());
        }
        if (other.hasFollowersActivities()) {
          setFollowersActivities(other.getFollowersActivities());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Same required-field check as the message, but not cached, since the builder's fields can
       * change between calls.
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
        if (!hasUserId()) {
          
          return false;
        }
        if (!hasActivityId()) {
          
          return false;
        }
        if (!hasCount()) {
          
          return false;
        }
        if (!hasFollowersActivities()) {
          
          return false;
        }
        return true;
      }
      
      /**
       * Parses a partial message from the stream and merges it. On a parse error, the finally
       * block merges the unfinished message from the exception before the exception propagates, so
       * fields read before the error stay in the builder.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        GetActivitiesListRequestMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (GetActivitiesListRequestMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message's bitField0_; buildPartial relies on that to copy presence.
       */
      private int bitField0_;
      
      // required string guid = 1;
      private java.lang.Object guid_ = "";
      public boolean hasGuid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Unlike the message getter, this caches the decoded String without checking UTF-8 validity.
       * Invalid bytes merged in are therefore replaced by their decoded form, and the next build
       * encodes from that form.
       */
      public String getGuid() {
        java.lang.Object ref = guid_;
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
        java.lang.Object ref = guid_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          guid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null with NullPointerException; an empty string is accepted and still counts as
       * present. onChanged tells a parent builder, if there is one, that this builder was
       * modified.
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
       * Clears the presence bit and restores the default instance's value, the empty string.
       */
      public Builder clearGuid() {
        bitField0_ = (bitField0_ & ~0x00000001);
        guid_ = getDefaultInstance().getGuid();
        onChanged();
        return this;
      }
      /**
       * Stores the bytes as given without checking UTF-8; they are written unchanged and decoded
       * only if a getter asks for a String.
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
      private java.lang.Object aiToken_ = "";
      public boolean hasAiToken() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getAiToken() {
        java.lang.Object ref = aiToken_;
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
        java.lang.Object ref = aiToken_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          aiToken_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Same contract as setGuid: null throws, an empty value counts as present, and bit 0x02 is
       * set.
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
       * Accepts any int, negative included; setting 0 still marks the field present, so it is
       * written and satisfies isInitialized.
       */
      public Builder setBuildNum(int value) {
        bitField0_ |= 0x00000004;
        buildNum_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears bit 0x04 and resets the value to 0; build() then fails until buildNum is set again.
       */
      public Builder clearBuildNum() {
        bitField0_ = (bitField0_ & ~0x00000004);
        buildNum_ = 0;
        onChanged();
        return this;
      }
      
      // required int32 userId = 4;
      private int userId_ ;
      public boolean hasUserId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getUserId() {
        return userId_;
      }
      public Builder setUserId(int value) {
        bitField0_ |= 0x00000008;
        userId_ = value;
        onChanged();
        return this;
      }
      public Builder clearUserId() {
        bitField0_ = (bitField0_ & ~0x00000008);
        userId_ = 0;
        onChanged();
        return this;
      }
      
      // required int32 activityId = 5;
      private int activityId_ ;
      public boolean hasActivityId() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getActivityId() {
        return activityId_;
      }
      public Builder setActivityId(int value) {
        bitField0_ |= 0x00000010;
        activityId_ = value;
        onChanged();
        return this;
      }
      public Builder clearActivityId() {
        bitField0_ = (bitField0_ & ~0x00000010);
        activityId_ = 0;
        onChanged();
        return this;
      }
      
      // required int32 count = 6;
      private int count_ ;
      public boolean hasCount() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getCount() {
        return count_;
      }
      /**
       * The count is stored as given; nothing here limits it to a positive value.
       */
      public Builder setCount(int value) {
        bitField0_ |= 0x00000020;
        count_ = value;
        onChanged();
        return this;
      }
      public Builder clearCount() {
        bitField0_ = (bitField0_ & ~0x00000020);
        count_ = 0;
        onChanged();
        return this;
      }
      
      // required bool followersActivities = 7;
      private boolean followersActivities_ ;
      public boolean hasFollowersActivities() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public boolean getFollowersActivities() {
        return followersActivities_;
      }
      /**
       * Marks the flag present whatever value is passed, so setting false satisfies the required
       * check.
       */
      public Builder setFollowersActivities(boolean value) {
        bitField0_ |= 0x00000040;
        followersActivities_ = value;
        onChanged();
        return this;
      }
      public Builder clearFollowersActivities() {
        bitField0_ = (bitField0_ & ~0x00000040);
        followersActivities_ = false;
        onChanged();
        return this;
      }
      
      // @@protoc_insertion_point(builder_scope:android.informer.message.GetActivitiesListRequestMessage)
    }
    
    static {
      // Builds the shared default instance once when the class loads: the no-init constructor
      // skips parsing, then initFields fills in empty and zero values.
      defaultInstance = new GetActivitiesListRequestMessage(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:android.informer.message.GetActivitiesListRequestMessage)
  }
  
  /**
   * Read-only view of a single repeated int32 list, shared by the response message and its
   * Builder.
   */
  public interface GetActivitiesListResponseMessageOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    // repeated int32 activityIdList = 1;
    java.util.List<Integer> getActivityIdListList();
    int getActivityIdListCount();
    int getActivityIdList(int index);
  }
  /**
   * Response with one repeated int32 field and no required fields, so isInitialized is always true
   * and an empty message is valid. It encodes to zero bytes when both the list and the unknown
   * fields are empty.
   */
  public static final class GetActivitiesListResponseMessage extends
      com.google.protobuf.GeneratedMessage
      implements GetActivitiesListResponseMessageOrBuilder {
    // Use GetActivitiesListResponseMessage.newBuilder() to construct.
    private GetActivitiesListResponseMessage(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GetActivitiesListResponseMessage(boolean noInit) {
      this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
    }
    
    private static final GetActivitiesListResponseMessage defaultInstance;
    public static GetActivitiesListResponseMessage getDefaultInstance() {
      return defaultInstance;
    }
    
    public GetActivitiesListResponseMessage getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor that accepts both encodings of field 1. Tag 8, (1 << 3) | 0, carries one
     * varint per element, and tag 10, (1 << 3) | 2, carries a packed block. Both may appear in the
     * same input, and their values are appended in the order read.
     */
    private GetActivitiesListResponseMessage(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      // Local flag: bit 0x01 is set once activityIdList_ has been replaced by a fresh ArrayList.
      // Until then the field holds the shared immutable empty list from initFields, which must not
      // be added to.
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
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
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                activityIdList_ = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000001;
              }
              // Boxes each value into the list; duplicates are kept, so the list can hold the same
              // id twice.
              activityIdList_.add(input.readInt32());
              break;
            }
            // A varint byte length, then varints back to back. Example: the bytes 0A 03 05 AC 02
            // read as tag 10, length 3, then the values 5 and 300.
            case 10: {
              // packed encoding
              int length = input.readRawVarint32();
              // pushLimit confines the reads to the packed block so a malformed element cannot
              // read past it; popLimit restores the outer limit afterwards.
              int limit = input.pushLimit(length);
              // A zero-length packed block allocates nothing, leaving the shared empty list in
              // place.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001) && input.getBytesUntilLimit() > 0) {
                activityIdList_ = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000001;
              }
              while (input.getBytesUntilLimit() > 0) {
                activityIdList_.add(input.readInt32());
              }
              input.popLimit(limit);
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Wraps the list read-only on both success and failure, so neither the finished nor the
        // unfinished message exposes a list that can be changed.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          activityIdList_ = java.util.Collections.unmodifiableList(activityIdList_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return GetActivitiesListMessage.internal_static_android_informer_message_GetActivitiesListResponseMessage_descriptor;
    }
    
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return GetActivitiesListMessage.internal_static_android_informer_message_GetActivitiesListResponseMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GetActivitiesListResponseMessage.class, GetActivitiesListResponseMessage.Builder.class);
    }
    
    /**
     * Shared parser whose parsePartialFrom simply runs the parsing constructor; with no required
     * fields, the initialization check that the parseFrom helpers run always passes.
     */
    public static com.google.protobuf.Parser<GetActivitiesListResponseMessage> PARSER =
        new com.google.protobuf.AbstractParser<GetActivitiesListResponseMessage>() {
      public GetActivitiesListResponseMessage parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new GetActivitiesListResponseMessage(input, extensionRegistry);
      }
    };
    
    @java.lang.Override
    public com.google.protobuf.Parser<GetActivitiesListResponseMessage> getParserForType() {
      return PARSER;
    }
    
    // repeated int32 activityIdList = 1;
    public static final int ACTIVITYIDLIST_FIELD_NUMBER = 1;
    private java.util.List<Integer> activityIdList_;
    public java.util.List<Integer>
        getActivityIdListList() {
      // Returns the stored list itself, which after parsing or building is either read-only or the
      // empty list, so callers cannot add to it.
      return activityIdList_;
    }
    public int getActivityIdListCount() {
      return activityIdList_.size();
    }
    public int getActivityIdList(int index) {
      // Unboxes the element; an index outside 0 to count-1 throws IndexOutOfBoundsException.
      return activityIdList_.get(index);
    }
    
    private void initFields() {
      activityIdList_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Nothing is required, so the first call caches 1 and every call returns true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes each element with its own tag 8, unpacked, even though parsing also accepts the
     * packed form. Example: [5, 300] goes out as 08 05 08 AC 02.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < activityIdList_.size(); i++) {
        output.writeInt32(1, activityIdList_.get(i));
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Element sizes plus one tag byte each. Example: [5, 300] gives dataSize 1 + 2 = 3, plus 2 tag
     * bytes, for a total of 5; a single -1 costs 10 + 1 = 11.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < activityIdList_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(activityIdList_.get(i));
        }
        size += dataSize;
        // Tag 8 for field 1 fits in one byte, hence the factor of 1 per element.
        size += 1 * getActivityIdListList().size();
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    public static GetActivitiesListResponseMessage parseFrom(
        ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Parses a whole ByteString; since nothing is required, only malformed bytes make it throw.
      return PARSER.parseFrom(data);
    }
    public static GetActivitiesListResponseMessage parseFrom(
        ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GetActivitiesListResponseMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GetActivitiesListResponseMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GetActivitiesListResponseMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static GetActivitiesListResponseMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GetActivitiesListResponseMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GetActivitiesListResponseMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GetActivitiesListResponseMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static GetActivitiesListResponseMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GetActivitiesListResponseMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Builder with a copy-on-write list. When bit 0x01 of bitField0_ is set, activityIdList_ is a
     * private ArrayList owned by this builder. When it is clear, the list may be shared with a
     * message or be the empty list, and it must be copied before any write.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements GetActivitiesListResponseMessageOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return GetActivitiesListMessage.internal_static_android_informer_message_GetActivitiesListResponseMessage_descriptor;
      }
      
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return GetActivitiesListMessage.internal_static_android_informer_message_GetActivitiesListResponseMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GetActivitiesListResponseMessage.class, GetActivitiesListResponseMessage.Builder.class);
      }
      
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Drops the list by switching back to the shared empty list and clearing the ownership bit;
       * super.clear() drops the unknown fields.
       */
      public Builder clear() {
        super.clear();
        activityIdList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      
      /**
       * Builds a partial message and merges it into a fresh builder, which starts out sharing the
       * read-only list.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return GetActivitiesListMessage.internal_static_android_informer_message_GetActivitiesListResponseMessage_descriptor;
      }
      
      public GetActivitiesListResponseMessage getDefaultInstanceForType() {
        return GetActivitiesListResponseMessage.getDefaultInstance();
      }
      
      /**
       * Never throws for a missing field, since isInitialized is always true for this type.
       */
      public GetActivitiesListResponseMessage build() {
        GetActivitiesListResponseMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Freezes an owned list and clears the ownership bit before handing the list to the message.
       * The next edit on this builder then copies the list instead of changing the one the message
       * now holds.
       */
      public GetActivitiesListResponseMessage buildPartial() {
        GetActivitiesListResponseMessage result = new GetActivitiesListResponseMessage(this);
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          activityIdList_ = java.util.Collections.unmodifiableList(activityIdList_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.activityIdList_ = activityIdList_;
        onBuilt();
        return result;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof GetActivitiesListResponseMessage) {
          return mergeFrom((GetActivitiesListResponseMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Appends other's elements to this builder's. If this list is empty, it adopts other's
       * read-only list and clears the ownership bit, deferring any copy; otherwise it makes its
       * own list mutable and appends. Example: [1, 2] merged with [3] gives [1, 2, 3].
       */
      public Builder mergeFrom(GetActivitiesListResponseMessage other) {
        if (other == GetActivitiesListResponseMessage.getDefaultInstance()) return this;
        if (!other.activityIdList_.isEmpty()) {
          if (activityIdList_.isEmpty()) {
            activityIdList_ = other.activityIdList_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureActivityIdListIsMutable();
            activityIdList_.addAll(other.activityIdList_);
          }
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Elements read before a parse error are still appended by the finally block before the
       * exception propagates.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        GetActivitiesListResponseMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (GetActivitiesListResponseMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      // repeated int32 activityIdList = 1;
      private java.util.List<Integer> activityIdList_ = java.util.Collections.emptyList();;
      /**
       * Copy-on-write step. If this builder does not own the list, it copies the current elements
       * into a new ArrayList and sets the ownership bit; later calls do nothing until buildPartial
       * or a clear gives the list away again.
       */
      private void ensureActivityIdListIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          activityIdList_ = new java.util.ArrayList<Integer>(activityIdList_);
          bitField0_ |= 0x00000001;
         }
      }
      public java.util.List<Integer>
          getActivityIdListList() {
        // Returns a read-only view over the current list object. A later copy-on-write swaps that
        // object, after which an earlier view no longer shows new edits.
        return java.util.Collections.unmodifiableList(activityIdList_);
      }
      public int getActivityIdListCount() {
        return activityIdList_.size();
      }
      public int getActivityIdList(int index) {
        return activityIdList_.get(index);
      }
      /**
       * Replaces the element at index, which must already exist; an index at or beyond the count
       * throws IndexOutOfBoundsException.
       */
      public Builder setActivityIdList(
          int index, int value) {
        ensureActivityIdListIsMutable();
        activityIdList_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * Appends one value after making the list mutable, then marks the builder as changed.
       */
      public Builder addActivityIdList(int value) {
        ensureActivityIdListIsMutable();
        activityIdList_.add(value);
        onChanged();
        return this;
      }
      /**
       * Appends the values in iteration order through the base-class helper, after making the list
       * mutable.
       */
      public Builder addAllActivityIdList(
          Iterable<? extends Integer> values) {
        ensureActivityIdListIsMutable();
        super.addAll(values, activityIdList_);
        onChanged();
        return this;
      }
      /**
       * Releases the list instead of emptying it in place, so a message built earlier that shares
       * it is unaffected.
       */
      public Builder clearActivityIdList() {
        activityIdList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }
      
      // @@protoc_insertion_point(builder_scope:android.informer.message.GetActivitiesListResponseMessage)
    }
    
    static {
      defaultInstance = new GetActivitiesListResponseMessage(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:android.informer.message.GetActivitiesListResponseMessage)
  }
  
  /**
   * Read-only view of the paged request; it matches the first request's interface except that
   * field 5 is page and field 7 is withFollowers.
   */
  public interface GetActivitiesListPagedRequestMessageOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    // required string guid = 1;
    boolean hasGuid();
    String getGuid();
    ByteString
        getGuidBytes();

    // required string aiToken = 2;
    boolean hasAiToken();
    String getAiToken();
    ByteString
        getAiTokenBytes();

    // required int32 buildNum = 3;
    boolean hasBuildNum();
    int getBuildNum();

    // required int32 userId = 4;
    boolean hasUserId();
    int getUserId();

    // required int32 page = 5;
    boolean hasPage();
    int getPage();

    // required int32 count = 6;
    boolean hasCount();
    int getCount();

    // required bool withFollowers = 7;
    boolean hasWithFollowers();
    boolean getWithFollowers();
  }
  /**
   * Immutable paged request with seven required fields. Field numbers and wire types are the same
   * as in GetActivitiesListRequestMessage, so the bytes of one parse as the other. The class the
   * receiver parses with decides whether field 5 reads as activityId or page, and field 7 as
   * followersActivities or withFollowers.
   */
  public static final class GetActivitiesListPagedRequestMessage extends
      com.google.protobuf.GeneratedMessage
      implements GetActivitiesListPagedRequestMessageOrBuilder {
    // Use GetActivitiesListPagedRequestMessage.newBuilder() to construct.
    private GetActivitiesListPagedRequestMessage(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GetActivitiesListPagedRequestMessage(boolean noInit) {
      this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
    }
    
    private static final GetActivitiesListPagedRequestMessage defaultInstance;
    public static GetActivitiesListPagedRequestMessage getDefaultInstance() {
      return defaultInstance;
    }
    
    public GetActivitiesListPagedRequestMessage getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor for the paged request. Tags map to fields as 10 guid, 18 aiToken, 24
     * buildNum, 32 userId, 40 page, 48 count and 56 withFollowers; unknown or mismatched tags are
     * kept as they are.
     */
    private GetActivitiesListPagedRequestMessage(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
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
              bitField0_ |= 0x00000001;
              guid_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              aiToken_ = input.readBytes();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              buildNum_ = input.readInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              userId_ = input.readInt32();
              break;
            }
            // Tag 40 is (5 << 3) | 0, field 5 as a varint, stored in page_ with presence bit 0x10.
            case 40: {
              bitField0_ |= 0x00000010;
              page_ = input.readInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              count_ = input.readInt32();
              break;
            }
            // Tag 56 is (7 << 3) | 0; any nonzero value reads as true for withFollowers.
            case 56: {
              bitField0_ |= 0x00000040;
              withFollowers_ = input.readBool();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Protocol errors carry the half-built request, so callers merging into a builder keep
        // what was read.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Freezes the unknown fields even on failure, before the exception leaves the constructor.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return GetActivitiesListMessage.internal_static_android_informer_message_GetActivitiesListPagedRequestMessage_descriptor;
    }
    
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return GetActivitiesListMessage.internal_static_android_informer_message_GetActivitiesListPagedRequestMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GetActivitiesListPagedRequestMessage.class, GetActivitiesListPagedRequestMessage.Builder.class);
    }
    
    /**
     * Parser instance shared by the static parseFrom helpers and by Builder.mergeFrom on a stream.
     */
    public static com.google.protobuf.Parser<GetActivitiesListPagedRequestMessage> PARSER =
        new com.google.protobuf.AbstractParser<GetActivitiesListPagedRequestMessage>() {
      public GetActivitiesListPagedRequestMessage parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new GetActivitiesListPagedRequestMessage(input, extensionRegistry);
      }
    };
    
    @java.lang.Override
    public com.google.protobuf.Parser<GetActivitiesListPagedRequestMessage> getParserForType() {
      return PARSER;
    }
    
    /**
     * Presence bits in field order, with 0x10 for page and 0x40 for withFollowers; the rest match
     * the first request.
     */
    private int bitField0_;
    // required string guid = 1;
    public static final int GUID_FIELD_NUMBER = 1;
    private java.lang.Object guid_;
    public boolean hasGuid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * The first call after parsing pays the decoding cost; later calls return the cached String,
     * provided the bytes were valid UTF-8.
     */
    public String getGuid() {
      java.lang.Object ref = guid_;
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
    public ByteString
        getGuidBytes() {
      java.lang.Object ref = guid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        guid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // required string aiToken = 2;
    public static final int AITOKEN_FIELD_NUMBER = 2;
    private java.lang.Object aiToken_;
    public boolean hasAiToken() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getAiToken() {
      java.lang.Object ref = aiToken_;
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
    public ByteString
        getAiTokenBytes() {
      java.lang.Object ref = aiToken_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        aiToken_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // required int32 buildNum = 3;
    public static final int BUILDNUM_FIELD_NUMBER = 3;
    private int buildNum_;
    public boolean hasBuildNum() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getBuildNum() {
      return buildNum_;
    }
    
    // required int32 userId = 4;
    public static final int USERID_FIELD_NUMBER = 4;
    private int userId_;
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getUserId() {
      return userId_;
    }
    
    // required int32 page = 5;
    public static final int PAGE_FIELD_NUMBER = 5;
    /**
     * Page number exactly as sent. No lower or upper bound is applied, so 0 and negative values
     * pass through, and a negative page costs ten bytes on the wire.
     */
    private int page_;
    public boolean hasPage() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getPage() {
      return page_;
    }
    
    // required int32 count = 6;
    public static final int COUNT_FIELD_NUMBER = 6;
    private int count_;
    public boolean hasCount() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getCount() {
      return count_;
    }
    
    // required bool withFollowers = 7;
    public static final int WITHFOLLOWERS_FIELD_NUMBER = 7;
    /**
     * Defaults to false and counts as present only once bit 0x40 is set, by parsing or by the
     * builder.
     */
    private boolean withFollowers_;
    public boolean hasWithFollowers() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public boolean getWithFollowers() {
      return withFollowers_;
    }
    
    /**
     * Defaults are empty strings, zero for the numbers including page and count, and false for
     * withFollowers.
     */
    private void initFields() {
      guid_ = "";
      aiToken_ = "";
      buildNum_ = 0;
      userId_ = 0;
      page_ = 0;
      count_ = 0;
      withFollowers_ = false;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Stops at the first unset field, checking in the order guid, aiToken, buildNum, userId, page,
     * count, withFollowers, and caches the outcome in memoizedIsInitialized.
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
      if (!hasUserId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasPage()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasCount()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasWithFollowers()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes fields 1 to 7 in order, each only if its presence bit is set, then the unknown
     * fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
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
        output.writeInt32(4, userId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // A present page of 0 is still written, as two bytes: tag 40, then 00.
        output.writeInt32(5, page_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(6, count_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBool(7, withFollowers_);
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Worked example with all seven fields present: a 2-byte guid costs 1 + 1 + 2 = 4, a 4-byte
     * aiToken costs 6, buildNum 1 costs 2, userId 7 costs 2, page 0 still costs 2, count 20 costs
     * 2 and withFollowers costs 2, for a total of 20 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getGuidBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getAiTokenBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, buildNum_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, userId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, page_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, count_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(7, withFollowers_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Parses a complete message from a ByteString; throws if the bytes are malformed or a required
     * field is missing.
     */
    public static GetActivitiesListPagedRequestMessage parseFrom(
        ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GetActivitiesListPagedRequestMessage parseFrom(
        ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GetActivitiesListPagedRequestMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GetActivitiesListPagedRequestMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GetActivitiesListPagedRequestMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static GetActivitiesListPagedRequestMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GetActivitiesListPagedRequestMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GetActivitiesListPagedRequestMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GetActivitiesListPagedRequestMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static GetActivitiesListPagedRequestMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Prefills a builder with the prototype's present fields, so changing one field, such as page,
     * keeps the other six.
     */
    public static Builder newBuilder(GetActivitiesListPagedRequestMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Builder for the paged request; it holds its own copies of values and presence bits until
     * buildPartial hands copies to a new message.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements GetActivitiesListPagedRequestMessageOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return GetActivitiesListMessage.internal_static_android_informer_message_GetActivitiesListPagedRequestMessage_descriptor;
      }
      
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return GetActivitiesListMessage.internal_static_android_informer_message_GetActivitiesListPagedRequestMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GetActivitiesListPagedRequestMessage.class, GetActivitiesListPagedRequestMessage.Builder.class);
      }
      
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Restores all seven defaults and clears bits 0x01 through 0x40; unknown fields are dropped
       * by super.clear().
       */
      public Builder clear() {
        super.clear();
        guid_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        aiToken_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        buildNum_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        userId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        page_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        count_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        withFollowers_ = false;
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return GetActivitiesListMessage.internal_static_android_informer_message_GetActivitiesListPagedRequestMessage_descriptor;
      }
      
      public GetActivitiesListPagedRequestMessage getDefaultInstanceForType() {
        return GetActivitiesListPagedRequestMessage.getDefaultInstance();
      }
      
      /**
       * Throws if any of the seven required fields is unset.
       */
      public GetActivitiesListPagedRequestMessage build() {
        GetActivitiesListPagedRequestMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Always returns a message, even with required fields unset; values are copied as they are
       * and presence bits are rebuilt bit by bit.
       */
      public GetActivitiesListPagedRequestMessage buildPartial() {
        GetActivitiesListPagedRequestMessage result = new GetActivitiesListPagedRequestMessage(this);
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
        result.userId_ = userId_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.page_ = page_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.count_ = count_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.withFollowers_ = withFollowers_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof GetActivitiesListPagedRequestMessage) {
          return mergeFrom((GetActivitiesListPagedRequestMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Present fields in other win, and absent ones keep this builder's values. Example: a
       * builder with page 1 and count 20, merged with a message carrying only page 2, ends with
       * page 2 and count 20. Unknown fields are appended.
       */
      public Builder mergeFrom(GetActivitiesListPagedRequestMessage other) {
        if (other == GetActivitiesListPagedRequestMessage.getDefaultInstance()) return this;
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
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        if (other.hasPage()) {
          setPage(other.getPage());
        }
        if (other.hasCount()) {
          setCount(other.getCount());
        }
        if (other.hasWithFollowers()) {
          setWithFollowers(other.getWithFollowers());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Recomputed on every call, since the builder is mutable.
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
        if (!hasUserId()) {
          
          return false;
        }
        if (!hasPage()) {
          
          return false;
        }
        if (!hasCount()) {
          
          return false;
        }
        if (!hasWithFollowers()) {
          
          return false;
        }
        return true;
      }
      
      /**
       * Merges whatever a partial parse produced, even when it then rethrows, so after a failed
       * read the builder may hold some but not all fields from it.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        GetActivitiesListPagedRequestMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (GetActivitiesListPagedRequestMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      // required string guid = 1;
      private java.lang.Object guid_ = "";
      public boolean hasGuid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Caches the decoded String unconditionally, so when the stored value is a ByteString from
       * setGuidBytes or a merge, malformed bytes become replacement characters from then on.
       */
      public String getGuid() {
        java.lang.Object ref = guid_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          guid_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Encodes the stored String once and keeps the resulting ByteString for later calls.
       */
      public ByteString
          getGuidBytes() {
        java.lang.Object ref = guid_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          guid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null is rejected; the value is stored as a String and encoded only when bytes are needed.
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
       * Takes the default from the default instance, which is the empty string.
       */
      public Builder clearGuid() {
        bitField0_ = (bitField0_ & ~0x00000001);
        guid_ = getDefaultInstance().getGuid();
        onChanged();
        return this;
      }
      /**
       * The bytes are stored without any UTF-8 check.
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
      private java.lang.Object aiToken_ = "";
      public boolean hasAiToken() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getAiToken() {
        java.lang.Object ref = aiToken_;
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
        java.lang.Object ref = aiToken_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          aiToken_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * aiToken follows the same null and presence rules as guid, using bit 0x02.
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
      public Builder setBuildNum(int value) {
        bitField0_ |= 0x00000004;
        buildNum_ = value;
        onChanged();
        return this;
      }
      public Builder clearBuildNum() {
        bitField0_ = (bitField0_ & ~0x00000004);
        buildNum_ = 0;
        onChanged();
        return this;
      }
      
      // required int32 userId = 4;
      private int userId_ ;
      public boolean hasUserId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getUserId() {
        return userId_;
      }
      public Builder setUserId(int value) {
        bitField0_ |= 0x00000008;
        userId_ = value;
        onChanged();
        return this;
      }
      public Builder clearUserId() {
        bitField0_ = (bitField0_ & ~0x00000008);
        userId_ = 0;
        onChanged();
        return this;
      }
      
      // required int32 page = 5;
      private int page_ ;
      public boolean hasPage() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getPage() {
        return page_;
      }
      /**
       * Any int, including 0 or a negative value, marks page as present.
       */
      public Builder setPage(int value) {
        bitField0_ |= 0x00000010;
        page_ = value;
        onChanged();
        return this;
      }
      /**
       * After clearing, build() fails until page is set again, since page is required.
       */
      public Builder clearPage() {
        bitField0_ = (bitField0_ & ~0x00000010);
        page_ = 0;
        onChanged();
        return this;
      }
      
      // required int32 count = 6;
      private int count_ ;
      public boolean hasCount() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getCount() {
        return count_;
      }
      public Builder setCount(int value) {
        bitField0_ |= 0x00000020;
        count_ = value;
        onChanged();
        return this;
      }
      public Builder clearCount() {
        bitField0_ = (bitField0_ & ~0x00000020);
        count_ = 0;
        onChanged();
        return this;
      }
      
      // required bool withFollowers = 7;
      private boolean withFollowers_ ;
      public boolean hasWithFollowers() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public boolean getWithFollowers() {
        return withFollowers_;
      }
      /**
       * Setting false still marks the field as present.
       */
      public Builder setWithFollowers(boolean value) {
        bitField0_ |= 0x00000040;
        withFollowers_ = value;
        onChanged();
        return this;
      }
      public Builder clearWithFollowers() {
        bitField0_ = (bitField0_ & ~0x00000040);
        withFollowers_ = false;
        onChanged();
        return this;
      }
      
      // @@protoc_insertion_point(builder_scope:android.informer.message.GetActivitiesListPagedRequestMessage)
    }
    
    static {
      // Default paged request with empty and zero values, built once when the class loads.
      defaultInstance = new GetActivitiesListPagedRequestMessage(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:android.informer.message.GetActivitiesListPagedRequestMessage)
  }
  
  /**
   * Read-only view of three repeated nested-message lists. The OrBuilder accessors let a builder
   * return either a built element or a live element builder through one type.
   */
  public interface GetActivitiesListPagedResponseMessageOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    // repeated .android.informer.message.ActivityData activityList = 1;
    java.util.List<GetActivitiesDataMessage.ActivityData> 
        getActivityListList();
    GetActivitiesDataMessage.ActivityData getActivityList(int index);
    int getActivityListCount();
    java.util.List<? extends GetActivitiesDataMessage.ActivityDataOrBuilder> 
        getActivityListOrBuilderList();
    GetActivitiesDataMessage.ActivityDataOrBuilder getActivityListOrBuilder(
        int index);

    // repeated .android.informer.message.AppData appsData = 2;
    java.util.List<GetAppsLigthDataMessage.AppData> 
        getAppsDataList();
    GetAppsLigthDataMessage.AppData getAppsData(int index);
    int getAppsDataCount();
    java.util.List<? extends GetAppsLigthDataMessage.AppDataOrBuilder> 
        getAppsDataOrBuilderList();
    GetAppsLigthDataMessage.AppDataOrBuilder getAppsDataOrBuilder(
        int index);

    // repeated .android.informer.message.UserData usersData = 3;
    java.util.List<GetLigthUsersDataMessage.UserData> 
        getUsersDataList();
    GetLigthUsersDataMessage.UserData getUsersData(int index);
    int getUsersDataCount();
    java.util.List<? extends GetLigthUsersDataMessage.UserDataOrBuilder> 
        getUsersDataOrBuilderList();
    GetLigthUsersDataMessage.UserDataOrBuilder getUsersDataOrBuilder(
        int index);
  }
  /**
   * Response bundling three lists of nested messages whose types come from
   * GetActivitiesDataMessage, GetAppsLigthDataMessage and GetLigthUsersDataMessage. It has no
   * required fields of its own, but it is initialized only when every nested element is.
   */
  public static final class GetActivitiesListPagedResponseMessage extends
      com.google.protobuf.GeneratedMessage
      implements GetActivitiesListPagedResponseMessageOrBuilder {
    // Use GetActivitiesListPagedResponseMessage.newBuilder() to construct.
    private GetActivitiesListPagedResponseMessage(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GetActivitiesListPagedResponseMessage(boolean noInit) {
      this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
    }
    
    private static final GetActivitiesListPagedResponseMessage defaultInstance;
    public static GetActivitiesListPagedResponseMessage getDefaultInstance() {
      return defaultInstance;
    }
    
    public GetActivitiesListPagedResponseMessage getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2: a length prefix, then one nested
     * message parsed by that element type's PARSER with the same extension registry. Elements of
     * the three lists may be interleaved in the input, and each list keeps its own order.
     */
    private GetActivitiesListPagedResponseMessage(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      // Bits 0x01, 0x02 and 0x04 record which lists have been replaced by fresh ArrayLists; lists
      // never seen in the input stay as the shared empty list.
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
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
                activityList_ = new java.util.ArrayList<GetActivitiesDataMessage.ActivityData>();
                mutable_bitField0_ |= 0x00000001;
              }
              // readMessage parses the element with partial semantics, so missing required fields
              // inside it are caught later by isInitialized, not here.
              activityList_.add(input.readMessage(GetActivitiesDataMessage.ActivityData.PARSER, extensionRegistry));
              break;
            }
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                appsData_ = new java.util.ArrayList<GetAppsLigthDataMessage.AppData>();
                mutable_bitField0_ |= 0x00000002;
              }
              appsData_.add(input.readMessage(GetAppsLigthDataMessage.AppData.PARSER, extensionRegistry));
              break;
            }
            case 26: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                usersData_ = new java.util.ArrayList<GetLigthUsersDataMessage.UserData>();
                mutable_bitField0_ |= 0x00000004;
              }
              usersData_.add(input.readMessage(GetLigthUsersDataMessage.UserData.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Each list that was filled is wrapped read-only, also on failure, so a partial message
        // attached to an exception cannot be edited either.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          activityList_ = java.util.Collections.unmodifiableList(activityList_);
        }
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          appsData_ = java.util.Collections.unmodifiableList(appsData_);
        }
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          usersData_ = java.util.Collections.unmodifiableList(usersData_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return GetActivitiesListMessage.internal_static_android_informer_message_GetActivitiesListPagedResponseMessage_descriptor;
    }
    
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return GetActivitiesListMessage.internal_static_android_informer_message_GetActivitiesListPagedResponseMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GetActivitiesListPagedResponseMessage.class, GetActivitiesListPagedResponseMessage.Builder.class);
    }
    
    public static com.google.protobuf.Parser<GetActivitiesListPagedResponseMessage> PARSER =
        new com.google.protobuf.AbstractParser<GetActivitiesListPagedResponseMessage>() {
      public GetActivitiesListPagedResponseMessage parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new GetActivitiesListPagedResponseMessage(input, extensionRegistry);
      }
    };
    
    @java.lang.Override
    public com.google.protobuf.Parser<GetActivitiesListPagedResponseMessage> getParserForType() {
      return PARSER;
    }
    
    // repeated .android.informer.message.ActivityData activityList = 1;
    public static final int ACTIVITYLIST_FIELD_NUMBER = 1;
    /**
     * Holds built, immutable ActivityData elements; the list is read-only after parsing or
     * building.
     */
    private java.util.List<GetActivitiesDataMessage.ActivityData> activityList_;
    public java.util.List<GetActivitiesDataMessage.ActivityData> getActivityListList() {
      return activityList_;
    }
    public java.util.List<? extends GetActivitiesDataMessage.ActivityDataOrBuilder> 
        getActivityListOrBuilderList() {
      // Returns the same list as getActivityListList; built elements already satisfy the OrBuilder
      // interface, so no conversion is needed.
      return activityList_;
    }
    public int getActivityListCount() {
      return activityList_.size();
    }
    public GetActivitiesDataMessage.ActivityData getActivityList(int index) {
      return activityList_.get(index);
    }
    public GetActivitiesDataMessage.ActivityDataOrBuilder getActivityListOrBuilder(
        int index) {
      return activityList_.get(index);
    }
    
    // repeated .android.informer.message.AppData appsData = 2;
    public static final int APPSDATA_FIELD_NUMBER = 2;
    private java.util.List<GetAppsLigthDataMessage.AppData> appsData_;
    public java.util.List<GetAppsLigthDataMessage.AppData> getAppsDataList() {
      return appsData_;
    }
    public java.util.List<? extends GetAppsLigthDataMessage.AppDataOrBuilder> 
        getAppsDataOrBuilderList() {
      return appsData_;
    }
    public int getAppsDataCount() {
      return appsData_.size();
    }
    public GetAppsLigthDataMessage.AppData getAppsData(int index) {
      return appsData_.get(index);
    }
    public GetAppsLigthDataMessage.AppDataOrBuilder getAppsDataOrBuilder(
        int index) {
      return appsData_.get(index);
    }
    
    // repeated .android.informer.message.UserData usersData = 3;
    public static final int USERSDATA_FIELD_NUMBER = 3;
    private java.util.List<GetLigthUsersDataMessage.UserData> usersData_;
    public java.util.List<GetLigthUsersDataMessage.UserData> getUsersDataList() {
      return usersData_;
    }
    public java.util.List<? extends GetLigthUsersDataMessage.UserDataOrBuilder> 
        getUsersDataOrBuilderList() {
      return usersData_;
    }
    public int getUsersDataCount() {
      return usersData_.size();
    }
    public GetLigthUsersDataMessage.UserData getUsersData(int index) {
      return usersData_.get(index);
    }
    public GetLigthUsersDataMessage.UserDataOrBuilder getUsersDataOrBuilder(
        int index) {
      return usersData_.get(index);
    }
    
    /**
     * All three lists start as the shared immutable empty list.
     */
    private void initFields() {
      activityList_ = java.util.Collections.emptyList();
      appsData_ = java.util.Collections.emptyList();
      usersData_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Walks the activities, then the apps, then the users, asking each element; the first failure
     * caches 0. Empty lists pass, so a message with no elements is initialized.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      for (int i = 0; i < getActivityListCount(); i++) {
        if (!getActivityList(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getAppsDataCount(); i++) {
        if (!getAppsData(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getUsersDataCount(); i++) {
        if (!getUsersData(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Emits every activity, then every app, then every user, each as tag, length and body; any
     * interleaving from the original input is not kept. The earlier getSerializedSize call caches
     * each element's size, which writeMessage reuses for the length prefixes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < activityList_.size(); i++) {
        output.writeMessage(1, activityList_.get(i));
      }
      for (int i = 0; i < appsData_.size(); i++) {
        output.writeMessage(2, appsData_.get(i));
      }
      for (int i = 0; i < usersData_.size(); i++) {
        output.writeMessage(3, usersData_.get(i));
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * computeMessageSize adds the tag byte, the varint of the element's size and the element
     * itself. Example: an element of 130 bytes costs 1 + 2 + 130 = 133, since 130 needs a two-byte
     * varint.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      for (int i = 0; i < activityList_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, activityList_.get(i));
      }
      for (int i = 0; i < appsData_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, appsData_.get(i));
      }
      for (int i = 0; i < usersData_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, usersData_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    public static GetActivitiesListPagedResponseMessage parseFrom(
        ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GetActivitiesListPagedResponseMessage parseFrom(
        ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GetActivitiesListPagedResponseMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GetActivitiesListPagedResponseMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GetActivitiesListPagedResponseMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static GetActivitiesListPagedResponseMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GetActivitiesListPagedResponseMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GetActivitiesListPagedResponseMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GetActivitiesListPagedResponseMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static GetActivitiesListPagedResponseMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GetActivitiesListPagedResponseMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Builder in which each list is in one of two modes: a plain list guarded by an ownership bit
     * (field builder null), or a RepeatedFieldBuilder holding the elements and their nested
     * builders. Every accessor checks which mode is active; the getXFieldBuilder methods switch a
     * list into field-builder mode, and mergeFrom can switch an empty one back.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements GetActivitiesListPagedResponseMessageOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return GetActivitiesListMessage.internal_static_android_informer_message_GetActivitiesListPagedResponseMessage_descriptor;
      }
      
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return GetActivitiesListMessage.internal_static_android_informer_message_GetActivitiesListPagedResponseMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GetActivitiesListPagedResponseMessage.class, GetActivitiesListPagedResponseMessage.Builder.class);
      }
      
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library-wide alwaysUseFieldBuilders flag is set, all three lists start in
       * field-builder mode; otherwise they stay plain lists until a nested builder is requested.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getActivityListFieldBuilder();
          getAppsDataFieldBuilder();
          getUsersDataFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets each list in its current mode: plain lists go back to the shared empty list and
       * lose ownership, while field builders are emptied but kept.
       */
      public Builder clear() {
        super.clear();
        if (activityListBuilder_ == null) {
          activityList_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          activityListBuilder_.clear();
        }
        if (appsDataBuilder_ == null) {
          appsData_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          appsDataBuilder_.clear();
        }
        if (usersDataBuilder_ == null) {
          usersData_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          usersDataBuilder_.clear();
        }
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return GetActivitiesListMessage.internal_static_android_informer_message_GetActivitiesListPagedResponseMessage_descriptor;
      }
      
      public GetActivitiesListPagedResponseMessage getDefaultInstanceForType() {
        return GetActivitiesListPagedResponseMessage.getDefaultInstance();
      }
      
      /**
       * Throws when any nested element is missing a required field, since the message's
       * isInitialized walks the elements.
       */
      public GetActivitiesListPagedResponseMessage build() {
        GetActivitiesListPagedResponseMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * In list mode, an owned list is frozen and given away with its ownership bit cleared; in
       * field-builder mode, RepeatedFieldBuilder.build() produces the list of built elements. Each
       * list is handled on its own, so the three may be in different modes.
       */
      public GetActivitiesListPagedResponseMessage buildPartial() {
        GetActivitiesListPagedResponseMessage result = new GetActivitiesListPagedResponseMessage(this);
        if (activityListBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            activityList_ = java.util.Collections.unmodifiableList(activityList_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.activityList_ = activityList_;
        } else {
          result.activityList_ = activityListBuilder_.build();
        }
        if (appsDataBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            appsData_ = java.util.Collections.unmodifiableList(appsData_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.appsData_ = appsData_;
        } else {
          result.appsData_ = appsDataBuilder_.build();
        }
        if (usersDataBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            usersData_ = java.util.Collections.unmodifiableList(usersData_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.usersData_ = usersData_;
        } else {
          result.usersData_ = usersDataBuilder_.build();
        }
        onBuilt();
        return result;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof GetActivitiesListPagedResponseMessage) {
          return mergeFrom((GetActivitiesListPagedResponseMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Appends other's elements list by list. An empty plain list adopts other's read-only list
       * by reference, and a non-empty one has the elements copied in. In field-builder mode, an
       * empty builder is disposed and replaced by other's list, and a non-empty one appends
       * through addAllMessages.
       */
      public Builder mergeFrom(GetActivitiesListPagedResponseMessage other) {
        if (other == GetActivitiesListPagedResponseMessage.getDefaultInstance()) return this;
        if (activityListBuilder_ == null) {
          if (!other.activityList_.isEmpty()) {
            if (activityList_.isEmpty()) {
              activityList_ = other.activityList_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureActivityListIsMutable();
              activityList_.addAll(other.activityList_);
            }
            onChanged();
          }
        } else {
          if (!other.activityList_.isEmpty()) {
            if (activityListBuilder_.isEmpty()) {
              // Disposing detaches the empty field builder from this parent before it is dropped.
              // List mode takes over with other's list, and a new field builder is created at once
              // only if the global flag requires it.
              activityListBuilder_.dispose();
              activityListBuilder_ = null;
              activityList_ = other.activityList_;
              bitField0_ = (bitField0_ & ~0x00000001);
              activityListBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getActivityListFieldBuilder() : null;
            } else {
              activityListBuilder_.addAllMessages(other.activityList_);
            }
          }
        }
        if (appsDataBuilder_ == null) {
          if (!other.appsData_.isEmpty()) {
            if (appsData_.isEmpty()) {
              appsData_ = other.appsData_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureAppsDataIsMutable();
              appsData_.addAll(other.appsData_);
            }
            onChanged();
          }
        } else {
          if (!other.appsData_.isEmpty()) {
            if (appsDataBuilder_.isEmpty()) {
              appsDataBuilder_.dispose();
              appsDataBuilder_ = null;
              appsData_ = other.appsData_;
              bitField0_ = (bitField0_ & ~0x00000002);
              appsDataBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getAppsDataFieldBuilder() : null;
            } else {
              appsDataBuilder_.addAllMessages(other.appsData_);
            }
          }
        }
        if (usersDataBuilder_ == null) {
          if (!other.usersData_.isEmpty()) {
            if (usersData_.isEmpty()) {
              usersData_ = other.usersData_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureUsersDataIsMutable();
              usersData_.addAll(other.usersData_);
            }
            onChanged();
          }
        } else {
          if (!other.usersData_.isEmpty()) {
            if (usersDataBuilder_.isEmpty()) {
              usersDataBuilder_.dispose();
              usersDataBuilder_ = null;
              usersData_ = other.usersData_;
              bitField0_ = (bitField0_ & ~0x00000004);
              usersDataBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getUsersDataFieldBuilder() : null;
            } else {
              usersDataBuilder_.addAllMessages(other.usersData_);
            }
          }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Checks each element of all three lists through the mode-aware getters; the result is not
       * cached, because elements can change.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getActivityListCount(); i++) {
          if (!getActivityList(i).isInitialized()) {
            
            return false;
          }
        }
        for (int i = 0; i < getAppsDataCount(); i++) {
          if (!getAppsData(i).isInitialized()) {
            
            return false;
          }
        }
        for (int i = 0; i < getUsersDataCount(); i++) {
          if (!getUsersData(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
      
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        GetActivitiesListPagedResponseMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (GetActivitiesListPagedResponseMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Ownership bits 0x01, 0x02 and 0x04 for activityList_, appsData_ and usersData_. They
       * matter only while that list is in plain-list mode, and they are passed to the field
       * builder when it takes over.
       */
      private int bitField0_;
      
      // repeated .android.informer.message.ActivityData activityList = 1;
      private java.util.List<GetActivitiesDataMessage.ActivityData> activityList_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write for the activity list: copies into an owned ArrayList unless this builder
       * already owns it.
       */
      private void ensureActivityListIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          activityList_ = new java.util.ArrayList<GetActivitiesDataMessage.ActivityData>(activityList_);
          bitField0_ |= 0x00000001;
         }
      }
      
      /**
       * Null while activityList_ is in plain-list mode; once it is created, it holds the elements
       * and activityList_ is set to null.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          GetActivitiesDataMessage.ActivityData, GetActivitiesDataMessage.ActivityData.Builder, GetActivitiesDataMessage.ActivityDataOrBuilder> activityListBuilder_;
      
      public java.util.List<GetActivitiesDataMessage.ActivityData> getActivityListList() {
        if (activityListBuilder_ == null) {
          return java.util.Collections.unmodifiableList(activityList_);
        } else {
          return activityListBuilder_.getMessageList();
        }
      }
      public int getActivityListCount() {
        if (activityListBuilder_ == null) {
          return activityList_.size();
        } else {
          return activityListBuilder_.getCount();
        }
      }
      public GetActivitiesDataMessage.ActivityData getActivityList(int index) {
        if (activityListBuilder_ == null) {
          return activityList_.get(index);
        } else {
          return activityListBuilder_.getMessage(index);
        }
      }
      /**
       * In plain-list mode, null is rejected here. In field-builder mode the value goes to
       * setMessage, which replaces the element and discards any element builder held for that
       * index.
       */
      public Builder setActivityList(
          int index, GetActivitiesDataMessage.ActivityData value) {
        if (activityListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureActivityListIsMutable();
          activityList_.set(index, value);
          onChanged();
        } else {
          activityListBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * Builds the given element builder first; builderForValue.build() throws if that element is
       * missing a required field, so the error surfaces here rather than at the outer build.
       */
      public Builder setActivityList(
          int index, GetActivitiesDataMessage.ActivityData.Builder builderForValue) {
        if (activityListBuilder_ == null) {
          ensureActivityListIsMutable();
          activityList_.set(index, builderForValue.build());
          onChanged();
        } else {
          activityListBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends a built element; a null value throws in plain-list mode.
       */
      public Builder addActivityList(GetActivitiesDataMessage.ActivityData value) {
        if (activityListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureActivityListIsMutable();
          activityList_.add(value);
          onChanged();
        } else {
          activityListBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Inserts at index and shifts later elements right; the index may equal the count, which
       * appends at the end.
       */
      public Builder addActivityList(
          int index, GetActivitiesDataMessage.ActivityData value) {
        if (activityListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureActivityListIsMutable();
          activityList_.add(index, value);
          onChanged();
        } else {
          activityListBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addActivityList(
          GetActivitiesDataMessage.ActivityData.Builder builderForValue) {
        if (activityListBuilder_ == null) {
          ensureActivityListIsMutable();
          activityList_.add(builderForValue.build());
          onChanged();
        } else {
          activityListBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addActivityList(
          int index, GetActivitiesDataMessage.ActivityData.Builder builderForValue) {
        if (activityListBuilder_ == null) {
          ensureActivityListIsMutable();
          activityList_.add(index, builderForValue.build());
          onChanged();
        } else {
          activityListBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends all values in iteration order, in whichever mode is active.
       */
      public Builder addAllActivityList(
          Iterable<? extends GetActivitiesDataMessage.ActivityData> values) {
        if (activityListBuilder_ == null) {
          ensureActivityListIsMutable();
          super.addAll(values, activityList_);
          onChanged();
        } else {
          activityListBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Plain mode swaps in the shared empty list, so messages already built that share the old
       * list are untouched; field-builder mode empties its own storage.
       */
      public Builder clearActivityList() {
        if (activityListBuilder_ == null) {
          activityList_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          activityListBuilder_.clear();
        }
        return this;
      }
      /**
       * Removes the element at index and shifts later ones left; an out-of-range index throws.
       */
      public Builder removeActivityList(int index) {
        if (activityListBuilder_ == null) {
          ensureActivityListIsMutable();
          activityList_.remove(index);
          onChanged();
        } else {
          activityListBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Returns a live builder for the element at index, switching the list into field-builder
       * mode if it is not already; edits made through it show up in the next build.
       */
      public GetActivitiesDataMessage.ActivityData.Builder getActivityListBuilder(
          int index) {
        return getActivityListFieldBuilder().getBuilder(index);
      }
      public GetActivitiesDataMessage.ActivityDataOrBuilder getActivityListOrBuilder(
          int index) {
        // Returns the built element in plain mode, or the element builder for that index in
        // field-builder mode if one exists.
        if (activityListBuilder_ == null) {
          return activityList_.get(index);  } else {
          return activityListBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends GetActivitiesDataMessage.ActivityDataOrBuilder> 
           getActivityListOrBuilderList() {
        if (activityListBuilder_ != null) {
          return activityListBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(activityList_);
        }
      }
      /**
       * Appends a new element builder seeded from ActivityData's default instance and returns it
       * for the caller to fill; its contents are read when this builder builds.
       */
      public GetActivitiesDataMessage.ActivityData.Builder addActivityListBuilder() {
        return getActivityListFieldBuilder().addBuilder(
            GetActivitiesDataMessage.ActivityData.getDefaultInstance());
      }
      public GetActivitiesDataMessage.ActivityData.Builder addActivityListBuilder(
          int index) {
        return getActivityListFieldBuilder().addBuilder(
            index, GetActivitiesDataMessage.ActivityData.getDefaultInstance());
      }
      public java.util.List<GetActivitiesDataMessage.ActivityData.Builder> 
           getActivityListBuilderList() {
        return getActivityListFieldBuilder().getBuilderList();
      }
      /**
       * Creates the field builder on first use and hands it the current list, whether this builder
       * owns that list, the parent for change notification and the clean state. The list field is
       * then nulled, so from here on every access must go through the field builder.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          GetActivitiesDataMessage.ActivityData, GetActivitiesDataMessage.ActivityData.Builder, GetActivitiesDataMessage.ActivityDataOrBuilder> 
          getActivityListFieldBuilder() {
        if (activityListBuilder_ == null) {
          activityListBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              GetActivitiesDataMessage.ActivityData, GetActivitiesDataMessage.ActivityData.Builder, GetActivitiesDataMessage.ActivityDataOrBuilder>(
                  activityList_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          activityList_ = null;
        }
        return activityListBuilder_;
      }
      
      // repeated .android.informer.message.AppData appsData = 2;
      private java.util.List<GetAppsLigthDataMessage.AppData> appsData_ =
        java.util.Collections.emptyList();
      private void ensureAppsDataIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          appsData_ = new java.util.ArrayList<GetAppsLigthDataMessage.AppData>(appsData_);
          bitField0_ |= 0x00000002;
         }
      }
      
      private com.google.protobuf.RepeatedFieldBuilder<
          GetAppsLigthDataMessage.AppData, GetAppsLigthDataMessage.AppData.Builder, GetAppsLigthDataMessage.AppDataOrBuilder> appsDataBuilder_;
      
      /**
       * In field-builder mode, returns the builder's message list, which builds any pending
       * element builders as it is read.
       */
      public java.util.List<GetAppsLigthDataMessage.AppData> getAppsDataList() {
        if (appsDataBuilder_ == null) {
          return java.util.Collections.unmodifiableList(appsData_);
        } else {
          return appsDataBuilder_.getMessageList();
        }
      }
      /**
       * Counts from whichever storage is active; in field-builder mode, element builders count as
       * elements.
       */
      public int getAppsDataCount() {
        if (appsDataBuilder_ == null) {
          return appsData_.size();
        } else {
          return appsDataBuilder_.getCount();
        }
      }
      public GetAppsLigthDataMessage.AppData getAppsData(int index) {
        if (appsDataBuilder_ == null) {
          return appsData_.get(index);
        } else {
          return appsDataBuilder_.getMessage(index);
        }
      }
      public Builder setAppsData(
          int index, GetAppsLigthDataMessage.AppData value) {
        if (appsDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAppsDataIsMutable();
          appsData_.set(index, value);
          onChanged();
        } else {
          appsDataBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * The element builder is built immediately, and only the built message is stored.
       */
      public Builder setAppsData(
          int index, GetAppsLigthDataMessage.AppData.Builder builderForValue) {
        if (appsDataBuilder_ == null) {
          ensureAppsDataIsMutable();
          appsData_.set(index, builderForValue.build());
          onChanged();
        } else {
          appsDataBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAppsData(GetAppsLigthDataMessage.AppData value) {
        if (appsDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAppsDataIsMutable();
          appsData_.add(value);
          onChanged();
        } else {
          appsDataBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addAppsData(
          int index, GetAppsLigthDataMessage.AppData value) {
        if (appsDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAppsDataIsMutable();
          appsData_.add(index, value);
          onChanged();
        } else {
          appsDataBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addAppsData(
          GetAppsLigthDataMessage.AppData.Builder builderForValue) {
        if (appsDataBuilder_ == null) {
          ensureAppsDataIsMutable();
          appsData_.add(builderForValue.build());
          onChanged();
        } else {
          appsDataBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addAppsData(
          int index, GetAppsLigthDataMessage.AppData.Builder builderForValue) {
        if (appsDataBuilder_ == null) {
          ensureAppsDataIsMutable();
          appsData_.add(index, builderForValue.build());
          onChanged();
        } else {
          appsDataBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllAppsData(
          Iterable<? extends GetAppsLigthDataMessage.AppData> values) {
        if (appsDataBuilder_ == null) {
          ensureAppsDataIsMutable();
          super.addAll(values, appsData_);
          onChanged();
        } else {
          appsDataBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Drops the list reference in plain mode and empties the field builder otherwise; in plain
       * mode onChanged is called here explicitly.
       */
      public Builder clearAppsData() {
        if (appsDataBuilder_ == null) {
          appsData_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          appsDataBuilder_.clear();
        }
        return this;
      }
      public Builder removeAppsData(int index) {
        if (appsDataBuilder_ == null) {
          ensureAppsDataIsMutable();
          appsData_.remove(index);
          onChanged();
        } else {
          appsDataBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Forces the apps list into field-builder mode; an index outside the list throws.
       */
      public GetAppsLigthDataMessage.AppData.Builder getAppsDataBuilder(
          int index) {
        return getAppsDataFieldBuilder().getBuilder(index);
      }
      public GetAppsLigthDataMessage.AppDataOrBuilder getAppsDataOrBuilder(
          int index) {
        if (appsDataBuilder_ == null) {
          return appsData_.get(index);  } else {
          return appsDataBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends GetAppsLigthDataMessage.AppDataOrBuilder> 
           getAppsDataOrBuilderList() {
        if (appsDataBuilder_ != null) {
          return appsDataBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(appsData_);
        }
      }
      public GetAppsLigthDataMessage.AppData.Builder addAppsDataBuilder() {
        return getAppsDataFieldBuilder().addBuilder(
            GetAppsLigthDataMessage.AppData.getDefaultInstance());
      }
      public GetAppsLigthDataMessage.AppData.Builder addAppsDataBuilder(
          int index) {
        return getAppsDataFieldBuilder().addBuilder(
            index, GetAppsLigthDataMessage.AppData.getDefaultInstance());
      }
      public java.util.List<GetAppsLigthDataMessage.AppData.Builder> 
           getAppsDataBuilderList() {
        return getAppsDataFieldBuilder().getBuilderList();
      }
      /**
       * Creates the apps field builder on first call, handing over ownership bit 0x02, after which
       * appsData_ becomes null.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          GetAppsLigthDataMessage.AppData, GetAppsLigthDataMessage.AppData.Builder, GetAppsLigthDataMessage.AppDataOrBuilder> 
          getAppsDataFieldBuilder() {
        if (appsDataBuilder_ == null) {
          appsDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              GetAppsLigthDataMessage.AppData, GetAppsLigthDataMessage.AppData.Builder, GetAppsLigthDataMessage.AppDataOrBuilder>(
                  appsData_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          appsData_ = null;
        }
        return appsDataBuilder_;
      }
      
      // repeated .android.informer.message.UserData usersData = 3;
      private java.util.List<GetLigthUsersDataMessage.UserData> usersData_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write for the user list, tracked by bit 0x04.
       */
      private void ensureUsersDataIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          usersData_ = new java.util.ArrayList<GetLigthUsersDataMessage.UserData>(usersData_);
          bitField0_ |= 0x00000004;
         }
      }
      
      private com.google.protobuf.RepeatedFieldBuilder<
          GetLigthUsersDataMessage.UserData, GetLigthUsersDataMessage.UserData.Builder, GetLigthUsersDataMessage.UserDataOrBuilder> usersDataBuilder_;
      
      public java.util.List<GetLigthUsersDataMessage.UserData> getUsersDataList() {
        if (usersDataBuilder_ == null) {
          return java.util.Collections.unmodifiableList(usersData_);
        } else {
          return usersDataBuilder_.getMessageList();
        }
      }
      public int getUsersDataCount() {
        if (usersDataBuilder_ == null) {
          return usersData_.size();
        } else {
          return usersDataBuilder_.getCount();
        }
      }
      public GetLigthUsersDataMessage.UserData getUsersData(int index) {
        if (usersDataBuilder_ == null) {
          return usersData_.get(index);
        } else {
          return usersDataBuilder_.getMessage(index);
        }
      }
      public Builder setUsersData(
          int index, GetLigthUsersDataMessage.UserData value) {
        if (usersDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureUsersDataIsMutable();
          usersData_.set(index, value);
          onChanged();
        } else {
          usersDataBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setUsersData(
          int index, GetLigthUsersDataMessage.UserData.Builder builderForValue) {
        if (usersDataBuilder_ == null) {
          ensureUsersDataIsMutable();
          usersData_.set(index, builderForValue.build());
          onChanged();
        } else {
          usersDataBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends one user entry; null throws in plain-list mode.
       */
      public Builder addUsersData(GetLigthUsersDataMessage.UserData value) {
        if (usersDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureUsersDataIsMutable();
          usersData_.add(value);
          onChanged();
        } else {
          usersDataBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addUsersData(
          int index, GetLigthUsersDataMessage.UserData value) {
        if (usersDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureUsersDataIsMutable();
          usersData_.add(index, value);
          onChanged();
        } else {
          usersDataBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addUsersData(
          GetLigthUsersDataMessage.UserData.Builder builderForValue) {
        if (usersDataBuilder_ == null) {
          ensureUsersDataIsMutable();
          usersData_.add(builderForValue.build());
          onChanged();
        } else {
          usersDataBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addUsersData(
          int index, GetLigthUsersDataMessage.UserData.Builder builderForValue) {
        if (usersDataBuilder_ == null) {
          ensureUsersDataIsMutable();
          usersData_.add(index, builderForValue.build());
          onChanged();
        } else {
          usersDataBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllUsersData(
          Iterable<? extends GetLigthUsersDataMessage.UserData> values) {
        if (usersDataBuilder_ == null) {
          ensureUsersDataIsMutable();
          super.addAll(values, usersData_);
          onChanged();
        } else {
          usersDataBuilder_.addAllMessages(values);
        }
        return this;
      }
      public Builder clearUsersData() {
        if (usersDataBuilder_ == null) {
          usersData_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
        } else {
          usersDataBuilder_.clear();
        }
        return this;
      }
      /**
       * Removes one user entry by index, in whichever mode is active.
       */
      public Builder removeUsersData(int index) {
        if (usersDataBuilder_ == null) {
          ensureUsersDataIsMutable();
          usersData_.remove(index);
          onChanged();
        } else {
          usersDataBuilder_.remove(index);
        }
        return this;
      }
      public GetLigthUsersDataMessage.UserData.Builder getUsersDataBuilder(
          int index) {
        return getUsersDataFieldBuilder().getBuilder(index);
      }
      public GetLigthUsersDataMessage.UserDataOrBuilder getUsersDataOrBuilder(
          int index) {
        if (usersDataBuilder_ == null) {
          return usersData_.get(index);  } else {
          return usersDataBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends GetLigthUsersDataMessage.UserDataOrBuilder> 
           getUsersDataOrBuilderList() {
        if (usersDataBuilder_ != null) {
          return usersDataBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(usersData_);
        }
      }
      /**
       * Appends a fresh UserData builder seeded from its default instance, which forces
       * field-builder mode.
       */
      public GetLigthUsersDataMessage.UserData.Builder addUsersDataBuilder() {
        return getUsersDataFieldBuilder().addBuilder(
            GetLigthUsersDataMessage.UserData.getDefaultInstance());
      }
      public GetLigthUsersDataMessage.UserData.Builder addUsersDataBuilder(
          int index) {
        return getUsersDataFieldBuilder().addBuilder(
            index, GetLigthUsersDataMessage.UserData.getDefaultInstance());
      }
      public java.util.List<GetLigthUsersDataMessage.UserData.Builder> 
           getUsersDataBuilderList() {
        return getUsersDataFieldBuilder().getBuilderList();
      }
      /**
       * Creates the user-list field builder on first call and nulls usersData_, leaving the field
       * builder as the only holder of the elements.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          GetLigthUsersDataMessage.UserData, GetLigthUsersDataMessage.UserData.Builder, GetLigthUsersDataMessage.UserDataOrBuilder> 
          getUsersDataFieldBuilder() {
        if (usersDataBuilder_ == null) {
          usersDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              GetLigthUsersDataMessage.UserData, GetLigthUsersDataMessage.UserData.Builder, GetLigthUsersDataMessage.UserDataOrBuilder>(
                  usersData_,
                  ((bitField0_ & 0x00000004) == 0x00000004),
                  getParentForChildren(),
                  isClean());
          usersData_ = null;
        }
        return usersDataBuilder_;
      }
      
      // @@protoc_insertion_point(builder_scope:android.informer.message.GetActivitiesListPagedResponseMessage)
    }
    
    static {
      // Default paged response with three empty lists, created once when the class loads.
      defaultInstance = new GetActivitiesListPagedResponseMessage(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:android.informer.message.GetActivitiesListPagedResponseMessage)
  }
  
  /**
   * Descriptor for the first request, assigned by the static initializer below and read by that
   * class's getDescriptor and builder methods.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_android_informer_message_GetActivitiesListRequestMessage_descriptor;
  /**
   * Accessor table pairing that descriptor with the camel-case field names used for reflection.
   */
  private static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_android_informer_message_GetActivitiesListRequestMessage_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_android_informer_message_GetActivitiesListResponseMessage_descriptor;
  private static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_android_informer_message_GetActivitiesListResponseMessage_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_android_informer_message_GetActivitiesListPagedRequestMessage_descriptor;
  private static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_android_informer_message_GetActivitiesListPagedRequestMessage_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_android_informer_message_GetActivitiesListPagedResponseMessage_descriptor;
  private static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_android_informer_message_GetActivitiesListPagedResponseMessage_fieldAccessorTable;
  
  /**
   * File-level descriptor covering all four types; it is assigned inside the static initializer's
   * assigner.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor for the four message types, split across string literals.
    // internalBuildGeneratedFileFrom joins the pieces and parses them as one descriptor, so the
    // text must stay byte-exact.
    java.lang.String[] descriptorData = {
      "\n\027GetActivitiesList.proto\022\030android.informe" +
      "r.message\032\034GetActivitiesDataProto.proto\032\033" +
      "GetAppsLightDataProto.proto\032\027GetLigthUser" +
      "sData.proto\"\242\001\n\037GetActivitiesListRequestM" +
      "essage\022\014\n\004guid\030\001 \002(\t\022\017\n\007aiToken\030\002 \002(\t\022\020\n" +
      "\010buildNum\030\003 \002(\005\022\016\n\006userId\030\004 \002(\005\022\022\n\nactivi" +
      "tyId\030\005 \002(\005\022\r\n\005count\030\006 \002(\005\022\033\n\023followersAc" +
      "tivities\030\007 \002(\b\":\n GetActivitiesListRespon" +
      "seMessage\022\026\n\016activityIdList\030\001 \003(\005\"\233\001\n$Ge" +
      "tActivitiesListPagedRequestMessage\022\014\n\004gui" +
      "d\030\001 \002(\t\022\017\n\007aiToken\030\002 \002(\t\022\020\n\010buildNum\030\003 \002",
      "(\005\022\016\n\006userId\030\004 \002(\005\022\014\n\004page\030\005 \002(\005\022\r\n\005count" +
      "\030\006 \002(\005\022\025\n\rwithFollowers\030\007 \002(\b\"\321\001\n%GetActi" +
      "vitiesListPagedResponseMessage\022<\n\014activit" +
      "yList\030\001 \003(\0132&.android.informer.message.Ac" +
      "tivityData\0223\n\010appsData\030\002 \003(\0132!.android.i" +
      "nformer.message.AppData\0225\n\tusersData\030\003 \003" +
      "(\0132\".android.informer.message.UserDataBO" +
      "\n3com.informer.androidinformer.protocol" +
      ".protomessagesB\030GetActivitiesListMessage"
    };
    // Callback run once the file descriptor is built; it fills every static descriptor and
    // accessor-table field from the result.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          // Stored first, since the lines after it read the message types through getDescriptor().
          descriptor = root;
          // Message types are taken by position, in the order they appear in the descriptor data.
          // Index 0 is bound to the first request, so reordering the types would bind the wrong
          // descriptors.
          internal_static_android_informer_message_GetActivitiesListRequestMessage_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // Names are the field names in camel case with a leading capital. Reflection builds the
          // get, has, set and clear method names from them, so they must match the accessors on
          // the message and its Builder.
          internal_static_android_informer_message_GetActivitiesListRequestMessage_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_android_informer_message_GetActivitiesListRequestMessage_descriptor,
              new java.lang.String[] { "Guid", "AiToken", "BuildNum", "UserId", "ActivityId", "Count", "FollowersActivities", });
          internal_static_android_informer_message_GetActivitiesListResponseMessage_descriptor =
            getDescriptor().getMessageTypes().get(1);
          // The plain response has a single entry, for its repeated int32 list.
          internal_static_android_informer_message_GetActivitiesListResponseMessage_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_android_informer_message_GetActivitiesListResponseMessage_descriptor,
              new java.lang.String[] { "ActivityIdList", });
          internal_static_android_informer_message_GetActivitiesListPagedRequestMessage_descriptor =
            getDescriptor().getMessageTypes().get(2);
          // Same seven names as the first request, except for Page and WithFollowers.
          internal_static_android_informer_message_GetActivitiesListPagedRequestMessage_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_android_informer_message_GetActivitiesListPagedRequestMessage_descriptor,
              new java.lang.String[] { "Guid", "AiToken", "BuildNum", "UserId", "Page", "Count", "WithFollowers", });
          internal_static_android_informer_message_GetActivitiesListPagedResponseMessage_descriptor =
            getDescriptor().getMessageTypes().get(3);
          // The paged response maps its three repeated message fields.
          internal_static_android_informer_message_GetActivitiesListPagedResponseMessage_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_android_informer_message_GetActivitiesListPagedResponseMessage_descriptor,
              new java.lang.String[] { "ActivityList", "AppsData", "UsersData", });
          // Returning null means no extensions need registering for this descriptor.
          return null;
        }
      };
    // Builds the file descriptor from the data above and the three dependency descriptors. Calling
    // their getDescriptor() loads those classes first, so the nested element types of the paged
    // response resolve to the types they define.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          GetActivitiesDataMessage.getDescriptor(),
          GetAppsLigthDataMessage.getDescriptor(),
          GetLigthUsersDataMessage.getDescriptor(),
        }, assigner);
  }
  
  // @@protoc_insertion_point(outer_class_scope)
}
