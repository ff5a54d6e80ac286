package com.telbenix.androidinformer.protocol.protomessages;

public final class AuthorizationMessage {
  
  public static final class SystemInfoMessage extends
      com.google.protobuf.GeneratedMessage implements SystemInfoMessageOrBuilder {
    
    public static com.google.protobuf.Parser<SystemInfoMessage> PARSER =
        new com.google.protobuf.AbstractParser<SystemInfoMessage>() {
      public SystemInfoMessage parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new SystemInfoMessage(input, extensionRegistry);
      }
    };
    
    private int bitField0_;
    private float displayDensity_;
    private int displayHeight_;
    private int displayWidth_;
    private Object androidVersion_;
    private Object manufacturerlName_;
    private Object modelName_;
    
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
  }
  
  public interface SystemInfoMessageOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    boolean hasModelName();
    String getModelName();
    com.google.protobuf.ByteString
        getModelNameBytes();
    
    boolean hasManufacturerlName();
    String getManufacturerlName();
    com.google.protobuf.ByteString
        getManufacturerlNameBytes();
    
    boolean hasAndroidVersion();
    String getAndroidVersion();
    com.google.protobuf.ByteString
        getAndroidVersionBytes();
    
    boolean hasDisplayWidth();
    int getDisplayWidth();
    
    boolean hasDisplayHeight();
    int getDisplayHeight();
    
    boolean hasDisplayDensity();
    float getDisplayDensity();
  }
  
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_android_informer_message_SystemInfoMessage_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_android_informer_message_SystemInfoMessage_fieldAccessorTable;
}
