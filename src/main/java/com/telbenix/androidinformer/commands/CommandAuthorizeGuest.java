package com.telbenix.androidinformer.commands;

import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.protocol.AuthorizationRequest;
import com.telbenix.androidinformer.protocol.AuthorizationResponse;
import com.telbenix.androidinformer.protocol.Response;
import com.telbenix.androidinformer.utils.Utils;

/**
 * Turns the current guest account into a real one (the guest's guid and token go with the authorization)
 */
public class CommandAuthorizeGuest extends NetworkCommand {

    private final CommandLogin.AUTH_SERVICE service;
    private final String gmailToken;
    private final String facebookToken;
    private final String name;
    private final String email;
    private final String password;
    private final String deviceId;

    // password: already md5'd
    public CommandAuthorizeGuest(ICommand parent, CommandLogin.AUTH_SERVICE service, String gmailToken, String facebookToken,
                                 String name, String email, String password, String deviceId) {
        super(parent);
        this.service = service;
        this.gmailToken = gmailToken;
        this.facebookToken = facebookToken;
        this.name = name;
        this.email = email;
        this.password = password;
        this.deviceId = deviceId;
    }

    @Override
    protected void doInBackground() {
        AuthorizationRequest request = null;
        switch (service) {
            case GMAIL:
                request = AuthorizationRequest.createGMailAuthorization(deviceId, gmailToken);
                break;
            case GOOGLE_ACCOUNT:
                request = AuthorizationRequest.createGoogleAccountAuthorization(deviceId, gmailToken, email);
                break;
            case FACEBOOK:
                request = AuthorizationRequest.createFacebookAuthorization(deviceId, facebookToken);
                break;
            case AI_NEW_USER:
                request = AuthorizationRequest.createAndroidAuthorization(deviceId, name, email, password);
                break;
            case AI_EXIST_USER:
                request = AuthorizationRequest.createAndroidExistingAccountAuthorization(deviceId, email, password);
                break;
            default:
                Utils.logError("Can't update a guest with " + service);
                failed();
                return;
        }
        request.setUpdateGuest(true);
        Response response = sendRequest(request);
        if (response instanceof AuthorizationResponse && ((AuthorizationResponse) response).isUpdated() && AccountController.hasAuthData()) {
            Utils.logWithPost("Guest updated to " + AccountController.getAccount());
            success();
        } else {
            Utils.logWithPost("Guest update failed! " + (response != null ? response.getErrorMessage() : ""));
            failed();
        }
    }
}
