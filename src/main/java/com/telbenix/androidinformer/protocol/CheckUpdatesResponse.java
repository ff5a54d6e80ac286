/*
 * Applies the server's update reply to local state. It reconciles the signed-in user's
 * installed-app statuses with the returned application list, refreshes the user and account
 * profile, and collects apps and terms waiting for a vote. completeProtobufData parses the bytes
 * and delegates to completeFromMessage. That method runs the reconciliation, then
 * completeUserData, completeVoteApps and completeVoteApp, and finally acknowledges the statistics
 * and log ids the CheckUpdatesRequest gathered. isDataModified reports a change made either here
 * or inside the embedded AddProgramResponse.
 */
package com.telbenix.androidinformer.protocol;

import com.google.protobuf.InvalidProtocolBufferException;
import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.ORM.Account;
import com.telbenix.androidinformer.ORM.AppViewsStatistics;
import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.ORM.User;
import com.telbenix.androidinformer.ORM.UserLog;
import com.telbenix.androidinformer.ORM.UserSpecificApplicationInfo;
import com.telbenix.androidinformer.PreferenceController;
import com.telbenix.androidinformer.protocol.protomessages.AuthorizationMessage;
import com.telbenix.androidinformer.protocol.protomessages.CheckUpdateMessage;
import com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage;
import com.telbenix.androidinformer.utils.Utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CheckUpdatesResponse extends Response {
    /**
     * Starts with three empty lists. completeFromListMessage fills it from the reply's application
     * list, and getApplicationList reads from it.
     */
    protected AddProgramResponse programResponse =
            new AddProgramResponse(
                    new ArrayList<UserSpecificApplicationInfo>(0),
                    new ArrayList<>(0),
                    new ArrayList<UserSpecificApplicationInfo>(0));
    private String recommendDate = "";
    private Application waitVoteApplication = null;
    private List<Application> waitVoteApplicationsList = new ArrayList<>();
    private ArrayList<String> voteTerms = new ArrayList<>();
    private boolean dataModified = false;
    /**
     * These are the same set instances the request filled while building its message, shared by
     * reference.
     */
    private final Set<Integer> statEventsIds;
    private final int userId;
    private final Set<Integer> userLogEventsIds;

    CheckUpdatesResponse(final int userId, final Set<Integer> statEventsIds, final Set<Integer> userLogEventsIds) {
        super(CheckUpdatesRequest.modeName);

        this.statEventsIds = statEventsIds;
        this.userId        = userId;
        this.userLogEventsIds = userLogEventsIds;
    }

    public boolean isDataModified() {
        return dataModified || programResponse.isDataModified();
    }

    @Override
    public boolean completeProtobufData (byte[] respMsgBytes) {
        CheckUpdateMessage.CheckUpdateResponseMessage responseMessage;
        try {
            responseMessage = CheckUpdateMessage.CheckUpdateResponseMessage.parseFrom(respMsgBytes);
        } catch (InvalidProtocolBufferException e) {
            Utils.logError(e);
            return false;
        }
        catch (Exception e) {
            Utils.logError(e);
            return false;
        }

        return completeFromMessage(responseMessage);
    }

    public boolean completeFromMessage (CheckUpdateMessage.CheckUpdateResponseMessage responseMessage) {
        if (responseMessage == null) {
            // Ends the in-progress statistics state even when no message arrived. In that case
            // markSent is not called, so the events are not marked sent.
            AppViewsStatistics.sendDone();
            return false;
        }

        List<UserSpecificApplicationInfo> userApps = null;
        // With no signed-in user, userApps stays null and the new-app pass below is skipped.
        if (AccountController.getCurrentUserId() > 0) {
            userApps = UserSpecificApplicationInfo.loadAllInstalled(AccountController.getCurrentUserId());
        }

        programResponse.completeFromListMessage(responseMessage.getApplicationsList());
        Set<UserSpecificApplicationInfo> statuses = new HashSet<>();

        //set deleted apps
        for (Application oldApp : programResponse.getApplicationList()) {
            // Apps in the server's list whose local status is still NONE become DELETED. Each
            // changed record goes into statuses, to be written in one batch.
            if (oldApp.getUserSpecificInfo() != null &&
                    UserSpecificApplicationInfo.ApplicationStatus.NONE.equals(oldApp.getUserSpecificInfo().getStatus())) {
                oldApp.getUserSpecificInfo().setStatus(UserSpecificApplicationInfo.ApplicationStatus.DELETED);
                statuses.add(oldApp.getUserSpecificInfo());
                dataModified = true;
            }
        }

        //set new apps
        if (userApps != null) {
            for (UserSpecificApplicationInfo userApp : userApps) {
                // Installed apps missing from the server's list change by status: any status other
                // than NONE or DELETED becomes NEW, and DELETED becomes NONE. The two checks run
                // in sequence on the current status, but NEW never matches the second one. So an
                // app marked NEW stays NEW, and an app with status DELETED skips the first check
                // and the second sets it to NONE.
                if (userApp.getApp() != null && !programResponse.getApplicationList().contains(userApp.getApp())) {
                    if (!(UserSpecificApplicationInfo.ApplicationStatus.NONE.equals(userApp.getStatus())) &&
                            !(UserSpecificApplicationInfo.ApplicationStatus.DELETED.equals(userApp.getStatus()))) {
                        userApp.setStatus(UserSpecificApplicationInfo.ApplicationStatus.NEW);
                        statuses.add(userApp);
                        dataModified = true;
                    }
                    if (UserSpecificApplicationInfo.ApplicationStatus.DELETED.equals(userApp.getStatus())) {
                        userApp.setStatus(UserSpecificApplicationInfo.ApplicationStatus.NONE);
                        statuses.add(userApp);
                        dataModified = true;
                    }
                }
            }
        }

        // One batch save writes every status changed by both loops.
        UserSpecificApplicationInfo.saveBatch(statuses);

        completeUserData(responseMessage.getUserData());

        completeVoteApps(responseMessage);
        completeVoteApp(responseMessage);

        // These acknowledgements run only after the applications, user data and vote data have
        // been processed. A parse failure returns before reaching them.
        AppViewsStatistics.markSent(statEventsIds);
        AppViewsStatistics.sendDone();
        UserLog.deleteIds(userLogEventsIds);

        // pref
        if (responseMessage.hasSendUserLog()) {
            // Stores the server's choice for the flag CheckUpdatesRequest reads. When the field is
            // absent, the previous setting stays.
            PreferenceController.putBoolean(AndroidInformer.getContext(), "send_user_log_events_pref", responseMessage.getSendUserLog());
        }

        return true;
    }

    /**
     * Copies the server's profile data onto the signed-in account's user. When there is no
     * account, it uses the user with the message's id, creating one if needed. It then saves the
     * user, and the account if there is one.
     */
    public void completeUserData(CheckUpdateMessage.CurrentUserData userDataMsg) {
        if (userDataMsg == null) {
            return;
        }

        final Account account = AccountController.getAccount();

        User user;
        if (account != null) {
            user = account.getUser();
        }
        else {
            user = User.getOrCreate(userDataMsg.getUserId());
        }

        if (user == null) {
            return;
        }

        user.setName(userDataMsg.getUserName());
        user.setEmail(userDataMsg.getEmail());
        user.setAvatarUrl(userDataMsg.getUserAvatarUrl());
        user.setIsAvatar(userDataMsg.getIsAvatar());
        user.setHomepage(userDataMsg.getUserPageUrl());

        // isGuest changes only when the message carries it, and the account then copies the user's
        // resulting value.
        if (userDataMsg.hasIsGuest()) {
            user.setIsGuest(userDataMsg.getIsGuest());
        }

        if (account != null) {
            if (userDataMsg.hasIsGuest()) {
                account.setIsGuest(user.getIsGuest());
            }

            if (userDataMsg.hasNeedVerifyEmail()) {
                account.setNeedVerifyEmail(userDataMsg.getNeedVerifyEmail());
            }
            else {
                // A missing needVerifyEmail resets the account flag to false rather than keeping
                // the stored value. isHideAppList below follows the same rule.
                account.setNeedVerifyEmail(false);
            }
        }

        if (userDataMsg.hasIsHideAppList()) {
            user.setIsHideAppList(userDataMsg.getIsHideAppList());
        }
        else {
            user.setIsHideAppList(false);
        }

        user.setCountryName(userDataMsg.getUserCountryName());
        user.setStateFlagUrl(userDataMsg.getUserCountryStateFlagUrl());
        user.setBackgroundUrl(userDataMsg.getBackgroundUrl());
        user.setStatusName(userDataMsg.getUserStatus());
        user.setStatusMessage(userDataMsg.getUserStatusMessage());
        user.setProgress(userDataMsg.getUserProgress());

        userDataMsg.getBirthday();

        user.setGender(GetUserProfileResponse.getGender(userDataMsg.getGender()));
        // The birthday string is parsed by ProtocolDateFormatter, the helper
        // ChangeAccountDataRequest uses to format it.
        user.setBirthday(ProtocolDateFormatter.getBirthdayDate(userDataMsg.getBirthday()));

        if (account != null) {
            // Statistics apply only when an account exists. Each missing counter becomes 0. A
            // missing stat block only sets hasStat false and leaves the stored counters as they
            // were.
            if (userDataMsg.hasUserStat()) {
                AuthorizationMessage.UserStatMessage statMsg = userDataMsg.getUserStat();

                account.setHasStat(true);
                account.setCommentCount(statMsg.hasCommentCount() ? statMsg.getCommentCount() : 0);
                account.setCommentReplyCount(statMsg.hasCommentReplyCount() ? statMsg.getCommentReplyCount() : 0);
                account.setUnreadCommentReplyCount(statMsg.hasUnreadCommentReplyCount() ? statMsg.getUnreadCommentReplyCount() : 0);
                account.setNewUnreadCommentReplyCount(statMsg.hasNewCommentReplyCount() ? statMsg.getNewCommentReplyCount() : 0);
                account.setQuestionsCount(statMsg.hasQuestionCount() ? statMsg.getQuestionCount() : 0);
                account.setQuestionReplyCount(statMsg.hasQuestionReplyCount() ? statMsg.getQuestionReplyCount() : 0);
                account.setUnreadQuestionReplyCount(statMsg.hasUnreadQuestionReplyCount() ? statMsg.getUnreadQuestionReplyCount() : 0);
                account.setNewUnreadQuestionReplyCount(statMsg.hasNewQuestionReplyCount() ? statMsg.getNewQuestionReplyCount() : 0);
                account.setFriendsCount(statMsg.hasFriendsCount() ? statMsg.getFriendsCount() : 0);
            }
            else {
                account.setHasStat(false);
            }
        }

        user.save();

        if (account != null)
            account.save();
    }

    public void completeVoteApps (CheckUpdateMessage.CheckUpdateResponseMessage responseMessage) {
        List<ServerApplicationMessage.ServerApplicationObjMessage> waitVoteAppList = responseMessage.getWaitVoteAppListList();

        // Preloads the whole list first, then builds one Application per message in reply order.
        // Repeated calls append to waitVoteApplicationsList rather than replacing it.
        if (waitVoteAppList != null && waitVoteAppList.size() > 0) {
            Application.preloadObjects(waitVoteAppList);

            for (ServerApplicationMessage.ServerApplicationObjMessage appMsg : waitVoteAppList) {
                waitVoteApplicationsList.add(Application.createFromMessage(appMsg));
            }
        }
    }

    public void completeVoteApp (CheckUpdateMessage.CheckUpdateResponseMessage responseMessage) {
        // Terms are appended to voteTerms, so hasTerms is true only if some reply carried at least
        // one term.
        if (responseMessage.getVoteTermsCount() > 0) {
            voteTerms.addAll(responseMessage.getVoteTermsList());
        }

        if (!responseMessage.hasWaitVoteApp())
            return;

        // waitVoteApplication stays null when the reply has no pending vote app.
        waitVoteApplication = Application.createFromMessage(responseMessage.getWaitVoteApp());
    }

    public List<Application> getApplicationList() {
        return programResponse.getApplicationList();
    }

    public String getRecommendField() {
        return recommendDate;
    }


    public Application getWaitVoteApplication() {
        return this.waitVoteApplication;
    }

    public List<Application> getWaitVoteApplicationsList() {
        return waitVoteApplicationsList;
    }

    public boolean hasTerms() {
        return this.voteTerms.size() > 0;
    }

    public ArrayList<String> getTerms() {
        return this.voteTerms;
    }


}
