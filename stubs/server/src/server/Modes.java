/*
 * Part of the stand-in for the Android Informer server (stubs/server): every request mode the app sends,
 * answered from the catalogue, from what the request carries and from what earlier requests stored in
 * memory (users, tokens, installed apps, icons, votes, comments, wishlists, follows, activities, captchas).
 * It parses and builds the messages with the app's own protobuf classes.
 */
package server;

import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.telbenix.androidinformer.protocol.protomessages.AddApplicationMessage.*;
import com.telbenix.androidinformer.protocol.protomessages.AddAvatarMessage.*;
import com.telbenix.androidinformer.protocol.protomessages.AddIconsMessage.*;
import com.telbenix.androidinformer.protocol.protomessages.ApplicationInfoMessage.*;
import com.telbenix.androidinformer.protocol.protomessages.ApplicationListMessage.*;
import com.telbenix.androidinformer.protocol.protomessages.AuthorizationMessage.*;
import com.telbenix.androidinformer.protocol.protomessages.ChangeAccountMessage.*;
import com.telbenix.androidinformer.protocol.protomessages.CheckUpdateMessage.*;
import com.telbenix.androidinformer.protocol.protomessages.CheckValidAccountMessage.*;
import com.telbenix.androidinformer.protocol.protomessages.DashboardListMessage.*;
import com.telbenix.androidinformer.protocol.protomessages.FollowUserMessage.*;
import com.telbenix.androidinformer.protocol.protomessages.GetActivitiesDataMessage.*;
import com.telbenix.androidinformer.protocol.protomessages.GetActivitiesListMessage.*;
import com.telbenix.androidinformer.protocol.protomessages.GetAppSetsRequestMessage.*;
import com.telbenix.androidinformer.protocol.protomessages.GetAppUsersMessage.*;
import com.telbenix.androidinformer.protocol.protomessages.GetAppsLigthDataMessage.*;
import com.telbenix.androidinformer.protocol.protomessages.GetArticlesMessage.*;
import com.telbenix.androidinformer.protocol.protomessages.GetCountriesListMessage.*;
import com.telbenix.androidinformer.protocol.protomessages.GetGmailAuthUrlMessage.*;
import com.telbenix.androidinformer.protocol.protomessages.GetLigthUsersDataMessage.*;
import com.telbenix.androidinformer.protocol.protomessages.GetUserFollowersMessage.*;
import com.telbenix.androidinformer.protocol.protomessages.GetUserInstalledAppListMessage.*;
import com.telbenix.androidinformer.protocol.protomessages.GetUserProfileMessage.*;
import com.telbenix.androidinformer.protocol.protomessages.HitsMessage.*;
import com.telbenix.androidinformer.protocol.protomessages.RemoveRecommendationMessage.*;
import com.telbenix.androidinformer.protocol.protomessages.ReportErrorMessage.*;
import com.telbenix.androidinformer.protocol.protomessages.RequestConfirmEmailMessage.*;
import com.telbenix.androidinformer.protocol.protomessages.RestorePasswordMessage.*;
import com.telbenix.androidinformer.protocol.protomessages.RunningProcessMessage.*;
import com.telbenix.androidinformer.protocol.protomessages.SearchMessage.*;
import com.telbenix.androidinformer.protocol.protomessages.SendUserVoteMessage.*;
import com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage.*;
import com.telbenix.androidinformer.protocol.protomessages.UserApplicationFromServerMessage.*;
import com.telbenix.androidinformer.protocol.protomessages.WishlistActionMessage.*;
import com.telbenix.androidinformer.protocol.protomessages.WishlistApplicationMessage.*;
import com.telbenix.androidinformer.protocol.protomessages.WishlistMessage.*;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.*;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import server.Catalogue.App;

import static server.InformerServer.BASE;
import static server.InformerServer.HOST;

final class Modes
{
	/** Codes of the ErrorResponseMessage sent with status 515; NetworkCommand reads 401 and 404 as a lost session. */
	static final int MALFORMED = 400, WRONG_TOKEN = 401, FORBIDDEN = 403, UNKNOWN_GUID = 404, TAKEN = 409, UNKNOWN = 410;
	private static final byte[] NOTHING = new byte[0];
	private static final int PAGE = 10;

	static final class Refused extends Exception
	{
		final int code;

		Refused(int code, String message)
		{
			super(message);
			this.code = code;
		}
	}

	private static final class User
	{
		int id, gender = 10;
		String guid, name, device = "", email = "", password = "", social = "", country = "", birthday = "",
				statusMessage = "", locale = "";
		boolean guest, confirmed, hideApps;
		byte[] avatar;
		final Map<Integer, Installed> apps = new LinkedHashMap<>();
		final Map<Integer, Long> wishlist = new LinkedHashMap<>();
		final Set<Integer> removed = new HashSet<>(), following = new LinkedHashSet<>();
		final Set<String> tokens = new HashSet<>(); // one a login
		long wishlistModified;
	}

	private static final class Installed
	{
		int programId, versionCode;
		boolean needIcon;
	}

	private static final class Comment
	{
		int id, programId, userId, parent, rating;
		String subject, text, proc, cons;
		long date;
	}

	private static final class Activity
	{
		int id, appId, userId, actorId;
		ActivityActionType type;
		String title, comment, icon;
		long date;
	}

	private final Catalogue cat;
	private final Map<Integer, User> users = new LinkedHashMap<>();
	private final Map<String, User> byGuid = new HashMap<>();
	private final Map<Integer, Map<Integer, Integer>> votes = new HashMap<>(); // programId -> userId -> 1..10
	private final List<Comment> comments = new ArrayList<>();
	private final List<Activity> activities = new ArrayList<>(); // oldest first
	private final Map<String, String> captchas = new HashMap<>(); // hash -> digits
	private final Map<String, String> googleTokens = new HashMap<>(); // token -> e-mail
	private final Map<Integer, byte[]> icons = new HashMap<>(); // versionId -> png
	final List<String> reports = new ArrayList<>(); // running lists, hits, user logs, error logs
	private final Random random = new Random();
	// user ids are not given out again by a later server in the same JVM, where the app's caches outlive a test
	private static int nextUser = 1;
	private int nextComment = 1, nextActivity = 1;

	Modes(Catalogue catalogue)
	{
		cat = catalogue;
	}

