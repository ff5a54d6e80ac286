package com.telbenix.androidinformer.protocol.protomessages;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RepeatedFieldBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AuthorizationMessage {

  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_android_informer_message_UserStatMessage_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_android_informer_message_UserStatMessage_fieldAccessorTable;

    public interface UserStatMessageOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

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
      private static final long serialVersionUID = 0L;

      // Use UserStatMessage.newBuilder() to construct.
      private UserStatMessage(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }
      private UserStatMessage(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

      private static final UserStatMessage defaultInstance = new UserStatMessage(true);
      static {
        defaultInstance.initFields();
      }
      public static UserStatMessage getDefaultInstance() {
        return defaultInstance;
      }

      @Override
      public UserStatMessage getDefaultInstanceForType() {
        return defaultInstance;
      }

      private byte memoizedIsInitialized = -1;
      private int memoizedSerializedSize = -1;
      private int bitField0_;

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

      public static com.google.protobuf.Parser<UserStatMessage> PARSER =
          new com.google.protobuf.AbstractParser<UserStatMessage>() {
        @Override
        public UserStatMessage parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return new UserStatMessage(input, extensionRegistry);
        }
      };

      @Override
      public com.google.protobuf.Parser<UserStatMessage> getParserForType() {
        return PARSER;
      }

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

      public static final int QUESTIONREPLYCOUNT_FIELD_NUMBER = 6;
      private int questionReplyCount_;

      public static final int UNREADQUESTIONREPLYCOUNT_FIELD_NUMBER = 7;
      private int unreadQuestionReplyCount_;

      public static final int NEWQUESTIONREPLYCOUNT_FIELD_NUMBER = 8;
      private int newQuestionReplyCount_;

      public static final int FRIENDSCOUNT_FIELD_NUMBER = 9;
      private int friendsCount_;

  }

  public interface AuthorizationResponseMessageOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    boolean hasUserAvatarUrl();
      List<GetCountriesListMessage.Country> getCountryListList();
      GetCountriesListMessage.Country getCountryList(int index);
    int getCountryListCount();
      List<? extends GetCountriesListMessage.CountryOrBuilder>
      getCountryListOrBuilderList();
      GetCountriesListMessage.CountryOrBuilder getCountryListOrBuilder(
        int index);

    boolean hasAiAccessToken();
    String getAiAccessToken();
    com.google.protobuf.ByteString
        getAiAccessTokenBytes();

    boolean hasUserId();
    int getUserId();

    boolean hasUserGuid();
    String getUserGuid();
    com.google.protobuf.ByteString
        getUserGuidBytes();

    boolean hasUserName();
    String getUserName();
    com.google.protobuf.ByteString
        getUserNameBytes();

    String getUserAvatarUrl();
    com.google.protobuf.ByteString
        getUserAvatarUrlBytes();

    boolean hasUserPageUrl();
    String getUserPageUrl();
    com.google.protobuf.ByteString
        getUserPageUrlBytes();

    boolean hasUserProfile();
    GetUserProfileMessage.GetUserProfileResponseMessage getUserProfile();
    GetUserProfileMessage.GetUserProfileResponseMessageOrBuilder getUserProfileOrBuilder();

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
    public static final class AuthorizationResponseMessage extends
        com.google.protobuf.GeneratedMessage implements
        AuthorizationResponseMessageOrBuilder {

      private int bitField0_;
      private List<GetLigthUsersDataMessage.UserData> followers_;
      private List<GetLigthUsersDataMessage.UserData> following_;

      public static final class Builder extends
          GeneratedMessage.Builder<AuthorizationResponseMessage.Builder> implements
          AuthorizationResponseMessageOrBuilder {
        private int bitField0_;

        private List<GetLigthUsersDataMessage.UserData> followers_ = Collections.emptyList();
        private RepeatedFieldBuilder<
            GetLigthUsersDataMessage.UserData, GetLigthUsersDataMessage.UserData.Builder,
            GetLigthUsersDataMessage.UserDataOrBuilder> followersBuilder_;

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

        private RepeatedFieldBuilder<
            GetLigthUsersDataMessage.UserData, GetLigthUsersDataMessage.UserData.Builder,
            GetLigthUsersDataMessage.UserDataOrBuilder> followingBuilder_;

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

    }
}
