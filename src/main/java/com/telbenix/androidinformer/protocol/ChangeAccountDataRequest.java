/*
 * Collects profile edits for one user and serializes them into a change-account protobuf message.
 * The setters turn null text into empty strings and null gender into UNKNOWN. toNewProtocol then
 * writes every field, adding the base request's guid, token and build number. getResponse pairs
 * the request with a ChangeAccountDataResponse that uses the same MODE_NAME.
 */
package com.telbenix.androidinformer.protocol;

import com.telbenix.androidinformer.ORM.User;
import com.telbenix.androidinformer.protocol.protomessages.ChangeAccountMessage;

import java.util.Date;

public class ChangeAccountDataRequest extends Request {
    public final static String MODE_NAME = "change_account_data";

    private int userId = 0;
    private String name = "";
    private String status = "";
    private String country = "";
    /**
     * Holds the wire-format string produced by ProtocolDateFormatter, not a Date. It stays null
     * until setBirthday runs.
     */
    private String birthday = null;
    public User.Gender gender = User.Gender.UNKNOWN;
    public boolean showAppList = true;
    /**
     * Null or empty means no password change. toNewProtocol then sends the text "null" in its
     * place.
     */
    public String newPassword = null;

    public ChangeAccountDataRequest (int userId) {
        super(MODE_NAME);
        this.userId = userId;
    }

    public void setName (String name) {
        this.name = (name != null) ? name : "";
    }

    public void setStatus (String status) {
        this.status = (status != null) ? status : "";
    }

    public void setCountry (String country) {
        this.country = (country != null) ? country : "";
    }

    public void setBirthday (Date date) {
        // ProtocolDateFormatter decides the string format. A null or empty result makes
        // toNewProtocol send "null" for the birthday.
        this.birthday = ProtocolDateFormatter.getBirthdayString(date);
    }

    public void setGender (User.Gender gender) {
        this.gender = (gender != null) ? gender : User.Gender.UNKNOWN;
    }

    public void setShowAppList (boolean showAppList) {
        this.showAppList = showAppList;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    @Override
    public Response getResponse() {
        return new ChangeAccountDataResponse();
    }

    @Override
    public byte[] toNewProtocol() {
        ChangeAccountMessage.ChangeAccountDataRequestMessage.Builder request = ChangeAccountMessage.ChangeAccountDataRequestMessage.newBuilder();
        // The wire flag is the inverse of showAppList: showAppList true sends isHideAppList false.
        request
                .setGuid(this.guid)
                .setAiToken(this.token)
                .setBuildNum(this.build)
                .setUserId(userId)
                .setGender(GetUserProfileResponse.getFromGender(this.gender))
                .setIsHideAppList(!this.showAppList)
        ;
        // Each text field below is sent with its value, or with the literal string "null" when the
        // value is null or empty. No field is ever left unset. For example, setName(null) stores
        // "", and the request then carries name "null".
        if (this.name != null && this.name.length() > 0) {
            request.setName(this.name);
        }
        else {
            request.setName("null");
        }

        if (this.country != null && this.country.length() > 0) {
            request.setCountryName(this.country);
        }
        else {
            request.setCountryName("null");
        }

        if (this.birthday != null && this.birthday.length() > 0) {
            request.setBirthday(this.birthday);
        }
        else {
            request.setBirthday("null");
        }

        if (this.status != null && this.status.length() > 0) {
            request.setStatusMessage(this.status);
        }
        else {
            request.setStatusMessage("null");
        }

        if (this.newPassword != null && this.newPassword.length() > 0) {
            request.setNewPassword(this.newPassword);
        }
        else {
            request.setNewPassword("null");
        }

        // build() freezes the builder's values. The returned bytes are the message body for this
        // request.
        ChangeAccountMessage.ChangeAccountDataRequestMessage m = request.build();
        return m.toByteArray();
    }
}
