package com.telbenix.androidinformer.protocol.protomessages;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class AuthorizationMessage
{
  public interface UserStatMessageOrBuilder extends
    MessageOrBuilder
  {
    public abstract boolean hasQuestionCount();
    public abstract int getQuestionCount();

    public abstract boolean hasCommentCount();
    public abstract int getCommentCount();

    public abstract boolean hasCommentReplyCount();
    public abstract int getCommentReplyCount();

    public abstract boolean hasFriendsCount();
    public abstract int getFriendsCount();

    public abstract boolean hasNewQuestionReplyCount();
    public abstract int getNewQuestionReplyCount();

    public abstract boolean hasUnreadQuestionReplyCount();
    public abstract int getUnreadQuestionReplyCount();

    public abstract boolean hasNewCommentReplyCount();
    public abstract int getNewCommentReplyCount();

    public abstract boolean hasUnreadCommentReplyCount();
    public abstract int getUnreadCommentReplyCount();

    public abstract boolean hasQuestionReplyCount();
    public abstract int getQuestionReplyCount();
  }

  public static final class AuthorizationResponseMessage extends GeneratedMessage
      implements AuthorizationResponseMessageOrBuilder
  {
    public static Parser<AuthorizationResponseMessage> PARSER = new AbstractParser<AuthorizationResponseMessage>()
    {
      @Override
      public AuthorizationResponseMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
      {
        return new AuthorizationResponseMessage(input, extensionRegistry);
      }
    };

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

    public static final class Builder extends GeneratedMessage.Builder<Builder>
      implements AuthorizationMessage.AuthorizationResponseMessageOrBuilder
    {
      private RepeatedFieldBuilder<WishlistApplicationMessage.WishlistApplicationObjMessage, WishlistApplicationMessage.WishlistApplicationObjMessage.Builder, WishlistApplicationMessage.WishlistApplicationObjMessageOrBuilder> applicationsBuilder_;
      private int bitField0_;
      private RepeatedFieldBuilder<GetCountriesListMessage.Country, GetCountriesListMessage.Country.Builder, GetCountriesListMessage.CountryOrBuilder> countryListBuilder_;
      private RepeatedFieldBuilder<GetLigthUsersDataMessage.UserData, GetLigthUsersDataMessage.UserData.Builder, GetLigthUsersDataMessage.UserDataOrBuilder> followersBuilder_;
      private RepeatedFieldBuilder<GetLigthUsersDataMessage.UserData, GetLigthUsersDataMessage.UserData.Builder, GetLigthUsersDataMessage.UserDataOrBuilder> followingBuilder_;
      private int userId_;
      private SingleFieldBuilder<GetUserProfileMessage.GetUserProfileResponseMessage, GetUserProfileMessage.GetUserProfileResponseMessage.Builder, GetUserProfileMessage.GetUserProfileResponseMessageOrBuilder> userProfileBuilder_;
      private SingleFieldBuilder<UserStatMessage, UserStatMessage.Builder, UserStatMessageOrBuilder> userStatBuilder_;
      private Object userGuid_ = "";
      private Object aiAccessToken_ = "";
      private Object userName_ = "";
      private Object userPageUrl_ = "";
      private Object userAvatarUrl_ = "";
      private UserStatMessage userStat_ = UserStatMessage.getDefaultInstance();
      private List<WishlistApplicationMessage.WishlistApplicationObjMessage> applications_ = Collections.emptyList();
      private List<GetCountriesListMessage.Country> countryList_ = Collections.emptyList();
      private GetUserProfileMessage.GetUserProfileResponseMessage userProfile_ = GetUserProfileMessage.GetUserProfileResponseMessage.getDefaultInstance();
      private List<GetLigthUsersDataMessage.UserData> followers_ = Collections.emptyList();
      private List<GetLigthUsersDataMessage.UserData> following_ = Collections.emptyList();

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
    }
  }
}