	synchronized byte[] handle(String mode, byte[] data, Map<String, byte[]> parts) throws Refused
	{
		try
		{
			switch (mode)
			{
				case "authorize":
					return authorize(AuthorizationRequestMessage.parseFrom(data)).toByteArray();
				case "check_valid":
					CheckValidRequestMessage valid = CheckValidRequestMessage.parseFrom(data);
					user(valid).locale = valid.getLocale();
					return NOTHING;
				case "update":
					return update(CheckUpdateRequestMessage.parseFrom(data)).toByteArray();
				case "add_apps":
					return addApps(AddApplicationRequestMessage.parseFrom(data)).toByteArray();
				case "add_icons":
					addIcons(user(AddIconsRequestMessage.parseFrom(data)), parts.get("icons"));
					return NOTHING;
				case "add_user_avatar":
					AddAvatarRequestMessage avatar = AddAvatarRequestMessage.parseFrom(data);
					self(user(avatar), avatar.getUserId()).avatar = parts.get("avatar");
					return NOTHING;
				case "dashboard":
					return dashboard(DashboardRequestMessage.parseFrom(data)).toByteArray();
				case "recommendations_v3":
					return recommendations(ApplicationListRequestMessage.parseFrom(data)).toByteArray();
				case "search":
					return search(SearchRequestMessage.parseFrom(data)).toByteArray();
				case "program_info_100":
					return programInfo(ApplicationInfoRequestMessage.parseFrom(data)).toByteArray();
				case "add_comment":
					return addComment(AddApplicationCommentRequestMessage.parseFrom(data)).toByteArray();
				case "add_user_vote":
					SendUserVoteRequestMessage voted = SendUserVoteRequestMessage.parseFrom(data);
					User voter = user(voted);
					for (UserVoteMessage v : voted.getVotedList())
						vote(voter, app(v.getProgramId() > 0 ? v.getProgramId() : v.getVersionId()), v.getVote());
					return NOTHING;
				case "get_sets":
					return sets(SetsRequestMessage.parseFrom(data)).toByteArray();
				case "get_articles":
					return articles(ArticlesRequestMessage.parseFrom(data)).toByteArray();
				case "get_profile":
					GetUserProfileRequestMessage profile = GetUserProfileRequestMessage.parseFrom(data);
					User asking = user(profile);
					return profile(other(asking, profile.getUserId()), asking).toByteArray();
				case "get_followers":
					GetUserFollowersRequestMessage followers = GetUserFollowersRequestMessage.parseFrom(data);
					User of = other(user(followers), followers.getUserId());
					GetUserFollowersResponseMessage.Builder f = GetUserFollowersResponseMessage.newBuilder().setUserId(of.id);
					for (User u : followers(of))
						f.addFollowersList(u.id);
					return f.addAllFollowingList(of.following).build().toByteArray();
				case "get_users_data":
					GetLigthUsersDataRequestMessage light = GetLigthUsersDataRequestMessage.parseFrom(data);
					user(light);
					GetLigthUsersDataResponseMessage.Builder l = GetLigthUsersDataResponseMessage.newBuilder();
					for (int id : light.getUsersIdListList())
						if (users.containsKey(id))
							l.addUsersList(userData(users.get(id)));
					return l.build().toByteArray();
				case "follow_user":
					follow(FollowUserRequestMessage.parseFrom(data));
					return NOTHING;
				case "get_activity":
					return activities(GetActivitiesListPagedRequestMessage.parseFrom(data)).toByteArray();
				case "get_user_apps":
					GetUserInstalledAppsDataRequestMessage userApps = GetUserInstalledAppsDataRequestMessage.parseFrom(data);
					User viewer = user(userApps);
					GetUserInstalledAppsDataResponseMessage.Builder ua = GetUserInstalledAppsDataResponseMessage.newBuilder();
					for (App a : visibleApps(other(viewer, userApps.getUserId()), viewer))
						ua.addAppList(appData(a));
					return ua.build().toByteArray();
				case "get_installed_app_list":
					GetUserInstalledAppListRequestMessage lists = GetUserInstalledAppListRequestMessage.parseFrom(data);
					User looking = user(lists);
					GetUserInstalledAppListResponseMessage.Builder il = GetUserInstalledAppListResponseMessage.newBuilder();
					for (int id : lists.getUserGuidListList())
						if (users.containsKey(id))
						{
							UserGuidAppList.Builder ul = UserGuidAppList.newBuilder().setGuid(id);
							for (App a : visibleApps(users.get(id), looking))
								ul.addAppIdList(a.id);
							il.addAppList(ul);
						}
					return il.build().toByteArray();
				case "get_app_users":
					return appUsers(GetAppUsersRequestMessage.parseFrom(data)).toByteArray();
				case "get_wishlist":
					return wishlist(user(WishlistRequestMessage.parseFrom(data))).toByteArray();
				case "wishlist_modifications":
					modifyWishlist(WishlistActionRequestMessage.parseFrom(data));
					return NOTHING;
				case "remove_rec":
					RemoveRecommendationRequestMessage remove = RemoveRecommendationRequestMessage.parseFrom(data);
					App removed = app(remove.getProgramId());
					user(remove).removed.add(removed.id);
					return RemoveRecommendationResponseMessage.newBuilder().setProgramId(removed.id).build().toByteArray();
				case "running_list":
					RunningProcessRequestMessage running = RunningProcessRequestMessage.parseFrom(data);
					User runner = user(running);
					for (ProcessMessage p : running.getRunningListList())
					{
						App a = cat.find(p.getVersionId());
						if (a != null)
							a.views += p.getLaunchCounter();
						reports.add("running " + runner.id + " " + p.getVersionId() + " " + p.getTimer() + " " + p.getImportance());
					}
					return NOTHING;
				case "hits":
					HitsRequestMessage hit = HitsRequestMessage.parseFrom(data);
					reports.add("hit " + user(hit).id + " " + hit.getEvent());
					return NOTHING;
				case "error_log":
					reports.add("error " + ReportErrorRequestMessage.parseFrom(data).getText());
					return NOTHING;
				case "get_captcha":
					return CaptchaResponseMessage.newBuilder().setCaptcha(captcha()).build().toByteArray();
				case "restore_password":
					return restorePassword(RestorePasswordRequestMessage.parseFrom(data)).toByteArray();
				case "request_mail":
					RequestConfirmMailRequestMessage mail = RequestConfirmMailRequestMessage.parseFrom(data);
					User mailer = self(user(mail), mail.getUserId());
					if (mailer.email.isEmpty())
						throw new Refused(UNKNOWN, "This account has no e-mail");
					reports.add("confirmation mail to " + mailer.email);
					return RequestConfirmMailResponseMessage.newBuilder().setEmail(mailer.email)
							.setAlreadyConfirmed(mailer.confirmed).build().toByteArray();
				case "gm_atuh_url":
					GetGmailAuthUrlRequestMessage.parseFrom(data);
					return GetGmailAuthUrlResponseMessage.newBuilder().setUrl(BASE + "/gm_auth")
							.setCallback(BASE + "/gm_callback").build().toByteArray();
				case "get_countries_list":
					user(GetCountriesListRequestMessage.parseFrom(data));
					GetCountriesListResponseMessage.Builder c = GetCountriesListResponseMessage.newBuilder();
					for (String name : cat.countries.keySet())
						c.addCountryList(country(name));
					return c.build().toByteArray();
				case "change_account_data":
					return changeAccount(ChangeAccountDataRequestMessage.parseFrom(data)).toByteArray();
				default:
					throw new Refused(MALFORMED, "Unknown mode " + mode);
			}
		}
		catch (InvalidProtocolBufferException e)
		{
			throw new Refused(MALFORMED, "Malformed request: " + e.getMessage());
		}
	}

