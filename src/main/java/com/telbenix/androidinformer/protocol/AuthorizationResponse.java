/*
 * Parses the authorization reply and stores its contents locally. The account for the returned
 * user id is loaded or created, refreshed with the session token, guid and message counters, saved
 * and passed to AccountController. After that the optional profile, wishlist, country list and
 * follower and following lists are saved. completeProtobufData only parses bytes and delegates to
 * completeFromMessage, which returns false only for a null message.
 */
package com.telbenix.androidinformer.protocol;

import com.google.protobuf.InvalidProtocolBufferException;
import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.ORM.Account;
import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.ORM.Country;
import com.telbenix.androidinformer.ORM.User;
import com.telbenix.androidinformer.containers.WishlistContainer;
import com.telbenix.androidinformer.protocol.protomessages.AuthorizationMessage.AuthorizationResponseMessage;
import com.telbenix.androidinformer.protocol.protomessages.AuthorizationMessage.UserStatMessage;
import com.telbenix.androidinformer.protocol.protomessages.GetCountriesListMessage;
import com.telbenix.androidinformer.protocol.protomessages.GetLigthUsersDataMessage.UserData;
import com.telbenix.androidinformer.protocol.protomessages.WishlistApplicationMessage.WishlistApplicationObjMessage;
import com.telbenix.androidinformer.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 
 * Класс ответа при авторизации пользователя
 * 
 * 
 */
public class AuthorizationResponse extends Response {


	/**
	 * Set from the request's service name; it marks the stored account and user as guest.
	 */
	boolean isGuest = false;
	/**
	 * Becomes true only after the account has been saved and passed to AccountController, so
	 * callers can tell whether this response was applied.
	 */
	private boolean isUpdated = false; //Означает, что ответ не был обработан

	AuthorizationResponse(final boolean isGuest) {
		super("authorize");
		this.isGuest = isGuest;
	}
	
	public boolean isUpdated() {
		return isUpdated;
	}

	@Override
	public boolean completeProtobufData(byte[] data) {
		
		//Получаем объекты полученного сообщения
		AuthorizationResponseMessage answer = null;
		// A parse failure of any kind is logged and reported as false, and nothing is stored.
		try {
			answer = AuthorizationResponseMessage.parseFrom(data);
		} catch (InvalidProtocolBufferException e) {
			//Обозначили ошибку			
			Utils.logError(e);
			return false;
		} catch (Exception e2) {
			//Обозначили ошибку
			Utils.logError(e2);
			return false;
		}

		return completeFromMessage(answer);
	}
	
