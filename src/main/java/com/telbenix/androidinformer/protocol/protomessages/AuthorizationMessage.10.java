package com.telbenix.androidinformer.protocol.protomessages;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class AuthorizationMessage {

    public static final class AuthorizationRequestMessage extends
            GeneratedMessage implements AuthorizationRequestMessageOrBuilder {


        private int bitField0_;

        private SystemInfoMessage systemInfo_;
        private Object guestAiToken_;


        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements AuthorizationRequestMessageOrBuilder {

            private int bitField0_;
            private Object guestAiToken_ = "";

            private
            com.google.protobuf.SingleFieldBuilder<
                    SystemInfoMessage, SystemInfoMessage.Builder,
                    SystemInfoMessageOrBuilder> systemInfoBuilder_;

            private SystemInfoMessage systemInfo_ = SystemInfoMessage.getDefaultInstance();


            // guest AI token
            public Builder setGuestAiTokenBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                guestAiToken_ = value;
                onChanged();
                return this;
            }


            // system info
            public boolean hasSystemInfo() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            public SystemInfoMessage getSystemInfo() {
                if (systemInfoBuilder_ == null) {
                    return systemInfo_;
                } else {
                    return systemInfoBuilder_.getMessage();
                }
            }

            public Builder setSystemInfo(SystemInfoMessage value) {
                if (systemInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    systemInfo_ = value;
                    onChanged();
                } else {
                    systemInfoBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000200;
                return this;
            }

            public Builder setSystemInfo(
                    SystemInfoMessage.Builder builderForValue) {
                if (systemInfoBuilder_ == null) {
                    systemInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    systemInfoBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000200;
                return this;
            }

            public Builder mergeSystemInfo(SystemInfoMessage value) {
                if (systemInfoBuilder_ == null) {
                    if (((bitField0_ & 0x00000200) == 0x00000200) &&
                            systemInfo_ != SystemInfoMessage.getDefaultInstance()) {
                        systemInfo_ =
                                SystemInfoMessage.newBuilder(systemInfo_).mergeFrom(value).buildPartial();
                    } else {
                        systemInfo_ = value;
                    }
                    onChanged();
                } else {
                    systemInfoBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000200;
                return this;
            }

            public Builder clearSystemInfo() {
                if (systemInfoBuilder_ == null) {
                    systemInfo_ = SystemInfoMessage.getDefaultInstance();
                    onChanged();
                } else {
                    systemInfoBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000200);
                return this;
            }

            public SystemInfoMessage.Builder getSystemInfoBuilder() {
                bitField0_ |= 0x00000200;
                onChanged();
                return getSystemInfoFieldBuilder().getBuilder();
            }

            public SystemInfoMessageOrBuilder getSystemInfoOrBuilder() {
                if (systemInfoBuilder_ != null) {
                    return systemInfoBuilder_.getMessageOrBuilder();
                } else {
                    return systemInfo_;
                }
            }

            private
            com.google.protobuf.SingleFieldBuilder<
                    SystemInfoMessage, SystemInfoMessage.Builder,
                    SystemInfoMessageOrBuilder>
            getSystemInfoFieldBuilder() {
                if (systemInfoBuilder_ == null) {
                    systemInfoBuilder_ =
                            new com.google.protobuf.SingleFieldBuilder<
                                    SystemInfoMessage, SystemInfoMessage.Builder,
                                    SystemInfoMessageOrBuilder>(
                                    systemInfo_,
                                    getParentForChildren(),
                                    isClean());
                    systemInfo_ = null;
                }
                return systemInfoBuilder_;
            }
        }
    }

    public interface AuthorizationRequestMessageOrBuilder
            extends com.google.protobuf.MessageOrBuilder {

        boolean hasDeviceData();

        String getDeviceData();

        com.google.protobuf.ByteString getDeviceDataBytes();


        boolean hasGuestAiToken();

        String getGuestAiToken();

        com.google.protobuf.ByteString getGuestAiTokenBytes();

        boolean hasSocialAccessToken();

        String getSocialAccessToken();

        com.google.protobuf.ByteString getSocialAccessTokenBytes();


        boolean hasBuildNum();

        int getBuildNum();


        boolean hasAuthServiceName();

        String getAuthServiceName();

        com.google.protobuf.ByteString getAuthServiceNameBytes();

        boolean hasGuestGuid();

        String getGuestGuid();

        com.google.protobuf.ByteString getGuestGuidBytes();

        boolean hasSystemInfo();

        SystemInfoMessage getSystemInfo();

        SystemInfoMessageOrBuilder getSystemInfoOrBuilder();

        boolean hasUserEmail();

        String getUserEmail();

        com.google.protobuf.ByteString getUserEmailBytes();

        boolean hasUserName();

        String getUserName();

        com.google.protobuf.ByteString getUserNameBytes();

        boolean hasUserPassword();

        String getUserPassword();

        com.google.protobuf.ByteString getUserPasswordBytes();
    }

    public static final class SystemInfoMessage extends GeneratedMessage implements SystemInfoMessageOrBuilder


    {
        private static final long serialVersionUID = 0L;

        public static Parser<SystemInfoMessage> PARSER =
                new AbstractParser<SystemInfoMessage>() {
                    public SystemInfoMessage parsePartialFrom(CodedInputStream input,
                                                              ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new SystemInfoMessage(input, extensionRegistry);
                    }
                };

        private static final SystemInfoMessage defaultInstance;

        static {
            defaultInstance = new SystemInfoMessage(true);
            defaultInstance.initFields();
        }

        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        private int bitField0_;
        private Object modelName_;
        private Object manufacturerlName_;
        private Object androidVersion_;
        private int displayWidth_;
        private int displayHeight_;
        private float displayDensity_;

        private final UnknownFieldSet unknownFields;

        private SystemInfoMessage(GeneratedMessage.Builder<?> builder) {
            super(builder);
            unknownFields = builder.getUnknownFields();
        }

        private SystemInfoMessage(boolean noInit) {
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static SystemInfoMessage getDefaultInstance() {
            return defaultInstance;
        }

        public SystemInfoMessage getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        private SystemInfoMessage(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            modelName_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            manufacturerlName_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            androidVersion_ = input.readBytes();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            displayWidth_ = input.readInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            displayHeight_ = input.readInt32();
                            break;
                        }
                        case 53: {
                            bitField0_ |= 0x00000020;
                            displayDensity_ = input.readFloat();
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
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public final static Descriptors.Descriptor getDescriptor() {
            return internal_static_android_informer_message_SystemInfoMessage_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_android_informer_message_SystemInfoMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    SystemInfoMessage.class, Builder.class);
        }

        public Parser<SystemInfoMessage> getParserForType() {
            return PARSER;
        }

        public static final int MODELNAME_FIELD_NUMBER = 1;

        public boolean hasModelName() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public String getModelName() {
            Object ref = modelName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    modelName_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString
        getModelNameBytes() {
            Object ref = modelName_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                modelName_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        public static final int MANUFACTURERLNAME_FIELD_NUMBER = 2;

        public boolean hasManufacturerlName() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public String getManufacturerlName() {
            Object ref = manufacturerlName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    manufacturerlName_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString
        getManufacturerlNameBytes() {
            Object ref = manufacturerlName_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                manufacturerlName_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int ANDROIDVERSION_FIELD_NUMBER = 3;

        public boolean hasAndroidVersion() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public String getAndroidVersion() {
            Object ref = androidVersion_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    androidVersion_ = s;
                }
                return s;
            }
        }


        public com.google.protobuf.ByteString
        getAndroidVersionBytes() {
            Object ref = androidVersion_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                androidVersion_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        public static final int DISPLAYWIDTH_FIELD_NUMBER = 4;

        public boolean hasDisplayWidth() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public int getDisplayWidth() {
            return displayWidth_;
        }
        public static final int DISPLAYHEIGHT_FIELD_NUMBER = 5;

        public boolean hasDisplayHeight() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public int getDisplayHeight() {
            return displayHeight_;
        }

        public static final int DISPLAYDENSITY_FIELD_NUMBER = 6;

        public boolean hasDisplayDensity() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public float getDisplayDensity() {
            return displayDensity_;
        }

        private void initFields() {
            modelName_ = "";
            manufacturerlName_ = "";
            androidVersion_ = "";
            displayWidth_ = 0;
            displayHeight_ = 0;
            displayDensity_ = 0F;
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getModelNameBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getManufacturerlNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getAndroidVersionBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(4, displayWidth_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, displayHeight_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeFloat(6, displayDensity_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getModelNameBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getManufacturerlNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getAndroidVersionBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt32Size(4, displayWidth_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt32Size(5, displayHeight_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeFloatSize(6, displayDensity_);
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

        public static SystemInfoMessage parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SystemInfoMessage parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SystemInfoMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SystemInfoMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SystemInfoMessage parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SystemInfoMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static SystemInfoMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static SystemInfoMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static SystemInfoMessage parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SystemInfoMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(SystemInfoMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
    }

    public interface SystemInfoMessageOrBuilder
            extends MessageOrBuilder {

        boolean hasModelName();

        String getModelName();


        com.google.protobuf.ByteString getModelNameBytes();

        boolean hasManufacturerlName();


        String getManufacturerlName();


        com.google.protobuf.ByteString
        getManufacturerlNameBytes();
        boolean hasAndroidVersion();


        String getAndroidVersion();


        com.google.protobuf.ByteString
        getAndroidVersionBytes();


        boolean hasDisplayWidth();

        int getDisplayWidth();


        boolean hasDisplayHeight();

        int getDisplayHeight();


        boolean hasDisplayDensity();

        float getDisplayDensity();
    }


    // Reflection information
    private static Descriptors.Descriptor
            internal_static_android_informer_message_SystemInfoMessage_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable
            internal_static_android_informer_message_SystemInfoMessage_fieldAccessorTable;
}
