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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

public final class AuthorizationMessage {
  private static Descriptors.Descriptor
    internal_static_android_informer_message_AuthorizationResponseMessage_descriptor;
  private static GeneratedMessage.FieldAccessorTable
    internal_static_android_informer_message_AuthorizationResponseMessage_fieldAccessorTable;

  public interface UserStatMessageOrBuilder
      extends MessageOrBuilder {
    int getCommentCount();

    int getCommentReplyCount();

    int getFriendsCount();

    int getNewCommentReplyCount();

    int getNewQuestionReplyCount();

    int getQuestionCount();

    int getQuestionReplyCount();

    int getUnreadCommentReplyCount();

    int getUnreadQuestionReplyCount();

    boolean hasCommentCount();

    boolean hasCommentReplyCount();

    boolean hasFriendsCount();

    boolean hasNewCommentReplyCount();

    boolean hasNewQuestionReplyCount();

    boolean hasQuestionCount();

    boolean hasQuestionReplyCount();

    boolean hasUnreadCommentReplyCount();

    boolean hasUnreadQuestionReplyCount();
  }

  public static final class AuthorizationResponseMessage extends
      GeneratedMessage
      implements AuthorizationResponseMessageOrBuilder {
    public static Parser<AuthorizationResponseMessage> PARSER =
        new AbstractParser<AuthorizationResponseMessage>() {
      @Override
      public AuthorizationResponseMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new AuthorizationResponseMessage(input, extensionRegistry);
      }
    };

    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private List<GetLigthUsersDataMessage.UserData> following_;
    private List<GetLigthUsersDataMessage.UserData> followers_;
    private GetUserProfileMessage.GetUserProfileResponseMessage userProfile_;
    private int bitField0_;
    private List<GetCountriesListMessage.Country> countryList_;
    private List<WishlistApplicationMessage.WishlistApplicationObjMessage> applications_;
    private UserStatMessage userStat_;
    private Object userAvatarUrl_;
    private Object userPageUrl_;
    private Object userName_;
    private Object aiAccessToken_;
    private Object userGuid_;
    private int userId_;

    @Override
    public UserStatMessageOrBuilder getUserStatOrBuilder() {
      return userStat_;
    }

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
      private RepeatedFieldBuilder<
          WishlistApplicationMessage.WishlistApplicationObjMessage, WishlistApplicationMessage.WishlistApplicationObjMessage.Builder, WishlistApplicationMessage.WishlistApplicationObjMessageOrBuilder> applicationsBuilder_;
      private int bitField0_;
      private RepeatedFieldBuilder<
          GetCountriesListMessage.Country, GetCountriesListMessage.Country.Builder, GetCountriesListMessage.CountryOrBuilder> countryListBuilder_;
      private RepeatedFieldBuilder<
          GetLigthUsersDataMessage.UserData, GetLigthUsersDataMessage.UserData.Builder, GetLigthUsersDataMessage.UserDataOrBuilder> followersBuilder_;
      private RepeatedFieldBuilder<
          GetLigthUsersDataMessage.UserData, GetLigthUsersDataMessage.UserData.Builder, GetLigthUsersDataMessage.UserDataOrBuilder> followingBuilder_;
      private int userId_;
      private SingleFieldBuilder<
          GetUserProfileMessage.GetUserProfileResponseMessage, GetUserProfileMessage.GetUserProfileResponseMessage.Builder, GetUserProfileMessage.GetUserProfileResponseMessageOrBuilder> userProfileBuilder_;
      private SingleFieldBuilder<
          UserStatMessage, UserStatMessage.Builder, UserStatMessageOrBuilder> userStatBuilder_;
      private Object userGuid_ = "";
      private Object aiAccessToken_ = "";
      private Object userName_ = "";
      private Object userPageUrl_ = "";
      private Object userAvatarUrl_ = "";
      private UserStatMessage userStat_ = UserStatMessage.getDefaultInstance();
      private List<WishlistApplicationMessage.WishlistApplicationObjMessage> applications_ =
        Collections.emptyList();
      private List<GetCountriesListMessage.Country> countryList_ =
        Collections.emptyList();
      private GetUserProfileMessage.GetUserProfileResponseMessage userProfile_ =
        GetUserProfileMessage.GetUserProfileResponseMessage.getDefaultInstance();
      private List<GetLigthUsersDataMessage.UserData> followers_ =
        Collections.emptyList();
      private List<GetLigthUsersDataMessage.UserData> following_ =
        Collections.emptyList();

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
    }
  }
}
