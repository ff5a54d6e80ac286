package com.telbenix.androidinformer.protocol.protomessages;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;

import java.io.IOException;

public final class AuthorizationMessage {
	private static Descriptors.Descriptor internal_static_android_informer_message_AuthorizationRequestMessage_descriptor;

	public interface SystemInfoMessageOrBuilder extends MessageOrBuilder {
		boolean hasDisplayWidth();
		int getDisplayWidth();
		boolean hasDisplayHeight();
		int getDisplayHeight();
		boolean hasDisplayDensity();
		float getDisplayDensity();
		boolean hasModelName();
		String getModelName();
		ByteString getModelNameBytes();
		boolean hasAndroidVersion();
		String getAndroidVersion();
		ByteString getAndroidVersionBytes();
		boolean hasManufacturerlName();
		String getManufacturerlName();
		ByteString getManufacturerlNameBytes();
	}
	
	public static final class AuthorizationRequestMessage extends GeneratedMessage implements AuthorizationRequestMessageOrBuilder {
		public static Parser<AuthorizationRequestMessage> PARSER = new AbstractParser<AuthorizationRequestMessage>() {
			public AuthorizationRequestMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new AuthorizationRequestMessage(input, extensionRegistry);
			}
		};
		private int bitField0_;
		private int buildNum_;
		private Object authServiceName_;
		private Object deviceData_;
		private Object userName_;
		private Object userEmail_;
		private Object userPassword_;
		private Object socialAccessToken_;
		private Object guestGuid_;
		private Object guestAiToken_;
		private SystemInfoMessage systemInfo_;
		
		public static final class Builder extends GeneratedMessage.Builder<AuthorizationRequestMessage.Builder> implements AuthorizationRequestMessageOrBuilder {
			private int bitField0_;
			private int buildNum_;
			private Object authServiceName_ = "";
			private Object deviceData_ = "";
			private Object userName_ = "";
			private Object userEmail_ = "";
			private Object userPassword_ = "";
			private Object socialAccessToken_ = "";
			private Object guestGuid_ = "";
			private Object guestAiToken_ = "";
			private SingleFieldBuilder<SystemInfoMessage, SystemInfoMessage.Builder, SystemInfoMessageOrBuilder> systemInfoBuilder_;
			private SystemInfoMessage systemInfo_ = SystemInfoMessage.getDefaultInstance();

			public AuthorizationRequestMessage.Builder clear() {
				super.clear();
				this.buildNum_ = 0;
				this.bitField0_ &= ~1;
				this.authServiceName_ = "";
				this.bitField0_ &= ~2;
				this.deviceData_ = "";
				this.bitField0_ &= ~4;
				this.userName_ = "";
				this.bitField0_ &= ~8;
				this.userEmail_ = "";
				this.bitField0_ &= ~16;
				this.userPassword_ = "";
				this.bitField0_ &= ~32;
				this.socialAccessToken_ = "";
				this.bitField0_ &= ~64;
				this.guestGuid_ = "";
				this.bitField0_ &= ~128;
				this.guestAiToken_ = "";
				this.bitField0_ &= ~256;

				if (this.systemInfoBuilder_ == null) {
					this.systemInfo_ = SystemInfoMessage.getDefaultInstance();
				} else {
					this.systemInfoBuilder_.clear();
				}
				this.bitField0_ &= ~512;

				return this;
			}

			public AuthorizationRequestMessage.Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return AuthorizationMessage.internal_static_android_informer_message_AuthorizationRequestMessage_descriptor;
			}

			public AuthorizationRequestMessage getDefaultInstanceForType() {
				return AuthorizationRequestMessage.getDefaultInstance();
			}

