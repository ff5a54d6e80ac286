/*
 * Builds the "authorize" request for one of several login services. Static factories choose the
 * service name and fill user name, email and a token kept in the password field. toNewProtocol
 * assembles an AuthorizationRequestMessage from the build number, service name, device data and
 * screen and device info, then adds service-specific fields chosen by a case-insensitive match on
 * the service name. Guest credentials are attached only when updateGuest is set, and because
 * setGuid and setAiToken store values only while it is true, setUpdateGuest(true) has to be called
 * before them.
 */
package com.telbenix.androidinformer.protocol;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.protocol.protomessages.AuthorizationMessage.AuthorizationRequestMessage;
import com.telbenix.androidinformer.protocol.protomessages.AuthorizationMessage.SystemInfoMessage;
import com.telbenix.androidinformer.utils.Utils;

import java.lang.reflect.Method;

/**
 * 
 * Класс запроса авторизации пользователя
 * 
 * 
 */
public class AuthorizationRequest extends Request {

	@Override
	public byte[] toNewProtocol() {
		AuthorizationRequestMessage.Builder request = AuthorizationRequestMessage.newBuilder();

		request.setBuildNum(build);
		request.setAuthServiceName(serviceName);
		request.setDeviceData(deviceData);
		setSystemInfoMessage(request);

		// A guest service name matches none of these branches, so a guest request carries only the
		// common fields plus any guest data.
		if (serviceName.equalsIgnoreCase(androidService) || serviceName.equalsIgnoreCase(existAndroidService))
			androidMessage(request);
		if (serviceName.equalsIgnoreCase(facebookService))
			facebookMessage(request);
		if (serviceName.equalsIgnoreCase(gmailService) || serviceName.equalsIgnoreCase(googleOauthService))
			gmailMessage(request);
		if (updateGuest)
			setGuestData(request);
		
		AuthorizationRequestMessage answer = request.build();
		Utils.log("AuthorizationRequestMessage");

		return answer.toByteArray();
	}

	protected static final String modeName = "authorize";

	// Валидные типы сервисов авторизации
	public static final String existAndroidService = "AIExist";
	public static final String androidService = "AI";
	public static final String gmailService = "GM";
	public static final String facebookService = "FB";
	public static final String guestAndroidService = "AIGuest";
	public static final String googleOauthService = "GM_v3";

	private String userName = "";
	private String email = "";
	private String password = "";
	private String serviceName = "";
	private String deviceData = "";
	private String guestGuid = "";
	private String guestToken = "";
	/**
	 * When true, the guid and token passed to setGuid and setAiToken are kept as guest credentials
	 * and sent by setGuestData.
	 */
	private boolean updateGuest = false;

	public static AuthorizationRequest createGuestAuthorization(
			final String deviceData) {
		return new AuthorizationRequest(guestAndroidService, deviceData);
	}
	
	public static AuthorizationRequest createGmailAuthorization(
			final String deviceData, final String email, final String authToken) {
		final AuthorizationRequest request = new AuthorizationRequest(
				gmailService, deviceData);
		request.email = email;
		request.password = authToken;
		return request;
	}
	
	public static AuthorizationRequest createAndroidAuthorization(final String deviceData,
			final String username, final String email, final String authToken) {
		final AuthorizationRequest request = new AuthorizationRequest(
				androidService, deviceData);
		request.userName = username;
		request.email = email;
		request.password = authToken;
		return request;
	}
	
	public static AuthorizationRequest createAndroidExistingAccountAuthorization(final String deviceData,
			final String email, final String authToken) {
		final AuthorizationRequest request = new AuthorizationRequest(
				existAndroidService, deviceData);
		request.userName = "";
		request.email = email;
		request.password = authToken;
		return request;
	}
	
	public static AuthorizationRequest createFacebookAuthorization(
			final String deviceData, final String authToken) {
		final AuthorizationRequest request = new AuthorizationRequest(
				facebookService, deviceData);
		request.userName = "";
		request.email = "";
		request.password = authToken;
		return request;
	}
	
	/**
	 * Unlike createGmailAuthorization, this leaves the email empty, so gmailMessage sends only the
	 * token.
	 */
	public static AuthorizationRequest createGMailAuthorization(
			final String deviceData, final String authToken) {
		final AuthorizationRequest request = new AuthorizationRequest(
				gmailService, deviceData);
		request.userName = "";
		request.email = "";
		request.password = authToken;
		return request;
	}
	
	public static AuthorizationRequest createGoogleAccountAuthorization(
			final String deviceData, final String requestToken, final String email) {
		final AuthorizationRequest request = new AuthorizationRequest(
				googleOauthService, deviceData);
		request.userName = "";
		request.email = email;
		request.password = requestToken;
		return request;
	}

	public void setUpdateGuest(boolean updateGuest) {
		this.updateGuest = updateGuest;
	}

	/**
	 * Overrides the inherited setter without calling it: the token is stored only as the guest
	 * token, and it is dropped if updateGuest is false at the time of the call.
	 */
	@Override
	public void setAiToken(String aiToken) {
		if (updateGuest)
			guestToken = aiToken;
	}
	
