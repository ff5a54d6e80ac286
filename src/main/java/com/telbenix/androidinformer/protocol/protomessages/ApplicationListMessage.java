package com.telbenix.androidinformer.protocol.protomessages;

public final class ApplicationListMessage {
  private ApplicationListMessage() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  public interface ApplicationListRequestMessageOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    // required string guid = 1;
    boolean hasGuid();
    String getGuid();
    com.google.protobuf.ByteString getGuidBytes();

    // required string aiToken = 2;
    boolean hasAiToken();
    String getAiToken();
    com.google.protobuf.ByteString getAiTokenBytes();

    // required int32 buildNum = 3;
    boolean hasBuildNum();
    int getBuildNum();

    // required int32 page = 4;
    boolean hasPage();
    int getPage();

    // optional .android.informer.message.ListType listType = 5;
    boolean hasListType();
    ListType getListType();

    // repeated .android.informer.message.SublistType sublists = 6;
    java.util.List<SublistType> getSublistsList();
    int getSublistsCount();
    SublistType getSublists(int index);

    // optional string countryName = 7;
    boolean hasCountryName();
    String getCountryName();
    com.google.protobuf.ByteString getCountryNameBytes();

    // optional int32 categoryId = 8;
    boolean hasCategoryId();
    int getCategoryId();

    // optional string searchQuery = 9;
    boolean hasSearchQuery();
    String getSearchQuery();
    com.google.protobuf.ByteString getSearchQueryBytes();

