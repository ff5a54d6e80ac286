package com.telbenix.androidinformer.services;

import static com.telbenix.androidinformer.Screens.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.ApplicationExceptionHandler;
import com.telbenix.androidinformer.DashboardActivity;
import com.telbenix.androidinformer.ErrorReporter;
import com.telbenix.androidinformer.GenericListActivity;
import com.telbenix.androidinformer.PreferenceController;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.RecommendationsPagerActivity;
import com.telbenix.androidinformer.ServerRule;
import com.telbenix.androidinformer.TutorialActivity;
import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.ORM.UserSpecificApplicationInfo;
import com.telbenix.androidinformer.commands.CommandCheckUpdate;
import com.telbenix.androidinformer.commands.CommandCheckUpdateOnServer;
import com.telbenix.androidinformer.commands.CommandComplete;
import com.telbenix.androidinformer.commands.CommandController;
import com.telbenix.androidinformer.commands.CommandDelayCheckInstalledApps;
import com.telbenix.androidinformer.commands.CommandGetUserApplications;
import com.telbenix.androidinformer.commands.CommandLogin;
import com.telbenix.androidinformer.commands.CommandRequestServerMaintenanceStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import server.InformerServer;

/**
 * The background jobs from their triggers against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundLocalServiceTest
{
	// an app of the server's catalogue
	private static final String PACKAGE = "org.example.starjumper";

	@Rule
	public ServerRule server = new ServerRule();

	private final Context context = RuntimeEnvironment.getApplication();
	private final NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	private ServiceController<BackgroundLocalService> service;

	@Before
	public void guestLogin() throws Exception
	{
		AndroidInformer.initHeavySingletons();
		// the service runs, and the screens bind it, as Android would do
		service = Robolectric.buildService(BackgroundLocalService.class).create();
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
				new ComponentName(context, BackgroundLocalService.class), service.get().onBind(null));
		run(CommandLogin.GuestLogin(null), 60);
		assertTrue(AccountController.hasAuthData());
		// the tutorial was seen: notifications may show
		PreferenceController.putBoolean(context, "TutorialActivity.NEED_TUTORIAL", false);
	}

	@After
	public void stopService()
	{
		service.destroy();
	}

	@Test
	public void installedPackageIsSentAndListedAmongTheUsersApps() throws Exception
	{
		install();
		context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + PACKAGE)));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(CommandController.hasSheduled(CommandDelayCheckInstalledApps.class));
		// the check the service put off for 3 minutes runs now
		CommandController.cancelAllDelayedCommandsOfType(CommandDelayCheckInstalledApps.class);
		run(new CommandDelayCheckInstalledApps(null), 60);

		CommandGetUserApplications userApps = new CommandGetUserApplications(null, AccountController.getCurrentUserId());
		run(userApps, 60);
		List<String> packages = new ArrayList<String>();
		for (Application app : userApps.getApps())
			packages.add(app.getPackageName());
		assertTrue(packages.toString(), packages.contains(PACKAGE));
	}

	@Test
	public void uninstalledPackageIsSentAsRemovedAndThenLeftAlone() throws Exception
	{
		install();
		run(new CommandDelayCheckInstalledApps(null), 60);
		shadowOf(context.getPackageManager()).removePackage(PACKAGE);
		run(new CommandDelayCheckInstalledApps(null), 60);
		// the server took the removal: nothing is left waiting to be sent
		assertTrue(UserSpecificApplicationInfo.loadAllWaiting(AccountController.getCurrentUserId()).isEmpty());
	}

	@Test
	public void updateCheckNotifiesOfRecommendationsOnceTheServerKnowsTheUsersApps() throws Exception
	{
		// nothing known about the user yet: the server's general list, nothing new to tell
		run(new CommandCheckUpdate(null, false, true), 60);
		assertNull(shadowOf(notifications).getNotification(R.integer.rec_notification));

		// the user's apps reach the server (scan, add_apps) and its list becomes the user's own
		install();
		run(new CommandComplete(null, false), 60);
		run(new CommandCheckUpdate(null, false, true), 60);
		Notification notification = shadowOf(notifications).getNotification(R.integer.rec_notification);
		assertNotNull(notification);
		Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(RecommendationsPagerActivity.class.getName(), opens.getComponent().getClassName());
		assertEquals(GenericListActivity.MainPageType.RECOMMENDATIONS, opens.getSerializableExtra(RecommendationsPagerActivity.PAGE_TYPE));
	}

	@Test
	public void serverErrorShowsMaintenanceDialogUntilTheServerAnswersOk() throws Exception
	{
		ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class).setup();
		DashboardActivity activity = dashboard.get();
		InformerServer.maintenance = true;
		run(new CommandCheckUpdateOnServer(null), 60);
		waitForMaintenanceDialog(activity, true);

		InformerServer.maintenance = false;
		// what the service's poll runs every 2 minutes while the server is down
		run(new CommandRequestServerMaintenanceStatus(null), 60);
		waitForMaintenanceDialog(activity, false);
		Notification up = shadowOf(notifications).getNotification(R.integer.maintenance_notification);
		assertEquals(TutorialActivity.class.getName(), shadowOf(up.contentIntent).getSavedIntent().getComponent().getClassName());
		dashboard.pause().stop().destroy();
	}

	@Test
	public void uncaughtExceptionReachesTheServersErrorLog() throws Exception
	{
		Thread worker = new Thread(new Runnable()
		{
			public void run()
			{
				throw new IllegalStateException("Crash in a test");
			}
		});
		worker.setUncaughtExceptionHandler(new ApplicationExceptionHandler());
		worker.start();
		worker.join();

		// the next start of the app (AndroidInformer.onCreate) sends the stored report
		Field instance = ErrorReporter.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		ErrorReporter.getInstance();
		for (int i = 0; i < 100 && !InformerServer.reports().toString().contains("Crash in a test"); i++)
			Thread.sleep(100);
		String reports = InformerServer.reports().toString();
		assertTrue(reports, reports.contains("error Android") && reports.contains("IllegalStateException: Crash in a test"));
	}

	// the package appears in the PackageManager
	private void install()
	{
		PackageInfo info = new PackageInfo();
		info.packageName = PACKAGE;
		info.versionName = "1.0";
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = PACKAGE;
		info.applicationInfo.nonLocalizedLabel = "Star Jumper";
		shadowOf(context.getPackageManager()).installPackage(info);
	}

	private static void waitForMaintenanceDialog(FragmentActivity activity, boolean shown) throws InterruptedException
	{
		for (int i = 0; i < 100 && shown != (activity.getSupportFragmentManager().findFragmentByTag("ServerMaintenanceDialogFragment.TAG") != null); i++)
		{
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(shown, activity.getSupportFragmentManager().findFragmentByTag("ServerMaintenanceDialogFragment.TAG") != null);
	}
}
