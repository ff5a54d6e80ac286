package com.telbenix.androidinformer.protocol.protomessages;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class AuthorizationMessage {
    private static com.google.protobuf.Descriptors.Descriptor internal_static_android_informer_message_UserStatMessage_descriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_android_informer_message_UserStatMessage_fieldAccessorTable;

    public static final class AuthorizationRequestMessage extends GeneratedMessage implements AuthorizationRequestMessageOrBuilder {
        public static final int AUTHSERVICENAME_FIELD_NUMBER = 2;
        public static final int BUILDNUM_FIELD_NUMBER = 1;
        public static final int DEVICEDATA_FIELD_NUMBER = 3;
        public static final int GUESTAITOKEN_FIELD_NUMBER = 9;
        public static final int GUESTGUID_FIELD_NUMBER = 8;
        public static final int SOCIALACCESSTOKEN_FIELD_NUMBER = 7;
        public static final int SYSTEMINFO_FIELD_NUMBER = 10;
        public static final int USEREMAIL_FIELD_NUMBER = 5;
        public static final int USERNAME_FIELD_NUMBER = 4;
        public static final int USERPASSWORD_FIELD_NUMBER = 6;
        private static final long serialVersionUID = 0L;
    }

    public static final class UserStatMessage extends GeneratedMessage implements UserStatMessageOrBuilder {
        public static Parser<UserStatMessage> PARSER = new AbstractParser<UserStatMessage>() {
            public AuthorizationMessage.UserStatMessage parsePartialFrom(CodedInputStream codedInputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new AuthorizationMessage.UserStatMessage(codedInputStream, extensionRegistryLite);
            }
        };
        private int bitField0_;
        private int commentCount_;
        private int commentReplyCount_;
        private int friendsCount_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int newCommentReplyCount_;
        private int newQuestionReplyCount_;
        private int questionCount_;
        private int questionReplyCount_;
        private int unreadCommentReplyCount_;
        private int unreadQuestionReplyCount_;

        public static final class Builder extends GeneratedMessage.Builder<UserStatMessage.Builder> implements UserStatMessageOrBuilder {
            private int bitField0_;
            private int commentCount_;
            private int commentReplyCount_;
            private int friendsCount_;
            private int newCommentReplyCount_;
            private int newQuestionReplyCount_;
            private int questionCount_;
            private int questionReplyCount_;
            private int unreadCommentReplyCount_;
            private int unreadQuestionReplyCount_;

            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return AuthorizationMessage.internal_static_android_informer_message_UserStatMessage_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return AuthorizationMessage.internal_static_android_informer_message_UserStatMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(AuthorizationMessage.UserStatMessage.class, AuthorizationMessage.UserStatMessage.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (UserStatMessage.alwaysUseFieldBuilders) {
                }
            }

            private static AuthorizationMessage.UserStatMessage.Builder create() {
                return new AuthorizationMessage.UserStatMessage.Builder();
            }

            public AuthorizationMessage.UserStatMessage.Builder clear() {
                super.clear();
                this.commentCount_ = 0;
                this.bitField0_ &= -2;
                this.commentReplyCount_ = 0;
                this.bitField0_ &= -3;
                this.unreadCommentReplyCount_ = 0;
                this.bitField0_ &= -5;
                this.newCommentReplyCount_ = 0;
                this.bitField0_ &= -9;
                this.questionCount_ = 0;
                this.bitField0_ &= -17;
                this.questionReplyCount_ = 0;
                this.bitField0_ &= -33;
                this.unreadQuestionReplyCount_ = 0;
                this.bitField0_ &= -65;
                this.newQuestionReplyCount_ = 0;
                this.bitField0_ &= -129;
                this.friendsCount_ = 0;
                this.bitField0_ &= -257;
                return this;
            }

            public AuthorizationMessage.UserStatMessage.Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return AuthorizationMessage.internal_static_android_informer_message_UserStatMessage_descriptor;
            }

            public AuthorizationMessage.UserStatMessage getDefaultInstanceForType() {
                return AuthorizationMessage.UserStatMessage.getDefaultInstance();
            }

            public AuthorizationMessage.UserStatMessage build() {
                AuthorizationMessage.UserStatMessage buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            public AuthorizationMessage.UserStatMessage buildPartial() {
                AuthorizationMessage.UserStatMessage userStatMessage = new AuthorizationMessage.UserStatMessage(this);
                int fromBits = this.bitField0_;
                int toBits = (fromBits & 1) != 1 ? 0 : 1;
                userStatMessage.commentCount_ = this.commentCount_;
                if ((fromBits & 2) == 2) {
                    toBits |= 2;
                }
                userStatMessage.commentReplyCount_ = this.commentReplyCount_;
                if ((fromBits & 4) == 4) {
                    toBits |= 4;
                }
                userStatMessage.unreadCommentReplyCount_ = this.unreadCommentReplyCount_;
                if ((fromBits & 8) == 8) {
                    toBits |= 8;
                }
                userStatMessage.newCommentReplyCount_ = this.newCommentReplyCount_;
                if ((fromBits & 16) == 16) {
                    toBits |= 16;
                }
                userStatMessage.questionCount_ = this.questionCount_;
                if ((fromBits & 32) == 32) {
                    toBits |= 32;
                }
                userStatMessage.questionReplyCount_ = this.questionReplyCount_;
                if ((fromBits & 64) == 64) {
                    toBits |= 64;
                }
                userStatMessage.unreadQuestionReplyCount_ = this.unreadQuestionReplyCount_;
                if ((fromBits & 128) == 128) {
                    toBits |= 128;
                }
                userStatMessage.newQuestionReplyCount_ = this.newQuestionReplyCount_;
                if ((fromBits & 256) == 256) {
                    toBits |= 256;
                }
                userStatMessage.friendsCount_ = this.friendsCount_;
                userStatMessage.bitField0_ = toBits;
                onBuilt();
                return userStatMessage;
            }

            public AuthorizationMessage.UserStatMessage.Builder mergeFrom(Message message) {
                if (message instanceof AuthorizationMessage.UserStatMessage) {
                    return mergeFrom((AuthorizationMessage.UserStatMessage) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public AuthorizationMessage.UserStatMessage.Builder mergeFrom(AuthorizationMessage.UserStatMessage userStatMessage) {
                if (userStatMessage == AuthorizationMessage.UserStatMessage.getDefaultInstance()) {
                    return this;
                }
                if (userStatMessage.hasCommentCount()) {
                    setCommentCount(userStatMessage.getCommentCount());
                }
                if (userStatMessage.hasCommentReplyCount()) {
                    setCommentReplyCount(userStatMessage.getCommentReplyCount());
                }
                if (userStatMessage.hasUnreadCommentReplyCount()) {
                    setUnreadCommentReplyCount(userStatMessage.getUnreadCommentReplyCount());
                }
                if (userStatMessage.hasNewCommentReplyCount()) {
                    setNewCommentReplyCount(userStatMessage.getNewCommentReplyCount());
                }
                if (userStatMessage.hasQuestionCount()) {
                    setQuestionCount(userStatMessage.getQuestionCount());
                }
                if (userStatMessage.hasQuestionReplyCount()) {
                    setQuestionReplyCount(userStatMessage.getQuestionReplyCount());
                }
                if (userStatMessage.hasUnreadQuestionReplyCount()) {
                    setUnreadQuestionReplyCount(userStatMessage.getUnreadQuestionReplyCount());
                }
                if (userStatMessage.hasNewQuestionReplyCount()) {
                    setNewQuestionReplyCount(userStatMessage.getNewQuestionReplyCount());
                }
                if (userStatMessage.hasFriendsCount()) {
                    setFriendsCount(userStatMessage.getFriendsCount());
                }
                mergeUnknownFields(userStatMessage.getUnknownFields());
                return this;
            }

            public AuthorizationMessage.UserStatMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                AuthorizationMessage.UserStatMessage userStatMessage = null;
                try {
                    userStatMessage = AuthorizationMessage.UserStatMessage.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // keep what was parsed before the failure
                    userStatMessage = (AuthorizationMessage.UserStatMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (userStatMessage != null) {
                        mergeFrom(userStatMessage);
                    }
                }
                return this;
            }

            public boolean hasCommentCount() {
                return (this.bitField0_ & 1) == 1;
            }

            public int getCommentCount() {
                return this.commentCount_;
            }

            public AuthorizationMessage.UserStatMessage.Builder setCommentCount(int value) {
                this.bitField0_ |= 1;
                this.commentCount_ = value;
                onChanged();
                return this;
            }

            public AuthorizationMessage.UserStatMessage.Builder clearCommentCount() {
                this.bitField0_ &= -2;
                this.commentCount_ = 0;
                onChanged();
                return this;
            }

            public boolean hasCommentReplyCount() {
                return (this.bitField0_ & 2) == 2;
            }

            public int getCommentReplyCount() {
                return this.commentReplyCount_;
            }

            public AuthorizationMessage.UserStatMessage.Builder setCommentReplyCount(int value) {
                this.bitField0_ |= 2;
                this.commentReplyCount_ = value;
                onChanged();
                return this;
            }

            public AuthorizationMessage.UserStatMessage.Builder clearCommentReplyCount() {
                this.bitField0_ &= -3;
                this.commentReplyCount_ = 0;
                onChanged();
                return this;
            }

            public boolean hasUnreadCommentReplyCount() {
                return (this.bitField0_ & 4) == 4;
            }

            public int getUnreadCommentReplyCount() {
                return this.unreadCommentReplyCount_;
            }

            public AuthorizationMessage.UserStatMessage.Builder setUnreadCommentReplyCount(int value) {
                this.bitField0_ |= 4;
                this.unreadCommentReplyCount_ = value;
                onChanged();
                return this;
            }

            public AuthorizationMessage.UserStatMessage.Builder clearUnreadCommentReplyCount() {
                this.bitField0_ &= -5;
                this.unreadCommentReplyCount_ = 0;
                onChanged();
                return this;
            }

            public boolean hasNewCommentReplyCount() {
                return (this.bitField0_ & 8) == 8;
            }

            public int getNewCommentReplyCount() {
                return this.newCommentReplyCount_;
            }

            public AuthorizationMessage.UserStatMessage.Builder setNewCommentReplyCount(int value) {
                this.bitField0_ |= 8;
                this.newCommentReplyCount_ = value;
                onChanged();
                return this;
            }

            public AuthorizationMessage.UserStatMessage.Builder clearNewCommentReplyCount() {
                this.bitField0_ &= -9;
                this.newCommentReplyCount_ = 0;
                onChanged();
                return this;
            }

            public boolean hasQuestionCount() {
                return (this.bitField0_ & 16) == 16;
            }

            public int getQuestionCount() {
                return this.questionCount_;
            }

            public AuthorizationMessage.UserStatMessage.Builder setQuestionCount(int value) {
                this.bitField0_ |= 16;
                this.questionCount_ = value;
                onChanged();
                return this;
            }

            public AuthorizationMessage.UserStatMessage.Builder clearQuestionCount() {
                this.bitField0_ &= -17;
                this.questionCount_ = 0;
                onChanged();
                return this;
            }

            public boolean hasQuestionReplyCount() {
                return (this.bitField0_ & 32) == 32;
            }

            public int getQuestionReplyCount() {
                return this.questionReplyCount_;
            }

            public AuthorizationMessage.UserStatMessage.Builder setQuestionReplyCount(int value) {
                this.bitField0_ |= 32;
                this.questionReplyCount_ = value;
                onChanged();
                return this;
            }

            public AuthorizationMessage.UserStatMessage.Builder clearQuestionReplyCount() {
                this.bitField0_ &= -33;
                this.questionReplyCount_ = 0;
                onChanged();
                return this;
            }

            public boolean hasUnreadQuestionReplyCount() {
                return (this.bitField0_ & 64) == 64;
            }

            public int getUnreadQuestionReplyCount() {
                return this.unreadQuestionReplyCount_;
            }

            public AuthorizationMessage.UserStatMessage.Builder setUnreadQuestionReplyCount(int value) {
                this.bitField0_ |= 64;
                this.unreadQuestionReplyCount_ = value;
                onChanged();
                return this;
            }

            public AuthorizationMessage.UserStatMessage.Builder clearUnreadQuestionReplyCount() {
                this.bitField0_ &= -65;
                this.unreadQuestionReplyCount_ = 0;
                onChanged();
                return this;
            }

            public boolean hasNewQuestionReplyCount() {
                return (this.bitField0_ & 128) == 128;
            }

            public int getNewQuestionReplyCount() {
                return this.newQuestionReplyCount_;
            }

            public AuthorizationMessage.UserStatMessage.Builder setNewQuestionReplyCount(int value) {
                this.bitField0_ |= 128;
                this.newQuestionReplyCount_ = value;
                onChanged();
                return this;
            }

            public AuthorizationMessage.UserStatMessage.Builder clearNewQuestionReplyCount() {
                this.bitField0_ &= -129;
                this.newQuestionReplyCount_ = 0;
                onChanged();
                return this;
            }

            public boolean hasFriendsCount() {
                return (this.bitField0_ & 256) == 256;
            }

            public int getFriendsCount() {
                return this.friendsCount_;
            }

            public AuthorizationMessage.UserStatMessage.Builder setFriendsCount(int value) {
                this.bitField0_ |= 256;
                this.friendsCount_ = value;
                onChanged();
                return this;
            }

            public AuthorizationMessage.UserStatMessage.Builder clearFriendsCount() {
                this.bitField0_ &= -257;
                this.friendsCount_ = 0;
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }
        }

        public boolean hasQuestionCount() {
            return (this.bitField0_ & 16) == 16;
        }

        public int getQuestionCount() {
            return this.questionCount_;
        }

        public boolean hasQuestionReplyCount() {
            return (this.bitField0_ & 32) == 32;
        }

        public int getQuestionReplyCount() {
            return this.questionReplyCount_;
        }

        public boolean hasUnreadQuestionReplyCount() {
            return (this.bitField0_ & 64) == 64;
        }

        public int getUnreadQuestionReplyCount() {
            return this.unreadQuestionReplyCount_;
        }

        public boolean hasNewQuestionReplyCount() {
            return (this.bitField0_ & 128) == 128;
        }

        public int getNewQuestionReplyCount() {
            return this.newQuestionReplyCount_;
        }

        public boolean hasFriendsCount() {
            return (this.bitField0_ & 256) == 256;
        }

        public int getFriendsCount() {
            return this.friendsCount_;
        }

        private void initFields() {
            this.commentCount_ = 0;
            this.commentReplyCount_ = 0;
            this.unreadCommentReplyCount_ = 0;
            this.newCommentReplyCount_ = 0;
            this.questionCount_ = 0;
            this.questionReplyCount_ = 0;
            this.unreadQuestionReplyCount_ = 0;
            this.newQuestionReplyCount_ = 0;
            this.friendsCount_ = 0;
        }

        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == -1) {
                this.memoizedIsInitialized = (byte) 1;
            } else if (initialized != 1) {
                return false;
            } else {
                return true;
            }
            return true;
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeInt32(1, this.commentCount_);
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeInt32(2, this.commentReplyCount_);
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeInt32(3, this.unreadCommentReplyCount_);
            }
            if ((this.bitField0_ & 8) == 8) {
                codedOutputStream.writeInt32(4, this.newCommentReplyCount_);
            }
            if ((this.bitField0_ & 16) == 16) {
                codedOutputStream.writeInt32(5, this.questionCount_);
            }
            if ((this.bitField0_ & 32) == 32) {
                codedOutputStream.writeInt32(6, this.questionReplyCount_);
            }
            if ((this.bitField0_ & 64) == 64) {
                codedOutputStream.writeInt32(7, this.unreadQuestionReplyCount_);
            }
            if ((this.bitField0_ & 128) == 128) {
                codedOutputStream.writeInt32(8, this.newQuestionReplyCount_);
            }
            if ((this.bitField0_ & 256) == 256) {
                codedOutputStream.writeInt32(9, this.friendsCount_);
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        public int getSerializedSize() {
            int computeInt32Size;
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            if ((this.bitField0_ & 1) == 1) {
                computeInt32Size = CodedOutputStream.computeInt32Size(1, this.commentCount_) + 0;
            } else {
                computeInt32Size = 0;
            }
            if ((this.bitField0_ & 2) == 2) {
                computeInt32Size += CodedOutputStream.computeInt32Size(2, this.commentReplyCount_);
            }
            if ((this.bitField0_ & 4) == 4) {
                computeInt32Size += CodedOutputStream.computeInt32Size(3, this.unreadCommentReplyCount_);
            }
            if ((this.bitField0_ & 8) == 8) {
                computeInt32Size += CodedOutputStream.computeInt32Size(4, this.newCommentReplyCount_);
            }
            if ((this.bitField0_ & 16) == 16) {
                computeInt32Size += CodedOutputStream.computeInt32Size(5, this.questionCount_);
            }
            if ((this.bitField0_ & 32) == 32) {
                computeInt32Size += CodedOutputStream.computeInt32Size(6, this.questionReplyCount_);
            }
            if ((this.bitField0_ & 64) == 64) {
                computeInt32Size += CodedOutputStream.computeInt32Size(7, this.unreadQuestionReplyCount_);
            }
            if ((this.bitField0_ & 128) == 128) {
                computeInt32Size += CodedOutputStream.computeInt32Size(8, this.newQuestionReplyCount_);
            }
            if ((this.bitField0_ & 256) == 256) {
                computeInt32Size += CodedOutputStream.computeInt32Size(9, this.friendsCount_);
            }
            int serializedSize = getUnknownFields().getSerializedSize() + computeInt32Size;
            this.memoizedSerializedSize = serializedSize;
            return serializedSize;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static AuthorizationMessage.UserStatMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static AuthorizationMessage.UserStatMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static AuthorizationMessage.UserStatMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AuthorizationMessage.UserStatMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static AuthorizationMessage.UserStatMessage parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static AuthorizationMessage.UserStatMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static AuthorizationMessage.UserStatMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static AuthorizationMessage.UserStatMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static AuthorizationMessage.UserStatMessage parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static AuthorizationMessage.UserStatMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static AuthorizationMessage.UserStatMessage.Builder newBuilder() {
            return AuthorizationMessage.UserStatMessage.Builder.create();
        }

        public AuthorizationMessage.UserStatMessage.Builder newBuilderForType() {
            return newBuilder();
        }

        public static AuthorizationMessage.UserStatMessage.Builder newBuilder(AuthorizationMessage.UserStatMessage userStatMessage) {
            return newBuilder().mergeFrom(userStatMessage);
        }

        public AuthorizationMessage.UserStatMessage.Builder toBuilder() {
            return newBuilder(this);
        }

        protected AuthorizationMessage.UserStatMessage.Builder newBuilderForType(BuilderParent builderParent) {
            return new AuthorizationMessage.UserStatMessage.Builder(builderParent);
        }
    }

    public interface UserStatMessageOrBuilder extends MessageOrBuilder {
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
}
