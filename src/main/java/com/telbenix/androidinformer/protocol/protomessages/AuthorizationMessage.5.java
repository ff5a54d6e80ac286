package com.telbenix.androidinformer.protocol.protomessages;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AuthorizationMessage {

    public static final class AuthorizationResponseMessage extends
            GeneratedMessage implements AuthorizationResponseMessageOrBuilder {
        // Use AuthorizationResponseMessage.newBuilder() to construct.
        private List<GetLigthUsersDataMessage.UserData> followers_;
        private GetUserProfileMessage.GetUserProfileResponseMessage userProfile_;
        private int bitField0_;
        private List<GetCountriesListMessage.Country> countryList_;

        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements AuthorizationResponseMessageOrBuilder {

            private int bitField0_;
            private List<GetCountriesListMessage.Country> countryList_ = Collections.emptyList();
            private RepeatedFieldBuilder<GetCountriesListMessage.Country, GetCountriesListMessage.Country.Builder,
                    GetCountriesListMessage.CountryOrBuilder> countryListBuilder_;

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


            private GetUserProfileMessage.GetUserProfileResponseMessage userProfile_ =
                    GetUserProfileMessage.GetUserProfileResponseMessage.getDefaultInstance();
            private SingleFieldBuilder<
                    GetUserProfileMessage.GetUserProfileResponseMessage, GetUserProfileMessage.GetUserProfileResponseMessage.Builder,
                    GetUserProfileMessage.GetUserProfileResponseMessageOrBuilder> userProfileBuilder_;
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

            private RepeatedFieldBuilder<
                    GetLigthUsersDataMessage.UserData, GetLigthUsersDataMessage.UserData.Builder, GetLigthUsersDataMessage.UserDataOrBuilder> followersBuilder_;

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

        }// Builder class
    }// message class

}// main class