	// ---- users and accounts

	/** The user a request's guid and token (aiToken or aiAccessToken) name. */
	private User user(MessageOrBuilder m) throws Refused
	{
		Descriptors.Descriptor d = m.getDescriptorForType();
		Descriptors.FieldDescriptor token = d.findFieldByName("aiToken");
		if (token == null)
			token = d.findFieldByName("aiAccessToken");
		return session((String) m.getField(d.findFieldByName("guid")), (String) m.getField(token));
	}

	private User session(String guid, String token) throws Refused
	{
		User u = byGuid.get(guid);
		if (u == null)
			throw new Refused(UNKNOWN_GUID, "Unknown user, please log in again");
		if (!u.tokens.contains(token))
			throw new Refused(WRONG_TOKEN, "Your session has expired, please log in again");
		return u;
	}

	private User other(User asking, int id) throws Refused
	{
		User u = id <= 0 ? asking : users.get(id);
		if (u == null)
			throw new Refused(UNKNOWN, "No such user");
		return u;
	}

	private User self(User asking, int id) throws Refused
	{
		if (id > 0 && id != asking.id)
			throw new Refused(FORBIDDEN, "Only the account's owner may do this");
		return asking;
	}

	private User find(Predicate<User> p)
	{
		for (User u : users.values())
			if (p.test(u))
				return u;
		return null;
	}

	private User newUser(String name)
	{
		User u = new User();
		u.id = nextUser++;
		u.guid = UUID.randomUUID().toString();
		u.name = name;
		users.put(u.id, u);
		byGuid.put(u.guid, u);
		return u;
	}

	/** A new account, or the guest who sent the request upgraded to it (keeping id, apps and lists). */
	private User register(User guest, String name, String email)
	{
		User u = guest != null && guest.guest ? guest : newUser(name);
		u.guest = false;
		u.name = name;
		u.email = email;
		return u;
	}

	private String newToken()
	{
		return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
	}

	private AuthorizationResponseMessage authorize(AuthorizationRequestMessage m) throws Refused
	{
		User guest = null;
		if (m.hasGuestGuid())
			guest = session(m.getGuestGuid(), m.getGuestAiToken());
		String email = m.getUserEmail().trim().toLowerCase();
		String social = m.getSocialAccessToken();
		User u;
		switch (m.getAuthServiceName())
		{
			case "AIGuest":
				u = find(x -> x.guest && x.device.equals(m.getDeviceData()));
				if (u == null)
				{
					u = newUser("Guest");
					u.name = "Guest " + u.id;
					u.guest = true;
					u.device = m.getDeviceData();
				}
				break;
			case "AI":
				if (email.isEmpty() || m.getUserPassword().isEmpty())
					throw new Refused(MALFORMED, "An e-mail and a password are needed");
				if (byEmail(email) != null)
					throw new Refused(TAKEN, "This e-mail is already registered");
				u = register(guest, m.hasUserName() ? m.getUserName() : email.split("@")[0], email);
				u.password = m.getUserPassword();
				break;
			case "AIExist":
				u = byEmail(email);
				if (u == null)
					throw new Refused(UNKNOWN, "No account with this e-mail");
				if (!u.password.equals(m.getUserPassword()))
					throw new Refused(FORBIDDEN, "Wrong e-mail or password");
				break;
			case "GM":
			case "GM_v3":
				// GM: a token handed out by this server's sign-in page; GM_v3: the device's Google account
				String google = "GM".equals(m.getAuthServiceName()) ? googleTokens.remove(social) : email;
				if (google == null || google.isEmpty() || social.isEmpty())
					throw new Refused(FORBIDDEN, "Google sign-in failed");
				u = byEmail(google);
				if (u == null)
				{
					u = register(guest, google.split("@")[0], google);
					u.confirmed = true;
				}
				break;
			case "FB":
				if (social.isEmpty())
					throw new Refused(FORBIDDEN, "Facebook sign-in failed");
				u = find(x -> social.equals(x.social));
				if (u == null)
				{
					u = register(guest, "Facebook user", "");
					u.social = social;
				}
				break;
			default:
				throw new Refused(MALFORMED, "Unknown service " + m.getAuthServiceName());
		}
		String token = newToken();
		u.tokens.add(token);
		AuthorizationResponseMessage.Builder r = AuthorizationResponseMessage.newBuilder().setUserId(u.id)
				.setUserGuid(u.guid).setAiAccessToken(token).setUserName(u.name).setUserPageUrl(page(u))
				.setUserAvatarUrl(avatar(u)).setUserStat(stat(u)).setUserProfile(profile(u, u));
		for (Map.Entry<Integer, Long> w : u.wishlist.entrySet())
			r.addApplications(wish(cat.apps.get(w.getKey()), w.getValue()));
		for (String name : cat.countries.keySet())
			r.addCountryList(country(name));
		for (User f : followers(u))
			r.addFollowers(userData(f));
		for (int id : u.following)
			r.addFollowing(userData(users.get(id)));
		return r.build();
	}

	private User byEmail(String email)
	{
		return email == null || email.isEmpty() ? null : find(x -> x.email.equalsIgnoreCase(email));
	}

	synchronized String issueGoogleToken(String email)
	{
		String token = newToken();
		googleTokens.put(token, email == null || email.isEmpty() ? "google.user@gmail.example" : email.toLowerCase());
		return token;
	}

	private ChangeAccountDataResponseMessage changeAccount(ChangeAccountDataRequestMessage m) throws Refused
	{
		User u = self(user(m), m.getUserId());
		if (given(m.getName()))
			u.name = m.getName();
		u.country = given(m.getCountryName()) ? m.getCountryName() : "";
		u.birthday = given(m.getBirthday()) ? m.getBirthday() : "";
		u.statusMessage = given(m.getStatusMessage()) ? m.getStatusMessage() : "";
		u.gender = m.hasGender() ? m.getGender() : u.gender;
		u.hideApps = m.getIsHideAppList();
		ChangeAccountDataResponseMessage.Builder r = ChangeAccountDataResponseMessage.newBuilder().setUserId(u.id);
		if (given(m.getNewPassword()))
		{
			u.password = m.getNewPassword();
			u.tokens.clear(); // a new password ends the other sessions
			u.tokens.add(newToken());
			r.setNewToken(u.tokens.iterator().next());
		}
		return r.build();
	}

	/** The app sends "null" for an empty value. */
	private static boolean given(String s)
	{
		return s != null && !s.isEmpty() && !"null".equals(s);
	}

	private List<User> followers(User of)
	{
		List<User> l = new ArrayList<>();
		for (User u : users.values())
			if (u.following.contains(of.id))
				l.add(u);
		return l;
	}

