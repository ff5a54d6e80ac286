package com.telbenix.androidinformer.protocol.protomessages;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class AuthorizationMessage {
  private static Descriptors.Descriptor internal_static_android_informer_message_AuthorizationRequestMessage_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_android_informer_message_AuthorizationRequestMessage_fieldAccessorTable;

  public interface SystemInfoMessageOrBuilder extends
      // @@protoc_insertion_point(interface_extends:android.informer.message.SystemInfoMessage)
      MessageOrBuilder {

    String getAndroidVersion();

    ByteString getAndroidVersionBytes();

    float getDisplayDensity();

    int getDisplayHeight();

    int getDisplayWidth();

    String getManufacturerlName();

    ByteString getManufacturerlNameBytes();

    String getModelName();

    ByteString getModelNameBytes();

    boolean hasAndroidVersion();

    boolean hasDisplayDensity();

    boolean hasDisplayHeight();

    boolean hasDisplayWidth();

    boolean hasManufacturerlName();

    boolean hasModelName();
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

      private int bitField0_;
      // required int32 build_num = 1;
      private int buildNum_ ;
      private SingleFieldBuilder<
          SystemInfoMessage, SystemInfoMessage.Builder, SystemInfoMessageOrBuilder> systemInfoBuilder_;
      private Object authServiceName_ = "";
      private Object deviceData_ = "";
      private Object userName_ = "";
      private Object userEmail_ = "";
      private Object userPassword_ = "";
      private Object socialAccessToken_ = "";
      private Object guestGuid_ = "";
      private Object guestAiToken_ = "";
      // optional .android.informer.message.SystemInfoMessage system_info = 10;
      private SystemInfoMessage systemInfo_ = SystemInfoMessage.getDefaultInstance();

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


      // @@protoc_insertion_point(builder_scope:android.informer.message.AuthorizationRequestMessage)
    }

    static {
      defaultInstance = new AuthorizationRequestMessage(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:android.informer.message.AuthorizationRequestMessage)
  }

  // @@protoc_insertion_point(outer_class_scope)
}