			public AuthorizationRequestMessage build() {
				AuthorizationRequestMessage result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			public AuthorizationRequestMessage buildPartial() {
				AuthorizationRequestMessage result = new AuthorizationRequestMessage(this);
				int from_bitField0_ = this.bitField0_;
				int to_bitField0_ = 0;

				if ((from_bitField0_ & 0x1) == 1) {
					to_bitField0_ |= 1;
				}
				result.buildNum_ = this.buildNum_;

				if ((from_bitField0_ & 0x2) == 2) {
					to_bitField0_ |= 2;
				}
				result.authServiceName_ = this.authServiceName_;

				if ((from_bitField0_ & 0x4) == 4) {
					to_bitField0_ |= 4;
				}
				result.deviceData_ = this.deviceData_;
				
				if ((from_bitField0_ & 0x8) == 8) {
					to_bitField0_ |= 8;
				}
				result.userName_ = this.userName_;

				if ((from_bitField0_ & 0x10) == 16) {
					to_bitField0_ |= 16;
				}
				result.userEmail_ = this.userEmail_;

				if ((from_bitField0_ & 0x20) == 32) {
					to_bitField0_ |= 32;
				}
				result.userPassword_ = this.userPassword_;
				
				if ((from_bitField0_ & 0x40) == 64) {
					to_bitField0_ |= 64;
				}
				result.socialAccessToken_ = this.socialAccessToken_;
				
				if ((from_bitField0_ & 0x80) == 128) {
					to_bitField0_ |= 128;
				}
				result.guestGuid_ = this.guestGuid_;
				
				if ((from_bitField0_ & 0x100) == 256) {
					to_bitField0_ |= 256;
				}
				result.guestAiToken_ = this.guestAiToken_;
				
				if ((from_bitField0_ & 0x200) == 512) {
					to_bitField0_ |= 512;
				}
				if (this.systemInfoBuilder_ == null) {
					result.systemInfo_ = this.systemInfo_;
				} else {
					result.systemInfo_ = this.systemInfoBuilder_.build();
				}
				
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			public AuthorizationRequestMessage.Builder mergeFrom(Message other) {
				if ((other instanceof AuthorizationRequestMessage)) {
					return mergeFrom((AuthorizationRequestMessage) other);
				}
				super.mergeFrom(other);
				return this;
			}

			public AuthorizationRequestMessage.Builder mergeFrom(AuthorizationRequestMessage other) {
				if (other == AuthorizationRequestMessage.getDefaultInstance()) {
					return this;
				}
				if (other.hasBuildNum()) {
					setBuildNum(other.getBuildNum());
				}
				if (other.hasAuthServiceName()) {
					this.bitField0_ |= 2;
					this.authServiceName_ = other.authServiceName_;
					onChanged();
				}
				if (other.hasDeviceData()) {
					this.bitField0_ |= 4;
					this.deviceData_ = other.deviceData_;
					onChanged();
				}
				if (other.hasUserName()) {
					this.bitField0_ |= 8;
					this.userName_ = other.userName_;
					onChanged();
				}
				if (other.hasUserEmail()) {
					this.bitField0_ |= 16;
					this.userEmail_ = other.userEmail_;
					onChanged();
				}
				if (other.hasUserPassword()) {
					this.bitField0_ |= 32;
					this.userPassword_ = other.userPassword_;
					onChanged();
				}
				if (other.hasSocialAccessToken()) {
					this.bitField0_ |= 64;
					this.socialAccessToken_ = other.socialAccessToken_;
					onChanged();
				}
				if (other.hasGuestGuid()) {
					this.bitField0_ |= 128;
					this.guestGuid_ = other.guestGuid_;
					onChanged();
				}
				if (other.hasGuestAiToken()) {
					this.bitField0_ |= 256;
					this.guestAiToken_ = other.guestAiToken_;
					onChanged();
				}
				if (other.hasSystemInfo()) {
					mergeSystemInfo(other.getSystemInfo());
				}
				mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			public final boolean isInitialized() {
				if (!hasBuildNum()) {
					return false;
				}
				if (!hasAuthServiceName()) {
					return false;
				}
				return true;
			}

			public AuthorizationRequestMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				AuthorizationRequestMessage parsedMessage = null;
				try {
					parsedMessage = AuthorizationRequestMessage.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					// merge whatever was read before the failure, then rethrow
					parsedMessage = (AuthorizationRequestMessage) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			public boolean hasBuildNum() {
				return (this.bitField0_ & 0x1) == 1;
			}

			public int getBuildNum() {
				return this.buildNum_;
			}

			public AuthorizationRequestMessage.Builder setBuildNum(int value) {
				this.bitField0_ |= 1;
				this.buildNum_ = value;
				onChanged();
				return this;
			}

			public AuthorizationRequestMessage.Builder clearBuildNum() {
				this.bitField0_ &= ~1;
				this.buildNum_ = 0;
				onChanged();
				return this;
			}

			public boolean hasAuthServiceName() {
				return (this.bitField0_ & 0x2) == 2;
			}

			public String getAuthServiceName() {
				Object ref = this.authServiceName_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					this.authServiceName_ = s;
					return s;
				}
				return (String) ref;
			}

			public ByteString getAuthServiceNameBytes() {
				Object ref = this.authServiceName_;
				if ((ref instanceof String)) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.authServiceName_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			public AuthorizationRequestMessage.Builder setAuthServiceName(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 2;
				this.authServiceName_ = value;
				onChanged();
				return this;
			}

			public AuthorizationRequestMessage.Builder clearAuthServiceName() {
				this.bitField0_ &= ~2;
				this.authServiceName_ = AuthorizationRequestMessage.getDefaultInstance().getAuthServiceName();
				onChanged();
				return this;
			}

			public AuthorizationRequestMessage.Builder setAuthServiceNameBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 2;
				this.authServiceName_ = value;
				onChanged();
				return this;
			}

			public boolean hasDeviceData() {
				return (this.bitField0_ & 0x4) == 4;
			}

			public String getDeviceData() {
				Object ref = this.deviceData_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					this.deviceData_ = s;
					return s;
				}
				return (String) ref;
			}

			public ByteString getDeviceDataBytes() {
				Object ref = this.deviceData_;
				if ((ref instanceof String)) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.deviceData_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			public AuthorizationRequestMessage.Builder setDeviceData(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 4;
				this.deviceData_ = value;
				onChanged();
				return this;
			}

			public AuthorizationRequestMessage.Builder clearDeviceData() {
				this.bitField0_ &= ~4;
				this.deviceData_ = AuthorizationRequestMessage.getDefaultInstance().getDeviceData();
				onChanged();
				return this;
			}

			public AuthorizationRequestMessage.Builder setDeviceDataBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 4;
				this.deviceData_ = value;
				onChanged();
				return this;
			}

			public boolean hasUserName() {
				return (this.bitField0_ & 0x8) == 8;
			}

			public String getUserName() {
				Object ref = this.userName_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					this.userName_ = s;
					return s;
				}
				return (String) ref;
			}

			public ByteString getUserNameBytes() {
				Object ref = this.userName_;
				if ((ref instanceof String)) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.userName_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			public AuthorizationRequestMessage.Builder setUserName(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 8;
				this.userName_ = value;
				onChanged();
				return this;
			}

			public AuthorizationRequestMessage.Builder clearUserName() {
				this.bitField0_ &= ~8;
				this.userName_ = AuthorizationRequestMessage.getDefaultInstance().getUserName();
				onChanged();
				return this;
			}

			public AuthorizationRequestMessage.Builder setUserNameBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 8;
				this.userName_ = value;
				onChanged();
				return this;
			}

			public boolean hasUserEmail() {
				return (this.bitField0_ & 0x10) == 16;
			}

			public String getUserEmail() {
				Object ref = this.userEmail_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					this.userEmail_ = s;
					return s;
				}
				return (String) ref;
			}

