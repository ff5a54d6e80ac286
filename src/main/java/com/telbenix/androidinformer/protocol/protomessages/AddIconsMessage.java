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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class AddIconsMessage {
  private static Descriptors.Descriptor internal_static_android_informer_message_AddIconsRequestMessage_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_android_informer_message_AddIconsRequestMessage_fieldAccessorTable;
  private static Descriptors.FileDescriptor descriptor;

  static {
    java.lang.String[] descriptorData = { "\n\u0012AddIconProto.proto\u0012\u0018android.informer.message\"I\n\u0016AddIconsRequestMessage\u0012\f\n\u0004guid\u0018\u0001 \u0002(\t\u0012\u000f\n\u0007aiToken\u0018\u0002 \u0002(\t\u0012\u0010\n\bbuildNum\u0018\u0003 \u0002(\u0005BF\n3com.informer.androidinformer.protocol.protomessagesB\u000fAddIconsMessage" };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {


        public com.google.protobuf.ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_android_informer_message_AddIconsRequestMessage_descriptor =
            getDescriptor().getMessageTypes().get(0);
          internal_static_android_informer_message_AddIconsRequestMessage_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(internal_static_android_informer_message_AddIconsRequestMessage_descriptor, new String[] { "Guid", "AiToken", "BuildNum" });

          return null;
        }
      };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      new Descriptors.FileDescriptor[] { }, assigner);
  }

  private AddIconsMessage() {}

  public static void registerAllExtensions(ExtensionRegistry registry) {}

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  public interface AddIconsRequestMessageOrBuilder extends MessageOrBuilder {
    public abstract boolean hasGuid();

    public abstract String getGuid();

    public abstract ByteString getGuidBytes();

    public abstract boolean hasAiToken();

    public abstract String getAiToken();

    public abstract ByteString getAiTokenBytes();

    public abstract boolean hasBuildNum();

    public abstract int getBuildNum();
  }

  public static final class AddIconsRequestMessage extends GeneratedMessage implements AddIconsRequestMessageOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final int GUID_FIELD_NUMBER = 1;
    public static final int AITOKEN_FIELD_NUMBER = 2;
    public static final int BUILDNUM_FIELD_NUMBER = 3;
    public static Parser<AddIconsRequestMessage> PARSER = new AbstractParser<AddIconsRequestMessage>() {

      public AddIconsMessage.AddIconsRequestMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return new AddIconsMessage.AddIconsRequestMessage(input, extensionRegistry);
      }
    };
    private static final AddIconsMessage.AddIconsRequestMessage defaultInstance = new AddIconsMessage.AddIconsRequestMessage(true);
    private final UnknownFieldSet unknownFields;
    private int bitField0_;
    private Object guid_;
    private Object aiToken_;
    private int buildNum_;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    static {
      defaultInstance.initFields();
    }

    private AddIconsRequestMessage(GeneratedMessage.Builder<?> builder) {
      super(builder);
      memoizedIsInitialized = -1;

      memoizedSerializedSize = -1;
      unknownFields = builder.getUnknownFields();
    }

    private AddIconsRequestMessage(boolean noInit) {
      memoizedIsInitialized = -1;

      memoizedSerializedSize = -1;
      unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static AddIconsMessage.AddIconsRequestMessage getDefaultInstance() {
      return defaultInstance;
    }

    public AddIconsMessage.AddIconsRequestMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    private AddIconsRequestMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      initFields();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
          case 0:
            done = true;

            break;
          default:
            if (parseUnknownField(input, unknownFields, extensionRegistry, tag))
              break;
            done = true;

            break;
          case 10:
            this.bitField0_ |= 1;
            this.guid_ = input.readBytes();

            break;
          case 18:
            this.bitField0_ |= 2;
            this.aiToken_ = input.readBytes();

            break;
          case 24:
            this.bitField0_ |= 4;
            this.buildNum_ = input.readInt32();
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return AddIconsMessage.internal_static_android_informer_message_AddIconsRequestMessage_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return AddIconsMessage.internal_static_android_informer_message_AddIconsRequestMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(AddIconsMessage.AddIconsRequestMessage.class, AddIconsMessage.AddIconsRequestMessage.Builder.class);
    }

    public Parser<AddIconsRequestMessage> getParserForType() {
      return PARSER;
    }

    public boolean hasGuid() {
      return (this.bitField0_ & 0x1) == 1;
    }

    public String getGuid() {
      Object ref = this.guid_;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.guid_ = s;
      }
      return s;
    }

    public ByteString getGuidBytes()
    {
      Object ref = this.guid_;
      if ((ref instanceof String)) {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.guid_ = b;
        return b;
      }
      return (ByteString)ref;
    }

    public boolean hasAiToken()
    {
      return (this.bitField0_ & 0x2) == 2;
    }

    public String getAiToken() {
      Object ref = this.aiToken_;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.aiToken_ = s;
      }
      return s;
    }

    public ByteString getAiTokenBytes()
    {
      Object ref = this.aiToken_;
      if ((ref instanceof String)) {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.aiToken_ = b;
        return b;
      }
      return (ByteString)ref;
    }

    public boolean hasBuildNum() {
      return (this.bitField0_ & 0x4) == 4;
    }

    public int getBuildNum() {
      return this.buildNum_;
    }

    private void initFields() {
      this.guid_ = "";
      this.aiToken_ = "";
      this.buildNum_ = 0;
    }

    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }
      if (!hasGuid()) {
        this.memoizedIsInitialized = 0;
        return false;
      }

      if (!hasAiToken()) {
        this.memoizedIsInitialized = 0;
        return false;
      }

      if (!hasBuildNum()) {
        this.memoizedIsInitialized = 0;
        return false;
      }

      this.memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException
    {
      getSerializedSize();
      if ((this.bitField0_ & 0x1) == 1) {
        output.writeBytes(1, getGuidBytes());
      }

      if ((this.bitField0_ & 0x2) == 2) {
        output.writeBytes(2, getAiTokenBytes());
      }

      if ((this.bitField0_ & 0x4) == 4) {
        output.writeInt32(3, this.buildNum_);
      }

      getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((this.bitField0_ & 0x1) == 1) {
        size += CodedOutputStream.computeBytesSize(1, getGuidBytes());
      }

      if ((this.bitField0_ & 0x2) == 2) {
        size += CodedOutputStream.computeBytesSize(2, getAiTokenBytes());
      }

      if ((this.bitField0_ & 0x4) == 4) {
        size += CodedOutputStream.computeInt32Size(3, this.buildNum_);
      }

      size += getUnknownFields().getSerializedSize();
      this.memoizedSerializedSize = size;
      return size;
    }

    protected Object writeReplace() throws ObjectStreamException
    {
      return super.writeReplace();
    }

    public static AddIconsMessage.AddIconsRequestMessage parseFrom(ByteString data)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data);
    }

    public static AddIconsMessage.AddIconsRequestMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AddIconsMessage.AddIconsRequestMessage parseFrom(byte[] data) throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data);
    }

    public static AddIconsMessage.AddIconsRequestMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AddIconsMessage.AddIconsRequestMessage parseFrom(InputStream input) throws IOException
    {
      return PARSER.parseFrom(input);
    }

    public static AddIconsMessage.AddIconsRequestMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static AddIconsMessage.AddIconsRequestMessage parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static AddIconsMessage.AddIconsRequestMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static AddIconsMessage.AddIconsRequestMessage parseFrom(CodedInputStream input)
      throws IOException
    {
      return PARSER.parseFrom(input);
    }

    public static AddIconsMessage.AddIconsRequestMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    public AddIconsMessage.AddIconsRequestMessage.Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder(AddIconsMessage.AddIconsRequestMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public AddIconsMessage.AddIconsRequestMessage.Builder toBuilder() {
      return newBuilder(this);
    }

    protected AddIconsMessage.AddIconsRequestMessage.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
      AddIconsMessage.AddIconsRequestMessage.Builder builder = new AddIconsMessage.AddIconsRequestMessage.Builder(parent);
      return builder;
    }

    public static final class Builder extends GeneratedMessage.Builder<AddIconsMessage.AddIconsRequestMessage.Builder> implements AddIconsMessage.AddIconsRequestMessageOrBuilder {
      private int bitField0_;
      private Object guid_ = "";

      private Object aiToken_ = "";

      private int buildNum_ = 0;

      public static final Descriptors.Descriptor getDescriptor() {
        return AddIconsMessage.internal_static_android_informer_message_AddIconsRequestMessage_descriptor;
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AddIconsMessage.internal_static_android_informer_message_AddIconsRequestMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(AddIconsMessage.AddIconsRequestMessage.class, AddIconsMessage.AddIconsRequestMessage.Builder.class);
      }

      private Builder()
      {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessage.BuilderParent parent)
      {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization()
      {
        if (AddIconsMessage.AddIconsRequestMessage.alwaysUseFieldBuilders)
          return;
      }

      private static Builder create()
      {
        return new Builder();
      }

      public Builder clear()
      {
        super.clear();
        this.guid_ = "";
        this.bitField0_ &= -2;
        this.aiToken_ = "";
        this.bitField0_ &= -3;
        this.buildNum_ = 0;
        this.bitField0_ &= -5;
        return this;
      }

      public Builder clone()
      {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return AddIconsMessage.internal_static_android_informer_message_AddIconsRequestMessage_descriptor;
      }

      public AddIconsMessage.AddIconsRequestMessage getDefaultInstanceForType()
      {
        return AddIconsMessage.AddIconsRequestMessage.getDefaultInstance();
      }

      public AddIconsMessage.AddIconsRequestMessage build()
      {
        AddIconsMessage.AddIconsRequestMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }

        return result;
      }

      public AddIconsMessage.AddIconsRequestMessage buildPartial()
      {
        AddIconsMessage.AddIconsRequestMessage result = new AddIconsMessage.AddIconsRequestMessage(this);
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x1) == 1) {
          to_bitField0_ |= 1;
        }
        result.guid_ = this.guid_;
        if ((from_bitField0_ & 0x2) == 2) {
          to_bitField0_ |= 2;
        }
        result.aiToken_ = this.aiToken_;
        if ((from_bitField0_ & 0x4) == 4) {
          to_bitField0_ |= 4;
        }
        result.buildNum_ = this.buildNum_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public AddIconsMessage.AddIconsRequestMessage.Builder mergeFrom(Message other)
      {
        if ((other instanceof AddIconsMessage.AddIconsRequestMessage)) {
          return mergeFrom((AddIconsMessage.AddIconsRequestMessage)other);
        }
        super.mergeFrom(other);
        return this;
      }

      public AddIconsMessage.AddIconsRequestMessage.Builder mergeFrom(AddIconsMessage.AddIconsRequestMessage other) {
        if (other == AddIconsMessage.AddIconsRequestMessage.getDefaultInstance())
          return this;
        if (other.hasGuid()) {
          this.bitField0_ |= 1;
          this.guid_ = other.guid_;
          onChanged();
        }
        if (other.hasAiToken()) {
          this.bitField0_ |= 2;
          this.aiToken_ = other.aiToken_;
          onChanged();
        }
        if (other.hasBuildNum()) {
          setBuildNum(other.getBuildNum());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return (hasGuid()) && (hasAiToken()) && (hasBuildNum());
      }

      public AddIconsMessage.AddIconsRequestMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
      {
        AddIconsMessage.AddIconsRequestMessage parsedMessage = null;
        try {
          parsedMessage = AddIconsMessage.AddIconsRequestMessage.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (AddIconsMessage.AddIconsRequestMessage)e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null)
            mergeFrom(parsedMessage);
        }
        return this;
      }

      public boolean hasGuid()
      {
        return (this.bitField0_ & 0x1) == 1;
      }

      public String getGuid() {
        Object ref = this.guid_;
        if (!(ref instanceof String)) {
          String s = ((ByteString)ref).toStringUtf8();
          this.guid_ = s;
          return s;
        }
        return (String)ref;
      }

      public ByteString getGuidBytes()
      {
        Object ref = this.guid_;
        if ((ref instanceof String)) {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.guid_ = b;
          return b;
        }
        return (ByteString)ref;
      }

      public Builder setGuid(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.guid_ = value;
        onChanged();
        return this;
      }

      public Builder clearGuid() {
        this.bitField0_ &= -2;
        this.guid_ = AddIconsMessage.AddIconsRequestMessage.getDefaultInstance().getGuid();
        onChanged();
        return this;
      }

      public Builder setGuidBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.guid_ = value;
        onChanged();
        return this;
      }

      public boolean hasAiToken()
      {
        return (this.bitField0_ & 0x2) == 2;
      }

      public String getAiToken() {
        Object ref = this.aiToken_;
        if (!(ref instanceof String)) {
          String s = ((ByteString)ref).toStringUtf8();
          this.aiToken_ = s;
          return s;
        }
        return (String)ref;
      }

      public ByteString getAiTokenBytes()
      {
        Object ref = this.aiToken_;
        if ((ref instanceof String)) {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.aiToken_ = b;
          return b;
        }
        return (ByteString)ref;
      }

      public Builder setAiToken(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 2;
        this.aiToken_ = value;
        onChanged();
        return this;
      }

      public Builder clearAiToken() {
        this.bitField0_ &= -3;
        this.aiToken_ = AddIconsMessage.AddIconsRequestMessage.getDefaultInstance().getAiToken();
        onChanged();
        return this;
      }

      public Builder setAiTokenBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 2;
        this.aiToken_ = value;
        onChanged();
        return this;
      }

      public boolean hasBuildNum()
      {
        return (this.bitField0_ & 0x4) == 4;
      }

      public int getBuildNum() {
        return this.buildNum_;
      }

      public Builder setBuildNum(int value) {
        this.bitField0_ |= 4;
        this.buildNum_ = value;
        onChanged();
        return this;
      }

      public Builder clearBuildNum() {
        this.bitField0_ &= -5;
        this.buildNum_ = 0;
        onChanged();
        return this;
      }
    }
  }
}
