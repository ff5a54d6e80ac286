package com.telbenix.androidinformer.protocol.protomessages;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AuthorizationMessage {
  private AuthorizationMessage() {}
  public static void registerAllExtensions(ExtensionRegistry registry) {}

  public static final class AuthorizationResponseMessage extends GeneratedMessage
      implements AuthorizationResponseMessageOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use AuthorizationResponseMessage.newBuilder() to construct.
    private AuthorizationResponseMessage(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private AuthorizationResponseMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final AuthorizationResponseMessage defaultInstance = new AuthorizationResponseMessage(true);
    static {
      defaultInstance.initFields();
    }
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

    // repeated .android.informer.message.WishlistApplicationObjMessage applications = 8;
    public static final int APPLICATIONS_FIELD_NUMBER = 8;
    private List<WishlistApplicationMessage.WishlistApplicationObjMessage> applications_;

    // repeated .android.informer.message.Country countryList = 9;
    public static final int COUNTRYLIST_FIELD_NUMBER = 9;
    private List<GetCountriesListMessage.Country> countryList_;

    // optional .android.informer.message.GetUserProfileResponseMessage userProfile = 10;
    public static final int USERPROFILE_FIELD_NUMBER = 10;
    private GetUserProfileMessage.GetUserProfileResponseMessage userProfile_;

    // repeated .android.informer.message.UserData followers = 11;
    public static final int FOLLOWERS_FIELD_NUMBER = 11;
    private List<GetLigthUsersDataMessage.UserData> followers_;

    // repeated .android.informer.message.UserData following = 12;
    public static final int FOLLOWING_FIELD_NUMBER = 12;
    private List<GetLigthUsersDataMessage.UserData> following_;

    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
  }

  private static Descriptors.Descriptor
    internal_static_android_informer_message_AuthorizationRequestMessage_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_android_informer_message_AuthorizationRequestMessage_fieldAccessorTable;
  private static Descriptors.Descriptor
    internal_static_android_informer_message_SystemInfoMessage_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_android_informer_message_SystemInfoMessage_fieldAccessorTable;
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
}
