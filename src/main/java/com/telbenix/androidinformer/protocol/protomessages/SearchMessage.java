package com.telbenix.androidinformer.protocol.protomessages;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SearchMessage {

    private SearchMessage() {
    }

    static {
        // Serialized file descriptor of SearchProto.proto
        String[] descriptorData = {
                "\n\u0011SearchProto.proto\u0012\u0018android.informer.message\u001a\u001cServerApplicationProto.proto\"\u00e6\u0001\n\u0014SearchRequestMessage" +
                        "\u0012\f\n\u0004guid\u0018\u0001 \u0002(\t\u0012\u000f\n\u0007aiToken\u0018\u0002 \u0002(\t\u0012\u0010\n\bbuildNum\u0018\u0003 \u0002(\u0005\u0012\f\n\u0004term\u0018\u0004 \u0002(\t" +
                        "\u0012\r\n\u0005limit\u0018\u0005 \u0002(\u0005\u0012\u0010\n\bcategory\u0018\u0006 \u0001(\t\u0012\u0012\n\nsortMethod\u0018\u0007 \u0001(\t\u0012\u0011\n\tsortField\u0018\b" +
                        " \u0001(\t\u0012\u000f\n\u0007license\u0018\t \u0001(\t\u0012\r\n\u0005start\u0018\n \u0001(\u0005\u0012\u0016\n\u000eforSuggestions\u0018\u000b \u0001(\u0005\u0012\u000f\n\u0007withApk\u0018\f \u0001" +
                        "(\b\"~\n\u0015SearchResponseMessage\u0012\u0018\n\u0010foundedAppsCount\u0018\u0001 \u0002(\u0005\u0012K\n\fapplications\u0018\u0002 \u0003(\u000b25." +
                        "android.informer.message.ServerApplicationObjMessageBD\n3com.informer.androidinformer.protocol.protomessagesB\rSearchMessage"
        };


        Descriptors.FileDescriptor.InternalDescriptorAssigner internalDescriptorAssigner
                = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {

            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                SearchMessage.descriptor = root;
                return null;
            }
        };


        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[] {
                    ServerApplicationMessage.getDescriptor(),
                }, internalDescriptorAssigner);


        internal_static_android_informer_message_SearchRequestMessage_descriptor =
                (Descriptors.Descriptor)SearchMessage.getDescriptor().getMessageTypes().get(0);
        internal_static_android_informer_message_SearchRequestMessage_fieldAccessorTable =
                new GeneratedMessage.FieldAccessorTable(
                        SearchMessage.internal_static_android_informer_message_SearchRequestMessage_descriptor,
                        new String[]{"Guid", "AiToken", "BuildNum", "Term", "Limit", "Category", "SortMethod", "SortField", "License", "Start", "ForSuggestions", "WithApk"});
        internal_static_android_informer_message_SearchResponseMessage_descriptor =
                (Descriptors.Descriptor)SearchMessage.getDescriptor().getMessageTypes().get(1);
        internal_static_android_informer_message_SearchResponseMessage_fieldAccessorTable =
                new GeneratedMessage.FieldAccessorTable(
                        SearchMessage.internal_static_android_informer_message_SearchResponseMessage_descriptor,
                        new String[]{"FoundedAppsCount", "Applications"});

        ServerApplicationMessage.getDescriptor();
    }

    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_android_informer_message_SearchRequestMessage_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_android_informer_message_SearchRequestMessage_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_android_informer_message_SearchResponseMessage_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_android_informer_message_SearchResponseMessage_fieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }


    public static final class SearchRequestMessage extends GeneratedMessage implements SearchMessage.SearchRequestMessageOrBuilder {

        public static Parser<SearchMessage.SearchRequestMessage> PARSER = new AbstractParser<SearchMessage.SearchRequestMessage>() {
            public SearchMessage.SearchRequestMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new SearchMessage.SearchRequestMessage(input, extensionRegistry);
            }
        };
        private static final SearchMessage.SearchRequestMessage defaultInstance = new SearchMessage.SearchRequestMessage(true);
        private final UnknownFieldSet unknownFields;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private int bitField0_;
        public static final int GUID_FIELD_NUMBER = 1;
        private Object guid_;
        public static final int AITOKEN_FIELD_NUMBER = 2;
        private Object aiToken_;
        public static final int BUILDNUM_FIELD_NUMBER = 3;
        private int buildNum_;
        public static final int TERM_FIELD_NUMBER = 4;
        private Object term_;
        public static final int LIMIT_FIELD_NUMBER = 5;
        private int limit_;
        public static final int CATEGORY_FIELD_NUMBER = 6;
        private Object category_;
        public static final int SORTMETHOD_FIELD_NUMBER = 7;
        private Object sortMethod_;
        public static final int SORTFIELD_FIELD_NUMBER = 8;
        private Object sortField_;
        public static final int LICENSE_FIELD_NUMBER = 9;
        private Object license_;
        public static final int START_FIELD_NUMBER = 10;
        private int start_;
        public static final int FORSUGGESTIONS_FIELD_NUMBER = 11;
        private int forSuggestions_;
        public static final int WITHAPK_FIELD_NUMBER = 12;
        private boolean withApk_;

        private SearchRequestMessage(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private SearchRequestMessage(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static SearchMessage.SearchRequestMessage getDefaultInstance() {
            return defaultInstance;
        }

        public SearchMessage.SearchRequestMessage getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private SearchRequestMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while(!done) {
                    int tag = input.readTag();
                    ByteString bs;
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        case 10:
                            bs = input.readBytes();
                            this.bitField0_ |= 1;
                            this.guid_ = bs;
                            break;
                        case 18:
                            bs = input.readBytes();
                            this.bitField0_ |= 2;
                            this.aiToken_ = bs;
                            break;
                        case 24:
                            this.bitField0_ |= 4;
                            this.buildNum_ = input.readInt32();
                            break;
                        case 34:
                            bs = input.readBytes();
                            this.bitField0_ |= 8;
                            this.term_ = bs;
                            break;
                        case 40:
                            this.bitField0_ |= 16;
                            this.limit_ = input.readInt32();
                            break;
                        case 50:
                            bs = input.readBytes();
                            this.bitField0_ |= 32;
                            this.category_ = bs;
                            break;
                        case 58:
                            bs = input.readBytes();
                            this.bitField0_ |= 64;
                            this.sortMethod_ = bs;
                            break;
                        case 66:
                            bs = input.readBytes();
                            this.bitField0_ |= 128;
                            this.sortField_ = bs;
                            break;
                        case 74:
                            bs = input.readBytes();
                            this.bitField0_ |= 256;
                            this.license_ = bs;
                            break;
                        case 80:
                            this.bitField0_ |= 512;
                            this.start_ = input.readInt32();
                            break;
                        case 88:
                            this.bitField0_ |= 1024;
                            this.forSuggestions_ = input.readInt32();
                            break;
                        case 96:
                            this.bitField0_ |= 2048;
                            this.withApk_ = input.readBool();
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

        public static final Descriptors.Descriptor getDescriptor() {
            return SearchMessage.internal_static_android_informer_message_SearchRequestMessage_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return SearchMessage.internal_static_android_informer_message_SearchRequestMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(SearchMessage.SearchRequestMessage.class, Builder.class);
        }

        public Parser<SearchMessage.SearchRequestMessage> getParserForType() {
            return PARSER;
        }

        public boolean hasGuid() {
            return (this.bitField0_ & 1) == 1;
        }

        public String getGuid() {
            Object ref = this.guid_;
            if(ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if(bs.isValidUtf8()) {
                    this.guid_ = s;
                }

                return s;
            }
        }

        public ByteString getGuidBytes() {
            Object ref = this.guid_;
            if(ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.guid_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasAiToken() {
            return (this.bitField0_ & 2) == 2;
        }

        public String getAiToken() {
            Object ref = this.aiToken_;
            if(ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if(bs.isValidUtf8()) {
                    this.aiToken_ = s;
                }

                return s;
            }
        }

        public ByteString getAiTokenBytes() {
            Object ref = this.aiToken_;
            if(ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.aiToken_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasBuildNum() {
            return (this.bitField0_ & 4) == 4;
        }

        public int getBuildNum() {
            return this.buildNum_;
        }

        public boolean hasTerm() {
            return (this.bitField0_ & 8) == 8;
        }

        public String getTerm() {
            Object ref = this.term_;
            if(ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if(bs.isValidUtf8()) {
                    this.term_ = s;
                }

                return s;
            }
        }

        public ByteString getTermBytes() {
            Object ref = this.term_;
            if(ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.term_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasLimit() {
            return (this.bitField0_ & 16) == 16;
        }

        public int getLimit() {
            return this.limit_;
        }

        public boolean hasCategory() {
            return (this.bitField0_ & 32) == 32;
        }

        public String getCategory() {
            Object ref = this.category_;
            if(ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if(bs.isValidUtf8()) {
                    this.category_ = s;
                }

                return s;
            }
        }

        public ByteString getCategoryBytes() {
            Object ref = this.category_;
            if(ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.category_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasSortMethod() {
            return (this.bitField0_ & 64) == 64;
        }

        public String getSortMethod() {
            Object ref = this.sortMethod_;
            if(ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if(bs.isValidUtf8()) {
                    this.sortMethod_ = s;
                }

                return s;
            }
        }

        public ByteString getSortMethodBytes() {
            Object ref = this.sortMethod_;
            if(ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.sortMethod_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasSortField() {
            return (this.bitField0_ & 128) == 128;
        }

        public String getSortField() {
            Object ref = this.sortField_;
            if(ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if(bs.isValidUtf8()) {
                    this.sortField_ = s;
                }

                return s;
            }
        }

        public ByteString getSortFieldBytes() {
            Object ref = this.sortField_;
            if(ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.sortField_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasLicense() {
            return (this.bitField0_ & 256) == 256;
        }

        public String getLicense() {
            Object ref = this.license_;
            if(ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if(bs.isValidUtf8()) {
                    this.license_ = s;
                }

                return s;
            }
        }

        public ByteString getLicenseBytes() {
            Object ref = this.license_;
            if(ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.license_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasStart() {
            return (this.bitField0_ & 512) == 512;
        }

        public int getStart() {
            return this.start_;
        }

        public boolean hasForSuggestions() {
            return (this.bitField0_ & 1024) == 1024;
        }

        public int getForSuggestions() {
            return this.forSuggestions_;
        }

        public boolean hasWithApk() {
            return (this.bitField0_ & 2048) == 2048;
        }

        public boolean getWithApk() {
            return this.withApk_;
        }

        private void initFields() {
            this.guid_ = "";
            this.aiToken_ = "";
            this.buildNum_ = 0;
            this.term_ = "";
            this.limit_ = 0;
            this.category_ = "";
            this.sortMethod_ = "";
            this.sortField_ = "";
            this.license_ = "";
            this.start_ = 0;
            this.forSuggestions_ = 0;
            this.withApk_ = false;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if(isInitialized == 1) {
                return true;
            } else if(isInitialized == 0) {
                return false;
            } else if(!this.hasGuid()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if(!this.hasAiToken()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if(!this.hasBuildNum()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if(!this.hasTerm()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if(!this.hasLimit()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, this.getGuidBytes());
            }

            if((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, this.getAiTokenBytes());
            }

            if((this.bitField0_ & 4) == 4) {
                output.writeInt32(3, this.buildNum_);
            }

            if((this.bitField0_ & 8) == 8) {
                output.writeBytes(4, this.getTermBytes());
            }

            if((this.bitField0_ & 16) == 16) {
                output.writeInt32(5, this.limit_);
            }

            if((this.bitField0_ & 32) == 32) {
                output.writeBytes(6, this.getCategoryBytes());
            }

            if((this.bitField0_ & 64) == 64) {
                output.writeBytes(7, this.getSortMethodBytes());
            }

            if((this.bitField0_ & 128) == 128) {
                output.writeBytes(8, this.getSortFieldBytes());
            }

            if((this.bitField0_ & 256) == 256) {
                output.writeBytes(9, this.getLicenseBytes());
            }

            if((this.bitField0_ & 512) == 512) {
                output.writeInt32(10, this.start_);
            }

            if((this.bitField0_ & 1024) == 1024) {
                output.writeInt32(11, this.forSuggestions_);
            }

            if((this.bitField0_ & 2048) == 2048) {
                output.writeBool(12, this.withApk_);
            }

            this.getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if(size != -1) {
                return size;
            } else {
                size = 0;
                if((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeBytesSize(1, this.getGuidBytes());
                }

                if((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeBytesSize(2, this.getAiTokenBytes());
                }

                if((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeInt32Size(3, this.buildNum_);
                }

                if((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeBytesSize(4, this.getTermBytes());
                }

                if((this.bitField0_ & 16) == 16) {
                    size += CodedOutputStream.computeInt32Size(5, this.limit_);
                }

                if((this.bitField0_ & 32) == 32) {
                    size += CodedOutputStream.computeBytesSize(6, this.getCategoryBytes());
                }

                if((this.bitField0_ & 64) == 64) {
                    size += CodedOutputStream.computeBytesSize(7, this.getSortMethodBytes());
                }

                if((this.bitField0_ & 128) == 128) {
                    size += CodedOutputStream.computeBytesSize(8, this.getSortFieldBytes());
                }

                if((this.bitField0_ & 256) == 256) {
                    size += CodedOutputStream.computeBytesSize(9, this.getLicenseBytes());
                }

                if((this.bitField0_ & 512) == 512) {
                    size += CodedOutputStream.computeInt32Size(10, this.start_);
                }

                if((this.bitField0_ & 1024) == 1024) {
                    size += CodedOutputStream.computeInt32Size(11, this.forSuggestions_);
                }

                if((this.bitField0_ & 2048) == 2048) {
                    size += CodedOutputStream.computeBoolSize(12, this.withApk_);
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static SearchMessage.SearchRequestMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SearchMessage.SearchRequestMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SearchMessage.SearchRequestMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SearchMessage.SearchRequestMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SearchMessage.SearchRequestMessage parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SearchMessage.SearchRequestMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static SearchMessage.SearchRequestMessage parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static SearchMessage.SearchRequestMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static SearchMessage.SearchRequestMessage parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SearchMessage.SearchRequestMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static SearchMessage.SearchRequestMessage.Builder newBuilder() {
            return SearchMessage.SearchRequestMessage.Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(SearchMessage.SearchRequestMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        static {
            defaultInstance.initFields();
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements SearchMessage.SearchRequestMessageOrBuilder {

            private int bitField0_;
            private Object guid_ = "";
            private Object aiToken_ = "";
            private int buildNum_;
            private Object term_ = "";
            private int limit_;
            private Object category_ = "";
            private Object sortMethod_ = "";
            private Object sortField_ = "";
            private Object license_ = "";
            private int start_;
            private int forSuggestions_;
            private boolean withApk_;

            public static final Descriptors.Descriptor getDescriptor() {
                return SearchMessage.internal_static_android_informer_message_SearchRequestMessage_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return SearchMessage.internal_static_android_informer_message_SearchRequestMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(SearchMessage.SearchRequestMessage.class, SearchMessage.SearchRequestMessage.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if(SearchMessage.SearchRequestMessage.alwaysUseFieldBuilders) {
                    ;
                }

            }

            private static SearchMessage.SearchRequestMessage.Builder create() {
                return new SearchMessage.SearchRequestMessage.Builder();
            }

            public Builder clear() {
                super.clear();
                this.guid_ = "";
                this.bitField0_ &= -2;
                this.aiToken_ = "";
                this.bitField0_ &= -3;
                this.buildNum_ = 0;
                this.bitField0_ &= -5;
                this.term_ = "";
                this.bitField0_ &= -9;
                this.limit_ = 0;
                this.bitField0_ &= -17;
                this.category_ = "";
                this.bitField0_ &= -33;
                this.sortMethod_ = "";
                this.bitField0_ &= -65;
                this.sortField_ = "";
                this.bitField0_ &= -129;
                this.license_ = "";
                this.bitField0_ &= -257;
                this.start_ = 0;
                this.bitField0_ &= -513;
                this.forSuggestions_ = 0;
                this.bitField0_ &= -1025;
                this.withApk_ = false;
                this.bitField0_ &= -2049;
                return this;
            }

            public SearchMessage.SearchRequestMessage.Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return SearchMessage.internal_static_android_informer_message_SearchRequestMessage_descriptor;
            }

            public SearchMessage.SearchRequestMessage getDefaultInstanceForType() {
                return SearchMessage.SearchRequestMessage.getDefaultInstance();
            }

            public SearchMessage.SearchRequestMessage build() {
                SearchMessage.SearchRequestMessage result = this.buildPartial();
                if(!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public SearchMessage.SearchRequestMessage buildPartial() {
                SearchMessage.SearchRequestMessage result = new SearchMessage.SearchRequestMessage(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.guid_ = this.guid_;
                if((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.aiToken_ = this.aiToken_;
                if((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                result.buildNum_ = this.buildNum_;
                if((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }

                result.term_ = this.term_;
                if((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }

                result.limit_ = this.limit_;
                if((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }

                result.category_ = this.category_;
                if((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 64;
                }

                result.sortMethod_ = this.sortMethod_;
                if((from_bitField0_ & 128) == 128) {
                    to_bitField0_ |= 128;
                }

                result.sortField_ = this.sortField_;
                if((from_bitField0_ & 256) == 256) {
                    to_bitField0_ |= 256;
                }

                result.license_ = this.license_;
                if((from_bitField0_ & 512) == 512) {
                    to_bitField0_ |= 512;
                }

                result.start_ = this.start_;
                if((from_bitField0_ & 1024) == 1024) {
                    to_bitField0_ |= 1024;
                }

                result.forSuggestions_ = this.forSuggestions_;
                if((from_bitField0_ & 2048) == 2048) {
                    to_bitField0_ |= 2048;
                }

                result.withApk_ = this.withApk_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public SearchMessage.SearchRequestMessage.Builder mergeFrom(Message other) {
                return other instanceof SearchMessage.SearchRequestMessage?this.mergeFrom((SearchMessage.SearchRequestMessage)other):super.mergeFrom(other);
            }

            public SearchMessage.SearchRequestMessage.Builder mergeFrom(SearchMessage.SearchRequestMessage other) {
                if(other == SearchMessage.SearchRequestMessage.getDefaultInstance()) {
                    return this;
                } else {
                    if(other.hasGuid()) {
                        this.bitField0_ |= 1;
                        this.guid_ = other.guid_;
                        this.onChanged();
                    }

                    if(other.hasAiToken()) {
                        this.bitField0_ |= 2;
                        this.aiToken_ = other.aiToken_;
                        this.onChanged();
                    }

                    if(other.hasBuildNum()) {
                        this.setBuildNum(other.getBuildNum());
                    }

                    if(other.hasTerm()) {
                        this.bitField0_ |= 8;
                        this.term_ = other.term_;
                        this.onChanged();
                    }

                    if(other.hasLimit()) {
                        this.setLimit(other.getLimit());
                    }

                    if(other.hasCategory()) {
                        this.bitField0_ |= 32;
                        this.category_ = other.category_;
                        this.onChanged();
                    }

                    if(other.hasSortMethod()) {
                        this.bitField0_ |= 64;
                        this.sortMethod_ = other.sortMethod_;
                        this.onChanged();
                    }

                    if(other.hasSortField()) {
                        this.bitField0_ |= 128;
                        this.sortField_ = other.sortField_;
                        this.onChanged();
                    }

                    if(other.hasLicense()) {
                        this.bitField0_ |= 256;
                        this.license_ = other.license_;
                        this.onChanged();
                    }

                    if(other.hasStart()) {
                        this.setStart(other.getStart());
                    }

                    if(other.hasForSuggestions()) {
                        this.setForSuggestions(other.getForSuggestions());
                    }

                    if(other.hasWithApk()) {
                        this.setWithApk(other.getWithApk());
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            public final boolean isInitialized() {
                if(!this.hasGuid()) {
                    return false;
                } else if(!this.hasAiToken()) {
                    return false;
                } else if(!this.hasBuildNum()) {
                    return false;
                } else if(!this.hasTerm()) {
                    return false;
                } else if(!this.hasLimit()) {
                    return false;
                } else {
                    return true;
                }
            }

            public SearchMessage.SearchRequestMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                SearchMessage.SearchRequestMessage parsedMessage = null;
                try {
                    parsedMessage = SearchMessage.SearchRequestMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SearchMessage.SearchRequestMessage)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if(parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasGuid() {
                return (this.bitField0_ & 1) == 1;
            }

            public String getGuid() {
                Object ref = this.guid_;
                if(!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if(bs.isValidUtf8()) {
                        this.guid_ = s;
                    }

                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getGuidBytes() {
                Object ref = this.guid_;
                if(ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.guid_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public SearchMessage.SearchRequestMessage.Builder setGuid(String value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.guid_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public SearchMessage.SearchRequestMessage.Builder clearGuid() {
                this.bitField0_ &= -2;
                this.guid_ = SearchMessage.SearchRequestMessage.getDefaultInstance().getGuid();
                this.onChanged();
                return this;
            }

            public SearchMessage.SearchRequestMessage.Builder setGuidBytes(ByteString value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.guid_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasAiToken() {
                return (this.bitField0_ & 2) == 2;
            }

            public String getAiToken() {
                Object ref = this.aiToken_;
                if(!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if(bs.isValidUtf8()) {
                        this.aiToken_ = s;
                    }

                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getAiTokenBytes() {
                Object ref = this.aiToken_;
                if(ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.aiToken_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public SearchMessage.SearchRequestMessage.Builder setAiToken(String value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.aiToken_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public SearchMessage.SearchRequestMessage.Builder clearAiToken() {
                this.bitField0_ &= -3;
                this.aiToken_ = SearchMessage.SearchRequestMessage.getDefaultInstance().getAiToken();
                this.onChanged();
                return this;
            }

            public SearchMessage.SearchRequestMessage.Builder setAiTokenBytes(ByteString value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.aiToken_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasBuildNum() {
                return (this.bitField0_ & 4) == 4;
            }

            public int getBuildNum() {
                return this.buildNum_;
            }

            public SearchMessage.SearchRequestMessage.Builder setBuildNum(int value) {
                this.bitField0_ |= 4;
                this.buildNum_ = value;
                this.onChanged();
                return this;
            }

            public SearchMessage.SearchRequestMessage.Builder clearBuildNum() {
                this.bitField0_ &= -5;
                this.buildNum_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasTerm() {
                return (this.bitField0_ & 8) == 8;
            }

            public String getTerm() {
                Object ref = this.term_;
                if(!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if(bs.isValidUtf8()) {
                        this.term_ = s;
                    }

                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getTermBytes() {
                Object ref = this.term_;
                if(ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.term_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public SearchMessage.SearchRequestMessage.Builder setTerm(String value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.term_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public SearchMessage.SearchRequestMessage.Builder clearTerm() {
                this.bitField0_ &= -9;
                this.term_ = SearchMessage.SearchRequestMessage.getDefaultInstance().getTerm();
                this.onChanged();
                return this;
            }

            public SearchMessage.SearchRequestMessage.Builder setTermBytes(ByteString value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.term_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasLimit() {
                return (this.bitField0_ & 16) == 16;
            }

            public int getLimit() {
                return this.limit_;
            }

            public SearchMessage.SearchRequestMessage.Builder setLimit(int value) {
                this.bitField0_ |= 16;
                this.limit_ = value;
                this.onChanged();
                return this;
            }

            public SearchMessage.SearchRequestMessage.Builder clearLimit() {
                this.bitField0_ &= -17;
                this.limit_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasCategory() {
                return (this.bitField0_ & 32) == 32;
            }

            public String getCategory() {
                Object ref = this.category_;
                if(!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if(bs.isValidUtf8()) {
                        this.category_ = s;
                    }

                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getCategoryBytes() {
                Object ref = this.category_;
                if(ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.category_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public SearchMessage.SearchRequestMessage.Builder setCategory(String value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 32;
                    this.category_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public SearchMessage.SearchRequestMessage.Builder clearCategory() {
                this.bitField0_ &= -33;
                this.category_ = SearchMessage.SearchRequestMessage.getDefaultInstance().getCategory();
                this.onChanged();
                return this;
            }

            public SearchMessage.SearchRequestMessage.Builder setCategoryBytes(ByteString value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 32;
                    this.category_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasSortMethod() {
                return (this.bitField0_ & 64) == 64;
            }

            public String getSortMethod() {
                Object ref = this.sortMethod_;
                if(!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if(bs.isValidUtf8()) {
                        this.sortMethod_ = s;
                    }

                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getSortMethodBytes() {
                Object ref = this.sortMethod_;
                if(ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.sortMethod_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public SearchMessage.SearchRequestMessage.Builder setSortMethod(String value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 64;
                    this.sortMethod_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public SearchMessage.SearchRequestMessage.Builder clearSortMethod() {
                this.bitField0_ &= -65;
                this.sortMethod_ = SearchMessage.SearchRequestMessage.getDefaultInstance().getSortMethod();
                this.onChanged();
                return this;
            }

            public SearchMessage.SearchRequestMessage.Builder setSortMethodBytes(ByteString value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 64;
                    this.sortMethod_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasSortField() {
                return (this.bitField0_ & 128) == 128;
            }

            public String getSortField() {
                Object ref = this.sortField_;
                if(!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if(bs.isValidUtf8()) {
                        this.sortField_ = s;
                    }

                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getSortFieldBytes() {
                Object ref = this.sortField_;
                if(ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.sortField_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public SearchMessage.SearchRequestMessage.Builder setSortField(String value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 128;
                    this.sortField_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public SearchMessage.SearchRequestMessage.Builder clearSortField() {
                this.bitField0_ &= -129;
                this.sortField_ = SearchMessage.SearchRequestMessage.getDefaultInstance().getSortField();
                this.onChanged();
                return this;
            }

            public SearchMessage.SearchRequestMessage.Builder setSortFieldBytes(ByteString value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 128;
                    this.sortField_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasLicense() {
                return (this.bitField0_ & 256) == 256;
            }

            public String getLicense() {
                Object ref = this.license_;
                if(!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if(bs.isValidUtf8()) {
                        this.license_ = s;
                    }

                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getLicenseBytes() {
                Object ref = this.license_;
                if(ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.license_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public SearchMessage.SearchRequestMessage.Builder setLicense(String value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 256;
                    this.license_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public SearchMessage.SearchRequestMessage.Builder clearLicense() {
                this.bitField0_ &= -257;
                this.license_ = SearchMessage.SearchRequestMessage.getDefaultInstance().getLicense();
                this.onChanged();
                return this;
            }

            public SearchMessage.SearchRequestMessage.Builder setLicenseBytes(ByteString value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 256;
                    this.license_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasStart() {
                return (this.bitField0_ & 512) == 512;
            }

            public int getStart() {
                return this.start_;
            }

            public SearchMessage.SearchRequestMessage.Builder setStart(int value) {
                this.bitField0_ |= 512;
                this.start_ = value;
                this.onChanged();
                return this;
            }

            public SearchMessage.SearchRequestMessage.Builder clearStart() {
                this.bitField0_ &= -513;
                this.start_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasForSuggestions() {
                return (this.bitField0_ & 1024) == 1024;
            }

            public int getForSuggestions() {
                return this.forSuggestions_;
            }

            public SearchMessage.SearchRequestMessage.Builder setForSuggestions(int value) {
                this.bitField0_ |= 1024;
                this.forSuggestions_ = value;
                this.onChanged();
                return this;
            }

            public SearchMessage.SearchRequestMessage.Builder clearForSuggestions() {
                this.bitField0_ &= -1025;
                this.forSuggestions_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasWithApk() {
                return (this.bitField0_ & 2048) == 2048;
            }

            public boolean getWithApk() {
                return this.withApk_;
            }

            public SearchMessage.SearchRequestMessage.Builder setWithApk(boolean value) {
                this.bitField0_ |= 2048;
                this.withApk_ = value;
                this.onChanged();
                return this;
            }

            public SearchMessage.SearchRequestMessage.Builder clearWithApk() {
                this.bitField0_ &= -2049;
                this.withApk_ = false;
                this.onChanged();
                return this;
            }
        }
    }


    public interface SearchRequestMessageOrBuilder extends MessageOrBuilder {

        boolean hasGuid();

        String getGuid();

        ByteString getGuidBytes();

        boolean hasAiToken();

        String getAiToken();

        ByteString getAiTokenBytes();

        boolean hasBuildNum();

        int getBuildNum();

        boolean hasTerm();

        String getTerm();

        ByteString getTermBytes();

        boolean hasLimit();

        int getLimit();

        boolean hasCategory();

        String getCategory();

        ByteString getCategoryBytes();

        boolean hasSortMethod();

        String getSortMethod();

        ByteString getSortMethodBytes();

        boolean hasSortField();

        String getSortField();

        ByteString getSortFieldBytes();

        boolean hasLicense();

        String getLicense();

        ByteString getLicenseBytes();

        boolean hasStart();

        int getStart();

        boolean hasForSuggestions();

        int getForSuggestions();

        boolean hasWithApk();

        boolean getWithApk();
    }

    public static final class SearchResponseMessage extends GeneratedMessage implements SearchMessage.SearchResponseMessageOrBuilder {

        public static Parser<SearchMessage.SearchResponseMessage> PARSER = new AbstractParser<SearchMessage.SearchResponseMessage>() {
            public SearchMessage.SearchResponseMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new SearchMessage.SearchResponseMessage(input, extensionRegistry);
            }
        };
        private static final SearchMessage.SearchResponseMessage defaultInstance = new SearchMessage.SearchResponseMessage(true);
        private final UnknownFieldSet unknownFields;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private int bitField0_;
        public static final int FOUNDEDAPPSCOUNT_FIELD_NUMBER = 1;
        private int foundedAppsCount_;
        public static final int APPLICATIONS_FIELD_NUMBER = 2;
        private List<ServerApplicationMessage.ServerApplicationObjMessage> applications_;

        private SearchResponseMessage(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private SearchResponseMessage(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static SearchMessage.SearchResponseMessage getDefaultInstance() {
            return defaultInstance;
        }

        public SearchMessage.SearchResponseMessage getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private SearchResponseMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while(!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.foundedAppsCount_ = input.readInt32();
                            break;
                        case 18:
                            if((mutable_bitField0_ & 2) != 2) {
                                this.applications_ = new ArrayList<>();
                                mutable_bitField0_ |= 2;
                            }

                            this.applications_.add(input.readMessage(ServerApplicationMessage.ServerApplicationObjMessage.PARSER, extensionRegistry));
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                if((mutable_bitField0_ & 2) == 2) {
                    this.applications_ = Collections.unmodifiableList(this.applications_);
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SearchMessage.internal_static_android_informer_message_SearchResponseMessage_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return SearchMessage.internal_static_android_informer_message_SearchResponseMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(SearchMessage.SearchResponseMessage.class, Builder.class);
        }

        public Parser<SearchMessage.SearchResponseMessage> getParserForType() {
            return PARSER;
        }

        public boolean hasFoundedAppsCount() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getFoundedAppsCount() {
            return this.foundedAppsCount_;
        }

        public List<ServerApplicationMessage.ServerApplicationObjMessage> getApplicationsList() {
            return this.applications_;
        }

        public List<? extends ServerApplicationMessage.ServerApplicationObjMessageOrBuilder> getApplicationsOrBuilderList() {
            return this.applications_;
        }

        public int getApplicationsCount() {
            return this.applications_.size();
        }

        public ServerApplicationMessage.ServerApplicationObjMessage getApplications(int index) {
            return this.applications_.get(index);
        }

        public ServerApplicationMessage.ServerApplicationObjMessageOrBuilder getApplicationsOrBuilder(int index) {
            return this.applications_.get(index);
        }

        private void initFields() {
            this.foundedAppsCount_ = 0;
            this.applications_ = Collections.emptyList();
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if(isInitialized == 1) {
                return true;
            } else if(isInitialized == 0) {
                return false;
            } else if(!this.hasFoundedAppsCount()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                for(int i = 0; i < this.getApplicationsCount(); ++i) {
                    if(!this.getApplications(i).isInitialized()) {
                        this.memoizedIsInitialized = 0;
                        return false;
                    }
                }

                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.foundedAppsCount_);
            }

            for(int i = 0; i < this.applications_.size(); ++i) {
                output.writeMessage(2, this.applications_.get(i));
            }

            this.getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if(size != -1) {
                return size;
            } else {
                size = 0;
                if((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeInt32Size(1, this.foundedAppsCount_);
                }

                for(int i = 0; i < this.applications_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(2, this.applications_.get(i));
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static SearchMessage.SearchResponseMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SearchMessage.SearchResponseMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SearchMessage.SearchResponseMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SearchMessage.SearchResponseMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SearchMessage.SearchResponseMessage parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SearchMessage.SearchResponseMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static SearchMessage.SearchResponseMessage parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static SearchMessage.SearchResponseMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static SearchMessage.SearchResponseMessage parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SearchMessage.SearchResponseMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return SearchMessage.SearchResponseMessage.Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(SearchMessage.SearchResponseMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        static {
            defaultInstance.initFields();
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements SearchMessage.SearchResponseMessageOrBuilder {

            private int bitField0_;
            private int foundedAppsCount_;
            private List<ServerApplicationMessage.ServerApplicationObjMessage> applications_;
            private RepeatedFieldBuilder<ServerApplicationMessage.ServerApplicationObjMessage, ServerApplicationMessage.ServerApplicationObjMessage.Builder, ServerApplicationMessage.ServerApplicationObjMessageOrBuilder> applicationsBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return SearchMessage.internal_static_android_informer_message_SearchResponseMessage_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return SearchMessage.internal_static_android_informer_message_SearchResponseMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(SearchMessage.SearchResponseMessage.class, Builder.class);
            }

            private Builder() {
                this.applications_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.applications_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if(SearchMessage.SearchResponseMessage.alwaysUseFieldBuilders) {
                    this.getApplicationsFieldBuilder();
                }

            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                this.foundedAppsCount_ = 0;
                this.bitField0_ &= -2;
                if(this.applicationsBuilder_ == null) {
                    this.applications_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                } else {
                    this.applicationsBuilder_.clear();
                }

                return this;
            }

            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return SearchMessage.internal_static_android_informer_message_SearchResponseMessage_descriptor;
            }

            public SearchMessage.SearchResponseMessage getDefaultInstanceForType() {
                return SearchMessage.SearchResponseMessage.getDefaultInstance();
            }

            public SearchMessage.SearchResponseMessage build() {
                SearchMessage.SearchResponseMessage result = this.buildPartial();
                if(!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public SearchMessage.SearchResponseMessage buildPartial() {
                SearchMessage.SearchResponseMessage result = new SearchMessage.SearchResponseMessage(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.foundedAppsCount_ = this.foundedAppsCount_;
                if(this.applicationsBuilder_ == null) {
                    if((this.bitField0_ & 2) == 2) {
                        this.applications_ = Collections.unmodifiableList(this.applications_);
                        this.bitField0_ &= -3;
                    }

                    result.applications_ = this.applications_;
                } else {
                    result.applications_ = this.applicationsBuilder_.build();
                }

                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                return other instanceof SearchMessage.SearchResponseMessage ? this.mergeFrom((SearchMessage.SearchResponseMessage)other) : super.mergeFrom(other);
            }

            public Builder mergeFrom(SearchMessage.SearchResponseMessage other) {
                if(other == SearchMessage.SearchResponseMessage.getDefaultInstance()) {
                    return this;
                } else {
                    if(other.hasFoundedAppsCount()) {
                        this.setFoundedAppsCount(other.getFoundedAppsCount());
                    }

                    if(this.applicationsBuilder_ == null) {
                        if(!other.applications_.isEmpty()) {
                            if(this.applications_.isEmpty()) {
                                this.applications_ = other.applications_;
                                this.bitField0_ &= -3;
                            } else {
                                this.ensureApplicationsIsMutable();
                                this.applications_.addAll(other.applications_);
                            }

                            this.onChanged();
                        }
                    } else if(!other.applications_.isEmpty()) {
                        if(this.applicationsBuilder_.isEmpty()) {
                            this.applicationsBuilder_.dispose();
                            this.applicationsBuilder_ = null;
                            this.applications_ = other.applications_;
                            this.bitField0_ &= -3;
                            this.applicationsBuilder_ = SearchMessage.SearchResponseMessage.alwaysUseFieldBuilders?this.getApplicationsFieldBuilder():null;
                        } else {
                            this.applicationsBuilder_.addAllMessages(other.applications_);
                        }
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            public final boolean isInitialized() {
                if(!this.hasFoundedAppsCount()) {
                    return false;
                } else {
                    for(int i = 0; i < this.getApplicationsCount(); ++i) {
                        if(!this.getApplications(i).isInitialized()) {
                            return false;
                        }
                    }

                    return true;
                }
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                SearchMessage.SearchResponseMessage parsedMessage = null;
                try {
                    parsedMessage = SearchMessage.SearchResponseMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SearchMessage.SearchResponseMessage)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if(parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasFoundedAppsCount() {
                return (this.bitField0_ & 1) == 1;
            }

            public int getFoundedAppsCount() {
                return this.foundedAppsCount_;
            }

            public Builder setFoundedAppsCount(int value) {
                this.bitField0_ |= 1;
                this.foundedAppsCount_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearFoundedAppsCount() {
                this.bitField0_ &= -2;
                this.foundedAppsCount_ = 0;
                this.onChanged();
                return this;
            }

            private void ensureApplicationsIsMutable() {
                if((this.bitField0_ & 2) != 2) {
                    this.applications_ = new ArrayList<>(this.applications_);
                    this.bitField0_ |= 2;
                }

            }

            public List<ServerApplicationMessage.ServerApplicationObjMessage> getApplicationsList() {
                return this.applicationsBuilder_ == null?Collections.unmodifiableList(this.applications_):this.applicationsBuilder_.getMessageList();
            }

            public int getApplicationsCount() {
                return this.applicationsBuilder_ == null?this.applications_.size():this.applicationsBuilder_.getCount();
            }

            public ServerApplicationMessage.ServerApplicationObjMessage getApplications(int index) {
                return this.applicationsBuilder_ == null?this.applications_.get(index):this.applicationsBuilder_.getMessage(index);
            }

            public Builder setApplications(int index, ServerApplicationMessage.ServerApplicationObjMessage value) {
                if(this.applicationsBuilder_ == null) {
                    if(value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureApplicationsIsMutable();
                    this.applications_.set(index, value);
                    this.onChanged();
                } else {
                    this.applicationsBuilder_.setMessage(index, value);
                }

                return this;
            }

            public Builder setApplications(int index, ServerApplicationMessage.ServerApplicationObjMessage.Builder builderForValue) {
                if(this.applicationsBuilder_ == null) {
                    this.ensureApplicationsIsMutable();
                    this.applications_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.applicationsBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addApplications(ServerApplicationMessage.ServerApplicationObjMessage value) {
                if(this.applicationsBuilder_ == null) {
                    if(value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureApplicationsIsMutable();
                    this.applications_.add(value);
                    this.onChanged();
                } else {
                    this.applicationsBuilder_.addMessage(value);
                }

                return this;
            }

            public Builder addApplications(int index, ServerApplicationMessage.ServerApplicationObjMessage value) {
                if(this.applicationsBuilder_ == null) {
                    if(value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureApplicationsIsMutable();
                    this.applications_.add(index, value);
                    this.onChanged();
                } else {
                    this.applicationsBuilder_.addMessage(index, value);
                }

                return this;
            }

            public Builder addApplications(ServerApplicationMessage.ServerApplicationObjMessage.Builder builderForValue) {
                if(this.applicationsBuilder_ == null) {
                    this.ensureApplicationsIsMutable();
                    this.applications_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.applicationsBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public Builder addApplications(int index, ServerApplicationMessage.ServerApplicationObjMessage.Builder builderForValue) {
                if(this.applicationsBuilder_ == null) {
                    this.ensureApplicationsIsMutable();
                    this.applications_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.applicationsBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addAllApplications(Iterable<? extends ServerApplicationMessage.ServerApplicationObjMessage> values) {
                if(this.applicationsBuilder_ == null) {
                    this.ensureApplicationsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.applications_);
                    this.onChanged();
                } else {
                    this.applicationsBuilder_.addAllMessages(values);
                }

                return this;
            }

            public Builder clearApplications() {
                if(this.applicationsBuilder_ == null) {
                    this.applications_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                    this.onChanged();
                } else {
                    this.applicationsBuilder_.clear();
                }

                return this;
            }

            public Builder removeApplications(int index) {
                if(this.applicationsBuilder_ == null) {
                    this.ensureApplicationsIsMutable();
                    this.applications_.remove(index);
                    this.onChanged();
                } else {
                    this.applicationsBuilder_.remove(index);
                }

                return this;
            }

            public ServerApplicationMessage.ServerApplicationObjMessage.Builder getApplicationsBuilder(int index) {
                return this.getApplicationsFieldBuilder().getBuilder(index);
            }

            public ServerApplicationMessage.ServerApplicationObjMessageOrBuilder getApplicationsOrBuilder(int index) {
                return this.applicationsBuilder_ == null?this.applications_.get(index):this.applicationsBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends ServerApplicationMessage.ServerApplicationObjMessageOrBuilder> getApplicationsOrBuilderList() {
                return this.applicationsBuilder_ != null?this.applicationsBuilder_.getMessageOrBuilderList():Collections.unmodifiableList(this.applications_);
            }

            public ServerApplicationMessage.ServerApplicationObjMessage.Builder addApplicationsBuilder() {
                return this.getApplicationsFieldBuilder().addBuilder(ServerApplicationMessage.ServerApplicationObjMessage.getDefaultInstance());
            }

            public ServerApplicationMessage.ServerApplicationObjMessage.Builder addApplicationsBuilder(int index) {
                return this.getApplicationsFieldBuilder().addBuilder(index, ServerApplicationMessage.ServerApplicationObjMessage.getDefaultInstance());
            }

            public List<ServerApplicationMessage.ServerApplicationObjMessage.Builder> getApplicationsBuilderList() {
                return this.getApplicationsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<ServerApplicationMessage.ServerApplicationObjMessage, ServerApplicationMessage.ServerApplicationObjMessage.Builder, ServerApplicationMessage.ServerApplicationObjMessageOrBuilder> getApplicationsFieldBuilder() {
                if(this.applicationsBuilder_ == null) {
                    this.applicationsBuilder_ = new RepeatedFieldBuilder<>(this.applications_, (this.bitField0_ & 2) == 2, this.getParentForChildren(), this.isClean());
                    this.applications_ = null;
                }

                return this.applicationsBuilder_;
            }
        }
    }

    public interface SearchResponseMessageOrBuilder extends MessageOrBuilder {

        boolean hasFoundedAppsCount();

        int getFoundedAppsCount();

        List<ServerApplicationMessage.ServerApplicationObjMessage> getApplicationsList();

        ServerApplicationMessage.ServerApplicationObjMessage getApplications(int index);

        int getApplicationsCount();

        List<? extends ServerApplicationMessage.ServerApplicationObjMessageOrBuilder> getApplicationsOrBuilderList();

        ServerApplicationMessage.ServerApplicationObjMessageOrBuilder getApplicationsOrBuilder(int index);
    }
}