	private void follow(FollowUserRequestMessage m) throws Refused
	{
		User u = user(m);
		User target = other(u, m.getUserId());
		if (target == u)
			throw new Refused(MALFORMED, "You cannot follow yourself");
		if (!m.getFollow())
			u.following.remove(target.id);
		else if (u.following.add(target.id))
			activity(ActivityActionType.FOLLOWED, u, target.id, null, null);
	}

	private CaptchaMessage captcha()
	{
		String hash = newToken();
		captchas.put(hash, String.format("%05d", random.nextInt(100000)));
		return CaptchaMessage.newBuilder().setCaptchaUrl(HOST + "/img/captcha/" + hash + ".png").setCaptchaHash(hash)
				.setDate(System.currentTimeMillis()).build();
	}

	synchronized String captchaText(String hash)
	{
		return captchas.get(hash);
	}

	private RestorePasswordResponseMessage restorePassword(RestorePasswordRequestMessage m)
	{
		String digits = captchas.remove(m.getCaptchaHash());
		RestorePasswordResponseMessage.Builder r = RestorePasswordResponseMessage.newBuilder();
		if (digits == null || !digits.equals(m.getSolvedCaptcha().trim()))
			return r.setCode(PasswordRestoreResponseCode.CAPTCHA_ERROR).setCaptcha(captcha()).build();
		User u = byEmail(m.getEmail().trim());
		if (u == null)
			return r.setCode(PasswordRestoreResponseCode.NO_SUCH_USER).setCaptcha(captcha()).build();
		reports.add("password reset mail to " + u.email);
		return r.setCode(PasswordRestoreResponseCode.SUCCESS).build();
	}

	// ---- installed apps, icons, votes, comments, wishlists, activities

	private AddApplicationResponseMessage addApps(AddApplicationRequestMessage m) throws Refused
	{
		User u = user(m);
		for (int versionId : m.getDeletedApplicationsList())
		{
			App a = cat.find(versionId);
			if (a != null)
				u.apps.remove(a.id);
		}
		List<UserApplication> sent = new ArrayList<>(m.getNewApplicationsList());
		sent.addAll(m.getUpdatedApplicationsList());
		AddApplicationResponseMessage.Builder r = AddApplicationResponseMessage.newBuilder();
		for (UserApplication ua : sent)
		{
			App a = cat.forPackage(ua.getPackageName(), ua.getName());
			Installed i = u.apps.get(a.id);
			if (i == null)
			{
				i = new Installed();
				i.programId = a.id;
				i.needIcon = !a.known && !icons.containsKey(a.versionId);
				u.apps.put(a.id, i);
				if (a.known)
					activity(ActivityActionType.APP_INSTALLED, u, u.id, a, null);
			}
			i.versionCode = ua.getVersionCode();
			r.addApplications(userApp(u, i));
		}
		return r.build();
	}