    // optional bool withApk = 10;
    boolean hasWithApk();
    boolean getWithApk();
  }
  public static final class ApplicationListRequestMessage extends
      com.google.protobuf.GeneratedMessage
      implements ApplicationListRequestMessageOrBuilder {
    // Use ApplicationListRequestMessage.newBuilder() to construct.
    private ApplicationListRequestMessage(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ApplicationListRequestMessage(boolean noInit) {
      this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
    }
    
    public static com.google.protobuf.Parser<ApplicationListRequestMessage> PARSER =
        new com.google.protobuf.AbstractParser<ApplicationListRequestMessage>() {
      public ApplicationListRequestMessage parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ApplicationListRequestMessage(input, extensionRegistry);
      }
    };
    
    private static final ApplicationListRequestMessage defaultInstance;
    public static ApplicationListRequestMessage getDefaultInstance() {
      return defaultInstance;
    }
    
    public ApplicationListRequestMessage getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    
    private ApplicationListRequestMessage(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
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
              page_ = input.readInt32();
              break;
            }
            case 40: {
              int rawValue = input.readEnum();
              ListType value = ListType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(5, rawValue);
              } else {
                bitField0_ |= 0x00000010;
                listType_ = value;
              }
              break;
            }
            case 48: {
              int rawValue = input.readEnum();
              SublistType value = SublistType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(6, rawValue);
              } else {
                if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                  sublists_ = new java.util.ArrayList<SublistType>();
                  mutable_bitField0_ |= 0x00000020;
                }
                sublists_.add(value);
              }
              break;
            }
            case 50: {
              int length = input.readRawVarint32();
              int oldLimit = input.pushLimit(length);
              while(input.getBytesUntilLimit() > 0) {
                int rawValue = input.readEnum();
                SublistType value = SublistType.valueOf(rawValue);
                if (value == null) {
                  unknownFields.mergeVarintField(6, rawValue);
                } else {
                  if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                    sublists_ = new java.util.ArrayList<SublistType>();
                    mutable_bitField0_ |= 0x00000020;
                  }
                  sublists_.add(value);
                }
              }
              input.popLimit(oldLimit);
              break;
            }
            case 58: {
              bitField0_ |= 0x00000020;
              countryName_ = input.readBytes();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000040;
              categoryId_ = input.readInt32();
              break;
            }
            case 74: {
              bitField0_ |= 0x00000080;
              searchQuery_ = input.readBytes();
              break;
            }
            case 80: {
              bitField0_ |= 0x00000100;
              withApk_ = input.readBool();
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
        if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
          sublists_ = java.util.Collections.unmodifiableList(sublists_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return ApplicationListMessage.internal_static_android_informer_message_ApplicationListRequestMessage_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ApplicationListMessage.internal_static_android_informer_message_ApplicationListRequestMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ApplicationListRequestMessage.class, ApplicationListRequestMessage.Builder.class);
    }
    
    @java.lang.Override
    public com.google.protobuf.Parser<ApplicationListRequestMessage> getParserForType() {
      return PARSER;
    }
    
    private int bitField0_;
    // required string guid = 1;
    public static final int GUID_FIELD_NUMBER = 1;
    private java.lang.Object guid_;
    public boolean hasGuid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getGuid() {
      java.lang.Object ref = guid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          guid_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString getGuidBytes() {
      java.lang.Object ref = guid_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        guid_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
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
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          aiToken_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString getAiTokenBytes() {
      java.lang.Object ref = aiToken_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        aiToken_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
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
    
    // required int32 page = 4;
    public static final int PAGE_FIELD_NUMBER = 4;
    private int page_;
    public boolean hasPage() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getPage() {
      return page_;
    }
    
    // optional .android.informer.message.ListType listType = 5;
    public static final int LISTTYPE_FIELD_NUMBER = 5;
    private ListType listType_;
    public boolean hasListType() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public ListType getListType() {
      return listType_;
    }
    
    // repeated .android.informer.message.SublistType sublists = 6;
    public static final int SUBLISTS_FIELD_NUMBER = 6;
    private java.util.List<SublistType> sublists_;
    public java.util.List<SublistType> getSublistsList() {
      return sublists_;
    }
    public int getSublistsCount() {
      return sublists_.size();
    }
    public SublistType getSublists(int index) {
      return sublists_.get(index);
    }
    
    // optional string countryName = 7;
    public static final int COUNTRYNAME_FIELD_NUMBER = 7;
    private java.lang.Object countryName_;
    public boolean hasCountryName() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public String getCountryName() {
      java.lang.Object ref = countryName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          countryName_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString getCountryNameBytes() {
      java.lang.Object ref = countryName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        countryName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional int32 categoryId = 8;
    public static final int CATEGORYID_FIELD_NUMBER = 8;
    private int categoryId_;
    public boolean hasCategoryId() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getCategoryId() {
      return categoryId_;
    }
    
    // optional string searchQuery = 9;
    public static final int SEARCHQUERY_FIELD_NUMBER = 9;
    private java.lang.Object searchQuery_;
    public boolean hasSearchQuery() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public String getSearchQuery() {
      java.lang.Object ref = searchQuery_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          searchQuery_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString getSearchQueryBytes() {
      java.lang.Object ref = searchQuery_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        searchQuery_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional bool withApk = 10;
    public static final int WITHAPK_FIELD_NUMBER = 10;
    private boolean withApk_;
    public boolean hasWithApk() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public boolean getWithApk() {
      return withApk_;
    }
    
    private void initFields() {
      guid_ = "";
      aiToken_ = "";
      buildNum_ = 0;
      page_ = 0;
      listType_ = ListType.RECOMMENDATIONS;
      sublists_ = java.util.Collections.emptyList();
      countryName_ = "";
      categoryId_ = 0;
      searchQuery_ = "";
      withApk_ = false;
    }
    private byte memoizedIsInitialized = -1;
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
      if (!hasPage()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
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
        output.writeInt32(4, page_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeEnum(5, listType_.getNumber());
      }
      for (int i = 0; i < sublists_.size(); i++) {
        output.writeEnum(6, sublists_.get(i).getNumber());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(7, getCountryNameBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(8, categoryId_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(9, getSearchQueryBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBool(10, withApk_);
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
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
          .computeInt32Size(4, page_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(5, listType_.getNumber());
      }
      {
        int dataSize = 0;
        for (int i = 0; i < sublists_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeEnumSizeNoTag(sublists_.get(i).getNumber());
        }
        size += dataSize;
        size += 1 * sublists_.size();
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(7, getCountryNameBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, categoryId_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(9, getSearchQueryBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(10, withApk_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    public static ApplicationListRequestMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ApplicationListRequestMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ApplicationListRequestMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ApplicationListRequestMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ApplicationListRequestMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ApplicationListRequestMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ApplicationListRequestMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ApplicationListRequestMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ApplicationListRequestMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ApplicationListRequestMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ApplicationListRequestMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    @Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements ApplicationListRequestMessageOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return ApplicationListMessage.internal_static_android_informer_message_ApplicationListRequestMessage_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ApplicationListMessage.internal_static_android_informer_message_ApplicationListRequestMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ApplicationListRequestMessage.class, ApplicationListRequestMessage.Builder.class);
      }
      
      // Construct using ApplicationListRequestMessage.newBuilder()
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
      
      public Builder clear() {
        super.clear();
        guid_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        aiToken_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        buildNum_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        page_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        listType_ = ListType.RECOMMENDATIONS;
        bitField0_ = (bitField0_ & ~0x00000010);
        sublists_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000020);
        countryName_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        categoryId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        searchQuery_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        withApk_ = false;
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return ApplicationListRequestMessage.getDescriptor();
      }
      
      public ApplicationListRequestMessage getDefaultInstanceForType() {
        return ApplicationListRequestMessage.getDefaultInstance();
      }
      
      public ApplicationListRequestMessage build() {
        ApplicationListRequestMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      public ApplicationListRequestMessage buildPartial() {
        ApplicationListRequestMessage result = new ApplicationListRequestMessage(this);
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
        result.page_ = page_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.listType_ = listType_;
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          sublists_ = java.util.Collections.unmodifiableList(sublists_);
          bitField0_ = (bitField0_ & ~0x00000020);
        }
        result.sublists_ = sublists_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000020;
        }
        result.countryName_ = countryName_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000040;
        }
        result.categoryId_ = categoryId_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000080;
        }
        result.searchQuery_ = searchQuery_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000100;
        }
        result.withApk_ = withApk_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof ApplicationListRequestMessage) {
          return mergeFrom((ApplicationListRequestMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      public Builder mergeFrom(ApplicationListRequestMessage other) {
        if (other == ApplicationListRequestMessage.getDefaultInstance()) return this;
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
        if (other.hasPage()) {
          setPage(other.getPage());
        }
        if (other.hasListType()) {
          setListType(other.getListType());
        }
        if (!other.sublists_.isEmpty()) {
          if (sublists_.isEmpty()) {
            sublists_ = other.sublists_;
            bitField0_ = (bitField0_ & ~0x00000020);
          } else {
            ensureSublistsIsMutable();
            sublists_.addAll(other.sublists_);
          }
          onChanged();
        }
        if (other.hasCountryName()) {
          bitField0_ |= 0x00000040;
          countryName_ = other.countryName_;
          onChanged();
        }
        if (other.hasCategoryId()) {
          setCategoryId(other.getCategoryId());
        }
        if (other.hasSearchQuery()) {
          bitField0_ |= 0x00000100;
          searchQuery_ = other.searchQuery_;
          onChanged();
        }
        if (other.hasWithApk()) {
          setWithApk(other.getWithApk());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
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
        if (!hasPage()) {
          
          return false;
        }
        return true;
      }
      
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ApplicationListRequestMessage parsedMessage = null;
        try {
          parsedMessage = ApplicationListRequestMessage.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ApplicationListRequestMessage) e.getUnfinishedMessage();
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
      public String getGuid() {
        java.lang.Object ref = guid_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            guid_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public com.google.protobuf.ByteString getGuidBytes() {
        java.lang.Object ref = guid_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          guid_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setGuid(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        guid_ = value;
        onChanged();
        return this;
      }
      public Builder clearGuid() {
        bitField0_ = (bitField0_ & ~0x00000001);
        guid_ = getDefaultInstance().getGuid();
        onChanged();
        return this;
      }
      public Builder setGuidBytes(com.google.protobuf.ByteString value) {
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
          com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            aiToken_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public com.google.protobuf.ByteString getAiTokenBytes() {
        java.lang.Object ref = aiToken_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          aiToken_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setAiToken(String value) {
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
      public Builder setAiTokenBytes(com.google.protobuf.ByteString value) {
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
      
      // required int32 page = 4;
      private int page_ ;
      public boolean hasPage() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getPage() {
        return page_;
      }
      public Builder setPage(int value) {
        bitField0_ |= 0x00000008;
        page_ = value;
        onChanged();
        return this;
      }
      public Builder clearPage() {
        bitField0_ = (bitField0_ & ~0x00000008);
        page_ = 0;
        onChanged();
        return this;
      }
      
      // optional .android.informer.message.ListType listType = 5;
      private ListType listType_ = ListType.RECOMMENDATIONS;
      public boolean hasListType() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public ListType getListType() {
        return listType_;
      }
      public Builder setListType(ListType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        listType_ = value;
        onChanged();
        return this;
      }
      public Builder clearListType() {
        bitField0_ = (bitField0_ & ~0x00000010);
        listType_ = ListType.RECOMMENDATIONS;
        onChanged();
        return this;
      }
      
      // repeated .android.informer.message.SublistType sublists = 6;
      private java.util.List<SublistType> sublists_ =
        java.util.Collections.emptyList();
      private void ensureSublistsIsMutable() {
        if (!((bitField0_ & 0x00000020) == 0x00000020)) {
          sublists_ = new java.util.ArrayList<SublistType>(sublists_);
          bitField0_ |= 0x00000020;
         }
      }
      public java.util.List<SublistType> getSublistsList() {
        return java.util.Collections.unmodifiableList(sublists_);
      }
      public int getSublistsCount() {
        return sublists_.size();
      }
      public SublistType getSublists(int index) {
        return sublists_.get(index);
      }
      public Builder setSublists(
          int index, SublistType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSublistsIsMutable();
        sublists_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addSublists(SublistType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSublistsIsMutable();
        sublists_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllSublists(
          java.lang.Iterable<? extends SublistType> values) {
        ensureSublistsIsMutable();
        super.addAll(values, sublists_);
        onChanged();
        return this;
      }
      public Builder clearSublists() {
        sublists_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000020);
        onChanged();
        return this;
      }
      
      // optional string countryName = 7;
      private java.lang.Object countryName_ = "";
      public boolean hasCountryName() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public String getCountryName() {
        java.lang.Object ref = countryName_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            countryName_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public com.google.protobuf.ByteString getCountryNameBytes() {
        java.lang.Object ref = countryName_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          countryName_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setCountryName(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        countryName_ = value;
        onChanged();
        return this;
      }
      public Builder clearCountryName() {
        bitField0_ = (bitField0_ & ~0x00000040);
        countryName_ = getDefaultInstance().getCountryName();
        onChanged();
        return this;
      }
      public Builder setCountryNameBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        countryName_ = value;
        onChanged();
        return this;
      }
      
      // optional int32 categoryId = 8;
      private int categoryId_ ;
      public boolean hasCategoryId() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public int getCategoryId() {
        return categoryId_;
      }
      public Builder setCategoryId(int value) {
        bitField0_ |= 0x00000080;
        categoryId_ = value;
        onChanged();
        return this;
      }
      public Builder clearCategoryId() {
        bitField0_ = (bitField0_ & ~0x00000080);
        categoryId_ = 0;
        onChanged();
        return this;
      }
      
      // optional string searchQuery = 9;
      private java.lang.Object searchQuery_ = "";
      public boolean hasSearchQuery() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public String getSearchQuery() {
        java.lang.Object ref = searchQuery_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            searchQuery_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public com.google.protobuf.ByteString getSearchQueryBytes() {
        java.lang.Object ref = searchQuery_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          searchQuery_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setSearchQuery(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        searchQuery_ = value;
        onChanged();
        return this;
      }
      public Builder clearSearchQuery() {
        bitField0_ = (bitField0_ & ~0x00000100);
        searchQuery_ = getDefaultInstance().getSearchQuery();
        onChanged();
        return this;
      }
      public Builder setSearchQueryBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000100;
        searchQuery_ = value;
        onChanged();
        return this;
      }
      
      // optional bool withApk = 10;
      private boolean withApk_ ;
      public boolean hasWithApk() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public boolean getWithApk() {
        return withApk_;
      }
      public Builder setWithApk(boolean value) {
        bitField0_ |= 0x00000200;
        withApk_ = value;
        onChanged();
        return this;
      }
      public Builder clearWithApk() {
        bitField0_ = (bitField0_ & ~0x00000200);
        withApk_ = false;
        onChanged();
        return this;
      }
      
      // @@protoc_insertion_point(builder_scope:android.informer.message.ApplicationListRequestMessage)
    }
    
    static {
      defaultInstance = new ApplicationListRequestMessage(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:android.informer.message.ApplicationListRequestMessage)
  }
  
  public interface SublistInfoOrBuilder extends
      com.google.protobuf.MessageOrBuilder {
    
    // required .android.informer.message.SublistType sublistType = 1;
    boolean hasSublistType();
    SublistType getSublistType();
    
    // repeated int32 programIds = 2;
    java.util.List<Integer> getProgramIdsList();
    int getProgramIdsCount();
    int getProgramIds(int index);
  }
  public static final class SublistInfo extends
      com.google.protobuf.GeneratedMessage
      implements SublistInfoOrBuilder {
    // Use SublistInfo.newBuilder() to construct.
    private SublistInfo(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private SublistInfo(boolean noInit) {
      this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
    }
    
    public static com.google.protobuf.Parser<SublistInfo> PARSER =
        new com.google.protobuf.AbstractParser<SublistInfo>() {
      public SublistInfo parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new SublistInfo(input, extensionRegistry);
      }
    };
    
    private static final SublistInfo defaultInstance;
    public static SublistInfo getDefaultInstance() {
      return defaultInstance;
    }
    
    public SublistInfo getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    
    private SublistInfo(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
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
              int rawValue = input.readEnum();
              SublistType value = SublistType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                sublistType_ = value;
              }
              break;
            }
            case 16: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                programIds_ = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000002;
              }
              programIds_.add(input.readInt32());
              break;
            }
            case 18: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002) && input.getBytesUntilLimit() > 0) {
                programIds_ = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000002;
              }
              while (input.getBytesUntilLimit() > 0) {
                programIds_.add(input.readInt32());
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
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          programIds_ = java.util.Collections.unmodifiableList(programIds_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return ApplicationListMessage.internal_static_android_informer_message_SublistInfo_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ApplicationListMessage.internal_static_android_informer_message_SublistInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              SublistInfo.class, SublistInfo.Builder.class);
    }
    
    @java.lang.Override
    public com.google.protobuf.Parser<SublistInfo> getParserForType() {
      return PARSER;
    }
    
    private int bitField0_;
    // required .android.informer.message.SublistType sublistType = 1;
    public static final int SUBLISTTYPE_FIELD_NUMBER = 1;
    private SublistType sublistType_;
    public boolean hasSublistType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public SublistType getSublistType() {
      return sublistType_;
    }
    
    // repeated int32 programIds = 2;
    public static final int PROGRAMIDS_FIELD_NUMBER = 2;
    private java.util.List<Integer> programIds_;
    public java.util.List<Integer> getProgramIdsList() {
      return programIds_;
    }
    public int getProgramIdsCount() {
      return programIds_.size();
    }
    public int getProgramIds(int index) {
      return programIds_.get(index);
    }
    
    private void initFields() {
      sublistType_ = SublistType.SUBLIST_ALL;
      programIds_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      if (!hasSublistType()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, sublistType_.getNumber());
      }
      for (int i = 0; i < programIds_.size(); i++) {
        output.writeInt32(2, programIds_.get(i));
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, sublistType_.getNumber());
      }
      {
        int dataSize = 0;
        for (int i = 0; i < programIds_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(programIds_.get(i));
        }
        size += dataSize;
        size += 1 * getProgramIdsList().size();
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    public static SublistInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SublistInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SublistInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SublistInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SublistInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static SublistInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static SublistInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static SublistInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static SublistInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static SublistInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(SublistInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    @Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements SublistInfoOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return ApplicationListMessage.internal_static_android_informer_message_SublistInfo_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ApplicationListMessage.internal_static_android_informer_message_SublistInfo_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                SublistInfo.class, SublistInfo.Builder.class);
      }
      
      // Construct using SublistInfo.newBuilder()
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
      
      public Builder clear() {
        super.clear();
        sublistType_ = SublistType.SUBLIST_ALL;
        bitField0_ = (bitField0_ & ~0x00000001);
        programIds_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return SublistInfo.getDescriptor();
      }
      
      public SublistInfo getDefaultInstanceForType() {
        return SublistInfo.getDefaultInstance();
      }
      
      public SublistInfo build() {
        SublistInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      public SublistInfo buildPartial() {
        SublistInfo result = new SublistInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.sublistType_ = sublistType_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          programIds_ = java.util.Collections.unmodifiableList(programIds_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.programIds_ = programIds_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof SublistInfo) {
          return mergeFrom((SublistInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      public Builder mergeFrom(SublistInfo other) {
        if (other == SublistInfo.getDefaultInstance()) return this;
        if (other.hasSublistType()) {
          setSublistType(other.getSublistType());
        }
        if (!other.programIds_.isEmpty()) {
          if (programIds_.isEmpty()) {
            programIds_ = other.programIds_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureProgramIdsIsMutable();
            programIds_.addAll(other.programIds_);
          }
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      public final boolean isInitialized() {
        if (!hasSublistType()) {
          
          return false;
        }
        return true;
      }
      
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        SublistInfo parsedMessage = null;
        try {
          parsedMessage = SublistInfo.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (SublistInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      
      private int bitField0_;
      
      // required .android.informer.message.SublistType sublistType = 1;
      private SublistType sublistType_ = SublistType.SUBLIST_ALL;
      public boolean hasSublistType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public SublistType getSublistType() {
        return sublistType_;
      }
      public Builder setSublistType(SublistType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        sublistType_ = value;
        onChanged();
        return this;
      }
      public Builder clearSublistType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        sublistType_ = SublistType.SUBLIST_ALL;
        onChanged();
        return this;
      }
      
      // repeated int32 programIds = 2;
      private java.util.List<Integer> programIds_ = java.util.Collections.emptyList();
      private void ensureProgramIdsIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          programIds_ = new java.util.ArrayList<Integer>(programIds_);
          bitField0_ |= 0x00000002;
         }
      }
      public java.util.List<Integer> getProgramIdsList() {
        return java.util.Collections.unmodifiableList(programIds_);
      }
      public int getProgramIdsCount() {
        return programIds_.size();
      }
      public int getProgramIds(int index) {
        return programIds_.get(index);
      }
      public Builder setProgramIds(
          int index, int value) {
        ensureProgramIdsIsMutable();
        programIds_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addProgramIds(int value) {
        ensureProgramIdsIsMutable();
        programIds_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllProgramIds(
          java.lang.Iterable<? extends Integer> values) {
        ensureProgramIdsIsMutable();
        super.addAll(values, programIds_);
        onChanged();
        return this;
      }
      public Builder clearProgramIds() {
        programIds_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }
      
      // @@protoc_insertion_point(builder_scope:android.informer.message.SublistInfo)
    }
    
    static {
      defaultInstance = new SublistInfo(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:android.informer.message.SublistInfo)
  }
  
  public interface ApplicationListResponseMessageOrBuilder extends
      com.google.protobuf.MessageOrBuilder {
    
    // repeated .android.informer.message.ServerApplicationObjMessage appData = 1;
    java.util.List<ServerApplicationMessage.ServerApplicationObjMessage> 
        getAppDataList();
    ServerApplicationMessage.ServerApplicationObjMessage getAppData(int index);
    int getAppDataCount();
    java.util.List<? extends ServerApplicationMessage.ServerApplicationObjMessageOrBuilder> 
        getAppDataOrBuilderList();
    ServerApplicationMessage.ServerApplicationObjMessageOrBuilder getAppDataOrBuilder(
        int index);
    
    // repeated .android.informer.message.SublistInfo sublistsInfo = 2;
    java.util.List<SublistInfo> 
        getSublistsInfoList();
    SublistInfo getSublistsInfo(int index);
    int getSublistsInfoCount();
    java.util.List<? extends SublistInfoOrBuilder> 
        getSublistsInfoOrBuilderList();
    SublistInfoOrBuilder getSublistsInfoOrBuilder(
        int index);
    
    // optional bool isPlug = 3;
    boolean hasIsPlug();
    boolean getIsPlug();
    
    // optional string countryName = 4;
    boolean hasCountryName();
    String getCountryName();
    com.google.protobuf.ByteString getCountryNameBytes();
    
    // optional string countryFlagUrl = 5;
    boolean hasCountryFlagUrl();
    String getCountryFlagUrl();
    com.google.protobuf.ByteString getCountryFlagUrlBytes();
  }
  public static final class ApplicationListResponseMessage extends
      com.google.protobuf.GeneratedMessage
      implements ApplicationListResponseMessageOrBuilder {
    // Use ApplicationListResponseMessage.newBuilder() to construct.
    private ApplicationListResponseMessage(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ApplicationListResponseMessage(boolean noInit) {
      this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
    }
    
    public static com.google.protobuf.Parser<ApplicationListResponseMessage> PARSER =
        new com.google.protobuf.AbstractParser<ApplicationListResponseMessage>() {
      public ApplicationListResponseMessage parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ApplicationListResponseMessage(input, extensionRegistry);
      }
    };
    
    private static final ApplicationListResponseMessage defaultInstance;
    public static ApplicationListResponseMessage getDefaultInstance() {
      return defaultInstance;
    }
    
    public ApplicationListResponseMessage getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    
    private ApplicationListResponseMessage(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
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
                appData_ = new java.util.ArrayList<ServerApplicationMessage.ServerApplicationObjMessage>();
                mutable_bitField0_ |= 0x00000001;
              }
              appData_.add(input.readMessage(ServerApplicationMessage.ServerApplicationObjMessage.PARSER, extensionRegistry));
              break;
            }
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                sublistsInfo_ = new java.util.ArrayList<SublistInfo>();
                mutable_bitField0_ |= 0x00000002;
              }
              sublistsInfo_.add(input.readMessage(SublistInfo.PARSER, extensionRegistry));
              break;
            }
            case 24: {
              bitField0_ |= 0x00000001;
              isPlug_ = input.readBool();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000002;
              countryName_ = input.readBytes();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000004;
              countryFlagUrl_ = input.readBytes();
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
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          appData_ = java.util.Collections.unmodifiableList(appData_);
        }
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          sublistsInfo_ = java.util.Collections.unmodifiableList(sublistsInfo_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return ApplicationListMessage.internal_static_android_informer_message_ApplicationListResponseMessage_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ApplicationListMessage.internal_static_android_informer_message_ApplicationListResponseMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ApplicationListResponseMessage.class, ApplicationListResponseMessage.Builder.class);
    }
    
    @java.lang.Override
    public com.google.protobuf.Parser<ApplicationListResponseMessage> getParserForType() {
      return PARSER;
    }
    
    private int bitField0_;
    // repeated .android.informer.message.ServerApplicationObjMessage appData = 1;
    public static final int APPDATA_FIELD_NUMBER = 1;
    private java.util.List<ServerApplicationMessage.ServerApplicationObjMessage> appData_;
    public java.util.List<ServerApplicationMessage.ServerApplicationObjMessage> getAppDataList() {
      return appData_;
    }
    public java.util.List<? extends ServerApplicationMessage.ServerApplicationObjMessageOrBuilder> 
        getAppDataOrBuilderList() {
      return appData_;
    }
    public int getAppDataCount() {
      return appData_.size();
    }
    public ServerApplicationMessage.ServerApplicationObjMessage getAppData(int index) {
      return appData_.get(index);
    }
    public ServerApplicationMessage.ServerApplicationObjMessageOrBuilder getAppDataOrBuilder(
        int index) {
      return appData_.get(index);
    }
    
    // repeated .android.informer.message.SublistInfo sublistsInfo = 2;
    public static final int SUBLISTSINFO_FIELD_NUMBER = 2;
    private java.util.List<SublistInfo> sublistsInfo_;
    public java.util.List<SublistInfo> getSublistsInfoList() {
      return sublistsInfo_;
    }
    public java.util.List<? extends SublistInfoOrBuilder> 
        getSublistsInfoOrBuilderList() {
      return sublistsInfo_;
    }
    public int getSublistsInfoCount() {
      return sublistsInfo_.size();
    }
    public SublistInfo getSublistsInfo(int index) {
      return sublistsInfo_.get(index);
    }
    public SublistInfoOrBuilder getSublistsInfoOrBuilder(
        int index) {
      return sublistsInfo_.get(index);
    }
    
    // optional bool isPlug = 3;
    public static final int ISPLUG_FIELD_NUMBER = 3;
    private boolean isPlug_;
    public boolean hasIsPlug() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public boolean getIsPlug() {
      return isPlug_;
    }
    
    // optional string countryName = 4;
    public static final int COUNTRYNAME_FIELD_NUMBER = 4;
    private java.lang.Object countryName_;
    public boolean hasCountryName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getCountryName() {
      java.lang.Object ref = countryName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          countryName_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString getCountryNameBytes() {
      java.lang.Object ref = countryName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        countryName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional string countryFlagUrl = 5;
    public static final int COUNTRYFLAGURL_FIELD_NUMBER = 5;
    private java.lang.Object countryFlagUrl_;
    public boolean hasCountryFlagUrl() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getCountryFlagUrl() {
      java.lang.Object ref = countryFlagUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          countryFlagUrl_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString getCountryFlagUrlBytes() {
      java.lang.Object ref = countryFlagUrl_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        countryFlagUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    private void initFields() {
      appData_ = java.util.Collections.emptyList();
      sublistsInfo_ = java.util.Collections.emptyList();
      isPlug_ = false;
      countryName_ = "";
      countryFlagUrl_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      for (int i = 0; i < getAppDataCount(); i++) {
        if (!getAppData(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getSublistsInfoCount(); i++) {
        if (!getSublistsInfo(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < appData_.size(); i++) {
        output.writeMessage(1, appData_.get(i));
      }
      for (int i = 0; i < sublistsInfo_.size(); i++) {
        output.writeMessage(2, sublistsInfo_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBool(3, isPlug_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(4, getCountryNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(5, getCountryFlagUrlBytes());
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      for (int i = 0; i < appData_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, appData_.get(i));
      }
      for (int i = 0; i < sublistsInfo_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, sublistsInfo_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, isPlug_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getCountryNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getCountryFlagUrlBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    public static ApplicationListResponseMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ApplicationListResponseMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ApplicationListResponseMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ApplicationListResponseMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ApplicationListResponseMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ApplicationListResponseMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ApplicationListResponseMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ApplicationListResponseMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ApplicationListResponseMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ApplicationListResponseMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ApplicationListResponseMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    @Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements ApplicationListResponseMessageOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return ApplicationListMessage.internal_static_android_informer_message_ApplicationListResponseMessage_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ApplicationListMessage.internal_static_android_informer_message_ApplicationListResponseMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ApplicationListResponseMessage.class, ApplicationListResponseMessage.Builder.class);
      }
      
      // Construct using ApplicationListResponseMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getAppDataFieldBuilder();
          getSublistsInfoFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      public Builder clear() {
        super.clear();
        if (appDataBuilder_ == null) {
          appData_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          appDataBuilder_.clear();
        }
        if (sublistsInfoBuilder_ == null) {
          sublistsInfo_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          sublistsInfoBuilder_.clear();
        }
        isPlug_ = false;
        bitField0_ = (bitField0_ & ~0x00000004);
        countryName_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        countryFlagUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return ApplicationListResponseMessage.getDescriptor();
      }
      
      public ApplicationListResponseMessage getDefaultInstanceForType() {
        return ApplicationListResponseMessage.getDefaultInstance();
      }
      
      public ApplicationListResponseMessage build() {
        ApplicationListResponseMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      public ApplicationListResponseMessage buildPartial() {
        ApplicationListResponseMessage result = new ApplicationListResponseMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (appDataBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            appData_ = java.util.Collections.unmodifiableList(appData_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.appData_ = appData_;
        } else {
          result.appData_ = appDataBuilder_.build();
        }
        if (sublistsInfoBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            sublistsInfo_ = java.util.Collections.unmodifiableList(sublistsInfo_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.sublistsInfo_ = sublistsInfo_;
        } else {
          result.sublistsInfo_ = sublistsInfoBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000001;
        }
        result.isPlug_ = isPlug_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000002;
        }
        result.countryName_ = countryName_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000004;
        }
        result.countryFlagUrl_ = countryFlagUrl_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof ApplicationListResponseMessage) {
          return mergeFrom((ApplicationListResponseMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      public Builder mergeFrom(ApplicationListResponseMessage other) {
        if (other == ApplicationListResponseMessage.getDefaultInstance()) return this;
        if (appDataBuilder_ == null) {
          if (!other.appData_.isEmpty()) {
            if (appData_.isEmpty()) {
              appData_ = other.appData_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureAppDataIsMutable();
              appData_.addAll(other.appData_);
            }
            onChanged();
          }
        } else {
          if (!other.appData_.isEmpty()) {
            if (appDataBuilder_.isEmpty()) {
              appDataBuilder_.dispose();
              appDataBuilder_ = null;
              appData_ = other.appData_;
              bitField0_ = (bitField0_ & ~0x00000001);
              appDataBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getAppDataFieldBuilder() : null;
            } else {
              appDataBuilder_.addAllMessages(other.appData_);
            }
          }
        }
        if (sublistsInfoBuilder_ == null) {
          if (!other.sublistsInfo_.isEmpty()) {
            if (sublistsInfo_.isEmpty()) {
              sublistsInfo_ = other.sublistsInfo_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureSublistsInfoIsMutable();
              sublistsInfo_.addAll(other.sublistsInfo_);
            }
            onChanged();
          }
        } else {
          if (!other.sublistsInfo_.isEmpty()) {
            if (sublistsInfoBuilder_.isEmpty()) {
              sublistsInfoBuilder_.dispose();
              sublistsInfoBuilder_ = null;
              sublistsInfo_ = other.sublistsInfo_;
              bitField0_ = (bitField0_ & ~0x00000002);
              sublistsInfoBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getSublistsInfoFieldBuilder() : null;
            } else {
              sublistsInfoBuilder_.addAllMessages(other.sublistsInfo_);
            }
          }
        }
        if (other.hasIsPlug()) {
          setIsPlug(other.getIsPlug());
        }
        if (other.hasCountryName()) {
          bitField0_ |= 0x00000008;
          countryName_ = other.countryName_;
          onChanged();
        }
        if (other.hasCountryFlagUrl()) {
          bitField0_ |= 0x00000010;
          countryFlagUrl_ = other.countryFlagUrl_;
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      public final boolean isInitialized() {
        for (int i = 0; i < getAppDataCount(); i++) {
          if (!getAppData(i).isInitialized()) {
            
            return false;
          }
        }
        for (int i = 0; i < getSublistsInfoCount(); i++) {
          if (!getSublistsInfo(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
      
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ApplicationListResponseMessage parsedMessage = null;
        try {
          parsedMessage = ApplicationListResponseMessage.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ApplicationListResponseMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      
      private int bitField0_;
      
      // repeated .android.informer.message.ServerApplicationObjMessage appData = 1;
      private java.util.List<ServerApplicationMessage.ServerApplicationObjMessage> appData_ =
        java.util.Collections.emptyList();
      private void ensureAppDataIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          appData_ = new java.util.ArrayList<ServerApplicationMessage.ServerApplicationObjMessage>(appData_);
          bitField0_ |= 0x00000001;
         }
      }
      
      private com.google.protobuf.RepeatedFieldBuilder<
          ServerApplicationMessage.ServerApplicationObjMessage, ServerApplicationMessage.ServerApplicationObjMessage.Builder, ServerApplicationMessage.ServerApplicationObjMessageOrBuilder> appDataBuilder_;
      
      public java.util.List<ServerApplicationMessage.ServerApplicationObjMessage> getAppDataList() {
        if (appDataBuilder_ == null) {
          return java.util.Collections.unmodifiableList(appData_);
        } else {
          return appDataBuilder_.getMessageList();
        }
      }
      public int getAppDataCount() {
        if (appDataBuilder_ == null) {
          return appData_.size();
        } else {
          return appDataBuilder_.getCount();
        }
      }
      public ServerApplicationMessage.ServerApplicationObjMessage getAppData(int index) {
        if (appDataBuilder_ == null) {
          return appData_.get(index);
        } else {
          return appDataBuilder_.getMessage(index);
        }
      }
      public Builder setAppData(
          int index, ServerApplicationMessage.ServerApplicationObjMessage value) {
        if (appDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAppDataIsMutable();
          appData_.set(index, value);
          onChanged();
        } else {
          appDataBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setAppData(
          int index, ServerApplicationMessage.ServerApplicationObjMessage.Builder builderForValue) {
        if (appDataBuilder_ == null) {
          ensureAppDataIsMutable();
          appData_.set(index, builderForValue.build());
          onChanged();
        } else {
          appDataBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAppData(ServerApplicationMessage.ServerApplicationObjMessage value) {
        if (appDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAppDataIsMutable();
          appData_.add(value);
          onChanged();
        } else {
          appDataBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addAppData(
          int index, ServerApplicationMessage.ServerApplicationObjMessage value) {
        if (appDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAppDataIsMutable();
          appData_.add(index, value);
          onChanged();
        } else {
          appDataBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addAppData(
          ServerApplicationMessage.ServerApplicationObjMessage.Builder builderForValue) {
        if (appDataBuilder_ == null) {
          ensureAppDataIsMutable();
          appData_.add(builderForValue.build());
          onChanged();
        } else {
          appDataBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addAppData(
          int index, ServerApplicationMessage.ServerApplicationObjMessage.Builder builderForValue) {
        if (appDataBuilder_ == null) {
          ensureAppDataIsMutable();
          appData_.add(index, builderForValue.build());
          onChanged();
        } else {
          appDataBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllAppData(
          java.lang.Iterable<? extends ServerApplicationMessage.ServerApplicationObjMessage> values) {
        if (appDataBuilder_ == null) {
          ensureAppDataIsMutable();
          super.addAll(values, appData_);
          onChanged();
        } else {
          appDataBuilder_.addAllMessages(values);
        }
        return this;
      }
      public Builder clearAppData() {
        if (appDataBuilder_ == null) {
          appData_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          appDataBuilder_.clear();
        }
        return this;
      }
      public Builder removeAppData(int index) {
        if (appDataBuilder_ == null) {
          ensureAppDataIsMutable();
          appData_.remove(index);
          onChanged();
        } else {
          appDataBuilder_.remove(index);
        }
        return this;
      }
      public ServerApplicationMessage.ServerApplicationObjMessage.Builder getAppDataBuilder(
          int index) {
        return getAppDataFieldBuilder().getBuilder(index);
      }
      public ServerApplicationMessage.ServerApplicationObjMessageOrBuilder getAppDataOrBuilder(
          int index) {
        if (appDataBuilder_ == null) {
          return appData_.get(index);  } else {
          return appDataBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends ServerApplicationMessage.ServerApplicationObjMessageOrBuilder> 
           getAppDataOrBuilderList() {
        if (appDataBuilder_ != null) {
          return appDataBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(appData_);
        }
      }
      public ServerApplicationMessage.ServerApplicationObjMessage.Builder addAppDataBuilder() {
        return getAppDataFieldBuilder().addBuilder(
            ServerApplicationMessage.ServerApplicationObjMessage.getDefaultInstance());
      }
      public ServerApplicationMessage.ServerApplicationObjMessage.Builder addAppDataBuilder(
          int index) {
        return getAppDataFieldBuilder().addBuilder(
            index, ServerApplicationMessage.ServerApplicationObjMessage.getDefaultInstance());
      }
      public java.util.List<ServerApplicationMessage.ServerApplicationObjMessage.Builder> 
           getAppDataBuilderList() {
        return getAppDataFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          ServerApplicationMessage.ServerApplicationObjMessage, ServerApplicationMessage.ServerApplicationObjMessage.Builder, ServerApplicationMessage.ServerApplicationObjMessageOrBuilder> 
          getAppDataFieldBuilder() {
        if (appDataBuilder_ == null) {
          appDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              ServerApplicationMessage.ServerApplicationObjMessage, ServerApplicationMessage.ServerApplicationObjMessage.Builder, ServerApplicationMessage.ServerApplicationObjMessageOrBuilder>(
                  appData_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          appData_ = null;
        }
        return appDataBuilder_;
      }
      
      // repeated .android.informer.message.SublistInfo sublistsInfo = 2;
      private java.util.List<SublistInfo> sublistsInfo_ =
        java.util.Collections.emptyList();
      private void ensureSublistsInfoIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          sublistsInfo_ = new java.util.ArrayList<SublistInfo>(sublistsInfo_);
          bitField0_ |= 0x00000002;
         }
      }
      
      private com.google.protobuf.RepeatedFieldBuilder<
          SublistInfo, SublistInfo.Builder, SublistInfoOrBuilder> sublistsInfoBuilder_;
      
      public java.util.List<SublistInfo> getSublistsInfoList() {
        if (sublistsInfoBuilder_ == null) {
          return java.util.Collections.unmodifiableList(sublistsInfo_);
        } else {
          return sublistsInfoBuilder_.getMessageList();
        }
      }
      public int getSublistsInfoCount() {
        if (sublistsInfoBuilder_ == null) {
          return sublistsInfo_.size();
        } else {
          return sublistsInfoBuilder_.getCount();
        }
      }
      public SublistInfo getSublistsInfo(int index) {
        if (sublistsInfoBuilder_ == null) {
          return sublistsInfo_.get(index);
        } else {
          return sublistsInfoBuilder_.getMessage(index);
        }
      }
      public Builder setSublistsInfo(
          int index, SublistInfo value) {
        if (sublistsInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSublistsInfoIsMutable();
          sublistsInfo_.set(index, value);
          onChanged();
        } else {
          sublistsInfoBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setSublistsInfo(
          int index, SublistInfo.Builder builderForValue) {
        if (sublistsInfoBuilder_ == null) {
          ensureSublistsInfoIsMutable();
          sublistsInfo_.set(index, builderForValue.build());
          onChanged();
        } else {
          sublistsInfoBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addSublistsInfo(SublistInfo value) {
        if (sublistsInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSublistsInfoIsMutable();
          sublistsInfo_.add(value);
          onChanged();
        } else {
          sublistsInfoBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addSublistsInfo(
          int index, SublistInfo value) {
        if (sublistsInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSublistsInfoIsMutable();
          sublistsInfo_.add(index, value);
          onChanged();
        } else {
          sublistsInfoBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addSublistsInfo(
          SublistInfo.Builder builderForValue) {
        if (sublistsInfoBuilder_ == null) {
          ensureSublistsInfoIsMutable();
          sublistsInfo_.add(builderForValue.build());
          onChanged();
        } else {
          sublistsInfoBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addSublistsInfo(
          int index, SublistInfo.Builder builderForValue) {
        if (sublistsInfoBuilder_ == null) {
          ensureSublistsInfoIsMutable();
          sublistsInfo_.add(index, builderForValue.build());
          onChanged();
        } else {
          sublistsInfoBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllSublistsInfo(
          java.lang.Iterable<? extends SublistInfo> values) {
        if (sublistsInfoBuilder_ == null) {
          ensureSublistsInfoIsMutable();
          super.addAll(values, sublistsInfo_);
          onChanged();
        } else {
          sublistsInfoBuilder_.addAllMessages(values);
        }
        return this;
      }
      public Builder clearSublistsInfo() {
        if (sublistsInfoBuilder_ == null) {
          sublistsInfo_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          sublistsInfoBuilder_.clear();
        }
        return this;
      }
      public Builder removeSublistsInfo(int index) {
        if (sublistsInfoBuilder_ == null) {
          ensureSublistsInfoIsMutable();
          sublistsInfo_.remove(index);
          onChanged();
        } else {
          sublistsInfoBuilder_.remove(index);
        }
        return this;
      }
      public SublistInfo.Builder getSublistsInfoBuilder(
          int index) {
        return getSublistsInfoFieldBuilder().getBuilder(index);
      }
      public SublistInfoOrBuilder getSublistsInfoOrBuilder(
          int index) {
        if (sublistsInfoBuilder_ == null) {
          return sublistsInfo_.get(index);  } else {
          return sublistsInfoBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends SublistInfoOrBuilder> 
           getSublistsInfoOrBuilderList() {
        if (sublistsInfoBuilder_ != null) {
          return sublistsInfoBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(sublistsInfo_);
        }
      }
      public SublistInfo.Builder addSublistsInfoBuilder() {
        return getSublistsInfoFieldBuilder().addBuilder(
            SublistInfo.getDefaultInstance());
      }
      public SublistInfo.Builder addSublistsInfoBuilder(
          int index) {
        return getSublistsInfoFieldBuilder().addBuilder(
            index, SublistInfo.getDefaultInstance());
      }
      public java.util.List<SublistInfo.Builder> 
           getSublistsInfoBuilderList() {
        return getSublistsInfoFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          SublistInfo, SublistInfo.Builder, SublistInfoOrBuilder> 
          getSublistsInfoFieldBuilder() {
        if (sublistsInfoBuilder_ == null) {
          sublistsInfoBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              SublistInfo, SublistInfo.Builder, SublistInfoOrBuilder>(
                  sublistsInfo_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          sublistsInfo_ = null;
        }
        return sublistsInfoBuilder_;
      }
      
      // optional bool isPlug = 3;
      private boolean isPlug_ ;
      public boolean hasIsPlug() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public boolean getIsPlug() {
        return isPlug_;
      }
      public Builder setIsPlug(boolean value) {
        bitField0_ |= 0x00000004;
        isPlug_ = value;
        onChanged();
        return this;
      }
      public Builder clearIsPlug() {
        bitField0_ = (bitField0_ & ~0x00000004);
        isPlug_ = false;
        onChanged();
        return this;
      }
      
      // optional string countryName = 4;
      private java.lang.Object countryName_ = "";
      public boolean hasCountryName() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getCountryName() {
        java.lang.Object ref = countryName_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            countryName_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public com.google.protobuf.ByteString getCountryNameBytes() {
        java.lang.Object ref = countryName_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          countryName_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setCountryName(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        countryName_ = value;
        onChanged();
        return this;
      }
      public Builder clearCountryName() {
        bitField0_ = (bitField0_ & ~0x00000008);
        countryName_ = getDefaultInstance().getCountryName();
        onChanged();
        return this;
      }
      public Builder setCountryNameBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        countryName_ = value;
        onChanged();
        return this;
      }
      
      // optional string countryFlagUrl = 5;
      private java.lang.Object countryFlagUrl_ = "";
      public boolean hasCountryFlagUrl() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public String getCountryFlagUrl() {
        java.lang.Object ref = countryFlagUrl_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            countryFlagUrl_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public com.google.protobuf.ByteString getCountryFlagUrlBytes() {
        java.lang.Object ref = countryFlagUrl_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          countryFlagUrl_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setCountryFlagUrl(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        countryFlagUrl_ = value;
        onChanged();
        return this;
      }
      public Builder clearCountryFlagUrl() {
        bitField0_ = (bitField0_ & ~0x00000010);
        countryFlagUrl_ = getDefaultInstance().getCountryFlagUrl();
        onChanged();
        return this;
      }
      public Builder setCountryFlagUrlBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        countryFlagUrl_ = value;
        onChanged();
        return this;
      }
      
      // @@protoc_insertion_point(builder_scope:android.informer.message.ApplicationListResponseMessage)
    }
    
    static {
      defaultInstance = new ApplicationListResponseMessage(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:android.informer.message.ApplicationListResponseMessage)
  }
  
  public enum ListType
      implements com.google.protobuf.ProtocolMessageEnum {
    RECOMMENDATIONS(0, 0),
    TRENDING(1, 1),
    SALES(2, 2),
    RECOMMENDATIONS_0_bugfix(3, 3),
    LOCAL_TOP(4, 4),
    ARTICLES(5, 5),
    SETS(6, 6),
    WISHLIST(7, 7),
    SIMILAR_APPS(8, 8),
    SEARCH_design_0(9, 9),
    SEARCH_design_1(10, 10),
    MUST_HAVE(11, 11),
    OTHER(12, 12),
    ALL(13, 13),
    CATEGORIES(14, 14),
    ;
    
    public static final int RECOMMENDATIONS_VALUE = 0;
    public static final int TRENDING_VALUE = 1;
    public static final int SALES_VALUE = 2;
    public static final int RECOMMENDATIONS_0_bugfix_VALUE = 3;
    public static final int LOCAL_TOP_VALUE = 4;
    public static final int ARTICLES_VALUE = 5;
    public static final int SETS_VALUE = 6;
    public static final int WISHLIST_VALUE = 7;
    public static final int SIMILAR_APPS_VALUE = 8;
    public static final int SEARCH_design_0_VALUE = 9;
    public static final int SEARCH_design_1_VALUE = 10;
    public static final int MUST_HAVE_VALUE = 11;
    public static final int OTHER_VALUE = 12;
    public static final int ALL_VALUE = 13;
    public static final int CATEGORIES_VALUE = 14;
    
    
    public final int getNumber() { return value; }
    
    public static ListType valueOf(int value) {
      switch (value) {
        case 0: return RECOMMENDATIONS;
        case 1: return TRENDING;
        case 2: return SALES;
        case 3: return RECOMMENDATIONS_0_bugfix;
        case 4: return LOCAL_TOP;
        case 5: return ARTICLES;
        case 6: return SETS;
        case 7: return WISHLIST;
        case 8: return SIMILAR_APPS;
        case 9: return SEARCH_design_0;
        case 10: return SEARCH_design_1;
        case 11: return MUST_HAVE;
        case 12: return OTHER;
        case 13: return ALL;
        case 14: return CATEGORIES;
        default: return null;
      }
    }
    
    public static com.google.protobuf.Internal.EnumLiteMap<ListType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<ListType>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ListType>() {
            public ListType findValueByNumber(int number) {
              return ListType.valueOf(number);
            }
          };
    
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(index);
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      return ApplicationListMessage.getDescriptor().getEnumTypes().get(0);
    }
    
    private static final ListType[] VALUES = {
      RECOMMENDATIONS, TRENDING, SALES, RECOMMENDATIONS_0_bugfix, LOCAL_TOP, ARTICLES, SETS, WISHLIST, SIMILAR_APPS, SEARCH_design_0, SEARCH_design_1, MUST_HAVE, OTHER, ALL, CATEGORIES, 
    };
    
    public static ListType valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }
    
    private final int index;
    private final int value;
    
    private ListType(int index, int value) {
      this.index = index;
      this.value = value;
    }
    
    // @@protoc_insertion_point(enum_scope:android.informer.message.ListType)
  }
  
  public enum SublistType
      implements com.google.protobuf.ProtocolMessageEnum {
    SUBLIST_ALL(0, 1),
    SUBLIST_ALL_FREE(1, 2),
    SUBLIST_ALL_PAID(2, 3),
    SUBLIST_GAMES(3, 4),
    SUBLIST_GAMES_FREE(4, 5),
    SUBLIST_GAMES_PAID(5, 6),
    SUBLIST_PROGS(6, 7),
    SUBLIST_PROGS_FREE(7, 8),
    SUBLIST_PROGS_PAID(8, 9),
    ;
    
    public static final int SUBLIST_ALL_VALUE = 1;
    public static final int SUBLIST_ALL_FREE_VALUE = 2;
    public static final int SUBLIST_ALL_PAID_VALUE = 3;
    public static final int SUBLIST_GAMES_VALUE = 4;
    public static final int SUBLIST_GAMES_FREE_VALUE = 5;
    public static final int SUBLIST_GAMES_PAID_VALUE = 6;
    public static final int SUBLIST_PROGS_VALUE = 7;
    public static final int SUBLIST_PROGS_FREE_VALUE = 8;
    public static final int SUBLIST_PROGS_PAID_VALUE = 9;
    
    
    public final int getNumber() { return value; }
    
    public static SublistType valueOf(int value) {
      switch (value) {
        case 1: return SUBLIST_ALL;
        case 2: return SUBLIST_ALL_FREE;
        case 3: return SUBLIST_ALL_PAID;
        case 4: return SUBLIST_GAMES;
        case 5: return SUBLIST_GAMES_FREE;
        case 6: return SUBLIST_GAMES_PAID;
        case 7: return SUBLIST_PROGS;
        case 8: return SUBLIST_PROGS_FREE;
        case 9: return SUBLIST_PROGS_PAID;
        default: return null;
      }
    }
    
    public static com.google.protobuf.Internal.EnumLiteMap<SublistType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<SublistType>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<SublistType>() {
            public SublistType findValueByNumber(int number) {
              return SublistType.valueOf(number);
            }
          };
    
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(index);
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      return ApplicationListMessage.getDescriptor().getEnumTypes().get(1);
    }
    
    private static final SublistType[] VALUES = {
      SUBLIST_ALL, SUBLIST_ALL_FREE, SUBLIST_ALL_PAID, SUBLIST_GAMES, SUBLIST_GAMES_FREE, SUBLIST_GAMES_PAID, SUBLIST_PROGS, SUBLIST_PROGS_FREE, SUBLIST_PROGS_PAID, 
    };
    
    public static SublistType valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }
    
    private final int index;
    private final int value;
    
    private SublistType(int index, int value) {
      this.index = index;
      this.value = value;
    }
    
    // @@protoc_insertion_point(enum_scope:android.informer.message.SublistType)
  }
  
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_android_informer_message_ApplicationListRequestMessage_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_android_informer_message_ApplicationListRequestMessage_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_android_informer_message_SublistInfo_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_android_informer_message_SublistInfo_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_android_informer_message_ApplicationListResponseMessage_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_android_informer_message_ApplicationListResponseMessage_fieldAccessorTable;
  
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {"\n\u001aApplicationListProto.proto\u0012\u0018android.informer.message\u001a\u001cServerApplicationProto.proto\"\u009c\u0002\n\u001dApplicationListRequestMessage\u0012\f\n\u0004guid\u0018\u0001 \u0002(\t\u0012\u000f\n\u0007aiToken\u0018\u0002 \u0002(\t\u0012\u0010\n\bbuildNum\u0018\u0003 \u0002(\u0005\u0012\f\n\u0004page\u0018\u0004 \u0002(\u0005\u00124\n\blistType\u0018\u0005 \u0001(\u000e2\".android.informer.message.ListType\u00127\n\bsublists\u0018\u0006 \u0003(\u000e2%.android.informer.message.SublistType\u0012\u0013\n\u000bcountryName\u0018\u0007 \u0001(\t\u0012\u0012\n\ncategoryId\u0018\b \u0001(\u0005\u0012\u0013\n\u000bsearchQuery\u0018\t \u0001(\t\u0012\u000f\n\u0007withApk\u0018\n \u0001(\b\"]\n\u000bSublistInfo\u0012:\n\u000bsublistTyp",
                "e\u0018\u0001 \u0002(\u000e2%.android.informer.message.SublistType\u0012\u0012\n\nprogramIds\u0018\u0002 \u0003(\u0005\"\u00e2\u0001\n\u001eApplicationListResponseMessage\u0012F\n\u0007appData\u0018\u0001 \u0003(\u000b25.android.informer.message.ServerApplicationObjMessage\u0012;\n\fsublistsInfo\u0018\u0002 \u0003(\u000b2%.android.informer.message.SublistInfo\u0012\u000e\n\u0006isPlug\u0018\u0003 \u0001(\b\u0012\u0013\n\u000bcountryName\u0018\u0004 \u0001(\t\u0012\u0016\n\u000ecountryFlagUrl\u0018\u0005 \u0001(\t*\u00fa\u0001\n\bListType\u0012\u0013\n\u000fRECOMMENDATIONS\u0010\0\u0012\f\n\bTRENDING\u0010\u0001\u0012\t\n\u0005SALES\u0010\u0002\u0012\u001c\n\u0018RECOMMENDATIONS_0_bugfix\u0010\u0003\u0012\r\n\tLOCAL_TOP\u0010\u0004\u0012",
                "\f\n\bARTICLES\u0010\u0005\u0012\b\n\u0004SETS\u0010\u0006\u0012\f\n\bWISHLIST\u0010\u0007\u0012\u0010\n\fSIMILAR_APPS\u0010\b\u0012\u0013\n\u000fSEARCH_design_0\u0010\t\u0012\u0013\n\u000fSEARCH_design_1\u0010\n\u0012\r\n\tMUST_HAVE\u0010\u000b\u0012\t\n\u0005OTHER\u0010\f\u0012\u0007\n\u0003ALL\u0010\r\u0012\u000e\n\nCATEGORIES\u0010\u000e*\u00d0\u0001\n\u000bSublistType\u0012\u000f\n\u000bSUBLIST_ALL\u0010\u0001\u0012\u0014\n\u0010SUBLIST_ALL_FREE\u0010\u0002\u0012\u0014\n\u0010SUBLIST_ALL_PAID\u0010\u0003\u0012\u0011\n\rSUBLIST_GAMES\u0010\u0004\u0012\u0016\n\u0012SUBLIST_GAMES_FREE\u0010\u0005\u0012\u0016\n\u0012SUBLIST_GAMES_PAID\u0010\u0006\u0012\u0011\n\rSUBLIST_PROGS\u0010\u0007\u0012\u0016\n\u0012SUBLIST_PROGS_FREE\u0010\b\u0012\u0016\n\u0012SUBLIST_PROGS_PAID\u0010\tBM\n3com.informer.androidinformer.protocol",
                ".protomessagesB\u0016ApplicationListMessage"};
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          ServerApplicationMessage.getDescriptor(),
        }, assigner);
    internal_static_android_informer_message_ApplicationListRequestMessage_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_android_informer_message_ApplicationListRequestMessage_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_android_informer_message_ApplicationListRequestMessage_descriptor,
        new java.lang.String[] { "Guid", "AiToken", "BuildNum", "Page", "ListType", "Sublists", "CountryName", "CategoryId", "SearchQuery", "WithApk", });
    internal_static_android_informer_message_SublistInfo_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_android_informer_message_SublistInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_android_informer_message_SublistInfo_descriptor,
        new java.lang.String[] { "SublistType", "ProgramIds", });
    internal_static_android_informer_message_ApplicationListResponseMessage_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_android_informer_message_ApplicationListResponseMessage_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_android_informer_message_ApplicationListResponseMessage_descriptor,
        new java.lang.String[] { "AppData", "SublistsInfo", "IsPlug", "CountryName", "CountryFlagUrl", });
    ServerApplicationMessage.getDescriptor();
  }
  
  // @@protoc_insertion_point(outer_class_scope)
}
