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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AuthorizationMessage {
  private AuthorizationMessage() {}
  public static void registerAllExtensions(ExtensionRegistry registry) {}

  public interface SystemInfoMessageOrBuilder extends
      // @@protoc_insertion_point(interface_extends:android.informer.message.SystemInfoMessage)
      MessageOrBuilder {
    boolean hasModelName();

    String getModelName();

    ByteString getModelNameBytes();

    boolean hasManufacturerlName();

    String getManufacturerlName();

    ByteString getManufacturerlNameBytes();

    boolean hasAndroidVersion();

    String getAndroidVersion();

    ByteString getAndroidVersionBytes();

    boolean hasDisplayWidth();

    int getDisplayWidth();

    boolean hasDisplayHeight();

    int getDisplayHeight();

    boolean hasDisplayDensity();

    float getDisplayDensity();
  }

  public static final class SystemInfoMessage extends GeneratedMessage implements SystemInfoMessageOrBuilder
  {
    private SystemInfoMessage(GeneratedMessage.Builder<?> builder) {
      super(builder);
      unknownFields = builder.getUnknownFields();
    }

    private SystemInfoMessage(boolean noInit) {
      unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final SystemInfoMessage defaultInstance;

    public static SystemInfoMessage getDefaultInstance() {
      return defaultInstance;
    }

    public SystemInfoMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    private SystemInfoMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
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
              bitField0_ |= 0x00000001;
              modelName_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              manufacturerlName_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              androidVersion_ = input.readBytes();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              displayWidth_ = input.readInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              displayHeight_ = input.readInt32();
              break;
            }
            case 53: {
              bitField0_ |= 0x00000020;
              displayDensity_ = input.readFloat();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public final static Descriptors.Descriptor getDescriptor() {
      return internal_static_android_informer_message_SystemInfoMessage_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return internal_static_android_informer_message_SystemInfoMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(
          SystemInfoMessage.class, Builder.class);
    }

    public static Parser<SystemInfoMessage> PARSER =
        new AbstractParser<SystemInfoMessage>() {
          public SystemInfoMessage parsePartialFrom(CodedInputStream input,
                                ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new SystemInfoMessage(input, extensionRegistry);
          }
        };

    public Parser<SystemInfoMessage> getParserForType() {
      return PARSER;
    }

    private int bitField0_;

    public static final int MODELNAME_FIELD_NUMBER = 1;
    private Object modelName_;

    public boolean hasModelName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public String getModelName() {
      Object ref = modelName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          modelName_ = s;
        }
        return s;
      }
    }

    public com.google.protobuf.ByteString
    getModelNameBytes() {
      Object ref = modelName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        modelName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    public static final int MANUFACTURERLNAME_FIELD_NUMBER = 2;
    private Object manufacturerlName_;

    public boolean hasManufacturerlName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public String getManufacturerlName() {
      Object ref = manufacturerlName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          manufacturerlName_ = s;
        }
        return s;
      }
    }

    public com.google.protobuf.ByteString
    getManufacturerlNameBytes() {
      Object ref = manufacturerlName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        manufacturerlName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int ANDROIDVERSION_FIELD_NUMBER = 3;
    private Object androidVersion_;

    public boolean hasAndroidVersion() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public String getAndroidVersion() {
      Object ref = androidVersion_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          androidVersion_ = s;
        }
        return s;
      }
    }

    public com.google.protobuf.ByteString
    getAndroidVersionBytes() {
      Object ref = androidVersion_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        androidVersion_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    public static final int DISPLAYWIDTH_FIELD_NUMBER = 4;
    private int displayWidth_;

    public boolean hasDisplayWidth() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public int getDisplayWidth() {
      return displayWidth_;
    }
    public static final int DISPLAYHEIGHT_FIELD_NUMBER = 5;
    private int displayHeight_;

    public boolean hasDisplayHeight() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public int getDisplayHeight() {
      return displayHeight_;
    }

    public static final int DISPLAYDENSITY_FIELD_NUMBER = 6;
    private float displayDensity_;

    public boolean hasDisplayDensity() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public float getDisplayDensity() {
      return displayDensity_;
    }

    private void initFields() {
      modelName_ = "";
      manufacturerlName_ = "";
      androidVersion_ = "";
      displayWidth_ = 0;
      displayHeight_ = 0;
      displayDensity_ = 0F;
    }

    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getModelNameBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getManufacturerlNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getAndroidVersionBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, displayWidth_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, displayHeight_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeFloat(6, displayDensity_);
      }
      getUnknownFields().writeTo(output);
    }
    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
            .computeBytesSize(1, getModelNameBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
            .computeBytesSize(2, getManufacturerlNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
            .computeBytesSize(3, getAndroidVersionBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
            .computeInt32Size(4, displayWidth_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
            .computeInt32Size(5, displayHeight_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
            .computeFloatSize(6, displayDensity_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    private static final long serialVersionUID = 0L;

    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static SystemInfoMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static SystemInfoMessage parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SystemInfoMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static SystemInfoMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SystemInfoMessage parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static SystemInfoMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static SystemInfoMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static SystemInfoMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static SystemInfoMessage parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static SystemInfoMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder(SystemInfoMessage prototype) {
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

    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements SystemInfoMessageOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return internal_static_android_informer_message_SystemInfoMessage_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return internal_static_android_informer_message_SystemInfoMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                SystemInfoMessage.class, SystemInfoMessage.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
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

      public Builder clear() {
        super.clear();
        modelName_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        manufacturerlName_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        androidVersion_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        displayWidth_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        displayHeight_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        displayDensity_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_android_informer_message_SystemInfoMessage_descriptor;
      }

      public SystemInfoMessage getDefaultInstanceForType() {
        return SystemInfoMessage.getDefaultInstance();
      }

      public SystemInfoMessage build() {
        SystemInfoMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public SystemInfoMessage buildPartial() {
        SystemInfoMessage result = new SystemInfoMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.modelName_ = modelName_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.manufacturerlName_ = manufacturerlName_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.androidVersion_ = androidVersion_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.displayWidth_ = displayWidth_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.displayHeight_ = displayHeight_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.displayDensity_ = displayDensity_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof SystemInfoMessage) {
          return mergeFrom((SystemInfoMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(SystemInfoMessage other) {
        if (other == SystemInfoMessage.getDefaultInstance()) return this;
        if (other.hasModelName()) {
          bitField0_ |= 0x00000001;
          modelName_ = other.modelName_;
          onChanged();
        }
        if (other.hasManufacturerlName()) {
          bitField0_ |= 0x00000002;
          manufacturerlName_ = other.manufacturerlName_;
          onChanged();
        }
        if (other.hasAndroidVersion()) {
          bitField0_ |= 0x00000004;
          androidVersion_ = other.androidVersion_;
          onChanged();
        }
        if (other.hasDisplayWidth()) {
          setDisplayWidth(other.getDisplayWidth());
        }
        if (other.hasDisplayHeight()) {
          setDisplayHeight(other.getDisplayHeight());
        }
        if (other.hasDisplayDensity()) {
          setDisplayDensity(other.getDisplayDensity());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        SystemInfoMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // keep whatever was parsed before the failure
          parsedMessage = (SystemInfoMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private Object modelName_ = "";
      public boolean hasModelName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getModelName() {
        Object ref = modelName_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          modelName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getModelNameBytes() {
        Object ref = modelName_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          modelName_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setModelName(
          String value) {
        if (value == null) {
      throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      modelName_ = value;
      onChanged();
        return this;
      }
      public Builder clearModelName() {
        bitField0_ = (bitField0_ & ~0x00000001);
        modelName_ = getDefaultInstance().getModelName();
        onChanged();
        return this;
      }
      public Builder setModelNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
      throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      modelName_ = value;
      onChanged();
        return this;
      }

      private Object manufacturerlName_ = "";
      public boolean hasManufacturerlName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getManufacturerlName() {
        Object ref = manufacturerlName_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          manufacturerlName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getManufacturerlNameBytes() {
        Object ref = manufacturerlName_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          manufacturerlName_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setManufacturerlName(
          String value) {
        if (value == null) {
      throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      manufacturerlName_ = value;
      onChanged();
        return this;
      }
      public Builder clearManufacturerlName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        manufacturerlName_ = getDefaultInstance().getManufacturerlName();
        onChanged();
        return this;
      }
      public Builder setManufacturerlNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
      throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      manufacturerlName_ = value;
      onChanged();
        return this;
      }

      private Object androidVersion_ = "";
      public boolean hasAndroidVersion() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getAndroidVersion() {
        Object ref = androidVersion_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          androidVersion_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getAndroidVersionBytes() {
        Object ref = androidVersion_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          androidVersion_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setAndroidVersion(
          String value) {
        if (value == null) {
      throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      androidVersion_ = value;
      onChanged();
        return this;
      }
      public Builder clearAndroidVersion() {
        bitField0_ = (bitField0_ & ~0x00000004);
        androidVersion_ = getDefaultInstance().getAndroidVersion();
        onChanged();
        return this;
      }
      public Builder setAndroidVersionBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
      throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      androidVersion_ = value;
      onChanged();
        return this;
      }

      private int displayWidth_ ;
      public boolean hasDisplayWidth() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getDisplayWidth() {
        return displayWidth_;
      }
      public Builder setDisplayWidth(int value) {
        bitField0_ |= 0x00000008;
        displayWidth_ = value;
        onChanged();
        return this;
      }
      public Builder clearDisplayWidth() {
        bitField0_ = (bitField0_ & ~0x00000008);
        displayWidth_ = 0;
        onChanged();
        return this;
      }

      private int displayHeight_ ;
      public boolean hasDisplayHeight() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getDisplayHeight() {
        return displayHeight_;
      }
      public Builder setDisplayHeight(int value) {
        bitField0_ |= 0x00000010;
        displayHeight_ = value;
        onChanged();
        return this;
      }
      public Builder clearDisplayHeight() {
        bitField0_ = (bitField0_ & ~0x00000010);
        displayHeight_ = 0;
        onChanged();
        return this;
      }

      private float displayDensity_ ;
      public boolean hasDisplayDensity() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public float getDisplayDensity() {
        return displayDensity_;
      }
      public Builder setDisplayDensity(float value) {
        bitField0_ |= 0x00000020;
        displayDensity_ = value;
        onChanged();
        return this;
      }
      public Builder clearDisplayDensity() {
        bitField0_ = (bitField0_ & ~0x00000020);
        displayDensity_ = 0F;
        onChanged();
        return this;
      }
    }

    static {
      defaultInstance = new SystemInfoMessage(true);
      defaultInstance.initFields();
    }
  }

  public interface AuthorizationRequestMessageOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    boolean hasBuildNum();

    int getBuildNum();

    boolean hasAuthServiceName();

    String getAuthServiceName();

    com.google.protobuf.ByteString getAuthServiceNameBytes();

    boolean hasDeviceData();

    String getDeviceData();

    com.google.protobuf.ByteString getDeviceDataBytes();

    boolean hasUserName();

    String getUserName();

    com.google.protobuf.ByteString getUserNameBytes();

    boolean hasUserEmail();

    String getUserEmail();

    com.google.protobuf.ByteString getUserEmailBytes();

    boolean hasUserPassword();

    String getUserPassword();

    com.google.protobuf.ByteString getUserPasswordBytes();

    boolean hasSocialAccessToken();

    String getSocialAccessToken();

    com.google.protobuf.ByteString getSocialAccessTokenBytes();

    boolean hasGuestGuid();

    String getGuestGuid();

    com.google.protobuf.ByteString getGuestGuidBytes();

    boolean hasGuestAiToken();

    String getGuestAiToken();

    com.google.protobuf.ByteString getGuestAiTokenBytes();

    boolean hasSystemInfo();

    SystemInfoMessage getSystemInfo();

    SystemInfoMessageOrBuilder getSystemInfoOrBuilder();
  }

  /**
   * Protobuf type {@code android.informer.message.AuthorizationRequestMessage}
   */
  public static final class AuthorizationRequestMessage extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:android.informer.message.AuthorizationRequestMessage)
      AuthorizationRequestMessageOrBuilder {
    private AuthorizationRequestMessage(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private AuthorizationRequestMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final AuthorizationRequestMessage defaultInstance;
    public static AuthorizationRequestMessage getDefaultInstance() {
      return defaultInstance;
    }

    public AuthorizationRequestMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    private AuthorizationRequestMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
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
              buildNum_ = input.readInt32();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              authServiceName_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              deviceData_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              userName_ = input.readBytes();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              userEmail_ = input.readBytes();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000020;
              userPassword_ = input.readBytes();
              break;
            }
            case 58: {
              bitField0_ |= 0x00000040;
              socialAccessToken_ = input.readBytes();
              break;
            }
            case 66: {
              bitField0_ |= 0x00000080;
              guestGuid_ = input.readBytes();
              break;
            }
            case 74: {
              bitField0_ |= 0x00000100;
              guestAiToken_ = input.readBytes();
              break;
            }
            case 82: {
              SystemInfoMessage.Builder subBuilder = null;
              if (((bitField0_ & 0x00000200) == 0x00000200)) {
                subBuilder = systemInfo_.toBuilder();
              }
              systemInfo_ = input.readMessage(SystemInfoMessage.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(systemInfo_);
                systemInfo_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000200;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_android_informer_message_AuthorizationRequestMessage_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_android_informer_message_AuthorizationRequestMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              AuthorizationRequestMessage.class, Builder.class);
    }

    public static Parser<AuthorizationRequestMessage> PARSER =
        new AbstractParser<AuthorizationRequestMessage>() {
      public AuthorizationRequestMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new AuthorizationRequestMessage(input, extensionRegistry);
      }
    };

    @Override
    public Parser<AuthorizationRequestMessage> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int BUILDNUM_FIELD_NUMBER = 1;
    // required int32 build_num = 1;
    private int buildNum_;
    /**
     * <code>required int32 build_num = 1;</code>
     */
    public boolean hasBuildNum() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required int32 build_num = 1;</code>
     */
    public int getBuildNum() {
      return buildNum_;
    }
    public static final int AUTHSERVICENAME_FIELD_NUMBER = 2;

    // required string auth_service_name = 2;
    private Object authServiceName_;
    /**
     * <code>required string auth_service_name = 2;</code>
     */
    public boolean hasAuthServiceName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required string auth_service_name = 2;</code>
     */
    public String getAuthServiceName() {
      Object ref = authServiceName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          authServiceName_ = s;
        }
        return s;
      }
    }
    /**
     * <code>required string auth_service_name = 2;</code>
     */
    public ByteString
        getAuthServiceNameBytes() {
      Object ref = authServiceName_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        authServiceName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public static final int DEVICEDATA_FIELD_NUMBER = 3;

    // optional string device_data = 3;
    private Object deviceData_;
    /**
     * <code>optional string device_data = 3;</code>
     */
    public boolean hasDeviceData() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string device_data = 3;</code>
     */
    public String getDeviceData() {
      Object ref = deviceData_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          deviceData_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string device_data = 3;</code>
     */
    public ByteString
        getDeviceDataBytes() {
      Object ref = deviceData_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        deviceData_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public static final int USERNAME_FIELD_NUMBER = 4;

    // optional string user_name = 4;
    private Object userName_;
    /**
     * <code>optional string user_name = 4;</code>
     */
    public boolean hasUserName() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string user_name = 4;</code>
     */
    public String getUserName() {
      Object ref = userName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          userName_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string user_name = 4;</code>
     */
    public ByteString
        getUserNameBytes() {
      Object ref = userName_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        userName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public static final int USEREMAIL_FIELD_NUMBER = 5;

    // optional string user_email = 5;
    private Object userEmail_;
    /**
     * <code>optional string user_email = 5;</code>
     */
    public boolean hasUserEmail() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional string user_email = 5;</code>
     */
    public String getUserEmail() {
      Object ref = userEmail_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          userEmail_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string user_email = 5;</code>
     */
    public ByteString
        getUserEmailBytes() {
      Object ref = userEmail_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        userEmail_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public static final int USERPASSWORD_FIELD_NUMBER = 6;

    // optional string user_password = 6;
    private Object userPassword_;
    /**
     * <code>optional string user_password = 6;</code>
     */
    public boolean hasUserPassword() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional string user_password = 6;</code>
     */
    public String getUserPassword() {
      Object ref = userPassword_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          userPassword_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string user_password = 6;</code>
     */
    public ByteString
        getUserPasswordBytes() {
      Object ref = userPassword_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        userPassword_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public static final int SOCIALACCESSTOKEN_FIELD_NUMBER = 7;

    // optional string social_access_token = 7;
    private Object socialAccessToken_;
    /**
     * <code>optional string social_access_token = 7;</code>
     */
    public boolean hasSocialAccessToken() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional string social_access_token = 7;</code>
     */
    public String getSocialAccessToken() {
      Object ref = socialAccessToken_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          socialAccessToken_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string social_access_token = 7;</code>
     */
    public ByteString
        getSocialAccessTokenBytes() {
      Object ref = socialAccessToken_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        socialAccessToken_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public static final int GUESTGUID_FIELD_NUMBER = 8;

    // optional string guest_guid = 8;
    private Object guestGuid_;
    /**
     * <code>optional string guest_guid = 8;</code>
     */
    public boolean hasGuestGuid() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional string guest_guid = 8;</code>
     */
    public String getGuestGuid() {
      Object ref = guestGuid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          guestGuid_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string guest_guid = 8;</code>
     */
    public ByteString
        getGuestGuidBytes() {
      Object ref = guestGuid_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        guestGuid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public static final int GUESTAITOKEN_FIELD_NUMBER = 9;

    // optional string guest_ai_token = 9;
    private Object guestAiToken_;
    /**
     * <code>optional string guest_ai_token = 9;</code>
     */
    public boolean hasGuestAiToken() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional string guest_ai_token = 9;</code>
     */
    public String getGuestAiToken() {
      Object ref = guestAiToken_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          guestAiToken_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string guest_ai_token = 9;</code>
     */
    public ByteString
        getGuestAiTokenBytes() {
      Object ref = guestAiToken_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        guestAiToken_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public static final int SYSTEMINFO_FIELD_NUMBER = 10;

    // optional .android.informer.message.SystemInfoMessage system_info = 10;
    private SystemInfoMessage systemInfo_;
    /**
     * <code>optional .android.informer.message.SystemInfoMessage system_info = 10;</code>
     */
    public boolean hasSystemInfo() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional .android.informer.message.SystemInfoMessage system_info = 10;</code>
     */
    public SystemInfoMessage getSystemInfo() {
      return systemInfo_;
    }
    /**
     * <code>optional .android.informer.message.SystemInfoMessage system_info = 10;</code>
     */
    public SystemInfoMessageOrBuilder getSystemInfoOrBuilder() {
      return systemInfo_;
    }

    private void initFields() {
      buildNum_ = 0;
      authServiceName_ = "";
      deviceData_ = "";
      userName_ = "";
      userEmail_ = "";
      userPassword_ = "";
      socialAccessToken_ = "";
      guestGuid_ = "";
      guestAiToken_ = "";
      systemInfo_ = SystemInfoMessage.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      if (!hasBuildNum()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasAuthServiceName()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, buildNum_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getAuthServiceNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getDeviceDataBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getUserNameBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getUserEmailBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getUserPasswordBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(7, getSocialAccessTokenBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(8, getGuestGuidBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBytes(9, getGuestAiTokenBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeMessage(10, systemInfo_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, buildNum_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getAuthServiceNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getDeviceDataBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getUserNameBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBytesSize(5, getUserEmailBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBytesSize(6, getUserPasswordBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeBytesSize(7, getSocialAccessTokenBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeBytesSize(8, getGuestGuidBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeBytesSize(9, getGuestAiTokenBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeMessageSize(10, systemInfo_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    private static final long serialVersionUID = 0L;

    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static AuthorizationRequestMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AuthorizationRequestMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AuthorizationRequestMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AuthorizationRequestMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AuthorizationRequestMessage parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static AuthorizationRequestMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static AuthorizationRequestMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static AuthorizationRequestMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static AuthorizationRequestMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static AuthorizationRequestMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(AuthorizationRequestMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code android.informer.message.AuthorizationRequestMessage}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
        implements AuthorizationRequestMessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_android_informer_message_AuthorizationRequestMessage_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_android_informer_message_AuthorizationRequestMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                AuthorizationRequestMessage.class, Builder.class);
      }

      // Construct using com.telbenix.androidinformer.protocol.protomessages.AuthorizationMessage.AuthorizationRequestMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getSystemInfoFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      public AuthorizationRequestMessage.Builder clear() {
        super.clear();
        this.buildNum_ = 0;
        this.bitField0_ &= ~1;
        this.authServiceName_ = "";
        this.bitField0_ &= ~2;
        this.deviceData_ = "";
        this.bitField0_ &= ~4;
        this.userName_ = "";
        this.bitField0_ &= ~8;
        this.userEmail_ = "";
        this.bitField0_ &= ~16;
        this.userPassword_ = "";
        this.bitField0_ &= ~32;
        this.socialAccessToken_ = "";
        this.bitField0_ &= ~64;
        this.guestGuid_ = "";
        this.bitField0_ &= ~128;
        this.guestAiToken_ = "";
        this.bitField0_ &= ~256;

        if (this.systemInfoBuilder_ == null) {
          this.systemInfo_ = SystemInfoMessage.getDefaultInstance();
        } else {
          this.systemInfoBuilder_.clear();
        }
        this.bitField0_ &= ~512;

        return this;
      }

      public AuthorizationRequestMessage.Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return AuthorizationMessage.internal_static_android_informer_message_AuthorizationRequestMessage_descriptor;
      }

      public AuthorizationRequestMessage getDefaultInstanceForType() {
        return AuthorizationRequestMessage.getDefaultInstance();
      }

      public AuthorizationRequestMessage build() {
        AuthorizationRequestMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public AuthorizationRequestMessage buildPartial() {
        AuthorizationRequestMessage result = new AuthorizationRequestMessage(this);
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;

        if ((from_bitField0_ & 0x1) == 1) {
          to_bitField0_ |= 1;
        }
        result.buildNum_ = this.buildNum_;

        if ((from_bitField0_ & 0x2) == 2) {
          to_bitField0_ |= 2;
        }
        result.authServiceName_ = this.authServiceName_;

        if ((from_bitField0_ & 0x4) == 4) {
          to_bitField0_ |= 4;
        }
        result.deviceData_ = this.deviceData_;

        if ((from_bitField0_ & 0x8) == 8) {
          to_bitField0_ |= 8;
        }
        result.userName_ = this.userName_;

        if ((from_bitField0_ & 0x10) == 16) {
          to_bitField0_ |= 16;
        }
        result.userEmail_ = this.userEmail_;

        if ((from_bitField0_ & 0x20) == 32) {
          to_bitField0_ |= 32;
        }
        result.userPassword_ = this.userPassword_;

        if ((from_bitField0_ & 0x40) == 64) {
          to_bitField0_ |= 64;
        }
        result.socialAccessToken_ = this.socialAccessToken_;

        if ((from_bitField0_ & 0x80) == 128) {
          to_bitField0_ |= 128;
        }
        result.guestGuid_ = this.guestGuid_;

        if ((from_bitField0_ & 0x100) == 256) {
          to_bitField0_ |= 256;
        }
        result.guestAiToken_ = this.guestAiToken_;

        if ((from_bitField0_ & 0x200) == 512) {
          to_bitField0_ |= 512;
        }
        if (this.systemInfoBuilder_ == null) {
          result.systemInfo_ = this.systemInfo_;
        } else {
          result.systemInfo_ = this.systemInfoBuilder_.build();
        }

        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public AuthorizationRequestMessage.Builder mergeFrom(Message other) {
        if ((other instanceof AuthorizationRequestMessage)) {
          return mergeFrom((AuthorizationRequestMessage) other);
        }
        super.mergeFrom(other);
        return this;
      }

      public AuthorizationRequestMessage.Builder mergeFrom(AuthorizationRequestMessage other) {
        if (other == AuthorizationRequestMessage.getDefaultInstance()) {
          return this;
        }
        if (other.hasBuildNum()) {
          setBuildNum(other.getBuildNum());
        }
        if (other.hasAuthServiceName()) {
          this.bitField0_ |= 2;
          this.authServiceName_ = other.authServiceName_;
          onChanged();
        }
        if (other.hasDeviceData()) {
          this.bitField0_ |= 4;
          this.deviceData_ = other.deviceData_;
          onChanged();
        }
        if (other.hasUserName()) {
          this.bitField0_ |= 8;
          this.userName_ = other.userName_;
          onChanged();
        }
        if (other.hasUserEmail()) {
          this.bitField0_ |= 16;
          this.userEmail_ = other.userEmail_;
          onChanged();
        }
        if (other.hasUserPassword()) {
          this.bitField0_ |= 32;
          this.userPassword_ = other.userPassword_;
          onChanged();
        }
        if (other.hasSocialAccessToken()) {
          this.bitField0_ |= 64;
          this.socialAccessToken_ = other.socialAccessToken_;
          onChanged();
        }
        if (other.hasGuestGuid()) {
          this.bitField0_ |= 128;
          this.guestGuid_ = other.guestGuid_;
          onChanged();
        }
        if (other.hasGuestAiToken()) {
          this.bitField0_ |= 256;
          this.guestAiToken_ = other.guestAiToken_;
          onChanged();
        }
        if (other.hasSystemInfo()) {
          mergeSystemInfo(other.getSystemInfo());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        if (!hasBuildNum()) {
          return false;
        }
        if (!hasAuthServiceName()) {
          return false;
        }
        return true;
      }

      public AuthorizationRequestMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        AuthorizationRequestMessage parsedMessage = null;
        try {
          parsedMessage = AuthorizationRequestMessage.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // merge whatever was read before the failure, then rethrow
          parsedMessage = (AuthorizationRequestMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      // required int32 build_num = 1;
      private int buildNum_ ;

      public boolean hasBuildNum() {
        return (this.bitField0_ & 0x1) == 1;
      }

      public int getBuildNum() {
        return this.buildNum_;
      }

      public AuthorizationRequestMessage.Builder setBuildNum(int value) {
        this.bitField0_ |= 1;
        this.buildNum_ = value;
        onChanged();
        return this;
      }

      public AuthorizationRequestMessage.Builder clearBuildNum() {
        this.bitField0_ &= ~1;
        this.buildNum_ = 0;
        onChanged();
        return this;
      }
      private Object authServiceName_ = "";

      public boolean hasAuthServiceName() {
        return (this.bitField0_ & 0x2) == 2;
      }

      public String getAuthServiceName() {
        Object ref = this.authServiceName_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          this.authServiceName_ = s;
          return s;
        }
        return (String) ref;
      }

      public ByteString getAuthServiceNameBytes() {
        Object ref = this.authServiceName_;
        if ((ref instanceof String)) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          this.authServiceName_ = b;
          return b;
        }
        return (ByteString) ref;
      }

      public AuthorizationRequestMessage.Builder setAuthServiceName(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 2;
        this.authServiceName_ = value;
        onChanged();
        return this;
      }

      public AuthorizationRequestMessage.Builder clearAuthServiceName() {
        this.bitField0_ &= ~2;
        this.authServiceName_ = AuthorizationRequestMessage.getDefaultInstance().getAuthServiceName();
        onChanged();
        return this;
      }

      public AuthorizationRequestMessage.Builder setAuthServiceNameBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 2;
        this.authServiceName_ = value;
        onChanged();
        return this;
      }
      private Object deviceData_ = "";

      public boolean hasDeviceData() {
        return (this.bitField0_ & 0x4) == 4;
      }

      public String getDeviceData() {
        Object ref = this.deviceData_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          this.deviceData_ = s;
          return s;
        }
        return (String) ref;
      }

      public ByteString getDeviceDataBytes() {
        Object ref = this.deviceData_;
        if ((ref instanceof String)) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          this.deviceData_ = b;
          return b;
        }
        return (ByteString) ref;
      }

      public AuthorizationRequestMessage.Builder setDeviceData(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 4;
        this.deviceData_ = value;
        onChanged();
        return this;
      }

      public AuthorizationRequestMessage.Builder clearDeviceData() {
        this.bitField0_ &= ~4;
        this.deviceData_ = AuthorizationRequestMessage.getDefaultInstance().getDeviceData();
        onChanged();
        return this;
      }

      public AuthorizationRequestMessage.Builder setDeviceDataBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 4;
        this.deviceData_ = value;
        onChanged();
        return this;
      }
      private Object userName_ = "";

      public boolean hasUserName() {
        return (this.bitField0_ & 0x8) == 8;
      }

      public String getUserName() {
        Object ref = this.userName_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          this.userName_ = s;
          return s;
        }
        return (String) ref;
      }

      public ByteString getUserNameBytes() {
        Object ref = this.userName_;
        if ((ref instanceof String)) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          this.userName_ = b;
          return b;
        }
        return (ByteString) ref;
      }

      public AuthorizationRequestMessage.Builder setUserName(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 8;
        this.userName_ = value;
        onChanged();
        return this;
      }

      public AuthorizationRequestMessage.Builder clearUserName() {
        this.bitField0_ &= ~8;
        this.userName_ = AuthorizationRequestMessage.getDefaultInstance().getUserName();
        onChanged();
        return this;
      }

      public AuthorizationRequestMessage.Builder setUserNameBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 8;
        this.userName_ = value;
        onChanged();
        return this;
      }
      private Object userEmail_ = "";

      public boolean hasUserEmail() {
        return (this.bitField0_ & 0x10) == 16;
      }

      public String getUserEmail() {
        Object ref = this.userEmail_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          this.userEmail_ = s;
          return s;
        }
        return (String) ref;
      }

      public ByteString getUserEmailBytes() {
        Object ref = this.userEmail_;
        if ((ref instanceof String)) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          this.userEmail_ = b;
          return b;
        }
        return (ByteString) ref;
      }

      public AuthorizationRequestMessage.Builder setUserEmail(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 16;
        this.userEmail_ = value;
        onChanged();
        return this;
      }

      public AuthorizationRequestMessage.Builder clearUserEmail() {
        this.bitField0_ &= ~16;
        this.userEmail_ = AuthorizationRequestMessage.getDefaultInstance().getUserEmail();
        onChanged();
        return this;
      }

      public AuthorizationRequestMessage.Builder setUserEmailBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 16;
        this.userEmail_ = value;
        onChanged();
        return this;
      }
      private Object userPassword_ = "";

      public boolean hasUserPassword() {
        return (this.bitField0_ & 0x20) == 32;
      }

      public String getUserPassword() {
        Object ref = this.userPassword_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          this.userPassword_ = s;
          return s;
        }
        return (String) ref;
      }

      public ByteString getUserPasswordBytes() {
        Object ref = this.userPassword_;
        if ((ref instanceof String)) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          this.userPassword_ = b;
          return b;
        }
        return (ByteString) ref;
      }

      public AuthorizationRequestMessage.Builder setUserPassword(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 32;
        this.userPassword_ = value;
        onChanged();
        return this;
      }

      public AuthorizationRequestMessage.Builder clearUserPassword() {
        this.bitField0_ &= ~32;
        this.userPassword_ = AuthorizationRequestMessage.getDefaultInstance().getUserPassword();
        onChanged();
        return this;
      }

      public AuthorizationRequestMessage.Builder setUserPasswordBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 32;
        this.userPassword_ = value;
        onChanged();
        return this;
      }
      private Object socialAccessToken_ = "";

      public boolean hasSocialAccessToken() {
        return (this.bitField0_ & 0x40) == 64;
      }

      public String getSocialAccessToken() {
        Object ref = this.socialAccessToken_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          this.socialAccessToken_ = s;
          return s;
        }
        return (String) ref;
      }

      public ByteString getSocialAccessTokenBytes() {
        Object ref = this.socialAccessToken_;
        if ((ref instanceof String)) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          this.socialAccessToken_ = b;
          return b;
        }
        return (ByteString) ref;
      }

      public AuthorizationRequestMessage.Builder setSocialAccessToken(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 64;
        this.socialAccessToken_ = value;
        onChanged();
        return this;
      }

      public AuthorizationRequestMessage.Builder clearSocialAccessToken() {
        this.bitField0_ &= ~64;
        this.socialAccessToken_ = AuthorizationRequestMessage.getDefaultInstance().getSocialAccessToken();
        onChanged();
        return this;
      }

      public AuthorizationRequestMessage.Builder setSocialAccessTokenBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 64;
        this.socialAccessToken_ = value;
        onChanged();
        return this;
      }
      private Object guestGuid_ = "";

      public boolean hasGuestGuid() {
        return (this.bitField0_ & 0x80) == 128;
      }

      public String getGuestGuid() {
        Object ref = this.guestGuid_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          this.guestGuid_ = s;
          return s;
        }
        return (String) ref;
      }

      public ByteString getGuestGuidBytes() {
        Object ref = this.guestGuid_;
        if ((ref instanceof String)) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          this.guestGuid_ = b;
          return b;
        }
        return (ByteString) ref;
      }

      public AuthorizationRequestMessage.Builder setGuestGuid(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 128;
        this.guestGuid_ = value;
        onChanged();
        return this;
      }

      public AuthorizationRequestMessage.Builder clearGuestGuid() {
        this.bitField0_ &= ~128;
        this.guestGuid_ = AuthorizationRequestMessage.getDefaultInstance().getGuestGuid();
        onChanged();
        return this;
      }

      public AuthorizationRequestMessage.Builder setGuestGuidBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 128;
        this.guestGuid_ = value;
        onChanged();
        return this;
      }
      private Object guestAiToken_ = "";

      public boolean hasGuestAiToken() {
        return (this.bitField0_ & 0x100) == 256;
      }

      public String getGuestAiToken() {
        Object ref = this.guestAiToken_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          this.guestAiToken_ = s;
          return s;
        }
        return (String) ref;
      }

      public ByteString getGuestAiTokenBytes() {
        Object ref = this.guestAiToken_;
        if ((ref instanceof String)) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          this.guestAiToken_ = b;
          return b;
        }
        return (ByteString) ref;
      }

      public AuthorizationRequestMessage.Builder setGuestAiToken(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 256;
        this.guestAiToken_ = value;
        onChanged();
        return this;
      }

      public AuthorizationRequestMessage.Builder clearGuestAiToken() {
        this.bitField0_ &= ~256;
        this.guestAiToken_ = AuthorizationRequestMessage.getDefaultInstance().getGuestAiToken();
        onChanged();
        return this;
      }

      // guest AI token
      public Builder setGuestAiTokenBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000100;
        guestAiToken_ = value;
        onChanged();
        return this;
      }
      // optional .android.informer.message.SystemInfoMessage system_info = 10;
      private SystemInfoMessage systemInfo_ = SystemInfoMessage.getDefaultInstance();
      private SingleFieldBuilder<SystemInfoMessage, SystemInfoMessage.Builder, SystemInfoMessageOrBuilder> systemInfoBuilder_;

      // system info
      public boolean hasSystemInfo() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }

      public SystemInfoMessage getSystemInfo() {
        if (systemInfoBuilder_ == null) {
          return systemInfo_;
        } else {
          return systemInfoBuilder_.getMessage();
        }
      }

      public Builder setSystemInfo(SystemInfoMessage value) {
        if (systemInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          systemInfo_ = value;
          onChanged();
        } else {
          systemInfoBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000200;
        return this;
      }

      public Builder setSystemInfo(
          SystemInfoMessage.Builder builderForValue) {
        if (systemInfoBuilder_ == null) {
          systemInfo_ = builderForValue.build();
          onChanged();
        } else {
          systemInfoBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000200;
        return this;
      }

      public Builder mergeSystemInfo(SystemInfoMessage value) {
        if (systemInfoBuilder_ == null) {
          if (((bitField0_ & 0x00000200) == 0x00000200) &&
              systemInfo_ != SystemInfoMessage.getDefaultInstance()) {
            systemInfo_ =
                SystemInfoMessage.newBuilder(systemInfo_).mergeFrom(value).buildPartial();
          } else {
            systemInfo_ = value;
          }
          onChanged();
        } else {
          systemInfoBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000200;
        return this;
      }

      public Builder clearSystemInfo() {
        if (systemInfoBuilder_ == null) {
          systemInfo_ = SystemInfoMessage.getDefaultInstance();
          onChanged();
        } else {
          systemInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
      }

      public SystemInfoMessage.Builder getSystemInfoBuilder() {
        bitField0_ |= 0x00000200;
        onChanged();
        return getSystemInfoFieldBuilder().getBuilder();
      }

      public SystemInfoMessageOrBuilder getSystemInfoOrBuilder() {
        if (systemInfoBuilder_ != null) {
          return systemInfoBuilder_.getMessageOrBuilder();
        } else {
          return systemInfo_;
        }
      }

      private
      com.google.protobuf.SingleFieldBuilder<
          SystemInfoMessage, SystemInfoMessage.Builder,
          SystemInfoMessageOrBuilder>
      getSystemInfoFieldBuilder() {
        if (systemInfoBuilder_ == null) {
          systemInfoBuilder_ =
              new com.google.protobuf.SingleFieldBuilder<
                  SystemInfoMessage, SystemInfoMessage.Builder,
                  SystemInfoMessageOrBuilder>(
                  systemInfo_,
                  getParentForChildren(),
                  isClean());
          systemInfo_ = null;
        }
        return systemInfoBuilder_;
      }

      // @@protoc_insertion_point(builder_scope:android.informer.message.AuthorizationRequestMessage)
    }

    static {
      defaultInstance = new AuthorizationRequestMessage(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:android.informer.message.AuthorizationRequestMessage)
  }

  public interface UserStatMessageOrBuilder
      extends MessageOrBuilder {
    /**
     * <code>optional int32 commentCount = 1;</code>
     */
    boolean hasCommentCount();
    /**
     * <code>optional int32 commentCount = 1;</code>
     */
    int getCommentCount();

    /**
     * <pre>
     * Кол-во ответов на комментарии
     * </pre>
     *
     * <code>optional int32 commentReplyCount = 2;</code>
     */
    boolean hasCommentReplyCount();
    /**
     * <pre>
     * Кол-во ответов на комментарии
     * </pre>
     *
     * <code>optional int32 commentReplyCount = 2;</code>
     */
    int getCommentReplyCount();

    /**
     * <pre>
     * Кол-во непросмотренных ответов на комментарии
     * </pre>
     *
     * <code>optional int32 unreadCommentReplyCount = 3;</code>
     */
    boolean hasUnreadCommentReplyCount();
    /**
     * <pre>
     * Кол-во непросмотренных ответов на комментарии
     * </pre>
     *
     * <code>optional int32 unreadCommentReplyCount = 3;</code>
     */
    int getUnreadCommentReplyCount();

    /**
     * <pre>
     * Кол-во новых ответов на комментарии
     * </pre>
     *
     * <code>optional int32 newCommentReplyCount = 4;</code>
     */
    boolean hasNewCommentReplyCount();
    /**
     * <pre>
     * Кол-во новых ответов на комментарии
     * </pre>
     *
     * <code>optional int32 newCommentReplyCount = 4;</code>
     */
    int getNewCommentReplyCount();

    /**
     * <code>optional int32 questionCount = 5;</code>
     */
    boolean hasQuestionCount();
    /**
     * <code>optional int32 questionCount = 5;</code>
     */
    int getQuestionCount();

    /**
     * <pre>
     * Кол-во ответов на вопросы
     * </pre>
     *
     * <code>optional int32 questionReplyCount = 6;</code>
     */
    boolean hasQuestionReplyCount();
    /**
     * <pre>
     * Кол-во ответов на вопросы
     * </pre>
     *
     * <code>optional int32 questionReplyCount = 6;</code>
     */
    int getQuestionReplyCount();

    /**
     * <pre>
     * Кол-во непросмотренных ответов на вопросы
     * </pre>
     *
     * <code>optional int32 unreadQuestionReplyCount = 7;</code>
     */
    boolean hasUnreadQuestionReplyCount();
    /**
     * <pre>
     * Кол-во непросмотренных ответов на вопросы
     * </pre>
     *
     * <code>optional int32 unreadQuestionReplyCount = 7;</code>
     */
    int getUnreadQuestionReplyCount();

    /**
     * <pre>
     * Кол-во новых ответов на вопросы
     * </pre>
     *
     * <code>optional int32 newQuestionReplyCount = 8;</code>
     */
    boolean hasNewQuestionReplyCount();
    /**
     * <pre>
     * Кол-во новых ответов на вопросы
     * </pre>
     *
     * <code>optional int32 newQuestionReplyCount = 8;</code>
     */
    int getNewQuestionReplyCount();

    /**
     * <pre>
     * Кол-во друзей
     * </pre>
     *
     * <code>optional int32 friendsCount = 9;</code>
     */
    boolean hasFriendsCount();
    /**
     * <pre>
     * Кол-во друзей
     * </pre>
     *
     * <code>optional int32 friendsCount = 9;</code>
     */
    int getFriendsCount();
  }

  /**
   * Protobuf type {@code android.informer.message.UserStatMessage}
   */
  public static final class UserStatMessage extends
      com.google.protobuf.GeneratedMessage implements
      UserStatMessageOrBuilder {
    // Use UserStatMessage.newBuilder() to construct.
    private UserStatMessage(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private UserStatMessage(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    private static final UserStatMessage defaultInstance = new UserStatMessage(true);
    public static UserStatMessage getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public UserStatMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private UserStatMessage(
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
            case 8: {
              bitField0_ |= 0x00000001;
              commentCount_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              commentReplyCount_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              unreadCommentReplyCount_ = input.readInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              newCommentReplyCount_ = input.readInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              questionCount_ = input.readInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              questionReplyCount_ = input.readInt32();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              unreadQuestionReplyCount_ = input.readInt32();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              newQuestionReplyCount_ = input.readInt32();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              friendsCount_ = input.readInt32();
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
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return AuthorizationMessage.internal_static_android_informer_message_UserStatMessage_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return AuthorizationMessage.internal_static_android_informer_message_UserStatMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              UserStatMessage.class, Builder.class);
    }
    public static Parser<UserStatMessage> PARSER = new AbstractParser<UserStatMessage>() {
      public AuthorizationMessage.UserStatMessage parsePartialFrom(CodedInputStream codedInputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return new AuthorizationMessage.UserStatMessage(codedInputStream, extensionRegistryLite);
      }
    };

    @Override
    public com.google.protobuf.Parser<UserStatMessage> getParserForType() {
      return PARSER;
    }
    private int bitField0_;

    public static final int COMMENTCOUNT_FIELD_NUMBER = 1;
    private int commentCount_;
    /**
     * <code>optional int32 commentCount = 1;</code>
     */
    @Override
    public boolean hasCommentCount() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int32 commentCount = 1;</code>
     */
    @Override
    public int getCommentCount() {
      return commentCount_;
    }

    public static final int COMMENTREPLYCOUNT_FIELD_NUMBER = 2;
    private int commentReplyCount_;
    /**
     * <pre>
     * Кол-во ответов на комментарии
     * </pre>
     *
     * <code>optional int32 commentReplyCount = 2;</code>
     */
    @Override
    public boolean hasCommentReplyCount() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <pre>
     * Кол-во ответов на комментарии
     * </pre>
     *
     * <code>optional int32 commentReplyCount = 2;</code>
     */
    @Override
    public int getCommentReplyCount() {
      return commentReplyCount_;
    }

    public static final int UNREADCOMMENTREPLYCOUNT_FIELD_NUMBER = 3;
    private int unreadCommentReplyCount_;
    /**
     * <pre>
     * Кол-во непросмотренных ответов на комментарии
     * </pre>
     *
     * <code>optional int32 unreadCommentReplyCount = 3;</code>
     */
    @Override
    public boolean hasUnreadCommentReplyCount() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <pre>
     * Кол-во непросмотренных ответов на комментарии
     * </pre>
     *
     * <code>optional int32 unreadCommentReplyCount = 3;</code>
     */
    @Override
    public int getUnreadCommentReplyCount() {
      return unreadCommentReplyCount_;
    }

    public static final int NEWCOMMENTREPLYCOUNT_FIELD_NUMBER = 4;
    private int newCommentReplyCount_;
    /**
     * <pre>
     * Кол-во новых ответов на комментарии
     * </pre>
     *
     * <code>optional int32 newCommentReplyCount = 4;</code>
     */
    @Override
    public boolean hasNewCommentReplyCount() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <pre>
     * Кол-во новых ответов на комментарии
     * </pre>
     *
     * <code>optional int32 newCommentReplyCount = 4;</code>
     */
    @Override
    public int getNewCommentReplyCount() {
      return newCommentReplyCount_;
    }

    public static final int QUESTIONCOUNT_FIELD_NUMBER = 5;
    private int questionCount_;

    public boolean hasQuestionCount() {
      return (this.bitField0_ & 16) == 16;
    }

    public int getQuestionCount() {
      return this.questionCount_;
    }

    public static final int QUESTIONREPLYCOUNT_FIELD_NUMBER = 6;
    private int questionReplyCount_;

    public boolean hasQuestionReplyCount() {
      return (this.bitField0_ & 32) == 32;
    }

    public int getQuestionReplyCount() {
      return this.questionReplyCount_;
    }

    public static final int UNREADQUESTIONREPLYCOUNT_FIELD_NUMBER = 7;
    private int unreadQuestionReplyCount_;

    public boolean hasUnreadQuestionReplyCount() {
      return (this.bitField0_ & 64) == 64;
    }

    public int getUnreadQuestionReplyCount() {
      return this.unreadQuestionReplyCount_;
    }

    public static final int NEWQUESTIONREPLYCOUNT_FIELD_NUMBER = 8;
    private int newQuestionReplyCount_;

    public boolean hasNewQuestionReplyCount() {
      return (this.bitField0_ & 128) == 128;
    }

    public int getNewQuestionReplyCount() {
      return this.newQuestionReplyCount_;
    }

    public static final int FRIENDSCOUNT_FIELD_NUMBER = 9;
    private int friendsCount_;

    public boolean hasFriendsCount() {
      return (this.bitField0_ & 256) == 256;
    }

    public int getFriendsCount() {
      return this.friendsCount_;
    }

    private void initFields() {
      this.commentCount_ = 0;
      this.commentReplyCount_ = 0;
      this.unreadCommentReplyCount_ = 0;
      this.newCommentReplyCount_ = 0;
      this.questionCount_ = 0;
      this.questionReplyCount_ = 0;
      this.unreadQuestionReplyCount_ = 0;
      this.newQuestionReplyCount_ = 0;
      this.friendsCount_ = 0;
    }
    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
      byte initialized = this.memoizedIsInitialized;
      if (initialized == -1) {
        this.memoizedIsInitialized = (byte) 1;
      } else if (initialized != 1) {
        return false;
      } else {
        return true;
      }
      return true;
    }

    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
      getSerializedSize();
      if ((this.bitField0_ & 1) == 1) {
        codedOutputStream.writeInt32(1, this.commentCount_);
      }
      if ((this.bitField0_ & 2) == 2) {
        codedOutputStream.writeInt32(2, this.commentReplyCount_);
      }
      if ((this.bitField0_ & 4) == 4) {
        codedOutputStream.writeInt32(3, this.unreadCommentReplyCount_);
      }
      if ((this.bitField0_ & 8) == 8) {
        codedOutputStream.writeInt32(4, this.newCommentReplyCount_);
      }
      if ((this.bitField0_ & 16) == 16) {
        codedOutputStream.writeInt32(5, this.questionCount_);
      }
      if ((this.bitField0_ & 32) == 32) {
        codedOutputStream.writeInt32(6, this.questionReplyCount_);
      }
      if ((this.bitField0_ & 64) == 64) {
        codedOutputStream.writeInt32(7, this.unreadQuestionReplyCount_);
      }
      if ((this.bitField0_ & 128) == 128) {
        codedOutputStream.writeInt32(8, this.newQuestionReplyCount_);
      }
      if ((this.bitField0_ & 256) == 256) {
        codedOutputStream.writeInt32(9, this.friendsCount_);
      }
      getUnknownFields().writeTo(codedOutputStream);
    }
    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
      int computeInt32Size;
      int size = this.memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      if ((this.bitField0_ & 1) == 1) {
        computeInt32Size = CodedOutputStream.computeInt32Size(1, this.commentCount_) + 0;
      } else {
        computeInt32Size = 0;
      }
      if ((this.bitField0_ & 2) == 2) {
        computeInt32Size += CodedOutputStream.computeInt32Size(2, this.commentReplyCount_);
      }
      if ((this.bitField0_ & 4) == 4) {
        computeInt32Size += CodedOutputStream.computeInt32Size(3, this.unreadCommentReplyCount_);
      }
      if ((this.bitField0_ & 8) == 8) {
        computeInt32Size += CodedOutputStream.computeInt32Size(4, this.newCommentReplyCount_);
      }
      if ((this.bitField0_ & 16) == 16) {
        computeInt32Size += CodedOutputStream.computeInt32Size(5, this.questionCount_);
      }
      if ((this.bitField0_ & 32) == 32) {
        computeInt32Size += CodedOutputStream.computeInt32Size(6, this.questionReplyCount_);
      }
      if ((this.bitField0_ & 64) == 64) {
        computeInt32Size += CodedOutputStream.computeInt32Size(7, this.unreadQuestionReplyCount_);
      }
      if ((this.bitField0_ & 128) == 128) {
        computeInt32Size += CodedOutputStream.computeInt32Size(8, this.newQuestionReplyCount_);
      }
      if ((this.bitField0_ & 256) == 256) {
        computeInt32Size += CodedOutputStream.computeInt32Size(9, this.friendsCount_);
      }
      int serializedSize = getUnknownFields().getSerializedSize() + computeInt32Size;
      this.memoizedSerializedSize = serializedSize;
      return serializedSize;
    }
    private static final long serialVersionUID = 0L;

    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    public static AuthorizationMessage.UserStatMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(byteString);
    }

    public static AuthorizationMessage.UserStatMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static AuthorizationMessage.UserStatMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static AuthorizationMessage.UserStatMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistryLite);
    }

    public static AuthorizationMessage.UserStatMessage parseFrom(InputStream inputStream) throws IOException {
      return PARSER.parseFrom(inputStream);
    }

    public static AuthorizationMessage.UserStatMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
      return PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    public static AuthorizationMessage.UserStatMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
      return PARSER.parseDelimitedFrom(inputStream);
    }

    public static AuthorizationMessage.UserStatMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
      return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    public static AuthorizationMessage.UserStatMessage parseFrom(CodedInputStream codedInputStream) throws IOException {
      return PARSER.parseFrom(codedInputStream);
    }

    public static AuthorizationMessage.UserStatMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
      return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }

    public static AuthorizationMessage.UserStatMessage.Builder newBuilder() {
      return AuthorizationMessage.UserStatMessage.Builder.create();
    }

    public AuthorizationMessage.UserStatMessage.Builder newBuilderForType() {
      return newBuilder();
    }

    public static AuthorizationMessage.UserStatMessage.Builder newBuilder(AuthorizationMessage.UserStatMessage userStatMessage) {
      return newBuilder().mergeFrom(userStatMessage);
    }

    public AuthorizationMessage.UserStatMessage.Builder toBuilder() {
      return newBuilder(this);
    }

    protected AuthorizationMessage.UserStatMessage.Builder newBuilderForType(BuilderParent builderParent) {
      return new AuthorizationMessage.UserStatMessage.Builder(builderParent);
    }

    public static final class Builder extends GeneratedMessage.Builder<UserStatMessage.Builder> implements UserStatMessageOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return AuthorizationMessage.internal_static_android_informer_message_UserStatMessage_descriptor;
      }

      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return AuthorizationMessage.internal_static_android_informer_message_UserStatMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(AuthorizationMessage.UserStatMessage.class, AuthorizationMessage.UserStatMessage.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessage.BuilderParent builderParent) {
        super(builderParent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (UserStatMessage.alwaysUseFieldBuilders) {
        }
      }

      private static AuthorizationMessage.UserStatMessage.Builder create() {
        return new AuthorizationMessage.UserStatMessage.Builder();
      }

      public AuthorizationMessage.UserStatMessage.Builder clear() {
        super.clear();
        this.commentCount_ = 0;
        this.bitField0_ &= -2;
        this.commentReplyCount_ = 0;
        this.bitField0_ &= -3;
        this.unreadCommentReplyCount_ = 0;
        this.bitField0_ &= -5;
        this.newCommentReplyCount_ = 0;
        this.bitField0_ &= -9;
        this.questionCount_ = 0;
        this.bitField0_ &= -17;
        this.questionReplyCount_ = 0;
        this.bitField0_ &= -33;
        this.unreadQuestionReplyCount_ = 0;
        this.bitField0_ &= -65;
        this.newQuestionReplyCount_ = 0;
        this.bitField0_ &= -129;
        this.friendsCount_ = 0;
        this.bitField0_ &= -257;
        return this;
      }

      public AuthorizationMessage.UserStatMessage.Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return AuthorizationMessage.internal_static_android_informer_message_UserStatMessage_descriptor;
      }

      public AuthorizationMessage.UserStatMessage getDefaultInstanceForType() {
        return AuthorizationMessage.UserStatMessage.getDefaultInstance();
      }

      public AuthorizationMessage.UserStatMessage build() {
        AuthorizationMessage.UserStatMessage buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
          return buildPartial;
        }
        throw newUninitializedMessageException(buildPartial);
      }

      public AuthorizationMessage.UserStatMessage buildPartial() {
        AuthorizationMessage.UserStatMessage userStatMessage = new AuthorizationMessage.UserStatMessage(this);
        int fromBits = this.bitField0_;
        int toBits = (fromBits & 1) != 1 ? 0 : 1;
        userStatMessage.commentCount_ = this.commentCount_;
        if ((fromBits & 2) == 2) {
          toBits |= 2;
        }
        userStatMessage.commentReplyCount_ = this.commentReplyCount_;
        if ((fromBits & 4) == 4) {
          toBits |= 4;
        }
        userStatMessage.unreadCommentReplyCount_ = this.unreadCommentReplyCount_;
        if ((fromBits & 8) == 8) {
          toBits |= 8;
        }
        userStatMessage.newCommentReplyCount_ = this.newCommentReplyCount_;
        if ((fromBits & 16) == 16) {
          toBits |= 16;
        }
        userStatMessage.questionCount_ = this.questionCount_;
        if ((fromBits & 32) == 32) {
          toBits |= 32;
        }
        userStatMessage.questionReplyCount_ = this.questionReplyCount_;
        if ((fromBits & 64) == 64) {
          toBits |= 64;
        }
        userStatMessage.unreadQuestionReplyCount_ = this.unreadQuestionReplyCount_;
        if ((fromBits & 128) == 128) {
          toBits |= 128;
        }
        userStatMessage.newQuestionReplyCount_ = this.newQuestionReplyCount_;
        if ((fromBits & 256) == 256) {
          toBits |= 256;
        }
        userStatMessage.friendsCount_ = this.friendsCount_;
        userStatMessage.bitField0_ = toBits;
        onBuilt();
        return userStatMessage;
      }

      public AuthorizationMessage.UserStatMessage.Builder mergeFrom(Message message) {
        if (message instanceof AuthorizationMessage.UserStatMessage) {
          return mergeFrom((AuthorizationMessage.UserStatMessage) message);
        }
        super.mergeFrom(message);
        return this;
      }

      public AuthorizationMessage.UserStatMessage.Builder mergeFrom(AuthorizationMessage.UserStatMessage userStatMessage) {
        if (userStatMessage == AuthorizationMessage.UserStatMessage.getDefaultInstance()) {
          return this;
        }
        if (userStatMessage.hasCommentCount()) {
          setCommentCount(userStatMessage.getCommentCount());
        }
        if (userStatMessage.hasCommentReplyCount()) {
          setCommentReplyCount(userStatMessage.getCommentReplyCount());
        }
        if (userStatMessage.hasUnreadCommentReplyCount()) {
          setUnreadCommentReplyCount(userStatMessage.getUnreadCommentReplyCount());
        }
        if (userStatMessage.hasNewCommentReplyCount()) {
          setNewCommentReplyCount(userStatMessage.getNewCommentReplyCount());
        }
        if (userStatMessage.hasQuestionCount()) {
          setQuestionCount(userStatMessage.getQuestionCount());
        }
        if (userStatMessage.hasQuestionReplyCount()) {
          setQuestionReplyCount(userStatMessage.getQuestionReplyCount());
        }
        if (userStatMessage.hasUnreadQuestionReplyCount()) {
          setUnreadQuestionReplyCount(userStatMessage.getUnreadQuestionReplyCount());
        }
        if (userStatMessage.hasNewQuestionReplyCount()) {
          setNewQuestionReplyCount(userStatMessage.getNewQuestionReplyCount());
        }
        if (userStatMessage.hasFriendsCount()) {
          setFriendsCount(userStatMessage.getFriendsCount());
        }
        mergeUnknownFields(userStatMessage.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public AuthorizationMessage.UserStatMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        AuthorizationMessage.UserStatMessage userStatMessage = null;
        try {
          userStatMessage = AuthorizationMessage.UserStatMessage.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
        } catch (InvalidProtocolBufferException e) {
          // keep what was parsed before the failure
          userStatMessage = (AuthorizationMessage.UserStatMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (userStatMessage != null) {
            mergeFrom(userStatMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      private int commentCount_;

      public boolean hasCommentCount() {
        return (this.bitField0_ & 1) == 1;
      }

      public int getCommentCount() {
        return this.commentCount_;
      }

      public AuthorizationMessage.UserStatMessage.Builder setCommentCount(int value) {
        this.bitField0_ |= 1;
        this.commentCount_ = value;
        onChanged();
        return this;
      }

      public AuthorizationMessage.UserStatMessage.Builder clearCommentCount() {
        this.bitField0_ &= -2;
        this.commentCount_ = 0;
        onChanged();
        return this;
      }
      private int commentReplyCount_;

      public boolean hasCommentReplyCount() {
        return (this.bitField0_ & 2) == 2;
      }

      public int getCommentReplyCount() {
        return this.commentReplyCount_;
      }

      public AuthorizationMessage.UserStatMessage.Builder setCommentReplyCount(int value) {
        this.bitField0_ |= 2;
        this.commentReplyCount_ = value;
        onChanged();
        return this;
      }

      public AuthorizationMessage.UserStatMessage.Builder clearCommentReplyCount() {
        this.bitField0_ &= -3;
        this.commentReplyCount_ = 0;
        onChanged();
        return this;
      }
      private int unreadCommentReplyCount_;

      public boolean hasUnreadCommentReplyCount() {
        return (this.bitField0_ & 4) == 4;
      }

      public int getUnreadCommentReplyCount() {
        return this.unreadCommentReplyCount_;
      }

      public AuthorizationMessage.UserStatMessage.Builder setUnreadCommentReplyCount(int value) {
        this.bitField0_ |= 4;
        this.unreadCommentReplyCount_ = value;
        onChanged();
        return this;
      }

      public AuthorizationMessage.UserStatMessage.Builder clearUnreadCommentReplyCount() {
        this.bitField0_ &= -5;
        this.unreadCommentReplyCount_ = 0;
        onChanged();
        return this;
      }
      private int newCommentReplyCount_;

      public boolean hasNewCommentReplyCount() {
        return (this.bitField0_ & 8) == 8;
      }

      public int getNewCommentReplyCount() {
        return this.newCommentReplyCount_;
      }

      public AuthorizationMessage.UserStatMessage.Builder setNewCommentReplyCount(int value) {
        this.bitField0_ |= 8;
        this.newCommentReplyCount_ = value;
        onChanged();
        return this;
      }

      public AuthorizationMessage.UserStatMessage.Builder clearNewCommentReplyCount() {
        this.bitField0_ &= -9;
        this.newCommentReplyCount_ = 0;
        onChanged();
        return this;
      }
      private int questionCount_;

      public boolean hasQuestionCount() {
        return (this.bitField0_ & 16) == 16;
      }

      public int getQuestionCount() {
        return this.questionCount_;
      }

      public AuthorizationMessage.UserStatMessage.Builder setQuestionCount(int value) {
        this.bitField0_ |= 16;
        this.questionCount_ = value;
        onChanged();
        return this;
      }

      public AuthorizationMessage.UserStatMessage.Builder clearQuestionCount() {
        this.bitField0_ &= -17;
        this.questionCount_ = 0;
        onChanged();
        return this;
      }
      private int questionReplyCount_;

      public boolean hasQuestionReplyCount() {
        return (this.bitField0_ & 32) == 32;
      }

      public int getQuestionReplyCount() {
        return this.questionReplyCount_;
      }

      public AuthorizationMessage.UserStatMessage.Builder setQuestionReplyCount(int value) {
        this.bitField0_ |= 32;
        this.questionReplyCount_ = value;
        onChanged();
        return this;
      }

      public AuthorizationMessage.UserStatMessage.Builder clearQuestionReplyCount() {
        this.bitField0_ &= -33;
        this.questionReplyCount_ = 0;
        onChanged();
        return this;
      }
      private int unreadQuestionReplyCount_;

      public boolean hasUnreadQuestionReplyCount() {
        return (this.bitField0_ & 64) == 64;
      }

      public int getUnreadQuestionReplyCount() {
        return this.unreadQuestionReplyCount_;
      }

      public AuthorizationMessage.UserStatMessage.Builder setUnreadQuestionReplyCount(int value) {
        this.bitField0_ |= 64;
        this.unreadQuestionReplyCount_ = value;
        onChanged();
        return this;
      }

      public AuthorizationMessage.UserStatMessage.Builder clearUnreadQuestionReplyCount() {
        this.bitField0_ &= -65;
        this.unreadQuestionReplyCount_ = 0;
        onChanged();
        return this;
      }
      private int newQuestionReplyCount_;

      public boolean hasNewQuestionReplyCount() {
        return (this.bitField0_ & 128) == 128;
      }

      public int getNewQuestionReplyCount() {
        return this.newQuestionReplyCount_;
      }

      public AuthorizationMessage.UserStatMessage.Builder setNewQuestionReplyCount(int value) {
        this.bitField0_ |= 128;
        this.newQuestionReplyCount_ = value;
        onChanged();
        return this;
      }

      public AuthorizationMessage.UserStatMessage.Builder clearNewQuestionReplyCount() {
        this.bitField0_ &= -129;
        this.newQuestionReplyCount_ = 0;
        onChanged();
        return this;
      }
      private int friendsCount_;

      public boolean hasFriendsCount() {
        return (this.bitField0_ & 256) == 256;
      }

      public int getFriendsCount() {
        return this.friendsCount_;
      }

      public AuthorizationMessage.UserStatMessage.Builder setFriendsCount(int value) {
        this.bitField0_ |= 256;
        this.friendsCount_ = value;
        onChanged();
        return this;
      }

      public AuthorizationMessage.UserStatMessage.Builder clearFriendsCount() {
        this.bitField0_ &= -257;
        this.friendsCount_ = 0;
        onChanged();
        return this;
      }
    }
    static {
      defaultInstance.initFields();
    }
  }

  public interface AuthorizationResponseMessageOrBuilder extends
      com.google.protobuf.MessageOrBuilder {
    boolean hasUserId();
    int getUserId();

    boolean hasUserGuid();
    String getUserGuid();
    com.google.protobuf.ByteString
        getUserGuidBytes();

    boolean hasAiAccessToken();
    String getAiAccessToken();
    com.google.protobuf.ByteString
        getAiAccessTokenBytes();

    boolean hasUserName();
    String getUserName();
    com.google.protobuf.ByteString
        getUserNameBytes();

    boolean hasUserPageUrl();
    String getUserPageUrl();
    com.google.protobuf.ByteString
        getUserPageUrlBytes();

    boolean hasUserAvatarUrl();

    String getUserAvatarUrl();
    com.google.protobuf.ByteString
        getUserAvatarUrlBytes();

    boolean hasUserStat();
    UserStatMessage getUserStat();
    UserStatMessageOrBuilder getUserStatOrBuilder();

    List<WishlistApplicationMessage.WishlistApplicationObjMessage>
    getApplicationsList();
    WishlistApplicationMessage.WishlistApplicationObjMessage getApplications(int index);
    int getApplicationsCount();
    List<? extends WishlistApplicationMessage.WishlistApplicationObjMessageOrBuilder>
    getApplicationsOrBuilderList();
    WishlistApplicationMessage.WishlistApplicationObjMessageOrBuilder getApplicationsOrBuilder(
      int index);
    List<GetCountriesListMessage.Country> getCountryListList();
    GetCountriesListMessage.Country getCountryList(int index);
    int getCountryListCount();
    List<? extends GetCountriesListMessage.CountryOrBuilder>
    getCountryListOrBuilderList();
    GetCountriesListMessage.CountryOrBuilder getCountryListOrBuilder(
      int index);

    boolean hasUserProfile();
    GetUserProfileMessage.GetUserProfileResponseMessage getUserProfile();
    GetUserProfileMessage.GetUserProfileResponseMessageOrBuilder getUserProfileOrBuilder();

    List<GetLigthUsersDataMessage.UserData>
    getFollowersList();
    GetLigthUsersDataMessage.UserData getFollowers(int index);
    int getFollowersCount();
    List<? extends GetLigthUsersDataMessage.UserDataOrBuilder>
    getFollowersOrBuilderList();
    GetLigthUsersDataMessage.UserDataOrBuilder getFollowersOrBuilder(
      int index);

    List<GetLigthUsersDataMessage.UserData>
    getFollowingList();
    GetLigthUsersDataMessage.UserData getFollowing(int index);
    int getFollowingCount();
    List<? extends GetLigthUsersDataMessage.UserDataOrBuilder>
    getFollowingOrBuilderList();
    GetLigthUsersDataMessage.UserDataOrBuilder getFollowingOrBuilder(
      int index);
  }

  /**
   * Protobuf type {@code android.informer.message.AuthorizationResponseMessage}
   *
   * <pre>
   * ответ на запрос авторизации
   * </pre>
   */
  public static final class AuthorizationResponseMessage extends GeneratedMessage
      implements AuthorizationResponseMessageOrBuilder {
    // Use AuthorizationResponseMessage.newBuilder() to construct.
    private AuthorizationResponseMessage(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private AuthorizationResponseMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final AuthorizationResponseMessage defaultInstance = new AuthorizationResponseMessage(true);
    public static AuthorizationResponseMessage getDefaultInstance() {
      return defaultInstance;
    }

    public AuthorizationResponseMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    private AuthorizationResponseMessage(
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
              userId_ = input.readInt32();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              userGuid_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              aiAccessToken_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              userName_ = input.readBytes();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              userPageUrl_ = input.readBytes();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000020;
              userAvatarUrl_ = input.readBytes();
              break;
            }
            case 58: {
              UserStatMessage.Builder subBuilder = null;
              if (((bitField0_ & 0x00000040) == 0x00000040)) {
                subBuilder = userStat_.toBuilder();
              }
              userStat_ = input.readMessage(UserStatMessage.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(userStat_);
                userStat_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000040;
              break;
            }
            case 66: {
              if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                applications_ = new ArrayList<WishlistApplicationMessage.WishlistApplicationObjMessage>();
                mutable_bitField0_ |= 0x00000080;
              }
              applications_.add(input.readMessage(WishlistApplicationMessage.WishlistApplicationObjMessage.PARSER, extensionRegistry));
              break;
            }
            case 74: {
              if (!((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                countryList_ = new ArrayList<GetCountriesListMessage.Country>();
                mutable_bitField0_ |= 0x00000100;
              }
              countryList_.add(input.readMessage(GetCountriesListMessage.Country.PARSER, extensionRegistry));
              break;
            }
            case 82: {
              GetUserProfileMessage.GetUserProfileResponseMessage.Builder subBuilder = null;
              if (((bitField0_ & 0x00000080) == 0x00000080)) {
                subBuilder = userProfile_.toBuilder();
              }
              userProfile_ = input.readMessage(GetUserProfileMessage.GetUserProfileResponseMessage.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(userProfile_);
                userProfile_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000080;
              break;
            }
            case 90: {
              if (!((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                followers_ = new ArrayList<GetLigthUsersDataMessage.UserData>();
                mutable_bitField0_ |= 0x00000400;
              }
              followers_.add(input.readMessage(GetLigthUsersDataMessage.UserData.PARSER, extensionRegistry));
              break;
            }
            case 98: {
              if (!((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
                following_ = new ArrayList<GetLigthUsersDataMessage.UserData>();
                mutable_bitField0_ |= 0x00000800;
              }
              following_.add(input.readMessage(GetLigthUsersDataMessage.UserData.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
          applications_ = Collections.unmodifiableList(applications_);
        }
        if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
          countryList_ = Collections.unmodifiableList(countryList_);
        }
        if (((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
          followers_ = Collections.unmodifiableList(followers_);
        }
        if (((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
          following_ = Collections.unmodifiableList(following_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_android_informer_message_AuthorizationResponseMessage_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return internal_static_android_informer_message_AuthorizationResponseMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              AuthorizationResponseMessage.class, AuthorizationResponseMessage.Builder.class);
    }

    public static Parser<AuthorizationResponseMessage> PARSER =
        new AbstractParser<AuthorizationResponseMessage>() {
      public AuthorizationResponseMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new AuthorizationResponseMessage(input, extensionRegistry);
      }
    };

    @Override
    public Parser<AuthorizationResponseMessage> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    // required int32 userId = 1;
    public static final int USERID_FIELD_NUMBER = 1;
    private int userId_;
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getUserId() {
      return userId_;
    }

    // required string userGuid = 2;
    public static final int USERGUID_FIELD_NUMBER = 2;
    private Object userGuid_;
    public boolean hasUserGuid() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getUserGuid() {
      Object ref = userGuid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          userGuid_ = s;
        }
        return s;
      }
    }
    public ByteString getUserGuidBytes() {
      Object ref = userGuid_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        userGuid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // required string aiAccessToken = 3;
    public static final int AIACCESSTOKEN_FIELD_NUMBER = 3;
    private Object aiAccessToken_;
    public boolean hasAiAccessToken() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getAiAccessToken() {
      Object ref = aiAccessToken_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          aiAccessToken_ = s;
        }
        return s;
      }
    }
    public ByteString getAiAccessTokenBytes() {
      Object ref = aiAccessToken_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        aiAccessToken_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string userName = 4;
    public static final int USERNAME_FIELD_NUMBER = 4;
    private Object userName_;
    public boolean hasUserName() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getUserName() {
      Object ref = userName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          userName_ = s;
        }
        return s;
      }
    }
    public ByteString getUserNameBytes() {
      Object ref = userName_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        userName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string userPageUrl = 5;
    public static final int USERPAGEURL_FIELD_NUMBER = 5;
    private Object userPageUrl_;
    public boolean hasUserPageUrl() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getUserPageUrl() {
      Object ref = userPageUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          userPageUrl_ = s;
        }
        return s;
      }
    }
    public ByteString getUserPageUrlBytes() {
      Object ref = userPageUrl_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        userPageUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string userAvatarUrl = 6;
    public static final int USERAVATARURL_FIELD_NUMBER = 6;
    private Object userAvatarUrl_;
    public boolean hasUserAvatarUrl() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public String getUserAvatarUrl() {
      Object ref = userAvatarUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          userAvatarUrl_ = s;
        }
        return s;
      }
    }
    public ByteString getUserAvatarUrlBytes() {
      Object ref = userAvatarUrl_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        userAvatarUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional .android.informer.message.UserStatMessage userStat = 7;
    public static final int USERSTAT_FIELD_NUMBER = 7;
    private UserStatMessage userStat_;
    public boolean hasUserStat() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public UserStatMessage getUserStat() {
      return userStat_;
    }

    @Override
    public UserStatMessageOrBuilder getUserStatOrBuilder() {
      return userStat_;
    }

    // repeated .android.informer.message.WishlistApplicationObjMessage applications = 8;
    public static final int APPLICATIONS_FIELD_NUMBER = 8;
    private List<WishlistApplicationMessage.WishlistApplicationObjMessage> applications_;

    @Override
    public List<WishlistApplicationMessage.WishlistApplicationObjMessage> getApplicationsList() {
      return applications_;
    }

    @Override
    public List<? extends WishlistApplicationMessage.WishlistApplicationObjMessageOrBuilder>
        getApplicationsOrBuilderList() {
      return applications_;
    }

    @Override
    public int getApplicationsCount() {
      return applications_.size();
    }

    @Override
    public WishlistApplicationMessage.WishlistApplicationObjMessage getApplications(int index) {
      return applications_.get(index);
    }

    @Override
    public WishlistApplicationMessage.WishlistApplicationObjMessageOrBuilder getApplicationsOrBuilder(
        int index) {
      return applications_.get(index);
    }

    // repeated .android.informer.message.Country countryList = 9;
    public static final int COUNTRYLIST_FIELD_NUMBER = 9;
    private List<GetCountriesListMessage.Country> countryList_;

    @Override
    public List<GetCountriesListMessage.Country> getCountryListList() {
      return countryList_;
    }

    @Override
    public List<? extends GetCountriesListMessage.CountryOrBuilder>
        getCountryListOrBuilderList() {
      return countryList_;
    }

    @Override
    public int getCountryListCount() {
      return countryList_.size();
    }

    @Override
    public GetCountriesListMessage.Country getCountryList(int index) {
      return countryList_.get(index);
    }

    @Override
    public GetCountriesListMessage.CountryOrBuilder getCountryListOrBuilder(
        int index) {
      return countryList_.get(index);
    }

    // optional .android.informer.message.GetUserProfileResponseMessage userProfile = 10;
    public static final int USERPROFILE_FIELD_NUMBER = 10;
    private GetUserProfileMessage.GetUserProfileResponseMessage userProfile_;

    // Repeated fields carry no presence bit, so userProfile uses 0x80.
    @Override
    public boolean hasUserProfile() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    @Override
    public GetUserProfileMessage.GetUserProfileResponseMessage getUserProfile() {
      return userProfile_;
    }

    @Override
    public GetUserProfileMessage.GetUserProfileResponseMessageOrBuilder getUserProfileOrBuilder() {
      return userProfile_;
    }

    // repeated .android.informer.message.UserData followers = 11;
    public static final int FOLLOWERS_FIELD_NUMBER = 11;
    private List<GetLigthUsersDataMessage.UserData> followers_;

    @Override
    public List<GetLigthUsersDataMessage.UserData> getFollowersList() {
      return followers_;
    }

    @Override
    public List<? extends GetLigthUsersDataMessage.UserDataOrBuilder>
        getFollowersOrBuilderList() {
      return followers_;
    }

    @Override
    public int getFollowersCount() {
      return followers_.size();
    }

    @Override
    public GetLigthUsersDataMessage.UserData getFollowers(int index) {
      return followers_.get(index);
    }

    @Override
    public GetLigthUsersDataMessage.UserDataOrBuilder getFollowersOrBuilder(
        int index) {
      return followers_.get(index);
    }

    // repeated .android.informer.message.UserData following = 12;
    public static final int FOLLOWING_FIELD_NUMBER = 12;
    private List<GetLigthUsersDataMessage.UserData> following_;

    @Override
    public List<GetLigthUsersDataMessage.UserData> getFollowingList() {
      return following_;
    }

    @Override
    public List<? extends GetLigthUsersDataMessage.UserDataOrBuilder>
        getFollowingOrBuilderList() {
      return following_;
    }

    @Override
    public int getFollowingCount() {
      return following_.size();
    }

    @Override
    public GetLigthUsersDataMessage.UserData getFollowing(int index) {
      return following_.get(index);
    }

    @Override
    public GetLigthUsersDataMessage.UserDataOrBuilder getFollowingOrBuilder(
        int index) {
      return following_.get(index);
    }

    private void initFields() {
      userId_ = 0;
      userGuid_ = "";
      aiAccessToken_ = "";
      userName_ = "";
      userPageUrl_ = "";
      userAvatarUrl_ = "";
      userStat_ = UserStatMessage.getDefaultInstance();
      applications_ = Collections.emptyList();
      countryList_ = Collections.emptyList();
      userProfile_ = GetUserProfileMessage.GetUserProfileResponseMessage.getDefaultInstance();
      followers_ = Collections.emptyList();
      following_ = Collections.emptyList();
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (!hasUserId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasUserGuid()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasAiAccessToken()) {
        memoizedIsInitialized = 0;
        return false;
      }
      for (int i = 0; i < getApplicationsCount(); i++) {
        if (!getApplications(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getCountryListCount(); i++) {
        if (!getCountryList(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasUserProfile()) {
        if (!getUserProfile().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getFollowersCount(); i++) {
        if (!getFollowers(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getFollowingCount(); i++) {
        if (!getFollowing(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, userId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getUserGuidBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getAiAccessTokenBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getUserNameBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getUserPageUrlBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getUserAvatarUrlBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeMessage(7, userStat_);
      }
      for (int i = 0; i < applications_.size(); i++) {
        output.writeMessage(8, applications_.get(i));
      }
      for (int i = 0; i < countryList_.size(); i++) {
        output.writeMessage(9, countryList_.get(i));
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeMessage(10, userProfile_);
      }
      for (int i = 0; i < followers_.size(); i++) {
        output.writeMessage(11, followers_.get(i));
      }
      for (int i = 0; i < following_.size(); i++) {
        output.writeMessage(12, following_.get(i));
      }
      getUnknownFields().writeTo(output);
    }
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, userId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getUserGuidBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getAiAccessTokenBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getUserNameBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBytesSize(5, getUserPageUrlBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBytesSize(6, getUserAvatarUrlBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeMessageSize(7, userStat_);
      }
      for (int i = 0; i < applications_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(8, applications_.get(i));
      }
      for (int i = 0; i < countryList_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(9, countryList_.get(i));
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeMessageSize(10, userProfile_);
      }
      for (int i = 0; i < followers_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(11, followers_.get(i));
      }
      for (int i = 0; i < following_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(12, following_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    private static final long serialVersionUID = 0L;

    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static AuthorizationResponseMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AuthorizationResponseMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AuthorizationResponseMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AuthorizationResponseMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AuthorizationResponseMessage parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static AuthorizationResponseMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static AuthorizationResponseMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static AuthorizationResponseMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static AuthorizationResponseMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static AuthorizationResponseMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static AuthorizationResponseMessage.Builder newBuilder() { return AuthorizationResponseMessage.Builder.create(); }
    @Override
    public AuthorizationResponseMessage.Builder newBuilderForType() { return newBuilder(); }
    public static AuthorizationResponseMessage.Builder newBuilder(AuthorizationResponseMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public AuthorizationResponseMessage.Builder toBuilder() { return newBuilder(this); }

    @Override
    protected AuthorizationResponseMessage.Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      return new AuthorizationResponseMessage.Builder(parent);
    }

    public static final class Builder extends
        GeneratedMessage.Builder<AuthorizationResponseMessage.Builder>
        implements AuthorizationResponseMessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return AuthorizationMessage.internal_static_android_informer_message_AuthorizationResponseMessage_descriptor;
      }

      @Override
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return AuthorizationMessage.internal_static_android_informer_message_AuthorizationResponseMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                AuthorizationResponseMessage.class, AuthorizationResponseMessage.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (AuthorizationResponseMessage.alwaysUseFieldBuilders) {
          getUserStatFieldBuilder();
          getApplicationsFieldBuilder();
          getCountryListFieldBuilder();
          getUserProfileFieldBuilder();
          getFollowersFieldBuilder();
          getFollowingFieldBuilder();
        }
      }

      private static AuthorizationResponseMessage.Builder create() {
        return new AuthorizationResponseMessage.Builder();
      }

      @Override
      public AuthorizationResponseMessage.Builder clear() {
        super.clear();
        userId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        userGuid_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        aiAccessToken_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        userName_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        userPageUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        userAvatarUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        if (userStatBuilder_ == null) {
          userStat_ = UserStatMessage.getDefaultInstance();
        } else {
          userStatBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000040);
        if (applicationsBuilder_ == null) {
          applications_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000080);
        } else {
          applicationsBuilder_.clear();
        }
        if (countryListBuilder_ == null) {
          countryList_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000100);
        } else {
          countryListBuilder_.clear();
        }
        if (userProfileBuilder_ == null) {
          userProfile_ = GetUserProfileMessage.GetUserProfileResponseMessage.getDefaultInstance();
        } else {
          userProfileBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000200);
        if (followersBuilder_ == null) {
          followers_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000400);
        } else {
          followersBuilder_.clear();
        }
        if (followingBuilder_ == null) {
          following_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000800);
        } else {
          followingBuilder_.clear();
        }
        return this;
      }

      @Override
      public AuthorizationResponseMessage.Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return AuthorizationMessage.internal_static_android_informer_message_AuthorizationResponseMessage_descriptor;
      }

      @Override
      public AuthorizationResponseMessage getDefaultInstanceForType() {
        return AuthorizationResponseMessage.getDefaultInstance();
      }

      @Override
      public AuthorizationResponseMessage build() {
        AuthorizationResponseMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public AuthorizationResponseMessage buildPartial()
      {
        AuthorizationResponseMessage result = new AuthorizationResponseMessage(this);
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x1) == 0x1)
        {
          to_bitField0_ |= 0x1;
        }
        result.userId_ = this.userId_;
        if ((from_bitField0_ & 0x2) == 0x2)
        {
          to_bitField0_ |= 0x2;
        }
        result.userGuid_ = this.userGuid_;
        if ((from_bitField0_ & 0x4) == 0x4)
        {
          to_bitField0_ |= 0x4;
        }
        result.aiAccessToken_ = this.aiAccessToken_;
        if ((from_bitField0_ & 0x8) == 0x8)
        {
          to_bitField0_ |= 0x8;
        }
        result.userName_ = this.userName_;
        if ((from_bitField0_ & 0x10) == 0x10)
        {
          to_bitField0_ |= 0x10;
        }
        result.userPageUrl_ = this.userPageUrl_;
        if ((from_bitField0_ & 0x20) == 0x20)
        {
          to_bitField0_ |= 0x20;
        }
        result.userAvatarUrl_ = this.userAvatarUrl_;
        if ((from_bitField0_ & 0x40) == 0x40)
        {
          to_bitField0_ |= 0x40;
        }
        if (this.userStatBuilder_ == null)
        {
          result.userStat_ = this.userStat_;
        }
        else
        {
          result.userStat_ = this.userStatBuilder_.build();
        }
        if (this.applicationsBuilder_ == null)
        {
          if ((this.bitField0_ & 0x80) == 0x80)
          {
            this.applications_ = Collections.unmodifiableList(this.applications_);
            this.bitField0_ &= -129;
          }
          result.applications_ = this.applications_;
        }
        else
        {
          result.applications_ = this.applicationsBuilder_.build();
        }
        if (this.countryListBuilder_ == null)
        {
          if ((this.bitField0_ & 0x100) == 0x100)
          {
            this.countryList_ = Collections.unmodifiableList(this.countryList_);
            this.bitField0_ &= -257;
          }
          result.countryList_ = this.countryList_;
        }
        else
        {
          result.countryList_ = this.countryListBuilder_.build();
        }
        // the builder's userProfile bit 0x200 maps to the message's bit 0x80
        if ((from_bitField0_ & 0x200) == 0x200)
        {
          to_bitField0_ |= 0x80;
        }
        if (this.userProfileBuilder_ == null)
        {
          result.userProfile_ = this.userProfile_;
        }
        else
        {
          result.userProfile_ = this.userProfileBuilder_.build();
        }
        if (this.followersBuilder_ == null)
        {
          if ((this.bitField0_ & 0x400) == 0x400)
          {
            this.followers_ = Collections.unmodifiableList(this.followers_);
            this.bitField0_ &= -1025;
          }
          result.followers_ = this.followers_;
        }
        else
        {
          result.followers_ = this.followersBuilder_.build();
        }
        if (this.followingBuilder_ == null)
        {
          if ((this.bitField0_ & 0x800) == 0x800)
          {
            this.following_ = Collections.unmodifiableList(this.following_);
            this.bitField0_ &= -2049;
          }
          result.following_ = this.following_;
        }
        else
        {
          result.following_ = this.followingBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other)
      {
        if (other instanceof AuthorizationResponseMessage)
        {
          return mergeFrom((AuthorizationResponseMessage) other);
        }
        super.mergeFrom(other);
        return this;
      }

      public Builder mergeFrom(AuthorizationMessage.AuthorizationResponseMessage other)
      {
        if (other == AuthorizationResponseMessage.getDefaultInstance())
        {
          return this;
        }
        if (other.hasUserId())
        {
          setUserId(other.getUserId());
        }
        if (other.hasUserGuid())
        {
          this.bitField0_ |= 0x2;
          this.userGuid_ = other.userGuid_;
          onChanged();
        }
        if (other.hasAiAccessToken())
        {
          this.bitField0_ |= 0x4;
          this.aiAccessToken_ = other.aiAccessToken_;
          onChanged();
        }
        if (other.hasUserName())
        {
          this.bitField0_ |= 0x8;
          this.userName_ = other.userName_;
          onChanged();
        }
        if (other.hasUserPageUrl())
        {
          this.bitField0_ |= 0x10;
          this.userPageUrl_ = other.userPageUrl_;
          onChanged();
        }
        if (other.hasUserAvatarUrl())
        {
          this.bitField0_ |= 0x20;
          this.userAvatarUrl_ = other.userAvatarUrl_;
          onChanged();
        }
        if (other.hasUserStat())
        {
          mergeUserStat(other.getUserStat());
        }
        if (this.applicationsBuilder_ == null)
        {
          if (!other.applications_.isEmpty())
          {
            if (this.applications_.isEmpty())
            {
              this.applications_ = other.applications_;
              this.bitField0_ &= -129;
            }
            else
            {
              ensureApplicationsIsMutable();
              this.applications_.addAll(other.applications_);
            }
            onChanged();
          }
        }
        else if (!other.applications_.isEmpty())
        {
          if (this.applicationsBuilder_.isEmpty())
          {
            this.applicationsBuilder_.dispose();
            this.applicationsBuilder_ = null;
            this.applications_ = other.applications_;
            this.bitField0_ &= -129;
            this.applicationsBuilder_ = AuthorizationResponseMessage.alwaysUseFieldBuilders ? getApplicationsFieldBuilder() : null;
          }
          else
          {
            this.applicationsBuilder_.addAllMessages(other.applications_);
          }
        }
        if (this.countryListBuilder_ == null)
        {
          if (!other.countryList_.isEmpty())
          {
            if (this.countryList_.isEmpty())
            {
              this.countryList_ = other.countryList_;
              this.bitField0_ &= -257;
            }
            else
            {
              ensureCountryListIsMutable();
              this.countryList_.addAll(other.countryList_);
            }
            onChanged();
          }
        }
        else if (!other.countryList_.isEmpty())
        {
          if (this.countryListBuilder_.isEmpty())
          {
            this.countryListBuilder_.dispose();
            this.countryListBuilder_ = null;
            this.countryList_ = other.countryList_;
            this.bitField0_ &= -257;
            this.countryListBuilder_ = AuthorizationResponseMessage.alwaysUseFieldBuilders ? getCountryListFieldBuilder() : null;
          }
          else
          {
            this.countryListBuilder_.addAllMessages(other.countryList_);
          }
        }
        if (other.hasUserProfile())
        {
          mergeUserProfile(other.getUserProfile());
        }
        if (this.followersBuilder_ == null)
        {
          if (!other.followers_.isEmpty())
          {
            if (this.followers_.isEmpty())
            {
              this.followers_ = other.followers_;
              this.bitField0_ &= -1025;
            }
            else
            {
              ensureFollowersIsMutable();
              this.followers_.addAll(other.followers_);
            }
            onChanged();
          }
        }
        else if (!other.followers_.isEmpty())
        {
          if (this.followersBuilder_.isEmpty())
          {
            this.followersBuilder_.dispose();
            this.followersBuilder_ = null;
            this.followers_ = other.followers_;
            this.bitField0_ &= -1025;
            this.followersBuilder_ = AuthorizationResponseMessage.alwaysUseFieldBuilders ? getFollowersFieldBuilder() : null;
          }
          else
          {
            this.followersBuilder_.addAllMessages(other.followers_);
          }
        }
        if (this.followingBuilder_ == null)
        {
          if (!other.following_.isEmpty())
          {
            if (this.following_.isEmpty())
            {
              this.following_ = other.following_;
              this.bitField0_ &= -2049;
            }
            else
            {
              ensureFollowingIsMutable();
              this.following_.addAll(other.following_);
            }
            onChanged();
          }
        }
        else if (!other.following_.isEmpty())
        {
          if (this.followingBuilder_.isEmpty())
          {
            this.followingBuilder_.dispose();
            this.followingBuilder_ = null;
            this.following_ = other.following_;
            this.bitField0_ &= -2049;
            this.followingBuilder_ = AuthorizationResponseMessage.alwaysUseFieldBuilders ? getFollowingFieldBuilder() : null;
          }
          else
          {
            this.followingBuilder_.addAllMessages(other.following_);
          }
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      @Override
      public final boolean isInitialized()
      {
        if (!hasUserId())
        {
          return false;
        }
        if (!hasUserGuid())
        {
          return false;
        }
        if (!hasAiAccessToken())
        {
          return false;
        }
        for (int i = 0; i < getApplicationsCount(); i++)
        {
          if (!getApplications(i).isInitialized())
          {
            return false;
          }
        }
        for (int i = 0; i < getCountryListCount(); i++)
        {
          if (!getCountryList(i).isInitialized())
          {
            return false;
          }
        }
        if (hasUserProfile() && !getUserProfile().isInitialized())
        {
          return false;
        }
        for (int i = 0; i < getFollowersCount(); i++)
        {
          if (!getFollowers(i).isInitialized())
          {
            return false;
          }
        }
        for (int i = 0; i < getFollowingCount(); i++)
        {
          if (!getFollowing(i).isInitialized())
          {
            return false;
          }
        }
        return true;
      }

      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException
      {
        AuthorizationResponseMessage parsedMessage = null;
        try
        {
          parsedMessage = AuthorizationResponseMessage.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
          parsedMessage = (AuthorizationResponseMessage) e.getUnfinishedMessage();
          throw e;
        }
        finally
        {
          // whatever was parsed before a failure is still merged in
          if (parsedMessage != null)
          {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      // Presence bits: 0x10 user page URL, 0x20 avatar URL, 0x40 user stat,
      // 0x80 applications list is mutable, 0x100 country list is mutable.
      private int bitField0_;
      private int userId_;

      @Override
      public boolean hasUserId()
      {
        return (this.bitField0_ & 0x1) == 1;
      }

      @Override
      public int getUserId()
      {
        return this.userId_;
      }

      public Builder setUserId(int value)
      {
        this.bitField0_ |= 0x1;
        this.userId_ = value;
        onChanged();
        return this;
      }

      public Builder clearUserId()
      {
        this.bitField0_ &= -2;
        this.userId_ = 0;
        onChanged();
        return this;
      }
      private Object userGuid_ = "";

      @Override
      public boolean hasUserGuid()
      {
        return (this.bitField0_ & 0x2) == 2;
      }

      @Override
      public String getUserGuid()
      {
        Object ref = this.userGuid_;
        if (!(ref instanceof String))
        {
          String s = ((ByteString) ref).toStringUtf8();
          this.userGuid_ = s;
          return s;
        }
        return (String) ref;
      }

      @Override
      public ByteString getUserGuidBytes()
      {
        Object ref = this.userGuid_;
        if ((ref instanceof String))
        {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          this.userGuid_ = b;
          return b;
        }
        return (ByteString) ref;
      }

      public Builder setUserGuid(String value)
      {
        if (value == null)
        {
          throw new NullPointerException();
        }
        this.bitField0_ |= 0x2;
        this.userGuid_ = value;
        onChanged();
        return this;
      }

      public Builder clearUserGuid()
      {
        this.bitField0_ &= -3;
        this.userGuid_ = AuthorizationResponseMessage.getDefaultInstance().getUserGuid();
        onChanged();
        return this;
      }

      public Builder setUserGuidBytes(ByteString value)
      {
        if (value == null)
        {
          throw new NullPointerException();
        }
        this.bitField0_ |= 0x2;
        this.userGuid_ = value;
        onChanged();
        return this;
      }
      private Object aiAccessToken_ = "";

      @Override
      public boolean hasAiAccessToken()
      {
        return (this.bitField0_ & 0x4) == 4;
      }

      @Override
      public String getAiAccessToken()
      {
        Object ref = this.aiAccessToken_;
        if (!(ref instanceof String))
        {
          String s = ((ByteString) ref).toStringUtf8();
          this.aiAccessToken_ = s;
          return s;
        }
        return (String) ref;
      }

      @Override
      public ByteString getAiAccessTokenBytes()
      {
        Object ref = this.aiAccessToken_;
        if ((ref instanceof String))
        {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          this.aiAccessToken_ = b;
          return b;
        }
        return (ByteString) ref;
      }

      public Builder setAiAccessToken(String value)
      {
        if (value == null)
        {
          throw new NullPointerException();
        }
        this.bitField0_ |= 0x4;
        this.aiAccessToken_ = value;
        onChanged();
        return this;
      }

      public Builder clearAiAccessToken()
      {
        this.bitField0_ &= -5;
        this.aiAccessToken_ = AuthorizationResponseMessage.getDefaultInstance().getAiAccessToken();
        onChanged();
        return this;
      }

      public Builder setAiAccessTokenBytes(ByteString value)
      {
        if (value == null)
        {
          throw new NullPointerException();
        }
        this.bitField0_ |= 0x4;
        this.aiAccessToken_ = value;
        onChanged();
        return this;
      }
      private Object userName_ = "";

      @Override
      public boolean hasUserName()
      {
        return (this.bitField0_ & 0x8) == 8;
      }

      @Override
      public String getUserName()
      {
        Object ref = this.userName_;
        if (!(ref instanceof String))
        {
          String s = ((ByteString) ref).toStringUtf8();
          this.userName_ = s;
          return s;
        }
        return (String) ref;
      }

      @Override
      public ByteString getUserNameBytes()
      {
        Object ref = this.userName_;
        if ((ref instanceof String))
        {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          this.userName_ = b;
          return b;
        }
        return (ByteString) ref;
      }

      public Builder setUserName(String value)
      {
        if (value == null)
        {
          throw new NullPointerException();
        }
        this.bitField0_ |= 0x8;
        this.userName_ = value;
        onChanged();
        return this;
      }

      public Builder clearUserName()
      {
        this.bitField0_ &= -9;
        this.userName_ = AuthorizationResponseMessage.getDefaultInstance().getUserName();
        onChanged();
        return this;
      }

      public Builder setUserNameBytes(ByteString value)
      {
        if (value == null)
        {
          throw new NullPointerException();
        }
        this.bitField0_ |= 0x8;
        this.userName_ = value;
        onChanged();
        return this;
      }
      private Object userPageUrl_ = "";

      @Override
      public boolean hasUserPageUrl()
      {
        return (this.bitField0_ & 0x10) == 16;
      }

      @Override
      public String getUserPageUrl()
      {
        Object ref = this.userPageUrl_;
        if (!(ref instanceof String))
        {
          String s = ((ByteString) ref).toStringUtf8();
          this.userPageUrl_ = s;
          return s;
        }
        return (String) ref;
      }

      @Override
      public ByteString getUserPageUrlBytes()
      {
        Object ref = this.userPageUrl_;
        if ((ref instanceof String))
        {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          this.userPageUrl_ = b;
          return b;
        }
        return (ByteString) ref;
      }

      public AuthorizationResponseMessage.Builder setUserPageUrl(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x10;
        userPageUrl_ = value;
        onChanged();
        return this;
      }
      public AuthorizationResponseMessage.Builder clearUserPageUrl() {
        bitField0_ &= ~0x10;
        userPageUrl_ = AuthorizationResponseMessage.getDefaultInstance().getUserPageUrl();
        onChanged();
        return this;
      }
      public AuthorizationResponseMessage.Builder setUserPageUrlBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x10;
        userPageUrl_ = value;
        onChanged();
        return this;
      }
      private Object userAvatarUrl_ = "";

      @Override
      public boolean hasUserAvatarUrl() {
        return (bitField0_ & 0x20) == 0x20;
      }
      @Override
      public String getUserAvatarUrl() {
        Object ref = userAvatarUrl_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          userAvatarUrl_ = s;
          return s;
        }
        return (String) ref;
      }
      @Override
      public ByteString getUserAvatarUrlBytes() {
        Object ref = userAvatarUrl_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          userAvatarUrl_ = b;
          return b;
        }
        return (ByteString) ref;
      }
      public AuthorizationResponseMessage.Builder setUserAvatarUrl(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x20;
        userAvatarUrl_ = value;
        onChanged();
        return this;
      }
      public AuthorizationResponseMessage.Builder clearUserAvatarUrl() {
        bitField0_ &= ~0x20;
        userAvatarUrl_ = AuthorizationResponseMessage.getDefaultInstance().getUserAvatarUrl();
        onChanged();
        return this;
      }
      public AuthorizationResponseMessage.Builder setUserAvatarUrlBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x20;
        userAvatarUrl_ = value;
        onChanged();
        return this;
      }
      private UserStatMessage userStat_ = UserStatMessage.getDefaultInstance();
      private SingleFieldBuilder<
          UserStatMessage, UserStatMessage.Builder, UserStatMessageOrBuilder> userStatBuilder_;

      @Override
      public boolean hasUserStat() {
        return (bitField0_ & 0x40) == 0x40;
      }
      @Override
      public UserStatMessage getUserStat() {
        if (userStatBuilder_ == null) {
          return userStat_;
        }
        return userStatBuilder_.getMessage();
      }
      public AuthorizationResponseMessage.Builder setUserStat(UserStatMessage value) {
        if (userStatBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          userStat_ = value;
          onChanged();
        } else {
          userStatBuilder_.setMessage(value);
        }
        bitField0_ |= 0x40;
        return this;
      }
      public AuthorizationResponseMessage.Builder setUserStat(
          UserStatMessage.Builder builderForValue) {
        if (userStatBuilder_ == null) {
          userStat_ = builderForValue.build();
          onChanged();
        } else {
          userStatBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x40;
        return this;
      }
      public AuthorizationResponseMessage.Builder mergeUserStat(UserStatMessage value) {
        if (userStatBuilder_ == null) {
          if ((bitField0_ & 0x40) == 0x40 &&
              userStat_ != UserStatMessage.getDefaultInstance()) {
            userStat_ =
              UserStatMessage.newBuilder(userStat_).mergeFrom(value).buildPartial();
          } else {
            userStat_ = value;
          }
          onChanged();
        } else {
          userStatBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x40;
        return this;
      }
      public AuthorizationResponseMessage.Builder clearUserStat() {
        if (userStatBuilder_ == null) {
          userStat_ = UserStatMessage.getDefaultInstance();
          onChanged();
        } else {
          userStatBuilder_.clear();
        }
        bitField0_ &= ~0x40;
        return this;
      }
      public UserStatMessage.Builder getUserStatBuilder() {
        bitField0_ |= 0x40;
        onChanged();
        return getUserStatFieldBuilder().getBuilder();
      }
      @Override
      public UserStatMessageOrBuilder getUserStatOrBuilder() {
        if (userStatBuilder_ != null) {
          return userStatBuilder_.getMessageOrBuilder();
        }
        return userStat_;
      }
      private SingleFieldBuilder<
          UserStatMessage, UserStatMessage.Builder, UserStatMessageOrBuilder>
          getUserStatFieldBuilder() {
        if (userStatBuilder_ == null) {
          userStatBuilder_ = new SingleFieldBuilder<
              UserStatMessage, UserStatMessage.Builder, UserStatMessageOrBuilder>(
                  userStat_,
                  getParentForChildren(),
                  isClean());
          userStat_ = null;
        }
        return userStatBuilder_;
      }
      private List<WishlistApplicationMessage.WishlistApplicationObjMessage> applications_ = Collections.emptyList();

      private void ensureApplicationsIsMutable() {
        if ((bitField0_ & 0x80) != 0x80) {
          applications_ = new ArrayList<WishlistApplicationMessage.WishlistApplicationObjMessage>(applications_);
          bitField0_ |= 0x80;
        }
      }
      private RepeatedFieldBuilder<
          WishlistApplicationMessage.WishlistApplicationObjMessage, WishlistApplicationMessage.WishlistApplicationObjMessage.Builder, WishlistApplicationMessage.WishlistApplicationObjMessageOrBuilder> applicationsBuilder_;
      @Override
      public List<WishlistApplicationMessage.WishlistApplicationObjMessage> getApplicationsList() {
        if (applicationsBuilder_ == null) {
          return Collections.unmodifiableList(applications_);
        }
        return applicationsBuilder_.getMessageList();
      }
      @Override
      public int getApplicationsCount() {
        if (applicationsBuilder_ == null) {
          return applications_.size();
        }
        return applicationsBuilder_.getCount();
      }
      @Override
      public WishlistApplicationMessage.WishlistApplicationObjMessage getApplications(int index) {
        if (applicationsBuilder_ == null) {
          return applications_.get(index);
        }
        return applicationsBuilder_.getMessage(index);
      }
      public AuthorizationResponseMessage.Builder setApplications(
          int index, WishlistApplicationMessage.WishlistApplicationObjMessage value) {
        if (applicationsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureApplicationsIsMutable();
          applications_.set(index, value);
          onChanged();
        } else {
          applicationsBuilder_.setMessage(index, value);
        }
        return this;
      }
      public AuthorizationResponseMessage.Builder setApplications(
          int index, WishlistApplicationMessage.WishlistApplicationObjMessage.Builder builderForValue) {
        if (applicationsBuilder_ == null) {
          ensureApplicationsIsMutable();
          applications_.set(index, builderForValue.build());
          onChanged();
        } else {
          applicationsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public AuthorizationResponseMessage.Builder addApplications(
          WishlistApplicationMessage.WishlistApplicationObjMessage value) {
        if (applicationsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureApplicationsIsMutable();
          applications_.add(value);
          onChanged();
        } else {
          applicationsBuilder_.addMessage(value);
        }
        return this;
      }
      public AuthorizationResponseMessage.Builder addApplications(
          int index, WishlistApplicationMessage.WishlistApplicationObjMessage value) {
        if (applicationsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureApplicationsIsMutable();
          applications_.add(index, value);
          onChanged();
        } else {
          applicationsBuilder_.addMessage(index, value);
        }
        return this;
      }
      public AuthorizationResponseMessage.Builder addApplications(
          WishlistApplicationMessage.WishlistApplicationObjMessage.Builder builderForValue) {
        if (applicationsBuilder_ == null) {
          ensureApplicationsIsMutable();
          applications_.add(builderForValue.build());
          onChanged();
        } else {
          applicationsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public AuthorizationResponseMessage.Builder addApplications(
          int index, WishlistApplicationMessage.WishlistApplicationObjMessage.Builder builderForValue) {
        if (applicationsBuilder_ == null) {
          ensureApplicationsIsMutable();
          applications_.add(index, builderForValue.build());
          onChanged();
        } else {
          applicationsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public AuthorizationResponseMessage.Builder addAllApplications(
          Iterable<? extends WishlistApplicationMessage.WishlistApplicationObjMessage> values) {
        if (applicationsBuilder_ == null) {
          ensureApplicationsIsMutable();
          GeneratedMessage.Builder.addAll(values, applications_);
          onChanged();
        } else {
          applicationsBuilder_.addAllMessages(values);
        }
        return this;
      }
      public AuthorizationResponseMessage.Builder clearApplications() {
        if (applicationsBuilder_ == null) {
          applications_ = Collections.emptyList();
          bitField0_ &= ~0x80;
          onChanged();
        } else {
          applicationsBuilder_.clear();
        }
        return this;
      }
      public AuthorizationResponseMessage.Builder removeApplications(int index) {
        if (applicationsBuilder_ == null) {
          ensureApplicationsIsMutable();
          applications_.remove(index);
          onChanged();
        } else {
          applicationsBuilder_.remove(index);
        }
        return this;
      }
      public WishlistApplicationMessage.WishlistApplicationObjMessage.Builder getApplicationsBuilder(
          int index) {
        return getApplicationsFieldBuilder().getBuilder(index);
      }
      @Override
      public WishlistApplicationMessage.WishlistApplicationObjMessageOrBuilder getApplicationsOrBuilder(
          int index) {
        if (applicationsBuilder_ == null) {
          return applications_.get(index);
        }
        return applicationsBuilder_.getMessageOrBuilder(index);
      }
      @Override
      public List<? extends WishlistApplicationMessage.WishlistApplicationObjMessageOrBuilder>
           getApplicationsOrBuilderList() {
        if (applicationsBuilder_ != null) {
          return applicationsBuilder_.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(applications_);
      }
      public WishlistApplicationMessage.WishlistApplicationObjMessage.Builder addApplicationsBuilder() {
        return getApplicationsFieldBuilder().addBuilder(
            WishlistApplicationMessage.WishlistApplicationObjMessage.getDefaultInstance());
      }
      public WishlistApplicationMessage.WishlistApplicationObjMessage.Builder addApplicationsBuilder(
          int index) {
        return getApplicationsFieldBuilder().addBuilder(
            index, WishlistApplicationMessage.WishlistApplicationObjMessage.getDefaultInstance());
      }
      public List<WishlistApplicationMessage.WishlistApplicationObjMessage.Builder>
           getApplicationsBuilderList() {
        return getApplicationsFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilder<
          WishlistApplicationMessage.WishlistApplicationObjMessage, WishlistApplicationMessage.WishlistApplicationObjMessage.Builder, WishlistApplicationMessage.WishlistApplicationObjMessageOrBuilder>
          getApplicationsFieldBuilder() {
        if (applicationsBuilder_ == null) {
          applicationsBuilder_ = new RepeatedFieldBuilder<
              WishlistApplicationMessage.WishlistApplicationObjMessage, WishlistApplicationMessage.WishlistApplicationObjMessage.Builder, WishlistApplicationMessage.WishlistApplicationObjMessageOrBuilder>(
                  applications_,
                  ((bitField0_ & 0x80) == 0x80),
                  getParentForChildren(),
                  isClean());
          applications_ = null;
        }
        return applicationsBuilder_;
      }
      private List<GetCountriesListMessage.Country> countryList_ = Collections.emptyList();

      private void ensureCountryListIsMutable() {
        if ((bitField0_ & 0x100) != 0x100) {
          countryList_ = new ArrayList<GetCountriesListMessage.Country>(countryList_);
          bitField0_ |= 0x100;
        }
      }
      private RepeatedFieldBuilder<
          GetCountriesListMessage.Country, GetCountriesListMessage.Country.Builder, GetCountriesListMessage.CountryOrBuilder> countryListBuilder_;
      @Override
      public List<GetCountriesListMessage.Country> getCountryListList() {
        if (countryListBuilder_ == null) {
          return Collections.unmodifiableList(countryList_);
        }
        return countryListBuilder_.getMessageList();
      }
      @Override
      public int getCountryListCount() {
        if (countryListBuilder_ == null) {
          return countryList_.size();
        }
        return countryListBuilder_.getCount();
      }
      @Override
      public GetCountriesListMessage.Country getCountryList(int index) {
        if (countryListBuilder_ == null) {
          return countryList_.get(index);
        }
        return countryListBuilder_.getMessage(index);
      }
      public AuthorizationResponseMessage.Builder setCountryList(
          int index, GetCountriesListMessage.Country value) {
        if (countryListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCountryListIsMutable();
          countryList_.set(index, value);
          onChanged();
        } else {
          countryListBuilder_.setMessage(index, value);
        }
        return this;
      }

      public Builder setCountryList(int index, GetCountriesListMessage.Country.Builder builderForValue) {
        if (countryListBuilder_ == null) {
          ensureCountryListIsMutable();
          countryList_.set(index, builderForValue.build());
          onChanged();
        } else {
          countryListBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addCountryList(GetCountriesListMessage.Country value) {
        if (countryListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCountryListIsMutable();
          countryList_.add(value);
          onChanged();
        } else {
          countryListBuilder_.addMessage(value);
        }
        return this;
      }

      public Builder addCountryList(int index, GetCountriesListMessage.Country value) {
        if (countryListBuilder_ == null) {
          if (value == null) { throw new NullPointerException(); }
          ensureCountryListIsMutable();
          countryList_.add(index, value);
          onChanged();
        } else {
          countryListBuilder_.addMessage(index, value);
        }
        return this;
      }

      public Builder addCountryList(GetCountriesListMessage.Country.Builder builderForValue) {
        if (countryListBuilder_ == null) {
          ensureCountryListIsMutable();
          countryList_.add(builderForValue.build());
          onChanged();
        } else {
          countryListBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      public Builder addCountryList(int index, GetCountriesListMessage.Country.Builder builderForValue) {
        if (countryListBuilder_ == null) {
          ensureCountryListIsMutable();
          countryList_.add(index, builderForValue.build());
          onChanged();
        } else {
          countryListBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addAllCountryList(Iterable<? extends GetCountriesListMessage.Country> values) {
        if (countryListBuilder_ == null) {
          ensureCountryListIsMutable();
          GeneratedMessage.Builder.addAll(values, countryList_);
          onChanged();
        } else {
          countryListBuilder_.addAllMessages(values);
        }
        return this;
      }

      public Builder clearCountryList() {
        if (countryListBuilder_ == null) {
          countryList_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000100);
          onChanged();
        } else {
          countryListBuilder_.clear();
        }
        return this;
      }

      public Builder removeCountryList(int index) {
        if (countryListBuilder_ == null) {
          ensureCountryListIsMutable();
          countryList_.remove(index);
          onChanged();
        } else {
          countryListBuilder_.remove(index);
        }
        return this;
      }
      public GetCountriesListMessage.Country.Builder getCountryListBuilder(int index) {
        return getCountryListFieldBuilder().getBuilder(index);
      }

      @Override
      public GetCountriesListMessage.CountryOrBuilder getCountryListOrBuilder(int index) {
        if (countryListBuilder_ == null) {
          return countryList_.get(index);
        } else {
          return countryListBuilder_.getMessageOrBuilder(index);
        }
      }
      @Override
      public List<? extends GetCountriesListMessage.CountryOrBuilder> getCountryListOrBuilderList() {
        if (countryListBuilder_ != null) {
          return countryListBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(countryList_);
        }
      }

      public GetCountriesListMessage.Country.Builder addCountryListBuilder() {
        return getCountryListFieldBuilder().addBuilder(
            GetCountriesListMessage.Country.getDefaultInstance());
      }
      public GetCountriesListMessage.Country.Builder addCountryListBuilder(int index) {
        return getCountryListFieldBuilder().addBuilder(
            index, GetCountriesListMessage.Country.getDefaultInstance());
      }
      public List<GetCountriesListMessage.Country.Builder> getCountryListBuilderList() {
        return getCountryListFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilder<GetCountriesListMessage.Country, GetCountriesListMessage.Country.Builder,
          GetCountriesListMessage.CountryOrBuilder>
      getCountryListFieldBuilder() {
        if (countryListBuilder_ == null) {
          countryListBuilder_ = new RepeatedFieldBuilder<GetCountriesListMessage.Country,
              GetCountriesListMessage.Country.Builder, GetCountriesListMessage.CountryOrBuilder>(
              countryList_,
              (bitField0_ & 0x00000100) == 0x00000100,
              getParentForChildren(),
              isClean());
          countryList_ = null;
        }
        return countryListBuilder_;
      }
      private GetUserProfileMessage.GetUserProfileResponseMessage userProfile_ = GetUserProfileMessage.GetUserProfileResponseMessage.getDefaultInstance();
      private SingleFieldBuilder<GetUserProfileMessage.GetUserProfileResponseMessage, GetUserProfileMessage.GetUserProfileResponseMessage.Builder, GetUserProfileMessage.GetUserProfileResponseMessageOrBuilder> userProfileBuilder_;
      @Override
      public boolean hasUserProfile() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      @Override
      public GetUserProfileMessage.GetUserProfileResponseMessage getUserProfile() {
        if (userProfileBuilder_ == null) {
          return userProfile_;
        } else {
          return userProfileBuilder_.getMessage();
        }
      }
      public Builder setUserProfile(GetUserProfileMessage.GetUserProfileResponseMessage value) {
        if (userProfileBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          userProfile_ = value;
          onChanged();
        } else {
          userProfileBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000200;
        return this;
      }
      public Builder setUserProfile(GetUserProfileMessage.GetUserProfileResponseMessage.Builder builderForValue) {
        if (userProfileBuilder_ == null) {
          userProfile_ = builderForValue.build();
          onChanged();
        } else {
          userProfileBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000200;
        return this;
      }
      public Builder mergeUserProfile(GetUserProfileMessage.GetUserProfileResponseMessage value) {
        if (userProfileBuilder_ == null) {
          if (((bitField0_ & 0x00000200) == 0x00000200) &&
              userProfile_ != GetUserProfileMessage.GetUserProfileResponseMessage.getDefaultInstance()) {
            userProfile_ = GetUserProfileMessage.GetUserProfileResponseMessage.newBuilder(
                userProfile_).mergeFrom(value).buildPartial();
          } else {
            userProfile_ = value;
          }
          onChanged();
        } else {
          userProfileBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000200;
        return this;
      }
      public Builder clearUserProfile() {
        if (userProfileBuilder_ == null) {
          userProfile_ = GetUserProfileMessage.GetUserProfileResponseMessage.getDefaultInstance();
          onChanged();
        } else {
          userProfileBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
      }
      public GetUserProfileMessage.GetUserProfileResponseMessage.Builder getUserProfileBuilder() {
        bitField0_ |= 0x00000200;
        onChanged();
        return getUserProfileFieldBuilder().getBuilder();
      }
      @Override
      public GetUserProfileMessage.GetUserProfileResponseMessageOrBuilder getUserProfileOrBuilder() {
        if (userProfileBuilder_ != null) {
          return userProfileBuilder_.getMessageOrBuilder();
        } else {
          return userProfile_;
        }
      }
      private SingleFieldBuilder<
          GetUserProfileMessage.GetUserProfileResponseMessage, GetUserProfileMessage.GetUserProfileResponseMessage.Builder,
          GetUserProfileMessage.GetUserProfileResponseMessageOrBuilder>
      getUserProfileFieldBuilder() {
        if (userProfileBuilder_ == null) {
          userProfileBuilder_ = new SingleFieldBuilder<
              GetUserProfileMessage.GetUserProfileResponseMessage, GetUserProfileMessage.GetUserProfileResponseMessage.Builder,
              GetUserProfileMessage.GetUserProfileResponseMessageOrBuilder>(
              userProfile_,
              getParentForChildren(),
              isClean());
          userProfile_ = null;
        }
        return userProfileBuilder_;
      }
      private List<GetLigthUsersDataMessage.UserData> followers_ = Collections.emptyList();
      private void ensureFollowersIsMutable() {
        if (!((bitField0_ & 0x00000400) == 0x00000400)) {
          followers_ = new ArrayList<GetLigthUsersDataMessage.UserData>(followers_);
          bitField0_ |= 0x00000400;
        }
      }
      private RepeatedFieldBuilder<GetLigthUsersDataMessage.UserData, GetLigthUsersDataMessage.UserData.Builder, GetLigthUsersDataMessage.UserDataOrBuilder> followersBuilder_;

      @Override
      public List<GetLigthUsersDataMessage.UserData> getFollowersList() {
        if (followersBuilder_ == null) {
          return Collections.unmodifiableList(followers_);
        } else {
          return followersBuilder_.getMessageList();
        }
      }
      @Override
      public int getFollowersCount() {
        if (followersBuilder_ == null) {
          return followers_.size();
        } else {
          return followersBuilder_.getCount();
        }
      }
      @Override
      public GetLigthUsersDataMessage.UserData getFollowers(int index) {
        if (followersBuilder_ == null) {
          return followers_.get(index);
        } else {
          return followersBuilder_.getMessage(index);
        }
      }
      public Builder setFollowers(int index, GetLigthUsersDataMessage.UserData value) {
        if (followersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFollowersIsMutable();
          followers_.set(index, value);
          onChanged();
        } else {
          followersBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setFollowers(int index, GetLigthUsersDataMessage.UserData.Builder builderForValue) {
        if (followersBuilder_ == null) {
          ensureFollowersIsMutable();
          followers_.set(index, builderForValue.build());
          onChanged();
        } else {
          followersBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addFollowers(GetLigthUsersDataMessage.UserData value) {
        if (followersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFollowersIsMutable();
          followers_.add(value);
          onChanged();
        } else {
          followersBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addFollowers(int index, GetLigthUsersDataMessage.UserData value) {
        if (followersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFollowersIsMutable();
          followers_.add(index, value);
          onChanged();
        } else {
          followersBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addFollowers(GetLigthUsersDataMessage.UserData.Builder builderForValue) {
        if (followersBuilder_ == null) {
          ensureFollowersIsMutable();
          followers_.add(builderForValue.build());
          onChanged();
        } else {
          followersBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addFollowers(int index, GetLigthUsersDataMessage.UserData.Builder builderForValue) {
        if (followersBuilder_ == null) {
          ensureFollowersIsMutable();
          followers_.add(index, builderForValue.build());
          onChanged();
        } else {
          followersBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllFollowers(
          Iterable<? extends GetLigthUsersDataMessage.UserData> values) {
        if (followersBuilder_ == null) {
          ensureFollowersIsMutable();
          GeneratedMessage.Builder.addAll(values, followers_);
          onChanged();
        } else {
          followersBuilder_.addAllMessages(values);
        }
        return this;
      }
      public Builder clearFollowers() {
        if (followersBuilder_ == null) {
          followers_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000400);
          onChanged();
        } else {
          followersBuilder_.clear();
        }
        return this;
      }
      public Builder removeFollowers(int index) {
        if (followersBuilder_ == null) {
          ensureFollowersIsMutable();
          followers_.remove(index);
          onChanged();
        } else {
          followersBuilder_.remove(index);
        }
        return this;
      }
      public GetLigthUsersDataMessage.UserData.Builder getFollowersBuilder(
          int index) {
        return getFollowersFieldBuilder().getBuilder(index);
      }
      @Override
      public GetLigthUsersDataMessage.UserDataOrBuilder getFollowersOrBuilder(
          int index) {
        if (followersBuilder_ == null) {
          return followers_.get(index);  } else {
          return followersBuilder_.getMessageOrBuilder(index);
        }
      }
      @Override
      public List<? extends GetLigthUsersDataMessage.UserDataOrBuilder>
      getFollowersOrBuilderList() {
        if (followersBuilder_ != null) {
          return followersBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(followers_);
        }
      }

      public GetLigthUsersDataMessage.UserData.Builder addFollowersBuilder() {
        return getFollowersFieldBuilder().addBuilder(
            GetLigthUsersDataMessage.UserData.getDefaultInstance());
      }

      public GetLigthUsersDataMessage.UserData.Builder addFollowersBuilder(int index) {
        return getFollowersFieldBuilder().addBuilder(
            index, GetLigthUsersDataMessage.UserData.getDefaultInstance());
      }

      public List<GetLigthUsersDataMessage.UserData.Builder> getFollowersBuilderList() {
        return getFollowersFieldBuilder().getBuilderList();
      }

      private RepeatedFieldBuilder<
          GetLigthUsersDataMessage.UserData, GetLigthUsersDataMessage.UserData.Builder,
          GetLigthUsersDataMessage.UserDataOrBuilder>
          getFollowersFieldBuilder() {
        if (followersBuilder_ == null) {
          followersBuilder_ = new RepeatedFieldBuilder<>(
              followers_,
              ((bitField0_ & 0x00000400) == 0x00000400),
              getParentForChildren(),
              isClean());
          followers_ = null;
        }
        return followersBuilder_;
      }
      private List<GetLigthUsersDataMessage.UserData> following_ = Collections.emptyList();
      private void ensureFollowingIsMutable() {
        if (!((bitField0_ & 0x00000800) == 0x00000800)) {
          following_ = new ArrayList<>(following_);
          bitField0_ |= 0x00000800;
        }
      }
      private RepeatedFieldBuilder<GetLigthUsersDataMessage.UserData, GetLigthUsersDataMessage.UserData.Builder, GetLigthUsersDataMessage.UserDataOrBuilder> followingBuilder_;

      @Override
      public List<GetLigthUsersDataMessage.UserData> getFollowingList() {
        if (followingBuilder_ == null) {
          return Collections.unmodifiableList(following_);
        } else {
          return followingBuilder_.getMessageList();
        }
      }

      @Override
      public int getFollowingCount() {
        if (followingBuilder_ == null) {
          return following_.size();
        } else {
          return followingBuilder_.getCount();
        }
      }

      @Override
      public GetLigthUsersDataMessage.UserData getFollowing(int index) {
        if (followingBuilder_ == null) {
          return following_.get(index);
        } else {
          return followingBuilder_.getMessage(index);
        }
      }

      public AuthorizationResponseMessage.Builder setFollowing(
          int index, GetLigthUsersDataMessage.UserData value) {
        if (followingBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFollowingIsMutable();
          following_.set(index, value);
          onChanged();
        } else {
          followingBuilder_.setMessage(index, value);
        }
        return this;
      }

      public AuthorizationResponseMessage.Builder setFollowing(
          int index, GetLigthUsersDataMessage.UserData.Builder builderForValue) {
        if (followingBuilder_ == null) {
          ensureFollowingIsMutable();
          following_.set(index, builderForValue.build());
          onChanged();
        } else {
          followingBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }

      public AuthorizationResponseMessage.Builder addFollowing(GetLigthUsersDataMessage.UserData value) {
        if (followingBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFollowingIsMutable();
          following_.add(value);
          onChanged();
        } else {
          followingBuilder_.addMessage(value);
        }
        return this;
      }

      public AuthorizationResponseMessage.Builder addFollowing(
          int index, GetLigthUsersDataMessage.UserData value) {
        if (followingBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFollowingIsMutable();
          following_.add(index, value);
          onChanged();
        } else {
          followingBuilder_.addMessage(index, value);
        }
        return this;
      }

      public AuthorizationResponseMessage.Builder addFollowing(
          GetLigthUsersDataMessage.UserData.Builder builderForValue) {
        if (followingBuilder_ == null) {
          ensureFollowingIsMutable();
          following_.add(builderForValue.build());
          onChanged();
        } else {
          followingBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      public AuthorizationResponseMessage.Builder addFollowing(
          int index, GetLigthUsersDataMessage.UserData.Builder builderForValue) {
        if (followingBuilder_ == null) {
          ensureFollowingIsMutable();
          following_.add(index, builderForValue.build());
          onChanged();
        } else {
          followingBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      public AuthorizationResponseMessage.Builder addAllFollowing(
          Iterable<? extends GetLigthUsersDataMessage.UserData> values) {
        if (followingBuilder_ == null) {
          ensureFollowingIsMutable();
          GeneratedMessage.Builder.addAll(values, following_);
          onChanged();
        } else {
          followingBuilder_.addAllMessages(values);
        }
        return this;
      }

      public AuthorizationResponseMessage.Builder clearFollowing() {
        if (followingBuilder_ == null) {
          following_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000800);
          onChanged();
        } else {
          followingBuilder_.clear();
        }
        return this;
      }

      public AuthorizationResponseMessage.Builder removeFollowing(int index) {
        if (followingBuilder_ == null) {
          ensureFollowingIsMutable();
          following_.remove(index);
          onChanged();
        } else {
          followingBuilder_.remove(index);
        }
        return this;
      }

      public GetLigthUsersDataMessage.UserData.Builder getFollowingBuilder(
          int index) {
        return getFollowingFieldBuilder().getBuilder(index);
      }

      @Override
      public GetLigthUsersDataMessage.UserDataOrBuilder getFollowingOrBuilder(
          int index) {
        if (followingBuilder_ == null) {
          return following_.get(index);
        } else {
          return followingBuilder_.getMessageOrBuilder(index);
        }
      }

      @Override
      public List<? extends GetLigthUsersDataMessage.UserDataOrBuilder>
          getFollowingOrBuilderList() {
        if (followingBuilder_ != null) {
          return followingBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(following_);
        }
      }

      public GetLigthUsersDataMessage.UserData.Builder addFollowingBuilder() {
        return getFollowingFieldBuilder().addBuilder(
            GetLigthUsersDataMessage.UserData.getDefaultInstance());
      }

      public GetLigthUsersDataMessage.UserData.Builder addFollowingBuilder(
          int index) {
        return getFollowingFieldBuilder().addBuilder(
            index, GetLigthUsersDataMessage.UserData.getDefaultInstance());
      }

      public List<GetLigthUsersDataMessage.UserData.Builder>
          getFollowingBuilderList() {
        return getFollowingFieldBuilder().getBuilderList();
      }

      private RepeatedFieldBuilder<
          GetLigthUsersDataMessage.UserData, GetLigthUsersDataMessage.UserData.Builder,
          GetLigthUsersDataMessage.UserDataOrBuilder>
          getFollowingFieldBuilder() {
        if (followingBuilder_ == null) {
          followingBuilder_ = new RepeatedFieldBuilder<>(
              following_,
              ((bitField0_ & 0x00000800) == 0x00000800),
              getParentForChildren(),
              isClean());
          following_ = null;
        }
        return followingBuilder_;
      }
    }
    static {
      defaultInstance.initFields();
    }
  }

  // Reflection information
  private static Descriptors.Descriptor
    internal_static_android_informer_message_SystemInfoMessage_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_android_informer_message_SystemInfoMessage_fieldAccessorTable;

  private static Descriptors.Descriptor
    internal_static_android_informer_message_AuthorizationRequestMessage_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_android_informer_message_AuthorizationRequestMessage_fieldAccessorTable;
  private static Descriptors.Descriptor
    internal_static_android_informer_message_UserStatMessage_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_android_informer_message_UserStatMessage_fieldAccessorTable;
  private static Descriptors.Descriptor
    internal_static_android_informer_message_AuthorizationResponseMessage_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_android_informer_message_AuthorizationResponseMessage_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n\u0018AuthorizationProto.proto\u0012\u0018android.informer.message\u001a\u001eWishlistApplicationProto.proto\u001a\u0017GetCountriesProto.proto\u001a\u0019GetUserProfileProto.proto\u001a\u0017GetLigthUsersData.proto\"\u009e\u0001\n\u0011SystemInfoMessage\u0012\u0011\n\tmodelName\u0018\u0001 \u0001(\t\u0012\u0019\n\u0011manufacturerlName\u0018\u0002 \u0001(\t\u0012\u0016\n\u000eandroidVersion\u0018\u0003 \u0001(\t\u0012\u0014\n\fdisplayWidth\u0018\u0004 \u0001(\u0005\u0012\u0015\n\rdisplayHeight\u0018\u0005 \u0001(\u0005\u0012\u0016\n\u000edisplayDensity\u0018\u0006 \u0001(\u0002\"\u009c\u0002\n\u001bAuthorizationRequestMessage\u0012\u0010\n\bbuildNum\u0018\u0001 \u0002(\u0005\u0012\u0017\n\u000fauthServiceName\u0018\u0002 \u0002(\t\u0012\u0012\n",
      "\ndeviceData\u0018\u0003 \u0001(\t\u0012\u0010\n\buserName\u0018\u0004 \u0001(\t\u0012\u0011\n\tuserEmail\u0018\u0005 \u0001(\t\u0012\u0014\n\fuserPassword\u0018\u0006 \u0001(\t\u0012\u0019\n\u0011socialAccessToken\u0018\u0007 \u0001(\t\u0012\u0011\n\tguestGuid\u0018\b \u0001(\t\u0012\u0014\n\fguestAiToken\u0018\t \u0001(\t\u0012?\n\nsystemInfo\u0018\n \u0001(\u000b2+.android.informer.message.SystemInfoMessage\"\u008b\u0002\n\u000fUserStatMessage\u0012\u0014\n\fcommentCount\u0018\u0001 \u0001(\u0005\u0012\u0019\n\u0011commentReplyCount\u0018\u0002 \u0001(\u0005\u0012\u001f\n\u0017unreadCommentReplyCount\u0018\u0003 \u0001(\u0005\u0012\u001c\n\u0014newCommentReplyCount\u0018\u0004 \u0001(\u0005\u0012\u0015\n\rquestionCount\u0018\u0005 \u0001(\u0005\u0012\u001a\n\u0012questionReplyCount\u0018\u0006 \u0001(\u0005\u0012 \n\u0018unre",
      "adQuestionReplyCount\u0018\u0007 \u0001(\u0005\u0012\u001d\n\u0015newQuestionReplyCount\u0018\b \u0001(\u0005\u0012\u0014\n\ffriendsCount\u0018\t \u0001(\u0005\"\u0095\u0004\n\u001cAuthorizationResponseMessage\u0012\u000e\n\u0006userId\u0018\u0001 \u0002(\u0005\u0012\u0010\n\buserGuid\u0018\u0002 \u0002(\t\u0012\u0015\n\raiAccessToken\u0018\u0003 \u0002(\t\u0012\u0010\n\buserName\u0018\u0004 \u0001(\t\u0012\u0013\n\u000buserPageUrl\u0018\u0005 \u0001(\t\u0012\u0015\n\ruserAvatarUrl\u0018\u0006 \u0001(\t\u0012;\n\buserStat\u0018\u0007 \u0001(\u000b2).android.informer.message.UserStatMessage\u0012M\n\fapplications\u0018\b \u0003(\u000b27.android.informer.message.WishlistApplicationObjMessage\u00126\n\u000bcountryList\u0018\t \u0003(\u000b2!.andro",
      "id.informer.message.Country\u0012L\n\u000buserProfile\u0018\n \u0001(\u000b27.android.informer.message.GetUserProfileResponseMessage\u00125\n\tfollowers\u0018\u000b \u0003(\u000b2\".android.informer.message.UserData\u00125\n\tfollowing\u0018\f \u0003(\u000b2\".android.informer.message.UserDataBK\n3com.informer.androidinformer.protocol.protomessagesB\u0014AuthorizationMessage"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_android_informer_message_SystemInfoMessage_descriptor =
            getDescriptor().getMessageTypes().get(0);
          internal_static_android_informer_message_SystemInfoMessage_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_android_informer_message_SystemInfoMessage_descriptor,
              new String[] { "ModelName", "ManufacturerlName", "AndroidVersion", "DisplayWidth", "DisplayHeight", "DisplayDensity", });
          internal_static_android_informer_message_AuthorizationRequestMessage_descriptor =
            getDescriptor().getMessageTypes().get(1);
          internal_static_android_informer_message_AuthorizationRequestMessage_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_android_informer_message_AuthorizationRequestMessage_descriptor,
              new String[] { "BuildNum", "AuthServiceName", "DeviceData", "UserName", "UserEmail", "UserPassword", "SocialAccessToken", "GuestGuid", "GuestAiToken", "SystemInfo", });
          internal_static_android_informer_message_UserStatMessage_descriptor =
            getDescriptor().getMessageTypes().get(2);
          internal_static_android_informer_message_UserStatMessage_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_android_informer_message_UserStatMessage_descriptor,
              new String[] { "CommentCount", "CommentReplyCount", "UnreadCommentReplyCount", "NewCommentReplyCount", "QuestionCount", "QuestionReplyCount", "UnreadQuestionReplyCount", "NewQuestionReplyCount", "FriendsCount", });
          internal_static_android_informer_message_AuthorizationResponseMessage_descriptor =
            getDescriptor().getMessageTypes().get(3);
          internal_static_android_informer_message_AuthorizationResponseMessage_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_android_informer_message_AuthorizationResponseMessage_descriptor,
              new String[] { "UserId", "UserGuid", "AiAccessToken", "UserName", "UserPageUrl", "UserAvatarUrl", "UserStat", "Applications", "CountryList", "UserProfile", "Followers", "Following", });
          return null;
        }
      };
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          WishlistApplicationMessage.getDescriptor(),
          GetCountriesListMessage.getDescriptor(),
          GetUserProfileMessage.getDescriptor(),
          GetLigthUsersDataMessage.getDescriptor(),
        }, assigner);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
