package com.telbenix.androidinformer.commands;

import android.content.Intent;

import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.ORM.Account;
import com.telbenix.androidinformer.ORM.User;
import com.telbenix.androidinformer.protocol.GetUserFollowersRequest;
import com.telbenix.androidinformer.protocol.GetUserFollowersResponse;
import com.telbenix.androidinformer.protocol.Response;
import com.telbenix.androidinformer.utils.AIHelper;
import com.telbenix.androidinformer.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CommandSynhUserFollowerLists extends NetworkCommand {
    private int userId = 0;
    private int currUserId = 0;
    /**
     * When false, both the 10-second guard and the one-hour staleness checks are skipped.
     */
    private boolean checkLastSavedDataTime = true;
    private boolean withGetCurrUserFollowersList = true;

    /**
     * 10 * 1000 ms = 10 seconds between requests for the same user.
     */
    private static final long USER_FOLLOWERS_MIN_UPDATE_TIME = 10 * 1000;
    /**
     * Static, so the guard is shared by all instances and keyed by user id.
     */
    private static final Map<Integer, Long> lastUserUpdateRequestTime = new HashMap<>();

    public CommandSynhUserFollowerLists(ICommand parent, int userId, boolean checkLastSavedDataTime) {
        super(parent);
        this.userId = userId;
        this. checkLastSavedDataTime = checkLastSavedDataTime;
        this.currUserId = AccountController.getCurrentUserId();
    }

    public void setWithGetCurrUserFollowersList(boolean withGetCurrUserFollowersList) {
        this.withGetCurrUserFollowersList = withGetCurrUserFollowersList;
    }

    @Override
    protected void doInBackground() {
        if (!AIHelper.isOnline()) return;
        // Skips when the last request for this user was within the past 10 seconds; a stored time
        // in the future does not block.
        if (checkLastSavedDataTime
                && lastUserUpdateRequestTime.containsKey(userId)
                && lastUserUpdateRequestTime.get(userId) < System.currentTimeMillis()
                && lastUserUpdateRequestTime.get(userId) > System.currentTimeMillis() - USER_FOLLOWERS_MIN_UPDATE_TIME)
            return;
        // Recorded before the requests run, so a failed fetch still blocks a repeat for 10
        // seconds.
        lastUserUpdateRequestTime.put(userId, System.currentTimeMillis());

        getCurrUserListIfNeed();
        getUserFollowers(userId, true);

        Intent intent = new Intent("com.telbenix.androidinformer.users.loaders.intent.user_followers_changed");
        AndroidInformer.getContext().sendBroadcast(intent);

        Intent intent2 = new Intent("com.telbenix.androidinformer.widget.DrawerMenu.UPDATE_COUNTERS");
        Utils.log("UPDATE_COUNTERS sent from synch");
        AndroidInformer.getContext().sendBroadcast(intent2);
    }

    /**
     * Fetches the current user's lists as well, only when a user is logged in, it is a different
     * user and the option is on.
     */
    public void getCurrUserListIfNeed() {
        if (currUserId > 0 && currUserId != userId) {
            if (withGetCurrUserFollowersList) {
                if (needUpdateFollowersList(currUserId))
                    getUserFollowers(currUserId, true);
            }
        }
        else return;
    }


    /**
     * 3600000 ms is one hour. True when the user's stored update time is over an hour old or lies
     * in the future, or when the server-side helper reports followers needing an update.
     */
    private boolean needUpdateFollowersList(int userId) {
        if (!checkLastSavedDataTime) return true;

        User user = User.getUser(userId);
        if (user != null && (user.getLastFollowersUpdateTime() < System.currentTimeMillis() - 3600000L
            || user.getLastFollowersUpdateTime() > System.currentTimeMillis()))
            return true;

        List<Integer> allNeedUpdate = User.getNeedUpdateUserFollowers(userId, System.currentTimeMillis() - 3600000L);

        if (allNeedUpdate.size() > 0) return true;
        else return false;
    }


    public Integer getUserFollowers(int id, boolean withUsersInfo)
    {
        // Ids of 0 or below send no request. The return value is 0 on every path.
        if (id <= 0) return 0;

        completeUserFollowersFromServer(id, withUsersInfo);
        return 0;
    }

    protected void completeUserFollowersFromServer(int id, boolean withUsersInfo) {
        Response response = sendRequest(new GetUserFollowersRequest(id));

        if (response != null && (response instanceof GetUserFollowersResponse)) {
            GetUserFollowersResponse followersResponse = (GetUserFollowersResponse) response;

            saveFollowersLists(id, followersResponse.getFollowersIds(), followersResponse.getFollowingIds());
            if (withUsersInfo)
                getUsersInfo(followersResponse.getFollowersIds(), followersResponse.getFollowingIds());
            //сохраняет список фоллоуеров, если нужно заполняет полные объекты для получения данных
        }
    }

    protected void saveFollowersLists(int userId, List<Integer> followers, List<Integer> following) {
        User user = null;
        Account currentAccount = AccountController.getAccount();
        // The logged-in user's object is taken from the account, so the account's copy holds the
        // new lists.
        if (currentAccount != null && currentAccount.getUser() != null && currentAccount.getUser().getId() == userId) {
            user = currentAccount.getUser();
        } else {
            user = User.getUser(userId);
        }
        if (user != null) {
            user.setFollowersIds(followers);
            user.setFollowingIds(following);
            user.setLastFollowersUpdateTimeNow();
            user.save();
        }
    }

    protected void getUsersInfo(List<Integer> followers, List<Integer> following) {
        List<Integer> uniqueIds = createUniqueUsersIdList(followers, following);
        if (uniqueIds.size() == 0) return;
        List<Integer> updateIds = getNeedUpdateUserId(uniqueIds);
        if (updateIds.size() == 0) return;

        // Runs synchronously on this thread with a null parent, so its state is not reported to
        // this command.
        CommandGetUsersData getUsers = new CommandGetUsersData(null, updateIds);
        getUsers.doInBackground();

        // Reloads the user of the field userId, also when the lists just fetched belong to
        // currUserId.
        User user = User.getUser(userId);
        if (user != null) {
            user.loadFollowers();
            user.convertFollowersToIds();
            user.save();
        }
    }

    /**
     * Without the time check every id is fetched; otherwise only ids not updated within the last
     * hour.
     */
    protected List<Integer> getNeedUpdateUserId(List<Integer> allUserId) {
        if (!checkLastSavedDataTime) return allUserId;

        return User.getNeedUpdateUserDataIds(allUserId, System.currentTimeMillis() - 3600000L);
    }

    /**
     * Merges both lists without duplicates, sorted ascending: [5, 3] and [3, 9] give [3, 5, 9].
     */
    protected List<Integer> createUniqueUsersIdList(List<Integer> followers, List<Integer> following) {
        Set<Integer> uniqueId = new HashSet<>();
        uniqueId.addAll(followers);
        uniqueId.addAll(following);

        List<Integer> result = new ArrayList(uniqueId);
        Collections.sort(result);
        return result;
    }

}
