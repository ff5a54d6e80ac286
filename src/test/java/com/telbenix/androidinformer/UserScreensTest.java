package com.telbenix.androidinformer;

import static com.telbenix.androidinformer.Screens.idle;
import static com.telbenix.androidinformer.Screens.run;
import static com.telbenix.androidinformer.Screens.textView;
import static com.telbenix.androidinformer.Screens.waitFor;
import static com.telbenix.androidinformer.Screens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.ORM.User;
import com.telbenix.androidinformer.adapters.WishlistAdapter;
import com.telbenix.androidinformer.commands.CommandApplicationsScanner;
import com.telbenix.androidinformer.commands.CommandGetRecommendations;
import com.telbenix.androidinformer.commands.CommandGetUserProfileData;
import com.telbenix.androidinformer.commands.CommandGetWishlistFromServer;
import com.telbenix.androidinformer.commands.CommandLogin;
import com.telbenix.androidinformer.commands.CommandModifyFollowingList;
import com.telbenix.androidinformer.commands.CommandSendActions;
import com.telbenix.androidinformer.containers.WishlistContainer;
import com.telbenix.androidinformer.protocol.protomessages.ApplicationListMessage;
import com.telbenix.androidinformer.services.BackgroundLocalService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.InformerServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The user screens the drawer opens, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class UserScreensTest
{
	@Rule
	public ServerRule server = new ServerRule();

	private final long testId = System.nanoTime();

	@Before
	public void init()
	{
		AndroidInformer.initHeavySingletons();
		// the activities bind the background service, as Android would create it
		android.app.Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BackgroundLocalService.class),
				Robolectric.buildService(BackgroundLocalService.class).create().get().onBind(null));
	}

	@Test
	public void profileShowsNameAndActivity() throws Exception
	{
		int bob = login("Bob");
		int ann = login("Ann");
		run(CommandModifyFollowingList.followUser(null, bob), 30);

		View list = open(UserProfileActivity.class, "user_id", ann).findViewById(R.id.list);
		waitForText(list, "Ann");
		waitForText(list, "Bob");
	}

	@Test
	public void followingAddsToServersFollowersList() throws Exception
	{
		// Ann signs up first: the app's caches outlive a test, and a user signed up second follows the first elsewhere
		login("Ann");
		int bob = login("Bob");
		run(CommandLogin.AILogin(null, email("Ann"), "secret"), 30);
		Activity profile = open(UserProfileActivity.class, "user_id", bob);
		waitForText(profile.findViewById(R.id.list), "Bob");
		TextView follow = (TextView) profile.findViewById(R.id.action_button);
		assertEquals("Follow", follow.getText().toString());
		follow.performClick();
		waitForText(follow, "Unfollow");

		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FollowersListActivity.class)
				.putExtra("user_id", bob).putExtra("isFollowers", true);
		waitForText(Robolectric.buildActivity(FollowersListActivity.class, intent).setup().get().findViewById(R.id.list), "Ann");
	}

	@Test
	public void installedAppsListTheScannedApps() throws Exception
	{
		install("org.example.starjumper", "Star Jumper");
		install("org.example.notes", "Pocket Notes");
		login("Ann");
		run(new CommandApplicationsScanner(null), 30);

		View list = open(UserApplicationsActivity.class, null, 0).findViewById(R.id.list);
		waitForText(list, "Star Jumper");
		waitForText(list, "Pocket Notes");
	}

	@Test
	public void wishlistShowsAddedAppsAndDeletingOneLeavesItOut() throws Exception
	{
		login("Ann");
		List<Application> apps = trendingAppsToWish();
		Application first = apps.get(0);
		Application second = apps.get(1);
		WishlistContainer.getInstance().addApp(RuntimeEnvironment.getApplication(), first);
		WishlistContainer.getInstance().addApp(RuntimeEnvironment.getApplication(), second);

		Activity activity = open(WishlistActivity.class, null, 0);
		View list = activity.findViewById(R.id.list);
		waitForText(list, second.getName());
		View row = (View) waitForText(list, first.getName()).getParent().getParent();
		((CheckBox) row.findViewById(R.id.deleteCheckBox)).performClick();
		activity.findViewById(R.id.action_button).performClick();
		Thread.sleep(100);
		idle();

		assertTrue(textView(list, first.getName()) == null);
		assertTrue(textView(list, second.getName()) != null);
		assertFalse(WishlistContainer.getInstance().contains(first));
	}

	@Test
	public void wishlistIconOfAnAppWithoutOneIsTheDefaultIcon()
	{
		WishlistAdapter.IconHolder holder = new WishlistAdapter.IconHolder();
		holder.iconView = new ImageView(RuntimeEnvironment.getApplication());
		new WishlistAdapter(RuntimeEnvironment.getApplication()).completeIcon(holder, new Application());
		BitmapDrawable icon = (BitmapDrawable) holder.iconView.getDrawable();
		assertTrue(icon.getBitmap() != null && shadowOf(icon).getCreatedFromResId() == R.drawable.icon);
	}

	@Test
	public void wishlistRemovalThatFailedToSendOutlivesAFetchAndReachesTheServer() throws Exception
	{
		int ann = login("Ann");
		List<Application> apps = trendingAppsToWish();
		final Application first = apps.get(0);
		android.app.Application context = RuntimeEnvironment.getApplication();
		WishlistContainer.getInstance().addApp(context, first);
		WishlistContainer.getInstance().addApp(context, apps.get(1));
		waitFor("both on the server", () -> InformerServer.reports().contains("wishlist " + ann + " add " + apps.get(1).getProgramId()));

		// the removal's send is refused (the server is taken for down), the fetch after it is answered
		String serverOk = context.getString(R.string.maintenance_last_check_was_ok);
		PreferenceController.putBoolean(context, serverOk, false);
		WishlistContainer.getInstance().removeApp(context, first);
		// refused, and the removal back among the actions to send
		waitFor("the refused send", () -> shadowOf(context).getBroadcastIntents().stream().anyMatch(i -> "BaseActivity.SERVER_IS_DOWN".equals(i.getAction()))
				&& WishlistActionLogger.getInstance().getNeedSendActions() != null && !WishlistActionLogger.getInstance().getNeedSendActions().isEmpty());
		PreferenceController.putBoolean(context, serverOk, true);
		run(new CommandGetWishlistFromServer(null), 30);
		assertFalse(WishlistContainer.getInstance().contains(first));

		run(new CommandSendActions(null, WishlistActionLogger.getInstance()), 30);
		assertTrue(InformerServer.reports().contains("wishlist " + ann + " remove " + first.getProgramId()));
		// as it was found: a wishlist the next test's server does not know changes under its list
		WishlistContainer.getInstance().removeApp(context, apps.get(1));
	}

	@Test
	public void savingAccountSettingsChangesTheServersName() throws Exception
	{
		int ann = login("Ann");
		Activity activity = open(AccountSettingActivity.class, "user_data", ann);
		final Spinner country = (Spinner) activity.findViewById(R.id.account_country);
		waitFor("the countries", () -> country.getCount() > 1);
		((EditText) activity.findViewById(R.id.account_name)).setText("Annabel");
		activity.findViewById(R.id.account_save).performClick();
		waitFor("finish", activity::isFinishing);

		User.getUser(ann).setName("");
		run(new CommandGetUserProfileData(null, ann), 30);
		assertEquals("Annabel", User.getUser(ann).getName());
		// the country was left as it was: none
		assertEquals("", User.getUser(ann).getCountryName());
	}

	@Test
	public void changingTheLanguageOptionChangesTheLocale() throws Exception
	{
		Locale before = Locale.getDefault();
		try
		{
			login("Ann");
			Activity activity = open(SettingsActivity.class, null, 0);
			PreferenceFragment fragment = (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.toolbar_content);
			Preference language = fragment.findPreference(activity.getString(R.string.app_locale_key));
			language.getOnPreferenceChangeListener().onPreferenceChange(language, "ru");
			assertEquals("ru", AndroidInformer.getContext().getResources().getConfiguration().locale.getLanguage());
		}
		finally
		{
			Locale.setDefault(before);
		}
	}

	@Test
	public void refusedSessionWhileOneScreenOpensAnotherReturnsToTheTutorial() throws Exception
	{
		int ann = login("Ann");
		// Android stops the dashboard only once the profile it opened shows
		ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().pause();
		open(UserProfileActivity.class, "user_id", ann);
		dashboard.stop();
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

		// what a request does when the server answers that the session is unknown
		AccountController.logout();
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(TutorialActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
	}

	// apps not installed (the tests install some) nor on the wishlist yet (the app's singletons outlive a test)
	private static List<Application> trendingAppsToWish() throws InterruptedException
	{
		CommandGetRecommendations trending = new CommandGetRecommendations(null, ApplicationListMessage.ListType.TRENDING, 1, 0, false, false);
		run(trending, 30);
		List<Application> apps = new ArrayList<Application>();
		for (Application app : trending.getApplications())
			if (!app.isInstalled() && !WishlistContainer.getInstance().contains(app))
				apps.add(app);
		return apps;
	}

	// signs a new user up (each test has a fresh server) and logs them in
	private int login(String name) throws InterruptedException
	{
		run(CommandLogin.AICreateLogin(null, name, email(name), "secret"), 30);
		assertTrue(AccountController.hasAuthData());
		return AccountController.getCurrentUserId();
	}

	private String email(String name)
	{
		return name.toLowerCase() + "." + testId + "@example.com";
	}

	private static void install(String packageName, String label)
	{
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.versionName = "1.0";
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = packageName;
		info.applicationInfo.nonLocalizedLabel = label;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}

	// as the drawer starts it
	private static Activity open(Class<? extends Activity> type, String extra, int value)
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
		if (extra != null)
			intent.putExtra(extra, value);
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
