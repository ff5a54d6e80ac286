/*
 * Stores a user's profile reply in the local User and Account records. completeProtobufData parses
 * the bytes and completeFromMessage hands the message to the static saveData, which callers
 * holding an already parsed message can also use directly. getGender and getFromGender convert
 * between wire gender codes and User.Gender.
 */
package com.telbenix.androidinformer.protocol;

import com.google.protobuf.InvalidProtocolBufferException;
import com.telbenix.androidinformer.ORM.Account;
import com.telbenix.androidinformer.ORM.User;
import com.telbenix.androidinformer.protocol.protomessages.GetUserProfileMessage;
import com.telbenix.androidinformer.utils.Utils;

public class GetUserProfileResponse extends Response {

    GetUserProfileResponse() {
        super(GetUserProfileRequest.modeName);
    }

    @Override
    public boolean completeProtobufData(byte[] data) {
        GetUserProfileMessage.GetUserProfileResponseMessage message;
        try {
            message = GetUserProfileMessage.GetUserProfileResponseMessage.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            Utils.logError(e);
            return false;
        } catch (Exception e) {
            Utils.logError(e);
            return false;
        }

        return completeFromMessage(message);
    }

    public boolean completeFromMessage(GetUserProfileMessage.GetUserProfileResponseMessage message) {
        // saveData returns nothing, so a message that parses always yields true here.
        saveData(message);

        return true;
    }

    public static void saveData(GetUserProfileMessage.GetUserProfileResponseMessage message) {
        // Reuses the stored User with this id or creates one, then overwrites every profile field
        // listed below from the message.
        User user = User.getOrCreate(message.getUserId());
        user.setName(message.getUserName());
        user.setEmail(message.getEmail());
        user.setAvatarUrl(message.getUserAvatarUrl());
        user.setIsAvatar(message.getIsAvatar());
        // When an optional flag field is absent from the message, the flag is set to false.
        user.setIsGuest(message.hasIsGuest() ? message.getIsGuest(): false);
        user.setIsHideAppList(message.hasIsHideAppList() ? message.getIsHideAppList() : false);
        user.setCountryName(message.getUserCountryName());
        user.setStateFlagUrl(message.getUserCountryStateFlagUrl());
        user.setStatusName(message.getUserStatus());
        user.setStatusMessage(message.getUserStatusMessage());
        user.setHomepage(message.getUserPageUrl());
        user.setBackgroundUrl(message.getBackgroundUrl());
        user.setProgress(message.getUserProgress());
        // The birthday passes through ProtocolDateFormatter and the gender code through getGender
        // before they are stored.
        user.setBirthday(ProtocolDateFormatter.getBirthdayDate(message.getBirthday()));
        user.setGender(getGender(message.getGender()));

        // The user is saved before the account lookup below, which is keyed on user.getId().
        user.save();

        Account account = Account.getUserAccount(user.getId());
        // Creates an account when this user has none yet, then updates its email-verification and
        // guest flags in the same way as the user's.
        if (account == null) {
            account = Account.createUserAccount(user.getId());
        }
        account.setNeedVerifyEmail(message.hasNeedVerifyEmail() ? message.getNeedVerifyEmail() : false);
        account.setIsGuest(message.hasIsGuest() ? message.getIsGuest() : false);
        account.save();
    }

    /**
     * Maps wire code 1 to MALE and 2 to FEMALE; every other code, including 0 and 10, gives
     * UNKNOWN.
     */
    public static User.Gender getGender(int code) {
        switch (code) {
            case 1:
                return User.Gender.MALE;
            case 2:
                return User.Gender.FEMALE;
            default:
                return User.Gender.UNKNOWN;
        }
    }

    /**
     * Inverse of getGender, with UNKNOWN encoded as 10. A round trip 10 -> UNKNOWN -> 10 holds,
     * but 0 -> UNKNOWN comes back as 10.
     */
    public static int getFromGender(User.Gender gender) {
        switch (gender) {
            case MALE:
                return 1;
            case FEMALE:
                return 2;
            case UNKNOWN:
                return 10;
            default:
                return 10;
        }
    }
}
