package com.telbenix.androidinformer;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.telbenix.androidinformer.ORM.Account;
import com.telbenix.androidinformer.ORM.User;
import com.telbenix.androidinformer.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountController
{

    private static final String USER_ID_PREFFERENCE="id";
    private static final String GUID_PREFFERENCE = "guid";
    private static final String TOKEN_PREFFERENCE = "ai_token";

    private static final Object instanceLockObject=new Object();
    private static AccountController instance = null;

    private Account account = null;

    private AccountController()
    {
        account = getSavedAccount();
    }

    private static AccountController getInstance()
    {
        if (instance == null)
        {
            synchronized (instanceLockObject)
            {
                if (instance == null)
                {
                    instance = new AccountController();
                }
            }
        }
        return instance;
    }

    public static boolean isReady()
    {
        return instance != null;
    }

    public static Account getAccount()
    {
        return getInstance().account;
    }

    public static int getCurrentUserId()
    {
        AccountController controller = getInstance();
        if (controller.account != null && controller.account.getUserId() != null)
        {
            return controller.account.getUserId();
        }
        return PreferenceController.getInt(AndroidInformer.getContext(), USER_ID_PREFFERENCE, 0);
    }

    public static void setNewAccessToken(int id,String aiSessionToken)
    {
        AccountController controller = getInstance();
        if (controller.account == null || id <= 0 || aiSessionToken == null)
        {
            return;
        }
        if (controller.account.getUserId() == null || controller.account.getUserId() <= 0
                || controller.account.getUserId() == id)
        {
            controller.saveUserToken(aiSessionToken);
            controller.saveCurrent();
        }
    }

    public static void updateAccount(Account account)
    {
        AccountController controller = getInstance();
        controller.account = account;

        if (account != null)
        {
            controller.saveCurrent();
        }
    }

    private Account getSavedAccount()
    {
        boolean accountValid = false;
        int userId = PreferenceController.getInt(AndroidInformer.getContext(), USER_ID_PREFFERENCE, 0);
        if(userId > 0)
        {
            Account account = Account.getUserAccount(userId);

            if (account == null)
            {
                account = Account.createUserAccount(userId);
            }
            else
            {
                accountValid = true;
            }

            if(tryRestoreLegacyUser(AndroidInformer.getContext(), account))
            {
                account.getUser().save();
                account.save();
                accountValid = true;
                clearLegacyData(AndroidInformer.getContext());
            }
            if(account.hasServerData())
            {
                saveToPref(account, AndroidInformer.getContext());
            }
            Utils.logWithPost(account.toString() + " restored");
            if (accountValid)
            {
                this.account = account;
                return account;
            }
        }
        this.account = null;
        return null;
    }

    public void clearAccount(Context context)
    {
        if(this.account != null)
        {
            this.account.setUserValidOnServer(false);
            this.account.setAiSessionToken("");
            this.account.setSocialAccessToken("");
            this.account.setGuid("");
            this.account.save();
            this.account = null;
        }
        PreferenceController.removeData(context, USER_ID_PREFFERENCE);
    }

    public static boolean isAccountValid()
    {
        return getInstance().account != null && getInstance().account.isUserValid();
    }

    public void saveCurrent()
    {
        saveToPref(account, AndroidInformer.getContext());
    }

    private void saveToPref(Account account, Context context)
    {
        if (context == null || account == null)
        {
            return;
        }

        PreferenceController.putInt(context, USER_ID_PREFFERENCE, account.getUserId());
    }

    public void saveUserToken(String token)
    {
        if (account == null)
        {
            return;
        }

        account.setAiSessionToken(token);
        account.save();
    }

    public static void accountValided()
    {
        Account account = getInstance().account;
        if (account != null)
        {
            account.setUserValidOnServer(true);
        }
    }

    public static void logout()
    {
        getInstance().clearAccount(AndroidInformer.getContext());

        if (BaseActivity.isAnyVisible() || StartActivity.isAnyVisible())
        {
            Intent intent = new Intent(AndroidInformer.getContext(), TutorialActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (android.os.Build.VERSION.SDK_INT >= 11)
            {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AndroidInformer.getContext().startActivity(intent);
        }
    }

    public static boolean hasAuthData()
    {
        AccountController controller = getInstance();
        if (controller.account != null)
        {
            if (controller.account.getAiSessionToken() != null &&
                    controller.account.getAiSessionToken().length() > 0 &&
                    controller.account.getGuid() != null &&
                    controller.account.getGuid().length() > 0)
            {
                return true;
            }
            return false;
        }
        return false;
    }

    public static String getToken()
    {
        AccountController controller = getInstance();
        if (controller.account != null)
        {
            return controller.account.getAiSessionToken();
        }
        return "";
    }

    public static String getGuid()
    {
        AccountController controller = getInstance();
        if (controller.account != null)
        {
            return controller.account.getGuid();
        }
        return "";
    }



    //-------------------------------------------LEGACY CONVERTION-----------------------------------
    private boolean tryRestoreLegacyUser(Context context, Account account)
    {
        boolean result = false;
        String tokenFromPrefs = PreferenceController.getString(context, TOKEN_PREFFERENCE, null);
        String guidFromPrefs = PreferenceController.getString(context, GUID_PREFFERENCE, null);
        if(tokenFromPrefs != null && tokenFromPrefs.length() > 0
                && guidFromPrefs != null && guidFromPrefs.length() > 0)
        {
            account.setAiSessionToken(tokenFromPrefs);
            account.setGuid(guidFromPrefs);
            result = true;
        }

        LegacyUser savedLegacyUser = new LegacyUser();
        if(savedLegacyUser.restore() && savedLegacyUser.id == account.getUserId())
        {
            result = true;
        }
        else
        {
            return result;
        }

        account.setAiSessionToken(savedLegacyUser.aiSessionToken);
        account.setSocialAccessToken(savedLegacyUser.socialAccessToken);
        account.setGuid(savedLegacyUser.guid);
        account.setIsGuest(savedLegacyUser.isGuest);
        if(Account.AuthServiceType.AIService.toString().equals(savedLegacyUser.authorizationServiceType))
        {
            account.setAuthorizationServiceType(Account.AuthServiceType.AIService);
        }
        else if(Account.AuthServiceType.FBService.toString().equals(savedLegacyUser.authorizationServiceType))
        {
            account.setAuthorizationServiceType(Account.AuthServiceType.FBService);
        }
        else if(Account.AuthServiceType.TWService.toString().equals(savedLegacyUser.authorizationServiceType))
        {
            account.setAuthorizationServiceType(Account.AuthServiceType.TWService);
        }
        account.setNeedVerifyEmail(savedLegacyUser.isNeedVerifyEmail);
        User user = account.getUser();
        user.setName(savedLegacyUser.name);
        user.setEmail(savedLegacyUser.email);
        user.setAvatarUrl(savedLegacyUser.avatar);
        user.setIsAvatar(savedLegacyUser.isAvatar);
        user.setIsGuest(savedLegacyUser.isGuest);
        user.setIsHideAppList(savedLegacyUser.isHideAppList);
        user.setHomepage(savedLegacyUser.homepage);
        user.setCountryName(savedLegacyUser.countryName);
        user.setStateFlagUrl(savedLegacyUser.countryStateFlagUrl);
        user.setStatusMessage(savedLegacyUser.userStatusMessage);
        user.setStatusName(savedLegacyUser.userStatus);
        return result;
    }

    private void clearLegacyData(Context context)
    {
        PreferenceController.removeData(context, TOKEN_PREFFERENCE);
        PreferenceController.removeData(context, GUID_PREFFERENCE);
        LegacyUser data = new LegacyUser();
        ObjectStorage.deleteFile(data);
    }

    private static class LegacyUser implements ObjectStorage.ISerializable
    {
        private static final String idField = "id";
        private static final String nameField = "name";
        private static final String emailField = "email";
        private static final String homepageField = "home";
        private static final String avatarField = "avatar";
        private static final String guestField = "isGuest";
        private static final String aiTokenField = "ai_token";
        private static final String guidField = "guid";
        private static final String IS_AVATAR_FIELD="is_avatar";
        private static final String NEED_VERIFY_EMAIL_FIELD="verifyEmail";
        private static final String IS_HIDE_APP_LIST_FIELD="hide_app_list";
        private static final String COUNTRY_NAME_FIELD = "country";
        private static final String COUNTRY_FLAG_FIELD = "country_flag";
        private static final String STATUS_FIELD = "status";
        private static final String MESSAGE_FIELD = "message";

        private static final String authorizationTypeField = "auth_type";
        private static final String socialTokenField = "social_token";

        private String name;
        private String email;
        private String homepage;
        private String avatar;
        private boolean isGuest;
        private boolean isAvatar;
        private boolean isNeedVerifyEmail;
        private boolean isHideAppList;
        private String countryName;
        private String countryStateFlagUrl;
        private String userStatus;
        private String userStatusMessage;
        private int id;
        private String guid;
        private String aiSessionToken;
        private String authorizationServiceType;
        private String socialAccessToken;

        public LegacyUser()
        {
            name = "";
            email = "";
            homepage = "";
            avatar = "";
            isGuest = false;
            isAvatar = false;
            isNeedVerifyEmail = false;
            isHideAppList=false;
            countryName = "";
            countryStateFlagUrl = "";
            userStatus = "";
            userStatusMessage = "";
            id = 0;
            guid = "";
            aiSessionToken = "";
            authorizationServiceType = "";
            socialAccessToken = "";
        }

        public boolean restore()
        {
            return ObjectStorage.restore(this);
        }

        @Override
        public String convertToString()
        {
            return "LegacyUser - do not use or store. Added only for data convertion for easy user " +
                    "transition to new AI version";
        }

        @Override
        public boolean completeFromString(String data)
        {
            if(data.length() == 0)
            {
                return false;
            }
            boolean result = true;
            try
            {
                JSONObject rootJSON = new JSONObject(data);
                id = rootJSON.optInt(idField, 0);
                name = rootJSON.optString(nameField);
                email = rootJSON.optString(emailField);
                homepage = rootJSON.optString(homepageField);
                avatar = rootJSON.optString(avatarField);
                isGuest = rootJSON.optBoolean(guestField);
                aiSessionToken = rootJSON.optString(aiTokenField);
                guid = rootJSON.optString(guidField);
                isAvatar = rootJSON.optBoolean(IS_AVATAR_FIELD, false);
                isNeedVerifyEmail = rootJSON.optBoolean(NEED_VERIFY_EMAIL_FIELD, false);
                isHideAppList = rootJSON.optBoolean(IS_HIDE_APP_LIST_FIELD, false);
                countryName = rootJSON.optString(COUNTRY_NAME_FIELD, "");
                countryStateFlagUrl = rootJSON.optString(COUNTRY_FLAG_FIELD, "");
                userStatus = rootJSON.optString(STATUS_FIELD, "");
                userStatusMessage = rootJSON.optString(MESSAGE_FIELD, "");
                authorizationServiceType = rootJSON.optString(authorizationTypeField);
                socialAccessToken = rootJSON.optString(socialTokenField);
            }
            catch(JSONException e)
            {
                Utils.logError(e);
                result = false;
            }
            return result;
        }

        @Override
        public String pathToFile()
        {
            return "userFile4";
        }
    }
    //----------------------------------------------------------------------------------------------

}