	@Override
	public void setGuid(String guid) {
		if (updateGuest)
			guestGuid = guid;
	}
	
	@Override
	public boolean needSetRequiredFields() {
		// Только при обновлении гостя нам нужно
		return updateGuest;
	}

	/**
	 * Protected; the static factories above call it and then fill the credential fields for their
	 * service.
	 */
	protected AuthorizationRequest(final String serviceName, String deviceData) {
		super(modeName);
		this.serviceName = serviceName;
		this.deviceData = deviceData;
	}
	
	@Override
	public Response getResponse() {
		// Uses case-sensitive equals, unlike the case-insensitive checks in toNewProtocol, so only
		// the exact guest service name produces a guest response.
		return new AuthorizationResponse(guestAndroidService.equals(this.serviceName));
	}

	// Билдеры для всевозможных сообщений
	public void facebookMessage(AuthorizationRequestMessage.Builder message) {
		message.setSocialAccessToken(password);
	}

	public void gmailMessage(AuthorizationRequestMessage.Builder message) {
		// An empty email, as left by createGMailAuthorization, is not sent; the token always goes
		// into the social access token field.
		if (email != null && email.length() > 0)
			message.setUserEmail(email);
		message.setSocialAccessToken(password);
	}

	public void androidMessage(AuthorizationRequestMessage.Builder message) {
		// The user name is optional (the existing-account factory sets it empty), but email and
		// password are always written for these services.
		if (userName.length() > 0)
			message.setUserName(userName);
		
		message.setUserEmail(email);
		message.setUserPassword(password);
	}

	/**
	 * Метод получает сведения о дисплее гаджета.
	 * 
	 * @param message
	 *            сообщение, в которое заливаются данные.
	 */
	@SuppressLint("NewApi")
	public void setSystemInfoMessage(AuthorizationRequestMessage.Builder message) {

		SystemInfoMessage.Builder systemInfo = SystemInfoMessage.newBuilder();

		// Defaults come from the resource DisplayMetrics; the branches below replace them with the
		// real display size when it can be read.
		int width = 0;
		int height = 0;
		DisplayMetrics dm = AndroidInformer.getContext().getResources()
				.getDisplayMetrics();
		width = dm.widthPixels;
		height = dm.heightPixels;

		WindowManager wm = (WindowManager) AndroidInformer.getContext()
				.getSystemService(Context.WINDOW_SERVICE);
		if (wm != null) {
			Display display = wm.getDefaultDisplay();
			if (display != null) {
				try {
					// On API 17 and later getRealSize is used; if it reports a non-positive
					// dimension, getRealMetrics refills dm instead, which also changes the density
					// read below.
					if (Build.VERSION.SDK_INT >= 17) {
						Point size = new Point();
						display.getRealSize(size);
						if (size.x > 0 && size.y > 0) {
							width = size.x;
							height = size.y;
						} else {
							display.getRealMetrics(dm);
							width = dm.widthPixels;
							height = dm.heightPixels;
						}
					} else {
						// На старых версиях реальные размеры берем через скрытые методы
						Method mGetRawH = Display.class
								.getMethod("getRawHeight");
						Method mGetRawW = Display.class
								.getMethod("getRawWidth");
						Integer realWidth;
						Integer realHeight;
						// Width and height change only if both reflective calls succeed; a failure
						// is logged and the DisplayMetrics values stay. A missing method instead
						// reaches the outer NoSuchMethodException catch with the same outcome.
						try {
							realWidth = (Integer) mGetRawW.invoke(display);
							realHeight = (Integer) mGetRawH.invoke(display);

							width = realWidth;
							height = realHeight;
						} catch (Exception e) {		
							Utils.logError(e);	
							}
					}
				} catch (NoSuchMethodException e2) {	
					}
			}
		}
		// Отдаем в протокол большее значение
		if (width > height) {
			// A 1080 by 1920 portrait screen is sent as width 1920 and height 1080; equal sides
			// take the else branch with the same result.
			systemInfo.setDisplayWidth(width);
			systemInfo.setDisplayHeight(height);
		} else {
			systemInfo.setDisplayWidth(height);
			systemInfo.setDisplayHeight(width);
		}
		systemInfo.setDisplayDensity(dm.density);

		// Получаем данные модели гаджета
		String modelName = android.os.Build.MODEL;
		String manufacturerName = android.os.Build.MANUFACTURER;
		String androidVersion = android.os.Build.VERSION.RELEASE;

		systemInfo.setModelName(modelName);
		systemInfo.setManufacturerlName(manufacturerName);
		systemInfo.setAndroidVersion(androidVersion);

		SystemInfoMessage build = systemInfo.build();

		message.setSystemInfo(build);
	}

	public void setGuestData(AuthorizationRequestMessage.Builder message) {
		// Guest credentials are sent only when both guid and token are non-null and non-empty;
		// otherwise the message has no guest fields.
		if (guestToken == null || guestGuid == null || guestToken.length() == 0 || guestGuid.length() == 0)
			return; 
		message.setGuestGuid(guestGuid);
		message.setGuestAiToken(guestToken);
	}

}
