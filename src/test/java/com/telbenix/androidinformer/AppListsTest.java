package com.telbenix.androidinformer;

import static com.telbenix.androidinformer.Screens.click;
import static com.telbenix.androidinformer.Screens.idle;
import static com.telbenix.androidinformer.Screens.textView;
import static com.telbenix.androidinformer.Screens.waitFor;
import static com.telbenix.androidinformer.Screens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.telbenix.androidinformer.GenericListActivity.MainPageType;
import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.commands.CommandGetDashboard;
import com.telbenix.androidinformer.commands.CommandLogin;
import com.telbenix.androidinformer.containers.WishlistContainer;
import com.telbenix.androidinformer.services.BackgroundLocalService;
import com.telbenix.androidinformer.utils.AIHelper;
import com.telbenix.androidinformer.widget.rating.RatingSelector;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.InformerServer;

/**
 * App lists, search, categories, the app page and adding to the wishlist, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AppListsTest
{
	@Rule
	public ServerRule server = new ServerRule();

	private final android.app.Application context = RuntimeEnvironment.getApplication();

	@Before
	public void guestLogin()
	{
		AndroidInformer.initHeavySingletons();
		// the activities bind the background service, as Android would create it
		shadowOf(context).setComponentNameAndServiceForBindService(new ComponentName(context, BackgroundLocalService.class),
				Robolectric.buildService(BackgroundLocalService.class).create().get().onBind(null));
		CommandLogin.GuestLogin(null).run();
		assertTrue(AccountController.hasAuthData());
	}

	@Test
	public void listOfTypeShowsServerApps() throws Exception
	{
		// the local top of the device's country, with the country selector
		View pager = openList(MainPageType.LOCAL_TOP).findViewById(R.id.pager);
		waitForText(pager, "Star Jumper", true);
		waitForText(pager, "Lingo Lessons", true);
		waitForText(pager, "United States", true);
		assertNull(textView(pager, "File Pilot", true));
	}

	@Test
	public void searchShowsMatchingAppsAndRefusesShortTerm() throws Exception
	{
		Activity dashboard = open(new Intent(context, DashboardActivity.class));
		MenuItem searchItem = ((Toolbar) dashboard.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search_item);
		MenuItemCompat.expandActionView(searchItem);
		SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);

		searchView.setQuery(" ra ", true);
		assertEquals(context.getString(R.string.min_search_length, 3), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(dashboard).getNextStartedActivity());

		searchView.setQuery("radio", true);
		View pager = open(shadowOf(dashboard).getNextStartedActivity()).findViewById(R.id.pager);
		waitForText(pager, "Radio Wave", true);
		assertNull(textView(pager, "Beat Studio", true));
	}

	@Test
	public void categoryShowsItsApps() throws Exception
	{
		new CommandGetDashboard(null, 6).run();
		Activity categories = open(new Intent(context, CategoriesActivity.class));
		ListView list = (ListView) categories.findViewById(R.id.list);
		shadowOf(list).performItemClick(list.getPositionForView(waitForText(list, "Puzzle", true)));

		View pager = open(shadowOf(categories).getNextStartedActivity()).findViewById(R.id.pager);
		waitForText(pager, "Word Garden", true);
		waitForText(pager, "Block Cascade", true);
		assertNull(textView(pager, "Star Jumper", true));
	}

	@Test
	public void appPageShowsDetails() throws Exception
	{
		View page = openAppPage("Star Atlas").findViewById(R.id.appFrame);
		waitForText(page, "Point your phone at the sky to see stars, planets and constellations.");
		waitForText(page, "Open Class", true);
	}

	@Test
	public void reviewTooShortIsRefusedAndValidOneAppears() throws Exception
	{
		Activity page = openAppPage("Word Garden");
		click(page.findViewById(R.id.write_review_btn));
		idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		EditText text = (EditText) dialog.findViewById(R.id.review_edit);
		((RatingSelector) dialog.findViewById(R.id.rating_bar_view)).setValue(9);

		text.setText("Nice game");
		dialog.findViewById(R.id.submit_button).performClick();
		assertEquals(AIHelper.prepareFieldErrorText(R.string.text_of_your_review_is_too_short).toString(), String.valueOf(text.getError()));
		assertTrue(dialog.isShowing());

		text.setText("A calm word puzzle for long train rides");
		dialog.findViewById(R.id.submit_button).performClick();
		waitForText(page.findViewById(R.id.appFrame), "A calm word puzzle for long train rides", true);
	}

	@Test
	public void wishlistAddPutsAppInContainer() throws Exception
	{
		AppPageActivity page = openAppPage("File Pilot");
		page.onOptionsItemSelected(new RoboMenuItem(R.id.add_to_wishlist_item));
		Application app = Application.getApplicationByProgramId(106);
		assertTrue(app != null && WishlistContainer.getInstance().contains(app));
		// the sync hands the addition on to the server's wishlist
		final String added = "wishlist " + AccountController.getCurrentUserId() + " add 106";
		waitFor("File Pilot in the server's wishlist", () -> InformerServer.reports().contains(added));
	}

	@Test
	public void drawerEntryOpensItsListAgainAfterBack() throws Exception
	{
		ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
		View drawer = controller.get().findViewById(R.id.drawer_container);
		String recommendations = context.getString(R.string.recommendation_title);
		click(textView(drawer, recommendations));
		assertEquals(RecommendationsPagerActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());

		// Back to the dashboard, then the same entry again (after the drawer's click interval)
		controller.pause().stop().restart().start().resume();
		Thread.sleep(800);
		click(textView(drawer, recommendations));
		Intent again = shadowOf(controller.get()).getNextStartedActivity();
		assertTrue(again != null && RecommendationsPagerActivity.class.getName().equals(again.getComponent().getClassName()));
	}

	// a tap on the app in the must-have list, once the app page has its details from the server
	private AppPageActivity openAppPage(String name) throws Exception
	{
		Activity list = openList(MainPageType.MUST_HAVE);
		click(waitForText(list.findViewById(R.id.pager), name, true));
		AppPageActivity page = (AppPageActivity) open(shadowOf(list).getNextStartedActivity());
		waitForText(page.findViewById(R.id.appFrame), name, true);
		return page;
	}

	private Activity openList(MainPageType type) throws ClassNotFoundException
	{
		return open(new Intent(context, RecommendationsPagerActivity.class).putExtra(RecommendationsPagerActivity.PAGE_TYPE, type));
	}

	private static Activity open(Intent intent) throws ClassNotFoundException
	{
		Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		idle();
		return activity;
	}
}
