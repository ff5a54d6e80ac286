package com.telbenix.androidinformer.commands;

import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.protocol.Archiver;
import com.telbenix.androidinformer.protocol.ProtocolError;
import com.telbenix.androidinformer.protocol.Request;
import com.telbenix.androidinformer.protocol.protomessages.ErrorMessage;
import com.telbenix.androidinformer.utils.AIHelper;
import com.telbenix.androidinformer.utils.Utils;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

/**
 * Sends the requests of the network commands over HTTP
 */
public abstract class NetworkCommand extends GenericNetworkCommand {

	public static final int HTTP_OK = 200;
	// status of a request the server refuses; the body is a gzip'd ErrorMessage.ErrorResponseMessage
	public static final int HTTP_SERVER_REFUSAL = 515;

	// ErrorResponseMessage codes that mean the account's token or guid is no longer valid (the user is logged out)
	public static final int SERVER_CODE_LOGIN_ERROR = 401;
	public static final int SERVER_CODE_GUID_NOT_FOUND = 404;

	private static final OkHttpClient httpClient = new OkHttpClient.Builder()
			.connectTimeout(20, TimeUnit.SECONDS)
			.readTimeout(60, TimeUnit.SECONDS)
			.writeTimeout(60, TimeUnit.SECONDS)
			.build();

	public NetworkCommand(ICommand listener) {
		super(listener);
	}

	@Override
	protected byte[] sendHttpRequest(Request request, ProtocolError error) {
		okhttp3.Request httpRequest = request.getHttpRequest(AndroidInformer.getContext());
		if (httpRequest == null) {
			error.type = ProtocolError.ErrorCode.MALFORMED_REQUEST;
			return null;
		}
		httpRequest = httpRequest.newBuilder().header("User-Agent", AIHelper.getUserAgent()).build();

		try (okhttp3.Response httpResponse = httpClient.newCall(httpRequest).execute()) {
			if (listener != null) {
				breakExecution = breakExecution || listener.onCommandState(this, ICommand.CommandState.NETWORK_REQUEST_SENT);
			}
			error.httpCode = httpResponse.code();
			if (error.httpCode != HTTP_OK && error.httpCode != HTTP_SERVER_REFUSAL) {
				Utils.log("Request " + request + " answered with HTTP " + error.httpCode);
				error.type = error.httpCode == 504 ? ProtocolError.ErrorCode.TIMEOUT_504_ERROR : ProtocolError.ErrorCode.UNKNOWN_ERROR;
				return null;
			}
			ResponseBody body = httpResponse.body();
			byte[] bytes = body == null ? null : body.bytes();
			if (bytes == null) {
				error.type = ProtocolError.ErrorCode.NULL_RESPONSE;
				return null;
			}
			if (bytes.length == 0) {
				error.type = ProtocolError.ErrorCode.EMPTY_RESPONSE;
				return null;
			}
			if (error.httpCode == HTTP_SERVER_REFUSAL) {
				readRefusalCode(bytes, error);
			}
			return bytes;
		} catch (SocketTimeoutException e) {
			error.type = ProtocolError.ErrorCode.CONNECTION_TIMEOUT_ERROR;
			Utils.logError("Request " + request + " timed out", e);
		} catch (UnknownHostException e) {
			error.type = ProtocolError.ErrorCode.HOST_ERROR;
			Utils.logError("Request " + request + ": unknown host", e);
		} catch (IOException e) {
			// connection refused or broken, no answer
			error.type = ProtocolError.ErrorCode.NETWORK_ERROR;
			Utils.logError("Request " + request + " failed", e);
		}
		return null;
	}

	// the refusals that end the session; Response reads the message itself
	private static void readRefusalCode(byte[] body, ProtocolError error) {
		try {
			int code = ErrorMessage.ErrorResponseMessage.parseFrom(Archiver.decompressToBytes(body)).getCode();
			if (code == SERVER_CODE_LOGIN_ERROR) {
				error.type = ProtocolError.ErrorCode.LOGIN_ERROR;
			} else if (code == SERVER_CODE_GUID_NOT_FOUND) {
				error.type = ProtocolError.ErrorCode.GUID_NOT_FOUND;
			}
		} catch (IOException e) {
			Utils.logError("Unreadable server refusal", e);
		}
	}
}
