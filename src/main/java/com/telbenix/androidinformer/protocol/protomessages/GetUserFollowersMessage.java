package com.telbenix.androidinformer.protocol.protomessages;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GetUserFollowersMessage {
    private static Descriptors.FileDescriptor descriptor;
    private static Descriptors.Descriptor internal_static_android_informer_message_GetUserFollowersRequestMessage_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_android_informer_message_GetUserFollowersRequestMessage_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_android_informer_message_GetUserFollowersResponseMessage_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_android_informer_message_GetUserFollowersResponseMessage_fieldAccessorTable;

    // Builds the file descriptor from the serialized proto definition and wires up the message descriptors.
    static {
        String[] descriptorData = {"\n\u001bGetUserFollowersProto.proto\u0012\u0018android.informer.message\"a\n\u001eGetUserFollowersRequestMessage\u0012\f\n\u0004guid\u0018\u0001 \u0002(\t\u0012\u000f\n\u0007aiToken\u0018\u0002 \u0002(\t\u0012\u0010\n\bbuildNum\u0018\u0003 \u0002(\u0005\u0012\u000e\n\u0006userId\u0018\u0004 \u0002(\u0005\"_\n\u001fGetUserFollowersResponseMessage\u0012\u000e\n\u0006userId\u0018\u0001 \u0002(\u0005\u0012\u0015\n\rfollowersList\u0018\u0002 \u0003(\u0005\u0012\u0015\n\rfollowingList\u0018\u0003 \u0003(\u0005BN\n3com.informer.androidinformer.protocol.protomessagesB\u0017GetUserFollowersMessage"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                GetUserFollowersMessage.descriptor = root;
                GetUserFollowersMessage.internal_static_android_informer_message_GetUserFollowersRequestMessage_descriptor = GetUserFollowersMessage.getDescriptor().getMessageTypes().get(0);
                GetUserFollowersMessage.internal_static_android_informer_message_GetUserFollowersRequestMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(GetUserFollowersMessage.internal_static_android_informer_message_GetUserFollowersRequestMessage_descriptor, new String[]{"Guid", "AiToken", "BuildNum", "UserId"});
                GetUserFollowersMessage.internal_static_android_informer_message_GetUserFollowersResponseMessage_descriptor = GetUserFollowersMessage.getDescriptor().getMessageTypes().get(1);
                GetUserFollowersMessage.internal_static_android_informer_message_GetUserFollowersResponseMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(GetUserFollowersMessage.internal_static_android_informer_message_GetUserFollowersResponseMessage_descriptor, new String[]{"UserId", "FollowersList", "FollowingList"});
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
    }

    private GetUserFollowersMessage() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public interface GetUserFollowersRequestMessageOrBuilder extends MessageOrBuilder {
        boolean hasGuid();

        String getGuid();

        ByteString getGuidBytes();

        boolean hasAiToken();

        String getAiToken();

        ByteString getAiTokenBytes();

        boolean hasBuildNum();

        int getBuildNum();

        boolean hasUserId();

        @SuppressWarnings({"unused"})
        int getUserId();
    }

    public static final class GetUserFollowersRequestMessage extends GeneratedMessage implements GetUserFollowersRequestMessageOrBuilder {
        public static final int GUID_FIELD_NUMBER = 1;
        public static final int AITOKEN_FIELD_NUMBER = 2;
        public static final int BUILDNUM_FIELD_NUMBER = 3;
        public static final int USERID_FIELD_NUMBER = 4;
        public static Parser<GetUserFollowersRequestMessage> PARSER = new AbstractParser<GetUserFollowersRequestMessage>() {
            public GetUserFollowersRequestMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new GetUserFollowersRequestMessage(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        private static final GetUserFollowersRequestMessage defaultInstance;

        static {
            defaultInstance = new GetUserFollowersRequestMessage(true);
            defaultInstance.initFields();
        }

        private final UnknownFieldSet unknownFields;
        private int bitField0_;
        private Object guid_;
        private Object aiToken_;
        private int buildNum_;
        private int userId_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;

        private GetUserFollowersRequestMessage(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private GetUserFollowersRequestMessage(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static GetUserFollowersRequestMessage getDefaultInstance() {
            return defaultInstance;
        }

        @SuppressWarnings("unused")
        public static Descriptors.Descriptor getDescriptor() {
            return GetUserFollowersMessage.internal_static_android_informer_message_GetUserFollowersRequestMessage_descriptor;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(GetUserFollowersRequestMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @SuppressWarnings("unused")
        public static GetUserFollowersRequestMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetUserFollowersRequestMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetUserFollowersRequestMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetUserFollowersRequestMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @SuppressWarnings("unused")
        public static GetUserFollowersRequestMessage parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GetUserFollowersRequestMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @SuppressWarnings("unused")
        public static GetUserFollowersRequestMessage parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GetUserFollowersRequestMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GetUserFollowersRequestMessage parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GetUserFollowersRequestMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public GetUserFollowersRequestMessage getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private GetUserFollowersRequestMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done;
                for (done = false; !done; ) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            continue;
                        case 10:
                            this.bitField0_ |= 1;
                            this.guid_ = input.readBytes();
                            continue;
                        case 18:
                            this.bitField0_ |= 2;
                            this.aiToken_ = input.readBytes();
                            continue;
                        case 24:
                            this.bitField0_ |= 4;
                            this.buildNum_ = input.readInt32();
                            continue;
                        case 32:
                            this.bitField0_ |= 8;
                            this.userId_ = input.readInt32();
                            continue;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return GetUserFollowersMessage.internal_static_android_informer_message_GetUserFollowersRequestMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(GetUserFollowersRequestMessage.class, Builder.class);
        }

        public Parser<GetUserFollowersRequestMessage> getParserForType() {
            return PARSER;
        }

        public boolean hasGuid() {
            return (this.bitField0_ & 1) == 1;
        }

        public String getGuid() {
            Object ref = this.guid_;
            if (ref instanceof String)
                return (String) ref;
            else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8())
                    this.guid_ = s;

                return s;
            }
        }

        public ByteString getGuidBytes() {
            Object ref = this.guid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.guid_ = b;
                return b;
            } else
                return (ByteString) ref;
        }

        public boolean hasAiToken() {
            return (this.bitField0_ & 2) == 2;
        }

        public String getAiToken() {
            Object ref = this.aiToken_;
            if (ref instanceof String)
                return (String) ref;
            else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8())
                    this.aiToken_ = s;

                return s;
            }
        }

        public ByteString getAiTokenBytes() {
            Object ref = this.aiToken_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.aiToken_ = b;
                return b;
            } else
                return (ByteString) ref;
        }

        public boolean hasBuildNum() {
            return (this.bitField0_ & 4) == 4;
        }

        public int getBuildNum() {
            return this.buildNum_;
        }

        public boolean hasUserId() {
            return (this.bitField0_ & 8) == 8;
        }

        public int getUserId() {
            return this.userId_;
        }

        private void initFields() {
            this.guid_ = "";
            this.aiToken_ = "";
            this.buildNum_ = 0;
            this.userId_ = 0;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;
            if (!this.hasGuid()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasAiToken()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasBuildNum()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasUserId()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1)
                output.writeBytes(1, this.getGuidBytes());

            if ((this.bitField0_ & 2) == 2)
                output.writeBytes(2, this.getAiTokenBytes());

            if ((this.bitField0_ & 4) == 4)
                output.writeInt32(3, this.buildNum_);

            if ((this.bitField0_ & 8) == 8)
                output.writeInt32(4, this.userId_);

            this.getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1)
                return size;
            size = 0;
            if ((this.bitField0_ & 1) == 1)
                size += CodedOutputStream.computeBytesSize(1, this.getGuidBytes());

            if ((this.bitField0_ & 2) == 2)
                size += CodedOutputStream.computeBytesSize(2, this.getAiTokenBytes());

            if ((this.bitField0_ & 4) == 4)
                size += CodedOutputStream.computeInt32Size(3, this.buildNum_);

            if ((this.bitField0_ & 8) == 8)
                size += CodedOutputStream.computeInt32Size(4, this.userId_);

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements GetUserFollowersRequestMessageOrBuilder {
            private int bitField0_;
            private Object guid_;
            private Object aiToken_;
            private int buildNum_;
            private int userId_;

            @SuppressWarnings("unused")
            public static Descriptors.Descriptor getDescriptor() {
                return GetUserFollowersMessage.internal_static_android_informer_message_GetUserFollowersRequestMessage_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return GetUserFollowersMessage.internal_static_android_informer_message_GetUserFollowersRequestMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(GetUserFollowersRequestMessage.class, Builder.class);
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                this.guid_ = "";
                this.bitField0_ &= -2;
                this.aiToken_ = "";
                this.bitField0_ &= -3;
                this.buildNum_ = 0;
                this.bitField0_ &= -5;
                this.userId_ = 0;
                this.bitField0_ &= -9;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return GetUserFollowersMessage.internal_static_android_informer_message_GetUserFollowersRequestMessage_descriptor;
            }

            public GetUserFollowersRequestMessage getDefaultInstanceForType() {
                return GetUserFollowersRequestMessage.getDefaultInstance();
            }

            public GetUserFollowersRequestMessage build() {
                GetUserFollowersRequestMessage result = this.buildPartial();
                if (!result.isInitialized())
                    throw newUninitializedMessageException(result);
                else
                    return result;
            }

            public GetUserFollowersRequestMessage buildPartial() {
                GetUserFollowersRequestMessage result = new GetUserFollowersRequestMessage(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1)
                    to_bitField0_ |= 1;

                result.guid_ = this.guid_;
                if ((from_bitField0_ & 2) == 2)
                    to_bitField0_ |= 2;

                result.aiToken_ = this.aiToken_;
                if ((from_bitField0_ & 4) == 4)
                    to_bitField0_ |= 4;

                result.buildNum_ = this.buildNum_;
                if ((from_bitField0_ & 8) == 8)
                    to_bitField0_ |= 8;

                result.userId_ = this.userId_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof GetUserFollowersRequestMessage)
                    return this.mergeFrom((GetUserFollowersRequestMessage) other);
                else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GetUserFollowersRequestMessage other) {
                if (other == GetUserFollowersRequestMessage.getDefaultInstance())
                    return this;
                else {
                    if (other.hasGuid()) {
                        this.bitField0_ |= 1;
                        this.guid_ = other.guid_;
                        this.onChanged();
                    }

                    if (other.hasAiToken()) {
                        this.bitField0_ |= 2;
                        this.aiToken_ = other.aiToken_;
                        this.onChanged();
                    }

                    if (other.hasBuildNum())
                        this.setBuildNum(other.getBuildNum());

                    if (other.hasUserId())
                        this.setUserId(other.getUserId());

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            public final boolean isInitialized() {
                if (!this.hasGuid())
                    return false;
                else if (!this.hasAiToken())
                    return false;
                else if (!this.hasBuildNum())
                    return false;
                else {
                    return this.hasUserId();
                }
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GetUserFollowersRequestMessage parsedMessage = null;

                try {
                    parsedMessage = GetUserFollowersRequestMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GetUserFollowersRequestMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null)
                        this.mergeFrom(parsedMessage);
                }
                return this;
            }

            public boolean hasGuid() {
                return (this.bitField0_ & 1) == 1;
            }

            public String getGuid() {
                Object ref = this.guid_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.guid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getGuidBytes() {
                Object ref = this.guid_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.guid_ = b;
                    return b;
                } else
                    return (ByteString) ref;
            }

            public Builder setGuid(String value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.guid_ = value;
                    this.onChanged();
                    return this;
                } else
                    throw new NullPointerException();
            }

            public Builder clearGuid() {
                this.bitField0_ &= -2;
                this.guid_ = GetUserFollowersRequestMessage.getDefaultInstance().getGuid();
                this.onChanged();
                return this;
            }

            public Builder setGuidBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.guid_ = value;
                    this.onChanged();
                    return this;
                } else
                    throw new NullPointerException();
            }

            @SuppressWarnings("unused")
            public boolean hasAiToken() {
                return (this.bitField0_ & 2) == 2;
            }

            public String getAiToken() {
                Object ref = this.aiToken_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.aiToken_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getAiTokenBytes() {
                Object ref = this.aiToken_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.aiToken_ = b;
                    return b;
                } else
                    return (ByteString) ref;
            }

            public Builder setAiToken(String value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.aiToken_ = value;
                    this.onChanged();
                    return this;
                } else
                    throw new NullPointerException();
            }

            public Builder clearAiToken() {
                this.bitField0_ &= -3;
                this.aiToken_ = GetUserFollowersRequestMessage.getDefaultInstance().getAiToken();
                this.onChanged();
                return this;
            }

            @SuppressWarnings("unused")
            public Builder setAiTokenBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.aiToken_ = value;
                    this.onChanged();
                    return this;
                } else
                    throw new NullPointerException();
            }

            public boolean hasBuildNum() {
                return (this.bitField0_ & 4) == 4;
            }

            public int getBuildNum() {
                return this.buildNum_;
            }

            public Builder setBuildNum(int value) {
                this.bitField0_ |= 4;
                this.buildNum_ = value;
                this.onChanged();
                return this;
            }

            @SuppressWarnings("unused")
            public Builder clearBuildNum() {
                this.bitField0_ &= -5;
                this.buildNum_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasUserId() {
                return (this.bitField0_ & 8) == 8;
            }

            public int getUserId() {
                return this.userId_;
            }

            public Builder setUserId(int value) {
                this.bitField0_ |= 8;
                this.userId_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearUserId() {
                this.bitField0_ &= -9;
                this.userId_ = 0;
                this.onChanged();
                return this;
            }

            private Builder() {
                this.guid_ = "";
                this.aiToken_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.guid_ = "";
                this.aiToken_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean ignored = GetUserFollowersRequestMessage.alwaysUseFieldBuilders;
            }
        }
    }

    public interface GetUserFollowersResponseMessageOrBuilder extends MessageOrBuilder {
        boolean hasUserId();

        int getUserId();

        @SuppressWarnings({"unused", "WeakerAccess"})
        List<Integer> getFollowersListList();

        @SuppressWarnings("unused")
        int getFollowersListCount();

        @SuppressWarnings("unused")
        int getFollowersList(int index);

        List<Integer> getFollowingListList();

        @SuppressWarnings("unused")
        int getFollowingListCount();

        @SuppressWarnings("unused")
        int getFollowingList(int index);
    }

    public static final class GetUserFollowersResponseMessage extends GeneratedMessage implements GetUserFollowersResponseMessageOrBuilder {
        public static final int USERID_FIELD_NUMBER = 1;
        public static final int FOLLOWERSLIST_FIELD_NUMBER = 2;
        public static final int FOLLOWINGLIST_FIELD_NUMBER = 3;
        public static Parser<GetUserFollowersResponseMessage> PARSER = new AbstractParser<GetUserFollowersResponseMessage>() {
            public GetUserFollowersResponseMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new GetUserFollowersResponseMessage(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        private static final GetUserFollowersResponseMessage defaultInstance;

        static {
            defaultInstance = new GetUserFollowersResponseMessage(true);
            defaultInstance.initFields();
        }

        private final UnknownFieldSet unknownFields;
        private int bitField0_;
        private int userId_;
        private List<Integer> followersList_;
        private List<Integer> followingList_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;

        private GetUserFollowersResponseMessage(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private GetUserFollowersResponseMessage(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static GetUserFollowersResponseMessage getDefaultInstance() {
            return defaultInstance;
        }

        @SuppressWarnings("unused")
        public static Descriptors.Descriptor getDescriptor() {
            return GetUserFollowersMessage.internal_static_android_informer_message_GetUserFollowersResponseMessage_descriptor;
        }

        @SuppressWarnings("unused")
        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(GetUserFollowersResponseMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @SuppressWarnings("unused")
        public static GetUserFollowersResponseMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetUserFollowersResponseMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetUserFollowersResponseMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetUserFollowersResponseMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @SuppressWarnings("unused")
        public static GetUserFollowersResponseMessage parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GetUserFollowersResponseMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @SuppressWarnings("unused")
        public static GetUserFollowersResponseMessage parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GetUserFollowersResponseMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GetUserFollowersResponseMessage parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GetUserFollowersResponseMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public GetUserFollowersResponseMessage getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private GetUserFollowersResponseMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while (true) {
                    while (!done) {
                        int tag = input.readTag();
                        int length;
                        int limit;
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.bitField0_ |= 1;
                                this.userId_ = input.readInt32();
                                break;
                            case 16:
                                if ((mutable_bitField0_ & 2) != 2) {
                                    this.followersList_ = new ArrayList<>();
                                    mutable_bitField0_ |= 2;
                                }

                                this.followersList_.add(input.readInt32());
                                break;
                            case 18:
                                length = input.readRawVarint32();
                                limit = input.pushLimit(length);
                                if (((mutable_bitField0_ & 2) != 2) && input.getBytesUntilLimit() > 0) {
                                    this.followersList_ = new ArrayList<>();
                                    mutable_bitField0_ |= 2;
                                }

                                while (input.getBytesUntilLimit() > 0) {
                                    this.followersList_.add(input.readInt32());
                                }

                                input.popLimit(limit);
                                break;
                            case 24:
                                if ((mutable_bitField0_ & 4) != 4) {
                                    this.followingList_ = new ArrayList<>();
                                    mutable_bitField0_ |= 4;
                                }

                                this.followingList_.add(input.readInt32());
                                break;
                            case 26:
                                length = input.readRawVarint32();
                                limit = input.pushLimit(length);
                                if (((mutable_bitField0_ & 4) != 4) && input.getBytesUntilLimit() > 0) {
                                    this.followingList_ = new ArrayList<>();
                                    mutable_bitField0_ |= 4;
                                }

                                while (input.getBytesUntilLimit() > 0) {
                                    this.followingList_.add(input.readInt32());
                                }

                                input.popLimit(limit);
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                    break;
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 2) == 2)
                    this.followersList_ = Collections.unmodifiableList(this.followersList_);

                if ((mutable_bitField0_ & 4) == 4)
                    this.followingList_ = Collections.unmodifiableList(this.followingList_);

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return GetUserFollowersMessage.internal_static_android_informer_message_GetUserFollowersResponseMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(GetUserFollowersResponseMessage.class, Builder.class);
        }

        public Parser<GetUserFollowersResponseMessage> getParserForType() {
            return PARSER;
        }

        public boolean hasUserId() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getUserId() {
            return this.userId_;
        }

        public List<Integer> getFollowersListList() {
            return this.followersList_;
        }

        @SuppressWarnings("unused")
        public int getFollowersListCount() {
            return this.followersList_.size();
        }

        public int getFollowersList(int index) {
            return this.followersList_.get(index);
        }

        public List<Integer> getFollowingListList() {
            return this.followingList_;
        }

        @SuppressWarnings("unused")
        public int getFollowingListCount() {
            return this.followingList_.size();
        }

        public int getFollowingList(int index) {
            return this.followingList_.get(index);
        }

        private void initFields() {
            this.userId_ = 0;
            this.followersList_ = Collections.emptyList();
            this.followingList_ = Collections.emptyList();
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;
            if (!this.hasUserId()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1)
                output.writeInt32(1, this.userId_);

            for (int i = 0; i < this.followersList_.size(); ++i) {
                output.writeInt32(2, this.followersList_.get(i));
            }

            for (int index = 0; index < this.followingList_.size(); ++index) {
                output.writeInt32(3, this.followingList_.get(index));
            }

            this.getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1)
                return size;
            else {
                size = 0;
                if ((this.bitField0_ & 1) == 1)
                    size += CodedOutputStream.computeInt32Size(1, this.userId_);

                int dataSize = 0;

                int i;
                for (i = 0; i < this.followersList_.size(); ++i) {
                    dataSize += CodedOutputStream.computeInt32SizeNoTag(this.followersList_.get(i));
                }

                size = size + dataSize;
                size = size + 1 * this.getFollowersListList().size();
                dataSize = 0;

                for (i = 0; i < this.followingList_.size(); ++i) {
                    dataSize += CodedOutputStream.computeInt32SizeNoTag(this.followingList_.get(i));
                }

                size = size + dataSize;
                size = size + 1 * this.getFollowingListList().size();
                size = size + this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @SuppressWarnings("unused")
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements GetUserFollowersResponseMessageOrBuilder {
            private int bitField0_;
            private int userId_;
            private List<Integer> followersList_ = Collections.emptyList();
            private List<Integer> followingList_ = Collections.emptyList();

            public static Descriptors.Descriptor getDescriptor() {
                return GetUserFollowersMessage.internal_static_android_informer_message_GetUserFollowersResponseMessage_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return GetUserFollowersMessage.internal_static_android_informer_message_GetUserFollowersResponseMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(GetUserFollowersResponseMessage.class, Builder.class);
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                this.userId_ = 0;
                this.bitField0_ &= -2;
                this.followersList_ = Collections.emptyList();
                this.bitField0_ &= -3;
                this.followingList_ = Collections.emptyList();
                this.bitField0_ &= -5;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return GetUserFollowersMessage.internal_static_android_informer_message_GetUserFollowersResponseMessage_descriptor;
            }

            public GetUserFollowersResponseMessage getDefaultInstanceForType() {
                return GetUserFollowersResponseMessage.getDefaultInstance();
            }

            public GetUserFollowersResponseMessage build() {
                GetUserFollowersResponseMessage result = this.buildPartial();
                if (!result.isInitialized())
                    throw newUninitializedMessageException(result);
                else
                    return result;
            }

            public GetUserFollowersResponseMessage buildPartial() {
                GetUserFollowersResponseMessage result = new GetUserFollowersResponseMessage(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1)
                    to_bitField0_ |= 1;

                result.userId_ = this.userId_;
                if ((this.bitField0_ & 2) == 2) {
                    this.followersList_ = Collections.unmodifiableList(this.followersList_);
                    this.bitField0_ &= -3;
                }

                result.followersList_ = this.followersList_;
                if ((this.bitField0_ & 4) == 4) {
                    this.followingList_ = Collections.unmodifiableList(this.followingList_);
                    this.bitField0_ &= -5;
                }

                result.followingList_ = this.followingList_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof GetUserFollowersResponseMessage)
                    return this.mergeFrom((GetUserFollowersResponseMessage) other);
                else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GetUserFollowersResponseMessage other) {
                if (other == GetUserFollowersResponseMessage.getDefaultInstance())
                    return this;
                else {
                    if (other.hasUserId())
                        this.setUserId(other.getUserId());

                    if (!other.followersList_.isEmpty()) {
                        if (this.followersList_.isEmpty()) {
                            this.followersList_ = other.followersList_;
                            this.bitField0_ &= -3;
                        } else {
                            this.ensureFollowersListIsMutable();
                            this.followersList_.addAll(other.followersList_);
                        }

                        this.onChanged();
                    }

                    if (!other.followingList_.isEmpty()) {
                        if (this.followingList_.isEmpty()) {
                            this.followingList_ = other.followingList_;
                            this.bitField0_ &= -5;
                        } else {
                            this.ensureFollowingListIsMutable();
                            this.followingList_.addAll(other.followingList_);
                        }

                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            public final boolean isInitialized() {
                return this.hasUserId();
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GetUserFollowersResponseMessage parsedMessage = null;

                try {
                    parsedMessage = GetUserFollowersResponseMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GetUserFollowersResponseMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null)
                        this.mergeFrom(parsedMessage);

                }

                return this;
            }

            @SuppressWarnings("unused")
            public boolean hasUserId() {
                return (this.bitField0_ & 1) == 1;
            }

            public int getUserId() {
                return this.userId_;
            }

            public Builder setUserId(int value) {
                this.bitField0_ |= 1;
                this.userId_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearUserId() {
                this.bitField0_ &= -2;
                this.userId_ = 0;
                this.onChanged();
                return this;
            }

            private void ensureFollowersListIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.followersList_ = new ArrayList<>(this.followersList_);
                    this.bitField0_ |= 2;
                }
            }

            @SuppressWarnings("unchecked")
            public List<Integer> getFollowersListList() {
                return Collections.unmodifiableList(this.followersList_);
            }

            @SuppressWarnings("unused")
            public int getFollowersListCount() {
                return this.followersList_.size();
            }

            public int getFollowersList(int index) {
                return this.followersList_.get(index);
            }

            @SuppressWarnings("unused")
            public Builder setFollowersList(int index, int value) {
                this.ensureFollowersListIsMutable();
                this.followersList_.set(index, value);
                this.onChanged();
                return this;
            }

            public Builder addFollowersList(int value) {
                this.ensureFollowersListIsMutable();
                this.followersList_.add(value);
                this.onChanged();
                return this;
            }

            public Builder addAllFollowersList(Iterable<? extends Integer> values) {
                this.ensureFollowersListIsMutable();
                addAll(values, this.followersList_);
                this.onChanged();
                return this;
            }

            public Builder clearFollowersList() {
                this.followersList_ = Collections.emptyList();
                this.bitField0_ &= -3;
                this.onChanged();
                return this;
            }

            private void ensureFollowingListIsMutable() {
                if ((this.bitField0_ & 4) != 4) {
                    this.followingList_ = new ArrayList<>(this.followingList_);
                    this.bitField0_ |= 4;
                }
            }

            @SuppressWarnings("unused")
            public List<Integer> getFollowingListList() {
                return Collections.unmodifiableList(this.followingList_);
            }

            @SuppressWarnings("unused")
            public int getFollowingListCount() {
                return this.followingList_.size();
            }

            public int getFollowingList(int index) {
                return this.followingList_.get(index);
            }

            @SuppressWarnings("unused")
            public Builder setFollowingList(int index, int value) {
                this.ensureFollowingListIsMutable();
                this.followingList_.set(index, value);
                this.onChanged();
                return this;
            }

            public Builder addFollowingList(int value) {
                this.ensureFollowingListIsMutable();
                this.followingList_.add(value);
                this.onChanged();
                return this;
            }

            public Builder addAllFollowingList(Iterable<? extends Integer> values) {
                this.ensureFollowingListIsMutable();
                addAll(values, this.followingList_);
                this.onChanged();
                return this;
            }

            @SuppressWarnings("unused")
            public Builder clearFollowingList() {
                this.followingList_ = Collections.emptyList();
                this.bitField0_ &= -5;
                this.onChanged();
                return this;
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean ignored = GetUserFollowersResponseMessage.alwaysUseFieldBuilders;
            }
        }
    }
}