	public boolean completeFromMessage(final AuthorizationResponseMessage answer) {
		if (answer == null)
			return false;
		
		int userId = answer.getUserId();
		String userGuid = answer.getUserGuid();
		String aiAccessToken = answer.getAiAccessToken();
		String userName = answer.getUserName();
		String userAvatarUrl = answer.getUserAvatarUrl();
		String userPageUrl = answer.getUserPageUrl();
		
		boolean hasStat = answer.hasUserStat();
		// When the reply has no user stat, protobuf returns the default instance, so every counter
		// below falls back to 0 and hasStat records the absence.
		UserStatMessage stats = answer.getUserStat();
		int comments = stats.hasCommentCount() ? stats.getCommentCount() : 0;
		int totalCommentReplies = stats.hasCommentReplyCount() ? stats
				.getCommentReplyCount() : 0;
		int unreadCommentReplies = stats.hasUnreadCommentReplyCount() ? stats
				.getUnreadCommentReplyCount() : 0;
		int newCommentReplies = stats.hasNewCommentReplyCount() ? stats
				.getNewCommentReplyCount() : 0;
		int questions = stats.hasQuestionCount() ? stats.getQuestionCount()
				: 0;
		int totalQuestionReplies = stats.hasQuestionReplyCount() ? stats
				.getQuestionReplyCount() : 0;
		int unreadQuestionReplies = stats.hasUnreadQuestionReplyCount() ? stats
				.getUnreadQuestionReplyCount() : 0;
		int newQuestionReplies = stats.hasNewQuestionReplyCount() ? stats
				.getNewQuestionReplyCount() : 0;
		int friendsCount = stats.hasFriendsCount() ? stats.getFriendsCount()
				: 0;
		// Сохраняем данные учетки
		Account account = Account.getUserAccount(userId);
		
		// A user id with no stored account gets a new one, so the rest of the method always has an
		// account to fill.
		if (account == null)
			account = Account.createUserAccount(userId);

		final Account oldAccount = AccountController.getAccount();
		// Moving from a guest account to a non-guest one carries the guest's recommendations-plug
		// flag over into the account being saved.
		if (!isGuest && oldAccount != null && oldAccount.getIsGuest() != null && oldAccount.getIsGuest()) {
			account.setIsCurrentRecommendationsListPlug(oldAccount.isCurrentRecommendationsListPlug());
		}
		
		account.setAiSessionToken(aiAccessToken);
		account.setGuid(userGuid);
		account.setUserId(userId);
		account.setCommentCount(comments);
		account.setCommentReplyCount(totalCommentReplies);
		account.setFriendsCount(friendsCount);
		account.setHasStat(hasStat);
		account.setNewUnreadCommentReplyCount(newCommentReplies);
		account.setNewUnreadQuestionReplyCount(newQuestionReplies);
		account.setQuestionReplyCount(totalQuestionReplies);
		account.setQuestionsCount(questions);
		account.setUnreadCommentReplyCount(unreadCommentReplies);
		account.setUnreadQuestionReplyCount(unreadQuestionReplies);
		account.setIsGuest(isGuest);
		if (account.getUser() != null) {
			// If the stored user belongs to another id, it is replaced with the user for the new
			// id before the profile fields are copied.
			if (account.getUser().getId().intValue() != userId) {
				account.setUser(User.getOrCreate(userId));
			}
			account.getUser().setAvatarUrl(userAvatarUrl);
			account.getUser().setName(userName);
			account.getUser().setHomepage(userPageUrl);
			account.getUser().setIsGuest(isGuest);
			account.getUser().dropLastActivityUpdateTime();
			account.getUser().dropLastFollowersUpdateTime();
		}
		account.getUser().save();
		
		account.save();
		AccountController.updateAccount(account);
		
		isUpdated = true;

		if (answer.hasUserProfile())
			GetUserProfileResponse.saveData(answer.getUserProfile());
		// Распакуем вишлист
		if (answer.getApplicationsCount() > 0) {
			List<Application> applications = new ArrayList<Application>();
			// Wishlist entries are deduplicated by program id, keeping the first occurrence;
			// entries that createAppFromMessage returns as null are skipped.
			Set<Integer> ids = new HashSet<>();
			for (WishlistApplicationObjMessage app : answer
					.getApplicationsList()) {
				final Application application = WishlistResponse.createAppFromMessage(app, userId);
				if (application == null || ids.contains(application.getProgramId()))
					continue;
				ids.add(application.getProgramId());
				applications.add(application);
			}
			Application.saveBatch(false, applications);
			WishlistContainer.getInstance().setListFromServer(applications);
		}
		// Дергаем список стран
		if (answer.getCountryListCount() > 0) {
			HashMap<String, String> countries = new HashMap<String, String>();
			for (GetCountriesListMessage.Country c : answer.getCountryListList()) {
				if (c == null)
					continue;
				// Names are trimmed and blank ones skipped; two entries with the same trimmed name
				// keep the later flag URL.
				final String validCountryName = c.getName().trim();
				if (validCountryName == null || validCountryName.length() == 0)
					continue;
				countries.put(validCountryName, c.getFlagUrl());
			}
			Country.saveList(countries);
		}
		
		List<User> users = new ArrayList<User>();
		// Follower and following ids are replaced only when the reply has entries, so an empty
		// list leaves the stored ids unchanged; users from both lists are saved together in one
		// batch.
		if (answer.getFollowersCount() > 0) {
			Set<Integer> followers = new HashSet<Integer>();
			for (UserData user : answer.getFollowersList()) {
				User validUserData = GetUserSimpleDataResponse.getFromMessage(user);
				if (validUserData == null)
					continue;
				validUserData.dropLastActivityUpdateTime();
				validUserData.dropLastFollowersUpdateTime();
				users.add(validUserData);
				followers.add(validUserData.getId());
			}
			account.getUser().setFollowersIds(followers);
		}
		if (answer.getFollowingCount() > 0) {
			Set<Integer> followings = new HashSet<Integer>();
			for (UserData user : answer.getFollowingList()) {
				User validUserData = GetUserSimpleDataResponse.getFromMessage(user);
				if (validUserData == null)
					continue;
				validUserData.dropLastActivityUpdateTime();
				validUserData.dropLastFollowersUpdateTime();
				users.add(validUserData);
				followings.add(validUserData.getId());
			}
			account.getUser().setFollowingIds(followings);
		}
		User.saveBatch(users);
		// The follower update time is stamped even when neither list was present, and the account
		// is passed to AccountController a second time so it gets the new follower data.
		account.getUser().setLastFollowersUpdateTimeNow();
		account.getUser().save();
		AccountController.updateAccount(account);


		// Вypвали из парсера все что можно
		return true;
	}

}
