package com.telbenix.androidinformer.protocol.protomessages;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AuthorizationMessage {
  public interface UserStatMessageOrBuilder
      extends MessageOrBuilder {
    
    boolean hasFriendsCount();
    int getFriendsCount();
    
    boolean hasQuestionCount();
    int getQuestionCount();
    
    boolean hasQuestionReplyCount();
    int getQuestionReplyCount();
    
    boolean hasNewQuestionReplyCount();
    int getNewQuestionReplyCount();
    
    boolean hasUnreadQuestionReplyCount();
    int getUnreadQuestionReplyCount();
    
    boolean hasCommentCount();
    int getCommentCount();
    
    boolean hasCommentReplyCount();
    int getCommentReplyCount();
    
    boolean hasNewCommentReplyCount();
    int getNewCommentReplyCount();
    
    boolean hasUnreadCommentReplyCount();
    int getUnreadCommentReplyCount();
  }
  
  public static final class AuthorizationResponseMessage extends
      GeneratedMessage
      implements AuthorizationResponseMessageOrBuilder {
    private int bitField0_;
    private List<GetCountriesListMessage.Country> countryList_;
    private List<WishlistApplicationMessage.WishlistApplicationObjMessage> applications_;
    private UserStatMessage userStat_;
    private Object userAvatarUrl_;
    private Object userPageUrl_;
    
    public static final class Builder extends
        GeneratedMessage.Builder<AuthorizationResponseMessage.Builder>
        implements AuthorizationResponseMessageOrBuilder {
      private RepeatedFieldBuilder<
          WishlistApplicationMessage.WishlistApplicationObjMessage, WishlistApplicationMessage.WishlistApplicationObjMessage.Builder, WishlistApplicationMessage.WishlistApplicationObjMessageOrBuilder> applicationsBuilder_;
      // Presence bits: 0x10 user page URL, 0x20 avatar URL, 0x40 user stat,
      // 0x80 applications list is mutable, 0x100 country list is mutable.
      private int bitField0_;
      private RepeatedFieldBuilder<
          GetCountriesListMessage.Country, GetCountriesListMessage.Country.Builder, GetCountriesListMessage.CountryOrBuilder> countryListBuilder_;
      private SingleFieldBuilder<
          UserStatMessage, UserStatMessage.Builder, UserStatMessageOrBuilder> userStatBuilder_;
      private Object userPageUrl_ = "";
      private Object userAvatarUrl_ = "";
      private UserStatMessage userStat_ = UserStatMessage.getDefaultInstance();
      private List<WishlistApplicationMessage.WishlistApplicationObjMessage> applications_ = Collections.emptyList();
      private List<GetCountriesListMessage.Country> countryList_ = Collections.emptyList();
      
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
      
      private void ensureApplicationsIsMutable() {
        if ((bitField0_ & 0x80) != 0x80) {
          applications_ = new ArrayList<WishlistApplicationMessage.WishlistApplicationObjMessage>(applications_);
          bitField0_ |= 0x80;
        }
      }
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
      
      private void ensureCountryListIsMutable() {
        if ((bitField0_ & 0x100) != 0x100) {
          countryList_ = new ArrayList<GetCountriesListMessage.Country>(countryList_);
          bitField0_ |= 0x100;
        }
      }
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
    }
  }
}
