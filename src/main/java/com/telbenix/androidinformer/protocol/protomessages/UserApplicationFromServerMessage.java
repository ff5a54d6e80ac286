package com.telbenix.androidinformer.protocol.protomessages;

public final class UserApplicationFromServerMessage {
  private UserApplicationFromServerMessage() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  public interface UserApplicationFromServerOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    // required int32 versionId = 1;
    boolean hasVersionId();
    int getVersionId();

    // required int32 programId = 2;
    boolean hasProgramId();
    int getProgramId();

    // optional string packageName = 3;
    boolean hasPackageName();
    String getPackageName();
    com.google.protobuf.ByteString
        getPackageNameBytes();

    // optional string name = 4;
    boolean hasName();
    String getName();
    com.google.protobuf.ByteString
        getNameBytes();

    // optional string developerName = 5;
    boolean hasDeveloperName();
    String getDeveloperName();
    com.google.protobuf.ByteString
        getDeveloperNameBytes();

    // optional int32 latestSrvVersionCode = 6;
    boolean hasLatestSrvVersionCode();
    int getLatestSrvVersionCode();

    // optional double marketRate = 7;
    boolean hasMarketRate();
    double getMarketRate();

    // optional int32 minDownloadCount = 8;
    boolean hasMinDownloadCount();
    int getMinDownloadCount();

    // optional string url = 9;
    boolean hasUrl();
    String getUrl();
    com.google.protobuf.ByteString
        getUrlBytes();

    // repeated string categories = 10;
    java.util.List<String> getCategoriesList();
    int getCategoriesCount();
    String getCategories(int index);
    com.google.protobuf.ByteString
        getCategoriesBytes(int index);

    // optional int32 usersCount = 11;
    boolean hasUsersCount();
    int getUsersCount();

    // optional int32 commentsCount = 12;
    boolean hasCommentsCount();
    int getCommentsCount();

    // optional int32 questionsCount = 13;
    boolean hasQuestionsCount();
    int getQuestionsCount();

    // optional bool needSendIcon = 14;
    boolean hasNeedSendIcon();
    boolean getNeedSendIcon();

    // optional .android.informer.message.AppCommentMessage userComment = 15;
    boolean hasUserComment();
    com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage.AppCommentMessage getUserComment();
    com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage.AppCommentMessageOrBuilder getUserCommentOrBuilder();

    // optional int32 userRating = 16;
    boolean hasUserRating();
    int getUserRating();

      // optional int32 versionCode = 17;
      boolean hasVersionCode();
      int getVersionCode();

    boolean hasHasInAppPurchases();
    boolean getHasInAppPurchases();

    boolean hasDiscountAvailable();
    boolean getDiscountAvailable();