	private void addIcons(User u, byte[] zip) throws Refused
	{
		if (zip == null)
			throw new Refused(MALFORMED, "No icons");
		try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip)))
		{
			for (ZipEntry e; (e = in.getNextEntry()) != null; )
			{
				int versionId = Integer.parseInt(e.getName().replaceAll("\\D", ""));
				icons.put(versionId, in.readAllBytes());
				App a = cat.find(versionId);
				if (a != null && u.apps.containsKey(a.id))
					u.apps.get(a.id).needIcon = false;
			}
		}
		catch (IOException | NumberFormatException e)
		{
			throw new Refused(MALFORMED, "Bad icons archive");
		}
	}

	synchronized byte[] uploadedImage(String path)
	{
		int id = Integer.parseInt(path.replaceAll("\\D", ""));
		if (path.startsWith("/img/icon/"))
			return icons.get(id);
		User u = users.get(id);
		return u == null ? null : u.avatar;
	}

	private App app(int id) throws Refused
	{
		App a = cat.apps.containsKey(id) ? cat.apps.get(id) : cat.find(id);
		if (a == null)
			throw new Refused(UNKNOWN, "Unknown program");
		return a;
	}

	private void vote(User u, App a, int vote)
	{
		Map<Integer, Integer> v = votes.computeIfAbsent(a.id, k -> new HashMap<>());
		if (vote <= 0)
			v.remove(u.id);
		else if (!Integer.valueOf(Math.min(vote, 10)).equals(v.put(u.id, Math.min(vote, 10))))
			activity(ActivityActionType.APP_RATED, u, u.id, a, null);
	}

	private int vote(User u, App a)
	{
		Integer v = votes.getOrDefault(a.id, Collections.emptyMap()).get(u.id);
		return v == null ? 0 : v;
	}

	private AddApplicationCommentResponseMessage addComment(AddApplicationCommentRequestMessage m) throws Refused
	{
		User u = user(m);
		App a = app(m.getProgramId());
		int parent = Math.max(m.getParentCommentId(), 0);
		if (parent > 0 && comments.stream().noneMatch(c -> c.id == parent))
			throw new Refused(UNKNOWN, "Unknown comment");
		Comment c = parent == 0 ? userComment(u, a) : null;
		if (c == null)
		{
			c = new Comment();
			c.id = nextComment++;
			c.programId = a.id;
			c.userId = u.id;
			c.parent = parent;
			comments.add(c);
		}
		c.subject = given(m.getSubject()) ? m.getSubject() : "";
		c.text = given(m.getText()) ? m.getText() : "";
		c.proc = given(m.getProc()) ? m.getProc() : "";
		c.cons = given(m.getCons()) ? m.getCons() : "";
		c.rating = Math.max(m.getRating(), 0);
		c.date = System.currentTimeMillis();
		if (c.rating > 0)
			vote(u, a, c.rating);
		if (!c.text.isEmpty())
			activity(ActivityActionType.APP_COMMENTED, u, u.id, a, c.text);
		return AddApplicationCommentResponseMessage.newBuilder().setAddedComment(comment(c)).build();
	}

	private Comment userComment(User u, App a)
	{
		for (Comment c : comments)
			if (c.userId == u.id && c.programId == a.id && c.parent == 0)
				return c;
		return null;
	}

	private WishlistResponseMessage wishlist(User u)
	{
		WishlistResponseMessage.Builder r = WishlistResponseMessage.newBuilder().setLastModificationDate(u.wishlistModified);
		for (Map.Entry<Integer, Long> w : u.wishlist.entrySet())
			r.addApplications(wish(cat.apps.get(w.getKey()), w.getValue()));
		return r.build();
	}

	private void modifyWishlist(WishlistActionRequestMessage m) throws Refused
	{
		User u = user(m);
		for (WishlistActionObjMessage action : m.getActionsList())
		{
			App a = app(action.getProgramId());
			if ("add".equals(action.getType()))
				u.wishlist.put(a.id, action.getDate());
			else
				u.wishlist.remove(a.id); // "remove", or "install" from the wishlist
			reports.add("wishlist " + u.id + " " + action.getType() + " " + a.id);
		}
		for (WishlistSimpleObjMessage w : m.getApplicationsList())
			u.wishlist.putIfAbsent(app(w.getProgramId()).id, w.getAddedDate());
		u.wishlistModified = System.currentTimeMillis();
	}

	private void activity(ActivityActionType type, User actor, int userId, App a, String comment)
	{
		Activity act = new Activity();
		act.id = nextActivity++;
		act.type = type;
		act.date = System.currentTimeMillis();
		act.actorId = actor.id;
		act.userId = userId;
		act.appId = a == null ? 0 : a.id;
		act.title = a == null ? users.get(userId).name : a.name;
		act.comment = comment == null ? "" : comment;
		act.icon = a == null ? avatar(users.get(userId)) : icon(a);
		activities.add(act);
	}

	private GetActivitiesListPagedResponseMessage activities(GetActivitiesListPagedRequestMessage m) throws Refused
	{
		User owner = other(user(m), m.getUserId());
		Set<Integer> actors = new HashSet<>(Collections.singleton(owner.id));
		if (m.getWithFollowers())
			actors.addAll(owner.following);
		List<Activity> all = new ArrayList<>();
		for (int i = activities.size() - 1; i >= 0; i--)
		{
			Activity a = activities.get(i);
			if (actors.contains(a.actorId) || a.userId == owner.id)
				all.add(a);
		}
		GetActivitiesListPagedResponseMessage.Builder r = GetActivitiesListPagedResponseMessage.newBuilder();
		Set<Integer> appIds = new LinkedHashSet<>(), userIds = new LinkedHashSet<>();
		for (Activity a : page(all, m.getPage(), Math.max(m.getCount(), 1)))
		{
			r.addActivityList(ActivityData.newBuilder().setId(a.id).setActivityNewType(a.type).setDate(a.date)
					.setTitle(a.title).setComment(a.comment).setAppId(a.appId).setUserId(a.userId).setActorId(a.actorId)
					.setIconUrl(a.icon));
			if (a.appId > 0)
				appIds.add(a.appId);
			userIds.add(a.actorId);
			userIds.add(a.userId);
		}
		for (int id : appIds)
			r.addAppsData(appData(cat.apps.get(id)));
		for (int id : userIds)
			r.addUsersData(userData(users.get(id)));
		return r.build();
	}

	private List<App> visibleApps(User owner, User viewer)
	{
		List<App> l = new ArrayList<>();
		if (!owner.hideApps || owner == viewer)
			for (int id : owner.apps.keySet())
				l.add(cat.apps.get(id));
		return l;
	}

	private GetAppUsersResponseMessage appUsers(GetAppUsersRequestMessage m) throws Refused
	{
		User u = user(m);
		App a = app(m.getProgramId());
		List<User> l = new ArrayList<>();
		for (User x : users.values())
			if (x.apps.containsKey(a.id) && (!x.hideApps || x == u))
				l.add(x);
		GetAppUsersResponseMessage.Builder r = GetAppUsersResponseMessage.newBuilder();
		for (User x : page(l, m.getPage(), m.getLimit() > 0 ? m.getLimit() : 20))
			r.addUsersList(userData(x));
		return r.build();
	}

	// ---- lists of apps

	/** The catalogue's apps the user has neither installed nor removed, filtered and ordered for a list. */
	private List<App> list(User u, ListType type, String country, int category, String query, boolean withApk)
	{
		String q = query == null ? "" : query.trim().toLowerCase();
		List<App> l = new ArrayList<>();
		for (App a : cat.apps.values())
		{
			if (!a.known || u.apps.containsKey(a.id) || u.removed.contains(a.id) || withApk && !a.apk
					|| category != 0 && a.category != category
					|| !(a.name + " " + a.developer + " " + a.shortDescription + " " + a.pkg + " " + cat.categoryName(a))
							.toLowerCase().contains(q)
					|| type == ListType.SALES && !discount(a)
					|| type == ListType.LOCAL_TOP && !a.countries.contains(cat.countries.get(country))
					|| type == ListType.MUST_HAVE && a.marketRating < 4.5)
				continue;
			l.add(a);
		}
		Comparator<App> byRating = Comparator.comparingDouble(a -> -a.marketRating);
		if (type == ListType.TRENDING)
			l.sort(Comparator.comparingInt(a -> -(a.trend + a.views)));
		else if (type == ListType.LOCAL_TOP || type == ListType.MUST_HAVE)
			l.sort(Comparator.comparingInt(a -> -a.minDc));
		else if (type == ListType.SALES)
			l.sort(Comparator.comparingDouble(a -> a.price / a.oldPrice));
		else if (type == ListType.RECOMMENDATIONS || type == ListType.RECOMMENDATIONS_0_bugfix)
			l.sort(Comparator.<App>comparingInt(a -> -interest(u, a)).thenComparing(byRating));
		else
			l.sort(byRating);
		return l;
	}

	/** How many of the user's installed, wished and well-rated apps share the app's category. */
	private int interest(User u, App a)
	{
		int n = 0;
		for (App o : cat.apps.values())
			if (o.known && o.category == a.category)
				n += (u.apps.containsKey(o.id) ? 1 : 0) + (u.wishlist.containsKey(o.id) ? 1 : 0) + (vote(u, o) >= 8 ? 1 : 0);
		return n;
	}

	private boolean personal(User u)
	{
		for (int id : u.apps.keySet())
			if (cat.apps.get(id).known)
				return true;
		return !u.wishlist.isEmpty();
	}

	private static boolean inSublist(SublistType s, boolean game, boolean free)
	{
		String n = s.name();
		return !(n.contains("GAMES") && !game || n.contains("PROGS") && game || n.endsWith("FREE") && !free
				|| n.endsWith("PAID") && free);
	}

	/** The user's country, else the country of the locale last sent, else the first one. */
	private String countryOf(User u, String asked)
	{
		if (asked != null && cat.countries.containsKey(asked))
			return asked;
		if (cat.countries.containsKey(u.country))
			return u.country;
		String code = u.locale.replaceAll(".*[_-]", "").toLowerCase();
		for (Map.Entry<String, String> c : cat.countries.entrySet())
			if (c.getValue().equals(code))
				return c.getKey();
		return cat.countries.keySet().iterator().next();
	}

	private ApplicationListResponseMessage recommendations(ApplicationListRequestMessage m) throws Refused
	{
		User u = user(m);
		ListType type = m.hasListType() ? m.getListType() : null;
		String country = type == ListType.LOCAL_TOP ? countryOf(u, m.getCountryName()) : null;
		List<App> all = list(u, type, country, m.getCategoryId(), m.getSearchQuery(), m.getWithApk());
		ApplicationListResponseMessage.Builder r = ApplicationListResponseMessage.newBuilder();
		Set<App> sent = new LinkedHashSet<>();
		for (SublistType s : m.getSublistsCount() > 0 ? m.getSublistsList() : List.of(SublistType.SUBLIST_ALL))
		{
			List<App> in = new ArrayList<>();
			for (App a : all)
				if (inSublist(s, cat.isGame(a), a.price == 0))
					in.add(a);
			SublistInfo.Builder info = SublistInfo.newBuilder().setSublistType(s);
			for (App a : page(in, m.getPage(), PAGE))
			{
				sent.add(a);
				info.addProgramIds(a.id);
			}
			r.addSublistsInfo(info);
		}
		for (App a : sent)
			r.addAppData(appObj(u, a));
		if (type == ListType.RECOMMENDATIONS || type == ListType.RECOMMENDATIONS_0_bugfix)
			r.setIsPlug(!personal(u)); // nothing known about the user yet: the general list
		if (country != null)
			r.setCountryName(country).setCountryFlagUrl(flag(country));
		return r.build();
	}

	private SearchResponseMessage search(SearchRequestMessage m) throws Refused
	{
		User u = user(m);
		int category = 0;
		if (m.hasCategory() && !m.getCategory().isEmpty())
		{
			category = -1;
			for (Catalogue.Category c : cat.categories.values())
				if (c.name.equalsIgnoreCase(m.getCategory()) || String.valueOf(c.id).equals(m.getCategory()))
					category = c.id;
		}
		List<App> l = list(u, null, null, category, m.getTerm(), m.getWithApk());
		SearchResponseMessage.Builder r = SearchResponseMessage.newBuilder().setFoundedAppsCount(l.size());
		int start = Math.min(Math.max(m.getStart(), 0), l.size());
		for (App a : l.subList(start, Math.min(l.size(), start + Math.max(m.getLimit(), 1))))
			r.addApplications(appObj(u, a));
		return r.build();
	}

	private DashboardResponseMessage dashboard(DashboardRequestMessage m) throws Refused
	{
		User u = user(m);
		if (m.hasLocale() && !m.getLocale().isEmpty())
			u.locale = m.getLocale();
		int max = m.getMaxItemsPerBlock() > 0 ? m.getMaxItemsPerBlock() : 6;
		DashboardResponseMessage.Builder r = DashboardResponseMessage.newBuilder();
		List<App> recommended = list(u, ListType.RECOMMENDATIONS, null, 0, null, false);
		appsBlock(r, u, ItemType.APPS, ListType.RECOMMENDATIONS, "Recommended for you", recommended, max);
		if (!recommended.isEmpty())
			appsBlock(r, u, ItemType.APP_OF_THE_DAY, ListType.OTHER, "App of the day",
					List.of(recommended.get((int) (System.currentTimeMillis() / 86400000L % recommended.size()))), 1);
		DashboardItem.Builder categories = block(r, ItemType.CATEGORIES_LIST, ListType.CATEGORIES, "Categories");
		for (Catalogue.Category c : cat.categories.values())
			categories.addCategories(DashboardCategory.newBuilder().setId(c.id).setName(c.name)
					.setImage(HOST + "/img/category/" + c.id + ".png").setColor(c.color).setDashboardOrder(c.id));
		appsBlock(r, u, ItemType.APPS, ListType.TRENDING, "Trending", list(u, ListType.TRENDING, null, 0, null, false), max);
		List<Catalogue.AppSet> sets = newestSets();
		if (!sets.isEmpty())
			block(r, ItemType.APP_SET, ListType.SETS, sets.get(0).title).addAppSets(appSet(u, sets.get(0)));
		List<App> toRate = new ArrayList<>();
		for (int id : u.apps.keySet())
			if (cat.apps.get(id).known && vote(u, cat.apps.get(id)) == 0)
				toRate.add(cat.apps.get(id));
		appsBlock(r, u, ItemType.APPS_TO_RATE, ListType.OTHER, "Rate your apps", toRate, max);
		List<Catalogue.Article> articles = newestArticles();
		if (!articles.isEmpty())
		{
			DashboardItem.Builder list = block(r, ItemType.ARTICLES_LIST, ListType.ARTICLES, "Articles");
			for (Catalogue.Article a : articles.subList(0, Math.min(max, articles.size())))
				list.addArticles(article(u, a, false));
			block(r, ItemType.NEW_ARTICLE, ListType.ARTICLES, "New article").addArticles(article(u, articles.get(0), false));
		}
		appsBlock(r, u, ItemType.APPS, ListType.SALES, "Sales", list(u, ListType.SALES, null, 0, null, false), max);
		String country = countryOf(u, null);
		appsBlock(r, u, ItemType.APPS, ListType.LOCAL_TOP, "Top in " + country,
				list(u, ListType.LOCAL_TOP, country, 0, null, false), max);
		appsBlock(r, u, ItemType.APPS, ListType.MUST_HAVE, "Must have", list(u, ListType.MUST_HAVE, null, 0, null, false), max);
		// the banner: the next app on sale whose advertisement the device has not shown yet
		for (App a : list(u, ListType.SALES, null, 0, null, false))
			if (!m.getViewedAdvertisementURLsList().contains(BASE + "/ad/" + a.id))
			{
				r.setAdvertisementURL(BASE + "/ad/" + a.id);
				break;
			}
		return r.build();
	}

	private DashboardItem.Builder block(DashboardResponseMessage.Builder r, ItemType type, ListType all, String title)
	{
		int order = r.getItemsCount() + 1;
		return r.addItemsBuilder().setItemOrder(order).setType(type).setLinkAllType(all).setBlockTitle(title)
				.setBlockImage(HOST + "/img/block/" + order + ".png");
	}

	private void appsBlock(DashboardResponseMessage.Builder r, User u, ItemType type, ListType all, String title,
			List<App> apps, int max)
	{
		if (apps.isEmpty())
			return;
		DashboardItem.Builder b = block(r, type, all, title);
		for (App a : apps.subList(0, Math.min(max, apps.size())))
			b.addApps(appObj(u, a));
	}

	synchronized String advertisement(int programId)
	{
		App a = cat.apps.get(programId);
		if (a == null)
			return "<html><body></body></html>";
		return "<html><body style=\"margin:0\"><a href=\"https://play.google.com/store/apps/details?id=" + a.pkg
				+ "\"><img src=\"" + icon(a) + "\" height=\"48\"/> <b>" + a.name + "</b> now " + price(a.price)
				+ " instead of " + price(a.oldPrice) + "</a></body></html>";
	}

	private List<Catalogue.AppSet> newestSets()
	{
		List<Catalogue.AppSet> l = new ArrayList<>(cat.sets);
		l.sort(Comparator.comparingLong(s -> -s.date));
		return l;
	}

	private List<Catalogue.Article> newestArticles()
	{
		List<Catalogue.Article> l = new ArrayList<>(cat.articles);
		l.sort(Comparator.comparingLong(a -> -a.date));
		return l;
	}

	private SetsResponseMessage sets(SetsRequestMessage m) throws Refused
	{
		User u = user(m);
		SetsResponseMessage.Builder r = SetsResponseMessage.newBuilder();
		for (Catalogue.AppSet s : m.getIdsCount() > 0 ? newestSets() : page(newestSets(), m.getPage(), m.getCount()))
			if (m.getIdsCount() == 0 || m.getIdsList().contains(s.id))
				r.addSets(appSet(u, s));
		return r.build();
	}

	private ArticlesResponseMessage articles(ArticlesRequestMessage m) throws Refused
	{
		User u = user(m);
		ArticlesResponseMessage.Builder r = ArticlesResponseMessage.newBuilder();
		for (Catalogue.Article a : m.getIdsCount() > 0 ? newestArticles() : page(newestArticles(), m.getPage(), m.getCount()))
			if (m.getIdsCount() == 0 || m.getIdsList().contains(a.id))
				r.addArticles(article(u, a, m.getContent()));
		return r.build();
	}

	private ApplicationInfoResponseMessage programInfo(ApplicationInfoRequestMessage m) throws Refused
	{
		User u = user(m);
		App a = app(m.getVersionId());
		ApplicationInfoResponseMessage.Builder r = ApplicationInfoResponseMessage.newBuilder().setProgramId(a.id)
				.setVersionId(a.versionId).setPackage(a.pkg).setName(a.name).setDeveloper(a.developer)
				.setMarketRating(a.marketRating).setPrice(a.price).setLicense(license(a)).setSize(a.size)
				.setIconUrl(icon(a)).setPadUrl(banner(a)).addAllCategories(categories(a)).setUserRating(vote(u, a))
				.setHasInAppPurchases(a.inApp).setDiscountAvailable(discount(a))
				.setMarketUrl(a.pkg).setReviewUrl(page(a) + "comments")
				.setDescription(a.description).setMinDC(a.minDc).setMarketVotes(a.marketVotes)
				.setLatestVersionCode(a.versionCode).addAllRatings(spread(a));
		if (discount(a))
			r.setDiscountInfo(discountInfo(a));
		if (a.apk)
			r.setDownloadApkUrl(InformerServer.APK_HOST + "/apk/" + a.pkg + ".apk");
		for (int i = 1; i <= a.screenshots; i++)
			r.addScreenshots(HOST + "/img/screenshot/" + a.id + "_" + i + ".png");
		UserInfoArrayMessage.Builder owners = UserInfoArrayMessage.newBuilder();
		for (User x : users.values())
			if (x.apps.containsKey(a.id) && (!x.hideApps || x == u))
			{
				if (owners.getUsersCount() < Math.max(m.getUserCount(), 1))
					owners.addUsers(UserInfoMessage.newBuilder().setUserId(x.id).setAvatarUrl(avatar(x)).setProfileUrl(page(x)));
				owners.setCount(owners.getCount() + 1);
			}
		r.setUsers(owners);
		ApplicationCommentsArrayMessage.Builder onApp = ApplicationCommentsArrayMessage.newBuilder();
		for (int i = comments.size() - 1; i >= 0; i--)
			if (comments.get(i).programId == a.id)
				onApp.addComments(comment(comments.get(i)));
		r.setComments(onApp);
		for (App o : cat.apps.values())
			if (o != a && o.known && (o.category == a.category || o.developer.equals(a.developer)) && r.getRelatedAppsCount() < 6)
				r.addRelatedApps(appObj(u, o));
		return r.build();
	}

	private CheckUpdateResponseMessage update(CheckUpdateRequestMessage m) throws Refused, InvalidProtocolBufferException
	{
		User u = user(m);
		for (ListEvents e : m.getEventsList())
			for (List<Integer> ids : List.of(e.getViewedRecommendationsList(), e.getOpenedRecommendationsList(),
					e.getMarketRecommendationsList()))
				for (int id : ids)
					if (cat.apps.containsKey(id))
						cat.apps.get(id).views++;
		for (UserLogEvent e : m.getLogEventsList())
			reports.add("log " + u.id + " " + e.getEventName() + " " + e.getUserTimeStamp());
		CheckUpdateResponseMessage.Builder r = CheckUpdateResponseMessage.newBuilder().setSendUserLog(false)
				.setUserData(CurrentUserData.newBuilder().mergeFrom(profile(u, u).toByteString()).setUserStat(stat(u)));
		int terms = m.getVoteTermMaxCount() > 0 ? m.getVoteTermMaxCount() : 8;
		for (Installed i : u.apps.values())
		{
			r.addApplications(userApp(u, i));
			App a = cat.apps.get(i.programId);
			if (a.known && vote(u, a) == 0 && r.getWaitVoteAppListCount() < terms)
				r.addWaitVoteAppList(appObj(u, a));
		}
		return r.build();
	}

	// ---- message builders

	private ServerApplicationObjMessage appObj(User u, App a)
	{
		Map<Integer, Integer> v = votes.getOrDefault(a.id, Collections.emptyMap());
		int installs = 0;
		boolean friends = false;
		for (User x : users.values())
			if (x.apps.containsKey(a.id))
			{
				installs++;
				friends |= u.following.contains(x.id);
			}
		ServerApplicationObjMessage.Builder b = ServerApplicationObjMessage.newBuilder().setProgramId(a.id)
				.setVersionId(a.versionId).setPackage(a.pkg).setName(a.name).setDeveloper(a.developer)
				.setMarketRating(a.marketRating).setPrice(a.price).setOldPrice(a.oldPrice).setLicense(license(a))
				.setMinDc(a.minDc).setSize(a.size).setShortDescription(a.shortDescription).setIconUrl(icon(a))
				.setBannerUrl(banner(a)).addAllCategories(categories(a))
				.setApplicationType(!a.known ? AppType.UNKNOWN : cat.isGame(a) ? AppType.GAME : AppType.APP)
				.setUserRating(vote(u, a)).setCommentsCount((int) comments.stream().filter(c -> c.programId == a.id).count())
				.setOurDownloadsCount(installs).setLikesCount((int) v.values().stream().filter(x -> x >= 8).count())
				.setOurRating(v.values().stream().mapToInt(Integer::intValue).average().orElse(0))
				.setTrendTendency(a.trend + a.views).setHasInAppPurchases(a.inApp).setDiscountAvailable(discount(a))
				.setUserFamiliarWith(friends).addAllRatingsSpread(spread(a));
		if (discount(a))
			b.setDiscountInfo(discountInfo(a));
		Comment c = userComment(u, a);
		if (c != null)
			b.setUserComment(comment(c));
		return b.build();
	}

	private UserApplicationFromServer userApp(User u, Installed i)
	{
		App a = cat.apps.get(i.programId);
		UserApplicationFromServer.Builder b = UserApplicationFromServer.newBuilder().setVersionId(a.versionId)
				.setProgramId(a.id).setPackageName(a.pkg).setName(a.name).setDeveloperName(a.developer)
				.setLatestSrvVersionCode(Math.max(a.versionCode, i.versionCode)).setMarketRate(a.marketRating)
				.setMinDownloadCount(a.minDc).setUrl(page(a)).addAllCategories(categories(a))
				.setUsersCount((int) users.values().stream().filter(x -> x.apps.containsKey(a.id)).count())
				.setCommentsCount((int) comments.stream().filter(c -> c.programId == a.id).count())
				.setNeedSendIcon(i.needIcon).setUserRating(vote(u, a)).setVersionCode(i.versionCode)
				.setHasInAppPurchases(a.inApp).setDiscountAvailable(discount(a));
		Comment c = userComment(u, a);
		if (c != null)
			b.setUserComment(comment(c));
		return b.build();
	}

	private AppData appData(App a)
	{
		return AppData.newBuilder().setProgramId(a.id).setVersionId(a.versionId).setPackageName(a.pkg).setAppName(a.name)
				.setDeveloper(a.developer).setIconUrl(icon(a)).addAllCategories(categories(a)).setMarketRating(a.marketRating)
				.setPrice(a.price).setIsFree(a.price == 0).setMinDc(a.minDc).build();
	}

	private WishlistApplicationObjMessage wish(App a, long date)
	{
		return WishlistApplicationObjMessage.newBuilder().setProgramId(a.id).setVersionId(a.versionId).setName(a.name)
				.setDeveloper(a.developer).setPackage(a.pkg).setIconUrl(icon(a)).addAllCategories(categories(a))
				.setAddToListDate(date).build();
	}

	private AppSet appSet(User u, Catalogue.AppSet s)
	{
		AppSet.Builder b = AppSet.newBuilder().setSetId(s.id).setTitle(s.title).setDescription(s.description)
				.setUrl(BASE + "/set/" + s.id).setDate(s.date).setThumbnailSmall(HOST + "/img/set/" + s.id + "_small.png")
				.setThumbnailBig(HOST + "/img/set/" + s.id + "_big.png");
		for (int id : s.apps)
			b.addApps(appObj(u, cat.apps.get(id)));
		return b.build();
	}

	private Article article(User u, Catalogue.Article a, boolean content)
	{
		Article.Builder b = Article.newBuilder().setArticleId(a.id).setTitle(a.title).setSubtitle(a.subtitle)
				.setUrl(BASE + "/article/" + a.id).setDate(a.date).setThumbnailSmall(HOST + "/img/article/" + a.id + "_small.png")
				.setThumbnailBig(HOST + "/img/article/" + a.id + "_big.png").setAuthorName(a.author)
				.setAuthorAvatar(HOST + "/img/author/" + a.author.replaceAll("\\W", "") + ".png").setType(ArticleType.ARTICLE);
		if (content)
			b.setContent(a.content);
		for (int id : a.apps)
			b.addRelatedApps(appObj(u, cat.apps.get(id)));
		return b.build();
	}

	private AppCommentMessage comment(Comment c)
	{
		User author = users.get(c.userId);
		return AppCommentMessage.newBuilder().setId(c.id).setUserId(c.userId).setParentCommentId(c.parent)
				.setSubject(c.subject).setText(c.text).setProc(c.proc).setCons(c.cons).setDate(c.date).setRating(c.rating)
				.setAuthorName(author.name).setAuthorAvatar(avatar(author)).setAuthorProfileUrl(page(author)).build();
	}

	private GetUserProfileResponseMessage profile(User u, User asking)
	{
		String country = cat.countries.containsKey(u.country) ? u.country : "";
		return GetUserProfileResponseMessage.newBuilder().setUserId(u.id).setUserName(u.name)
				.setEmail(u == asking ? u.email : "").setUserAvatarUrl(avatar(u)).setIsAvatar(u.avatar != null)
				.setIsGuest(u.guest).setIsHideAppList(u.hideApps).setUserCountryName(country)
				.setUserCountryStateFlagUrl(country.isEmpty() ? "" : flag(country)).setUserStatus(status(u))
				.setUserStatusMessage(u.statusMessage).setUserPageUrl(page(u))
				.setBackgroundUrl(HOST + "/img/background/" + u.id + ".png").setUserProgress(progress(u))
				.setBirthday(u.birthday).setGender(u.gender)
				.setNeedVerifyEmail(!u.guest && !u.email.isEmpty() && !u.confirmed).build();
	}

	private UserData userData(User u)
	{
		String country = cat.countries.containsKey(u.country) ? u.country : "";
		return UserData.newBuilder().setUserId(u.id).setUserName(u.name).setAvatarUrl(avatar(u))
				.setIsAvatar(u.avatar != null).setUserCountryName(country)
				.setUserCountryStateFlagUrl(country.isEmpty() ? "" : flag(country)).setUserStatus(status(u)).build();
	}

	private UserStatMessage stat(User u)
	{
		Set<Integer> own = new HashSet<>();
		for (Comment c : comments)
			if (c.userId == u.id)
				own.add(c.id);
		int replies = (int) comments.stream().filter(c -> own.contains(c.parent) && c.userId != u.id).count();
		return UserStatMessage.newBuilder().setCommentCount(own.size()).setCommentReplyCount(replies)
				.setFriendsCount(u.following.size()).build();
	}

	private String status(User u)
	{
		return u.guest ? "Guest" : comments.stream().filter(c -> c.userId == u.id).count() >= 5 ? "Expert" : "Member";
	}

	private int progress(User u)
	{
		long rated = votes.values().stream().filter(v -> v.containsKey(u.id)).count();
		long wrote = comments.stream().filter(c -> c.userId == u.id).count();
		return (int) Math.min(100, u.apps.size() * 2 + rated * 5 + wrote * 10 + u.following.size() * 5);
	}

	private Country country(String name)
	{
		return Country.newBuilder().setName(name).setFlagUrl(flag(name)).build();
	}

	private String flag(String country)
	{
		return HOST + "/img/flag/" + cat.countries.get(country) + ".png";
	}

	private List<Integer> spread(App a)
	{
		Integer[] s = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
		for (int v : votes.getOrDefault(a.id, Collections.emptyMap()).values())
			s[v - 1]++;
		return List.of(s);
	}

	private List<String> categories(App a)
	{
		String name = cat.categoryName(a);
		return name == null ? List.of() : List.of(name);
	}

	private static boolean discount(App a)
	{
		return a.oldPrice > a.price;
	}

	private static String discountInfo(App a)
	{
		return "-" + Math.round(100 * (1 - a.price / a.oldPrice)) + "%";
	}

	private static String license(App a)
	{
		return a.price == 0 ? "free" : "paid";
	}

	private static String price(double p)
	{
		return p == 0 ? "free" : String.format(Locale.US, "$%.2f", p);
	}

	private static String icon(App a)
	{
		return HOST + "/img/icon/" + a.versionId + ".png";
	}

	private static String banner(App a)
	{
		return HOST + "/img/banner/" + a.id + ".png";
	}

	private static String page(App a)
	{
		return BASE + "/app/" + a.id + "/";
	}

	private static String page(User u)
	{
		return BASE + "/user/" + u.id;
	}

	private static String avatar(User u)
	{
		return HOST + "/img/avatar/" + u.id + ".png";
	}

	private static <T> List<T> page(List<T> l, int page, int size)
	{
		int from = Math.max(page - 1, 0) * Math.max(size, 1);
		return from >= l.size() ? List.of() : l.subList(from, Math.min(l.size(), from + Math.max(size, 1)));
	}
}