			public ByteString getUserEmailBytes() {
				Object ref = this.userEmail_;
				if ((ref instanceof String)) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.userEmail_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			public AuthorizationRequestMessage.Builder setUserEmail(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 16;
				this.userEmail_ = value;
				onChanged();
				return this;
			}

			public AuthorizationRequestMessage.Builder clearUserEmail() {
				this.bitField0_ &= ~16;
				this.userEmail_ = AuthorizationRequestMessage.getDefaultInstance().getUserEmail();
				onChanged();
				return this;
			}

			public AuthorizationRequestMessage.Builder setUserEmailBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 16;
				this.userEmail_ = value;
				onChanged();
				return this;
			}

			public boolean hasUserPassword() {
				return (this.bitField0_ & 0x20) == 32;
			}

			public String getUserPassword() {
				Object ref = this.userPassword_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					this.userPassword_ = s;
					return s;
				}
				return (String) ref;
			}

			public ByteString getUserPasswordBytes() {
				Object ref = this.userPassword_;
				if ((ref instanceof String)) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.userPassword_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			public AuthorizationRequestMessage.Builder setUserPassword(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 32;
				this.userPassword_ = value;
				onChanged();
				return this;
			}

			public AuthorizationRequestMessage.Builder clearUserPassword() {
				this.bitField0_ &= ~32;
				this.userPassword_ = AuthorizationRequestMessage.getDefaultInstance().getUserPassword();
				onChanged();
				return this;
			}

			public AuthorizationRequestMessage.Builder setUserPasswordBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 32;
				this.userPassword_ = value;
				onChanged();
				return this;
			}

			public boolean hasSocialAccessToken() {
				return (this.bitField0_ & 0x40) == 64;
			}

			public String getSocialAccessToken() {
				Object ref = this.socialAccessToken_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					this.socialAccessToken_ = s;
					return s;
				}
				return (String) ref;
			}

			public ByteString getSocialAccessTokenBytes() {
				Object ref = this.socialAccessToken_;
				if ((ref instanceof String)) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.socialAccessToken_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			public AuthorizationRequestMessage.Builder setSocialAccessToken(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 64;
				this.socialAccessToken_ = value;
				onChanged();
				return this;
			}

			public AuthorizationRequestMessage.Builder clearSocialAccessToken() {
				this.bitField0_ &= ~64;
				this.socialAccessToken_ = AuthorizationRequestMessage.getDefaultInstance().getSocialAccessToken();
				onChanged();
				return this;
			}

			public AuthorizationRequestMessage.Builder setSocialAccessTokenBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 64;
				this.socialAccessToken_ = value;
				onChanged();
				return this;
			}

			public boolean hasGuestGuid() {
				return (this.bitField0_ & 0x80) == 128;
			}

			public String getGuestGuid() {
				Object ref = this.guestGuid_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					this.guestGuid_ = s;
					return s;
				}
				return (String) ref;
			}

			public ByteString getGuestGuidBytes() {
				Object ref = this.guestGuid_;
				if ((ref instanceof String)) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.guestGuid_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			public AuthorizationRequestMessage.Builder setGuestGuid(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 128;
				this.guestGuid_ = value;
				onChanged();
				return this;
			}

			public AuthorizationRequestMessage.Builder clearGuestGuid() {
				this.bitField0_ &= ~128;
				this.guestGuid_ = AuthorizationRequestMessage.getDefaultInstance().getGuestGuid();
				onChanged();
				return this;
			}

			public AuthorizationRequestMessage.Builder setGuestGuidBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 128;
				this.guestGuid_ = value;
				onChanged();
				return this;
			}

			public boolean hasGuestAiToken() {
				return (this.bitField0_ & 0x100) == 256;
			}

			public String getGuestAiToken() {
				Object ref = this.guestAiToken_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					this.guestAiToken_ = s;
					return s;
				}
				return (String) ref;
			}

			public ByteString getGuestAiTokenBytes() {
				Object ref = this.guestAiToken_;
				if ((ref instanceof String)) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.guestAiToken_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			public AuthorizationRequestMessage.Builder setGuestAiToken(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 256;
				this.guestAiToken_ = value;
				onChanged();
				return this;
			}

			public AuthorizationRequestMessage.Builder clearGuestAiToken() {
				this.bitField0_ &= ~256;
				this.guestAiToken_ = AuthorizationRequestMessage.getDefaultInstance().getGuestAiToken();
				onChanged();
				return this;
			}

		}
	}
}