    boolean hasDiscountInfo();
    String getDiscountInfo();
    com.google.protobuf.ByteString
            getDiscountInfoBytes();

  }
  public static final class UserApplicationFromServer extends
      com.google.protobuf.GeneratedMessage
      implements UserApplicationFromServerOrBuilder {
 
    private UserApplicationFromServer(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private UserApplicationFromServer(boolean noInit) {
      this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
    }

    public static com.google.protobuf.Parser<UserApplicationFromServer> PARSER =
        new com.google.protobuf.AbstractParser<UserApplicationFromServer>() {
      public UserApplicationFromServer parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new UserApplicationFromServer(input, extensionRegistry);
      }
    };

    private static final UserApplicationFromServer defaultInstance;
    public static UserApplicationFromServer getDefaultInstance() {
      return defaultInstance;
    }
    
    public UserApplicationFromServer getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }

    private UserApplicationFromServer(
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
              bitField0_ |= 0x00000001;
              versionId_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              programId_ = input.readInt32();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              packageName_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              name_ = input.readBytes();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              developerName_ = input.readBytes();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              latestSrvVersionCode_ = input.readInt32();
              break;
            }
            case 57: {
              bitField0_ |= 0x00000040;
              marketRate_ = input.readDouble();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              minDownloadCount_ = input.readInt32();
              break;
            }
            case 74: {
              bitField0_ |= 0x00000100;
              url_ = input.readBytes();
              break;
            }
            case 82: {
              if (!((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
                categories_ = new com.google.protobuf.LazyStringArrayList();
                mutable_bitField0_ |= 0x00000200;
              }
              categories_.add(input.readBytes());
              break;
            }
            case 88: {
              bitField0_ |= 0x00000200;
              usersCount_ = input.readInt32();
              break;
            }
            case 96: {
              bitField0_ |= 0x00000400;
              commentsCount_ = input.readInt32();
              break;
            }
            case 104: {
              bitField0_ |= 0x00000800;
              questionsCount_ = input.readInt32();
              break;
            }
            case 112: {
              bitField0_ |= 0x00001000;
              needSendIcon_ = input.readBool();
              break;
            }
            case 122: {
              com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage.AppCommentMessage.Builder subBuilder = null;
              if (((bitField0_ & 0x00002000) == 0x00002000)) {
                subBuilder = userComment_.toBuilder();
              }
              userComment_ = input.readMessage(com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage.AppCommentMessage.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(userComment_);
                userComment_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00002000;
              break;
            }
            case 128: {
              bitField0_ |= 0x00004000;
              userRating_ = input.readInt32();
              break;
            }
            case 136: {
              bitField0_ |= 0x00008000;
              versionCode_ = input.readInt32();
              break;
            }
            case 144: {
              bitField0_ |= 0x00010000;
              hasInAppPurchases_ = input.readBool();
              break;
            }
            case 152: {
              bitField0_ |= 0x00020000;
              discountAvailable_ = input.readBool();
              break;
            }
            case 162: {
              bitField0_ |= 0x00040000;
              discountInfo_ = input.readBytes();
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
        if (((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
          categories_ = new com.google.protobuf.UnmodifiableLazyStringList(categories_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.telbenix.androidinformer.protocol.protomessages.UserApplicationFromServerMessage.internal_static_android_informer_message_UserApplicationFromServer_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.telbenix.androidinformer.protocol.protomessages.UserApplicationFromServerMessage.internal_static_android_informer_message_UserApplicationFromServer_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              UserApplicationFromServer.class, UserApplicationFromServer.Builder.class);
    }

    @java.lang.Override
    public com.google.protobuf.Parser<UserApplicationFromServer> getParserForType() {
      return PARSER;
    }
    
    private int bitField0_;
    // required int32 versionId = 1;
    public static final int VERSIONID_FIELD_NUMBER = 1;
    private int versionId_;
    public boolean hasVersionId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getVersionId() {
      return versionId_;
    }

    // required int32 programId = 2;
    public static final int PROGRAMID_FIELD_NUMBER = 2;
    private int programId_;
    public boolean hasProgramId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getProgramId() {
      return programId_;
    }

    // optional string packageName = 3;
    public static final int PACKAGENAME_FIELD_NUMBER = 3;
    private Object packageName_;
    public boolean hasPackageName() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getPackageName() {
      Object ref = packageName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          packageName_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getPackageNameBytes() {
      Object ref = packageName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        packageName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string name = 4;
    public static final int NAME_FIELD_NUMBER = 4;
    private Object name_;
    public boolean hasName() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getName() {
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          name_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getNameBytes() {
      Object ref = name_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        name_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string developerName = 5;
    public static final int DEVELOPERNAME_FIELD_NUMBER = 5;
    private Object developerName_;
    public boolean hasDeveloperName() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getDeveloperName() {
      Object ref = developerName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          developerName_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getDeveloperNameBytes() {
      Object ref = developerName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        developerName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional int32 latestSrvVersionCode = 6;
    public static final int LATESTSRVVERSIONCODE_FIELD_NUMBER = 6;
    private int latestSrvVersionCode_;
    public boolean hasLatestSrvVersionCode() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getLatestSrvVersionCode() {
      return latestSrvVersionCode_;
    }

    // optional double marketRate = 7;
    public static final int MARKETRATE_FIELD_NUMBER = 7;
    private double marketRate_;
    public boolean hasMarketRate() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public double getMarketRate() {
      return marketRate_;
    }

    // optional int32 minDownloadCount = 8;
    public static final int MINDOWNLOADCOUNT_FIELD_NUMBER = 8;
    private int minDownloadCount_;
    public boolean hasMinDownloadCount() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public int getMinDownloadCount() {
      return minDownloadCount_;
    }

    // optional string url = 9;
    public static final int URL_FIELD_NUMBER = 9;
    private Object url_;
    public boolean hasUrl() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public String getUrl() {
      Object ref = url_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          url_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getUrlBytes() {
      Object ref = url_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        url_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // repeated string categories = 10;
    public static final int CATEGORIES_FIELD_NUMBER = 10;
    private com.google.protobuf.LazyStringList categories_;
    public java.util.List<String>
        getCategoriesList() {
      return categories_;
    }
    public int getCategoriesCount() {
      return categories_.size();
    }
    public String getCategories(int index) {
      return categories_.get(index);
    }
    public com.google.protobuf.ByteString
        getCategoriesBytes(int index) {
      return categories_.getByteString(index);
    }

    // optional int32 usersCount = 11;
    public static final int USERSCOUNT_FIELD_NUMBER = 11;
    private int usersCount_;
    public boolean hasUsersCount() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public int getUsersCount() {
      return usersCount_;
    }

    // optional int32 commentsCount = 12;
    public static final int COMMENTSCOUNT_FIELD_NUMBER = 12;
    private int commentsCount_;
    public boolean hasCommentsCount() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public int getCommentsCount() {
      return commentsCount_;
    }

    // optional int32 questionsCount = 13;
    public static final int QUESTIONSCOUNT_FIELD_NUMBER = 13;
    private int questionsCount_;
    public boolean hasQuestionsCount() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    public int getQuestionsCount() {
      return questionsCount_;
    }

    // optional bool needSendIcon = 14;
    public static final int NEEDSENDICON_FIELD_NUMBER = 14;

    private boolean needSendIcon_;
    public boolean hasNeedSendIcon() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    public boolean getNeedSendIcon() {
      return needSendIcon_;
    }
 
    // optional .android.informer.message.AppCommentMessage userComment = 15;
    public static final int USERCOMMENT_FIELD_NUMBER = 15;
    private com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage.AppCommentMessage userComment_;
    public boolean hasUserComment() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    public com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage.AppCommentMessage getUserComment() {
      return userComment_;
    }
    public com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage.AppCommentMessageOrBuilder getUserCommentOrBuilder() {
      return userComment_;
    }

    // optional int32 userRating = 16;
    public static final int USERRATING_FIELD_NUMBER = 16;
    private int userRating_;
    public boolean hasUserRating() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    public int getUserRating() {
      return userRating_;
    }

    public static final int VERSIONCODE_FIELD_NUMBER = 17;
    private int versionCode_;
    public boolean hasVersionCode() {
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    public int getVersionCode() {
      return versionCode_;
    }

    public static final int HASINAPPPURCHASES_FIELD_NUMBER = 18;
    private boolean hasInAppPurchases_;
    public boolean hasHasInAppPurchases() {
      return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    public boolean getHasInAppPurchases() {
      return hasInAppPurchases_;
    }

    public static final int DISCOUNTAVAILABLE_FIELD_NUMBER = 19;
    private boolean discountAvailable_;
    public boolean hasDiscountAvailable() {
      return ((bitField0_ & 0x00020000) == 0x00020000);
    }
    public boolean getDiscountAvailable() {
      return discountAvailable_;
    }

    public static final int DISCOUNTINFO_FIELD_NUMBER = 20;
    private Object discountInfo_;
    public boolean hasDiscountInfo() {
      return ((bitField0_ & 0x00040000) == 0x00040000);
    }
    public String getDiscountInfo() {
      Object ref = discountInfo_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          discountInfo_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getDiscountInfoBytes() {
      Object ref = discountInfo_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        discountInfo_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      versionId_ = 0;
      programId_ = 0;
      packageName_ = "";
      name_ = "";
      developerName_ = "";
      latestSrvVersionCode_ = 0;
      marketRate_ = 0D;
      minDownloadCount_ = 0;
      url_ = "";
      categories_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      usersCount_ = 0;
      commentsCount_ = 0;
      questionsCount_ = 0;
      needSendIcon_ = false;
      userComment_ = com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage.AppCommentMessage.getDefaultInstance();
      userRating_ = 0;
      versionCode_ = 0;
      hasInAppPurchases_ = false;
      discountAvailable_ = false;
      discountInfo_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      if (!hasVersionId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasProgramId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (hasUserComment()) {
        if (!getUserComment().isInitialized()) {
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
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, versionId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, programId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getPackageNameBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getNameBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getDeveloperNameBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(6, latestSrvVersionCode_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeDouble(7, marketRate_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt32(8, minDownloadCount_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBytes(9, getUrlBytes());
      }
      for (int i = 0; i < categories_.size(); i++) {
        output.writeBytes(10, categories_.getByteString(i));
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeInt32(11, usersCount_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeInt32(12, commentsCount_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeInt32(13, questionsCount_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeBool(14, needSendIcon_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeMessage(15, userComment_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeInt32(16, userRating_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        output.writeInt32(17, versionCode_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        output.writeBool(18, hasInAppPurchases_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        output.writeBool(19, discountAvailable_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        output.writeBytes(20, getDiscountInfoBytes());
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
          .computeInt32Size(1, versionId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, programId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getPackageNameBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getNameBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getDeveloperNameBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, latestSrvVersionCode_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(7, marketRate_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, minDownloadCount_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(9, getUrlBytes());
      }
      {
        int dataSize = 0;
        for (int i = 0; i < categories_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeBytesSizeNoTag(categories_.getByteString(i));
        }
        size += dataSize;
        size += 1 * getCategoriesList().size();
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(11, usersCount_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(12, commentsCount_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(13, questionsCount_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(14, needSendIcon_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(15, userComment_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(16, userRating_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(17, versionCode_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(18, hasInAppPurchases_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(19, discountAvailable_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        size += com.google.protobuf.CodedOutputStream
                .computeBytesSize(20, getDiscountInfoBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    public static com.telbenix.androidinformer.protocol.protomessages.UserApplicationFromServerMessage.UserApplicationFromServer parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.telbenix.androidinformer.protocol.protomessages.UserApplicationFromServerMessage.UserApplicationFromServer parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.telbenix.androidinformer.protocol.protomessages.UserApplicationFromServerMessage.UserApplicationFromServer parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.telbenix.androidinformer.protocol.protomessages.UserApplicationFromServerMessage.UserApplicationFromServer parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.telbenix.androidinformer.protocol.protomessages.UserApplicationFromServerMessage.UserApplicationFromServer parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.telbenix.androidinformer.protocol.protomessages.UserApplicationFromServerMessage.UserApplicationFromServer parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.telbenix.androidinformer.protocol.protomessages.UserApplicationFromServerMessage.UserApplicationFromServer parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.telbenix.androidinformer.protocol.protomessages.UserApplicationFromServerMessage.UserApplicationFromServer parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.telbenix.androidinformer.protocol.protomessages.UserApplicationFromServerMessage.UserApplicationFromServer parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.telbenix.androidinformer.protocol.protomessages.UserApplicationFromServerMessage.UserApplicationFromServer parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.telbenix.androidinformer.protocol.protomessages.UserApplicationFromServerMessage.UserApplicationFromServer prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    @java.lang.Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.telbenix.androidinformer.protocol.protomessages.UserApplicationFromServerMessage.UserApplicationFromServerOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.telbenix.androidinformer.protocol.protomessages.UserApplicationFromServerMessage.internal_static_android_informer_message_UserApplicationFromServer_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.telbenix.androidinformer.protocol.protomessages.UserApplicationFromServerMessage.internal_static_android_informer_message_UserApplicationFromServer_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                UserApplicationFromServer.class, UserApplicationFromServer.Builder.class);
      }
      
      // Construct using com.telbenix.androidinformer.protocol.protomessages.UserApplicationFromServerMessage.UserApplicationFromServer.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getUserCommentFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      public Builder clear() {
        super.clear();
        versionId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        programId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        packageName_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        developerName_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        latestSrvVersionCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        marketRate_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000040);
        minDownloadCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        url_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        categories_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000200);
        usersCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000400);
        commentsCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000800);
        questionsCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00001000);
        needSendIcon_ = false;
        bitField0_ = (bitField0_ & ~0x00002000);
        if (userCommentBuilder_ == null) {
          userComment_ = com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage.AppCommentMessage.getDefaultInstance();
        } else {
          userCommentBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00004000);
        userRating_ = 0;
        bitField0_ = (bitField0_ & ~0x00008000);

        versionCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00010000);

        hasInAppPurchases_ = false;
        bitField0_ = (bitField0_ & ~0x00020000);

        discountAvailable_ = false;
        bitField0_ = (bitField0_ & ~0x00040000);

        discountInfo_ = "";
        bitField0_ = (bitField0_ & ~0x00080000);

        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.telbenix.androidinformer.protocol.protomessages.UserApplicationFromServerMessage.internal_static_android_informer_message_UserApplicationFromServer_descriptor;
      }
      
      public com.telbenix.androidinformer.protocol.protomessages.UserApplicationFromServerMessage.UserApplicationFromServer getDefaultInstanceForType() {
        return com.telbenix.androidinformer.protocol.protomessages.UserApplicationFromServerMessage.UserApplicationFromServer.getDefaultInstance();
      }
      
      public com.telbenix.androidinformer.protocol.protomessages.UserApplicationFromServerMessage.UserApplicationFromServer build() {
        com.telbenix.androidinformer.protocol.protomessages.UserApplicationFromServerMessage.UserApplicationFromServer result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      public com.telbenix.androidinformer.protocol.protomessages.UserApplicationFromServerMessage.UserApplicationFromServer buildPartial() {
        com.telbenix.androidinformer.protocol.protomessages.UserApplicationFromServerMessage.UserApplicationFromServer result = new com.telbenix.androidinformer.protocol.protomessages.UserApplicationFromServerMessage.UserApplicationFromServer(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.versionId_ = versionId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.programId_ = programId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.packageName_ = packageName_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.developerName_ = developerName_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.latestSrvVersionCode_ = latestSrvVersionCode_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.marketRate_ = marketRate_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.minDownloadCount_ = minDownloadCount_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.url_ = url_;
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
          categories_ = new com.google.protobuf.UnmodifiableLazyStringList(
              categories_);
          bitField0_ = (bitField0_ & ~0x00000200);
        }
        result.categories_ = categories_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000200;
        }
        result.usersCount_ = usersCount_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000400;
        }
        result.commentsCount_ = commentsCount_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00000800;
        }
        result.questionsCount_ = questionsCount_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.needSendIcon_ = needSendIcon_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00002000;
        }
        if (userCommentBuilder_ == null) {
          result.userComment_ = userComment_;
        } else {
          result.userComment_ = userCommentBuilder_.build();
        }
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.userRating_ = userRating_;
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.versionCode_ = versionCode_;
        if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
          to_bitField0_ |= 0x00010000;
        }
        result.hasInAppPurchases_ = hasInAppPurchases_;
        if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
          to_bitField0_ |= 0x00020000;
        }
        result.discountAvailable_ = discountAvailable_;
        if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
          to_bitField0_ |= 0x00040000;
        }
        result.discountInfo_ = discountInfo_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.telbenix.androidinformer.protocol.protomessages.UserApplicationFromServerMessage.UserApplicationFromServer) {
          return mergeFrom((com.telbenix.androidinformer.protocol.protomessages.UserApplicationFromServerMessage.UserApplicationFromServer)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      public Builder mergeFrom(com.telbenix.androidinformer.protocol.protomessages.UserApplicationFromServerMessage.UserApplicationFromServer other) {
        if (other == com.telbenix.androidinformer.protocol.protomessages.UserApplicationFromServerMessage.UserApplicationFromServer.getDefaultInstance()) return this;
        if (other.hasVersionId()) {
          setVersionId(other.getVersionId());
        }
        if (other.hasProgramId()) {
          setProgramId(other.getProgramId());
        }
        if (other.hasPackageName()) {
          bitField0_ |= 0x00000004;
          packageName_ = other.packageName_;
          onChanged();
        }
        if (other.hasName()) {
          bitField0_ |= 0x00000008;
          name_ = other.name_;
          onChanged();
        }
        if (other.hasDeveloperName()) {
          bitField0_ |= 0x00000010;
          developerName_ = other.developerName_;
          onChanged();
        }
        if (other.hasLatestSrvVersionCode()) {
          setLatestSrvVersionCode(other.getLatestSrvVersionCode());
        }
        if (other.hasMarketRate()) {
          setMarketRate(other.getMarketRate());
        }
        if (other.hasMinDownloadCount()) {
          setMinDownloadCount(other.getMinDownloadCount());
        }
        if (other.hasUrl()) {
          bitField0_ |= 0x00000100;
          url_ = other.url_;
          onChanged();
        }
        if (!other.categories_.isEmpty()) {
          if (categories_.isEmpty()) {
            categories_ = other.categories_;
            bitField0_ = (bitField0_ & ~0x00000200);
          } else {
            ensureCategoriesIsMutable();
            categories_.addAll(other.categories_);
          }
          onChanged();
        }
        if (other.hasUsersCount()) {
          setUsersCount(other.getUsersCount());
        }
        if (other.hasCommentsCount()) {
          setCommentsCount(other.getCommentsCount());
        }
        if (other.hasQuestionsCount()) {
          setQuestionsCount(other.getQuestionsCount());
        }
        if (other.hasNeedSendIcon()) {
          setNeedSendIcon(other.getNeedSendIcon());
        }
        if (other.hasUserComment()) {
          mergeUserComment(other.getUserComment());
        }
        if (other.hasUserRating()) {
          setUserRating(other.getUserRating());
        }
        if (other.hasVersionCode()) {
          setVersionCode(other.getVersionCode());
        }
        if (other.hasHasInAppPurchases()) {
          setHasInAppPurchases(other.getHasInAppPurchases());
        }
        if (other.hasDiscountAvailable()) {
          setDiscountAvailable(other.getDiscountAvailable());
        }
        if (other.hasDiscountInfo()) {
          bitField0_ |= 0x00080000;
          discountInfo_ = other.discountInfo_;
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      public final boolean isInitialized() {
        if (!hasVersionId()) {
          
          return false;
        }
        if (!hasProgramId()) {
          
          return false;
        }
        if (hasUserComment()) {
          if (!getUserComment().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
      
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.telbenix.androidinformer.protocol.protomessages.UserApplicationFromServerMessage.UserApplicationFromServer parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.telbenix.androidinformer.protocol.protomessages.UserApplicationFromServerMessage.UserApplicationFromServer) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      // required int32 versionId = 1;
      private int versionId_ ;
      public boolean hasVersionId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getVersionId() {
        return versionId_;
      }
      public Builder setVersionId(int value) {
        bitField0_ |= 0x00000001;
        versionId_ = value;
        onChanged();
        return this;
      }
      public Builder clearVersionId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        versionId_ = 0;
        onChanged();
        return this;
      }
      
      // required int32 programId = 2;
      private int programId_ ;
      public boolean hasProgramId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getProgramId() {
        return programId_;
      }
      public Builder setProgramId(int value) {
        bitField0_ |= 0x00000002;
        programId_ = value;
        onChanged();
        return this;
      }
      public Builder clearProgramId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        programId_ = 0;
        onChanged();
        return this;
      }
      
      // optional string packageName = 3;
      private Object packageName_ = "";
      public boolean hasPackageName() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getPackageName() {
        Object ref = packageName_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          packageName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getPackageNameBytes() {
        Object ref = packageName_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          packageName_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setPackageName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        packageName_ = value;
        onChanged();
        return this;
      }
      public Builder clearPackageName() {
        bitField0_ = (bitField0_ & ~0x00000004);
        packageName_ = getDefaultInstance().getPackageName();
        onChanged();
        return this;
      }
      public Builder setPackageNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        packageName_ = value;
        onChanged();
        return this;
      }
      
      // optional string name = 4;
      private Object name_ = "";
      public boolean hasName() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getName() {
        Object ref = name_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          name_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          name_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        name_ = value;
        onChanged();
        return this;
      }
      public Builder clearName() {
        bitField0_ = (bitField0_ & ~0x00000008);
        name_ = getDefaultInstance().getName();
        onChanged();
        return this;
      }
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        name_ = value;
        onChanged();
        return this;
      }
      
      // optional string developerName = 5;
      private Object developerName_ = "";
      public boolean hasDeveloperName() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public String getDeveloperName() {
        Object ref = developerName_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          developerName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getDeveloperNameBytes() {
        Object ref = developerName_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          developerName_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setDeveloperName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        developerName_ = value;
        onChanged();
        return this;
      }
      public Builder clearDeveloperName() {
        bitField0_ = (bitField0_ & ~0x00000010);
        developerName_ = getDefaultInstance().getDeveloperName();
        onChanged();
        return this;
      }
      public Builder setDeveloperNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        developerName_ = value;
        onChanged();
        return this;
      }
      
      // optional int32 latestSrvVersionCode = 6;
      private int latestSrvVersionCode_ ;
      public boolean hasLatestSrvVersionCode() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getLatestSrvVersionCode() {
        return latestSrvVersionCode_;
      }
      public Builder setLatestSrvVersionCode(int value) {
        bitField0_ |= 0x00000020;
        latestSrvVersionCode_ = value;
        onChanged();
        return this;
      }
      public Builder clearLatestSrvVersionCode() {
        bitField0_ = (bitField0_ & ~0x00000020);
        latestSrvVersionCode_ = 0;
        onChanged();
        return this;
      }
      
      // optional double marketRate = 7;
      private double marketRate_ ;
      public boolean hasMarketRate() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public double getMarketRate() {
        return marketRate_;
      }
      public Builder setMarketRate(double value) {
        bitField0_ |= 0x00000040;
        marketRate_ = value;
        onChanged();
        return this;
      }
      public Builder clearMarketRate() {
        bitField0_ = (bitField0_ & ~0x00000040);
        marketRate_ = 0D;
        onChanged();
        return this;
      }
      
      // optional int32 minDownloadCount = 8;
      private int minDownloadCount_ ;
      public boolean hasMinDownloadCount() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public int getMinDownloadCount() {
        return minDownloadCount_;
      }
      public Builder setMinDownloadCount(int value) {
        bitField0_ |= 0x00000080;
        minDownloadCount_ = value;
        onChanged();
        return this;
      }
      public Builder clearMinDownloadCount() {
        bitField0_ = (bitField0_ & ~0x00000080);
        minDownloadCount_ = 0;
        onChanged();
        return this;
      }
      
      // optional string url = 9;
      private Object url_ = "";
      public boolean hasUrl() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public String getUrl() {
        Object ref = url_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          url_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getUrlBytes() {
        Object ref = url_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          url_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setUrl(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        url_ = value;
        onChanged();
        return this;
      }
      public Builder clearUrl() {
        bitField0_ = (bitField0_ & ~0x00000100);
        url_ = getDefaultInstance().getUrl();
        onChanged();
        return this;
      }
      public Builder setUrlBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000100;
        url_ = value;
        onChanged();
        return this;
      }
      
      // repeated string categories = 10;
      // In the builder, bit 0x200 marks categories_ as a private mutable copy,
      // so the following fields sit one bit higher than in the message.
      private com.google.protobuf.LazyStringList categories_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      private void ensureCategoriesIsMutable() {
        if (!((bitField0_ & 0x00000200) == 0x00000200)) {
          categories_ = new com.google.protobuf.LazyStringArrayList(categories_);
          bitField0_ |= 0x00000200;
         }
      }
      public java.util.List<String>
          getCategoriesList() {
        return java.util.Collections.unmodifiableList(categories_);
      }
      public int getCategoriesCount() {
        return categories_.size();
      }
      public String getCategories(int index) {
        return categories_.get(index);
      }
      public com.google.protobuf.ByteString
          getCategoriesBytes(int index) {
        return categories_.getByteString(index);
      }
      public Builder setCategories(
          int index, String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureCategoriesIsMutable();
        categories_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addCategories(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureCategoriesIsMutable();
        categories_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllCategories(
          Iterable<String> values) {
        ensureCategoriesIsMutable();
        super.addAll(values, categories_);
        onChanged();
        return this;
      }
      public Builder clearCategories() {
        categories_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000200);
        onChanged();
        return this;
      }
      public Builder addCategoriesBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCategoriesIsMutable();
        categories_.add(value);
        onChanged();
        return this;
      }
      
      // optional int32 usersCount = 11;
      private int usersCount_ ;
      public boolean hasUsersCount() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public int getUsersCount() {
        return usersCount_;
      }
      public Builder setUsersCount(int value) {
        bitField0_ |= 0x00000400;
        usersCount_ = value;
        onChanged();
        return this;
      }
      public Builder clearUsersCount() {
        bitField0_ = (bitField0_ & ~0x00000400);
        usersCount_ = 0;
        onChanged();
        return this;
      }
      
      // optional int32 commentsCount = 12;
      private int commentsCount_ ;
      public boolean hasCommentsCount() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public int getCommentsCount() {
        return commentsCount_;
      }
      public Builder setCommentsCount(int value) {
        bitField0_ |= 0x00000800;
        commentsCount_ = value;
        onChanged();
        return this;
      }
      public Builder clearCommentsCount() {
        bitField0_ = (bitField0_ & ~0x00000800);
        commentsCount_ = 0;
        onChanged();
        return this;
      }
      
      // optional int32 questionsCount = 13;
      private int questionsCount_ ;
      public boolean hasQuestionsCount() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      public int getQuestionsCount() {
        return questionsCount_;
      }
      public Builder setQuestionsCount(int value) {
        bitField0_ |= 0x00001000;
        questionsCount_ = value;
        onChanged();
        return this;
      }
      public Builder clearQuestionsCount() {
        bitField0_ = (bitField0_ & ~0x00001000);
        questionsCount_ = 0;
        onChanged();
        return this;
      }
      
      // optional bool needSendIcon = 14; 

      private boolean needSendIcon_ ;
      public boolean hasNeedSendIcon() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
       }
      public boolean getNeedSendIcon() {
        return needSendIcon_;
       }
      public Builder setNeedSendIcon(boolean value) {
        bitField0_ |= 0x00002000;
        needSendIcon_ = value;
        onChanged();
        return this;
       }
      public Builder clearNeedSendIcon() {
        bitField0_ = (bitField0_ & ~0x00002000);
        needSendIcon_ = false;
        onChanged();
        return this;
       }


      // optional int32 userRating = 16;
      private int userRating_ ;
      public boolean hasUserRating() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      public int getUserRating() {
        return userRating_;
      }
      public Builder setUserRating(int value) {
        bitField0_ |= 0x00008000;
        userRating_ = value;
        onChanged();
        return this;
      }
      public Builder clearUserRating() {
        bitField0_ = (bitField0_ & ~0x00008000);
        userRating_ = 0;
        onChanged();
        return this;
      }

        // optional int32 versionCode = 17;
      private int versionCode_ ;
      public boolean hasVersionCode() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
      }
      public int getVersionCode() {
        return versionCode_;
      }
      public Builder setVersionCode(int value) {
        bitField0_ |= 0x00010000;
        versionCode_ = value;
        onChanged();
        return this;
      }
      public Builder clearVersionCode() {
        bitField0_ = (bitField0_ & ~0x00010000);
        versionCode_ = 0;
        onChanged();
        return this;
      }

      private boolean hasInAppPurchases_;

      public boolean hasHasInAppPurchases() {
        return ((bitField0_ & 0x00020000) == 0x00020000);
      }


      public boolean getHasInAppPurchases() {
        return hasInAppPurchases_;
      }

      public Builder setHasInAppPurchases(boolean value) {
        bitField0_ |= 0x00020000;
        hasInAppPurchases_ = value;
        onChanged();
        return this;
      }

      public Builder clearHasInAppPurchases() {
        bitField0_ = (bitField0_ & ~0x00020000);
        hasInAppPurchases_ = false;
        onChanged();
        return this;
      }


      private boolean discountAvailable_;
      public boolean hasDiscountAvailable() {
        return ((bitField0_ & 0x00040000) == 0x00040000);
      }


      public boolean getDiscountAvailable() {
        return discountAvailable_;
      }

      public Builder setDiscountAvailable(boolean value) {
        bitField0_ |= 0x00040000;
        discountAvailable_ = value;
        onChanged();
        return this;
      }

      public Builder clearDiscountAvailable() {
        bitField0_ = (bitField0_ & ~0x00040000);
        discountAvailable_ = false;
        onChanged();
        return this;
      }

      private Object discountInfo_ = "";
      public boolean hasDiscountInfo() {
        return ((bitField0_ & 0x00080000) == 0x00080000);
      }
      public String getDiscountInfo() {
        Object ref = discountInfo_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          discountInfo_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public com.google.protobuf.ByteString
              getDiscountInfoBytes() {
        Object ref = discountInfo_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
                  com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          discountInfo_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setDiscountInfo(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00080000;
        discountInfo_ = value;
        onChanged();
        return this;
      }
      public Builder clearDiscountInfo() {
        bitField0_ = (bitField0_ & ~0x00080000);
        discountInfo_ = getDefaultInstance().getDiscountInfo();
        onChanged();
        return this;
      }
      public Builder setDiscountInfoBytes(
              com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00080000;
        discountInfo_ = value;
        onChanged();
        return this;
      }

      // optional .android.informer.message.AppCommentMessage userComment = 15;
      private com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage.AppCommentMessage userComment_ = com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage.AppCommentMessage.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage.AppCommentMessage, com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage.AppCommentMessage.Builder, com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage.AppCommentMessageOrBuilder> userCommentBuilder_;
      public boolean hasUserComment() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      public com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage.AppCommentMessage getUserComment() {
        if (userCommentBuilder_ == null) {
          return userComment_;
        } else {
          return userCommentBuilder_.getMessage();
        }
      }
      public Builder setUserComment(com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage.AppCommentMessage value) {
        if (userCommentBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          userComment_ = value;
          onChanged();
        } else {
          userCommentBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00004000;
        return this;
      }
      public Builder setUserComment(
          com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage.AppCommentMessage.Builder builderForValue) {
        if (userCommentBuilder_ == null) {
          userComment_ = builderForValue.build();
          onChanged();
        } else {
          userCommentBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00004000;
        return this;
      }
      public Builder mergeUserComment(com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage.AppCommentMessage value) {
        if (userCommentBuilder_ == null) {
          if (((bitField0_ & 0x00004000) == 0x00004000) &&
              userComment_ != com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage.AppCommentMessage.getDefaultInstance()) {
            userComment_ =
              com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage.AppCommentMessage.newBuilder(userComment_).mergeFrom(value).buildPartial();
          } else {
            userComment_ = value;
          }
          onChanged();
        } else {
          userCommentBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00004000;
        return this;
      }
      public Builder clearUserComment() {
        if (userCommentBuilder_ == null) {
          userComment_ = com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage.AppCommentMessage.getDefaultInstance();
          onChanged();
        } else {
          userCommentBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00004000);
        return this;
      }
      public com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage.AppCommentMessage.Builder getUserCommentBuilder() {
        bitField0_ |= 0x00004000;
        onChanged();
        return getUserCommentFieldBuilder().getBuilder();
      }
      public com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage.AppCommentMessageOrBuilder getUserCommentOrBuilder() {
        if (userCommentBuilder_ != null) {
          return userCommentBuilder_.getMessageOrBuilder();
        } else {
          return userComment_;
        }
      }
      private com.google.protobuf.SingleFieldBuilder<
          com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage.AppCommentMessage, com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage.AppCommentMessage.Builder, com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage.AppCommentMessageOrBuilder>
          getUserCommentFieldBuilder() {
        if (userCommentBuilder_ == null) {
          userCommentBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage.AppCommentMessage, com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage.AppCommentMessage.Builder, com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage.AppCommentMessageOrBuilder>(
                  userComment_,
                  getParentForChildren(),
                  isClean());
          userComment_ = null;
        }
        return userCommentBuilder_;
      }
      
      // @@protoc_insertion_point(builder_scope:android.informer.message.UserApplicationFromServer)
    }
    
    static {
      defaultInstance = new UserApplicationFromServer(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:android.informer.message.UserApplicationFromServer)
  }
  
  private static
    com.google.protobuf.Descriptors.Descriptor
      internal_static_android_informer_message_UserApplicationFromServer_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_android_informer_message_UserApplicationFromServer_fieldAccessorTable;
  
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n$UserApplicationFromServerProto.proto\u0012\u0018android.informer.message\u001a\u001cServerApplicationProto.proto\"\u00f8\u0003\n\u0019UserApplicationFromServer\u0012\u0011\n\tversionId\u0018\u0001 \u0002(\u0005\u0012\u0011\n\tprogramId\u0018\u0002 \u0002(\u0005\u0012\u0013\n\u000bpackageName\u0018\u0003 \u0001(\t\u0012\f\n\u0004name\u0018\u0004 \u0001(\t\u0012\u0015\n\rdeveloperName\u0018\u0005 \u0001(\t\u0012\u001c\n\u0014latestSrvVersionCode\u0018\u0006 \u0001(\u0005\u0012\u0012\n\nmarketRate\u0018\u0007 \u0001(\u0001\u0012\u0018\n\u0010minDownloadCount\u0018\b \u0001(\u0005\u0012\u000b\n\u0003url\u0018\t \u0001(\t\u0012\u0012\n\ncategories\u0018\n \u0003(\t\u0012\u0012\n\nusersCount\u0018\u000b \u0001(\u0005\u0012\u0015\n\rcommentsCount\u0018\f \u0001(\u0005\u0012\u0016\n\u000equestionsCount\u0018\r \u0001(\u0005\u0012\u0014\n\f",
      "needSendIcon\u0018\u000e \u0001(\b\u0012@\n\u000buserComment\u0018\u000f \u0001(\u000b2+.android.informer.message.AppCommentMessage\u0012\u0012\n\nuserRating\u0018\u0010 \u0001(\u0005\u0012\u0013\n\u000bversionCode\u0018\u0011 \u0001(\u0005\u0012\u0019\n\u0011hasInAppPurchases\u0018\u0012 \u0001(\b\u0012\u0019\n\u0011discountAvailable\u0018\u0013 \u0001(\b\u0012\u0014\n\fdiscountInfo\u0018\u0014 \u0001(\tBW\n3com.informer.androidinformer.protocol.protomessagesB UserApplicationFromServerMessage"
    };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_android_informer_message_UserApplicationFromServer_descriptor =
            getDescriptor().getMessageTypes().get(0);
          internal_static_android_informer_message_UserApplicationFromServer_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_android_informer_message_UserApplicationFromServer_descriptor,
              new String[] { "VersionId", "ProgramId", "PackageName", "Name", "DeveloperName", "LatestSrvVersionCode", "MarketRate", "MinDownloadCount", "Url", "Categories", "UsersCount", "CommentsCount", "QuestionsCount", "NeedSendIcon", "UserComment", "UserRating", "VersionCode", "HasInAppPurchases", "DiscountAvailable", "DiscountInfo", });
          return null;
        }
      };
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage.getDescriptor(),
        }, assigner);
  }
  
  // @@protoc_insertion_point(outer_class_scope)
}
