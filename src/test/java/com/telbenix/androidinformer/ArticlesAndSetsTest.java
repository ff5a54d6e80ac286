package com.telbenix.androidinformer;

import static com.telbenix.androidinformer.Screens.click;
import static com.telbenix.androidinformer.Screens.textView;
import static com.telbenix.androidinformer.Screens.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.telbenix.androidinformer.commands.CommandLogin;
import com.telbenix.androidinformer.fragment.AppSetPageFragment;
import com.telbenix.androidinformer.services.BackgroundLocalService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Articles and Sets drawer items open lists of the server's articles and sets; a tap shows one.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticlesAndSetsTest
{
	@Rule
	public ServerRule server = new ServerRule();

	@Before
	public void guestLogin()
	{
		AndroidInformer.initHeavySingletons();
		// the activities bind the background service, as Android would create it
		android.app.Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BackgroundLocalService.class),
				Robolectric.buildService(BackgroundLocalService.class).create().get().onBind(null));
		CommandLogin.GuestLogin(null).run();
		assertTrue(AccountController.hasAuthData());
	}

	@Test
	public void articlesListShowsServerArticlesAndTapShowsOne() throws Exception
	{
		Activity activity = open(ArticleListActivity.class);
		final View list = activity.findViewById(R.id.list);
		waitFor("the articles", () -> textView(list, "Learn while you commute") != null);
		assertTrue(textView(list, "Keep your phone in shape") != null);
		click(textView(list, "Five puzzles for a rainy day"));

		final View page = activity.findViewById(R.id.hiddenInfoContainer);
		waitFor("the article's content", () -> content(page).contains("<b>Word Garden</b> grows flowers"));
		assertTrue(page.isShown() && textView(page, "Brain food that will not drain your battery") != null);
	}

	@Test
	public void setsListShowsServerSetsAndTapShowsItsApps() throws Exception
	{
		Activity activity = open(AppSetListActivity.class);
		final View list = activity.findViewById(R.id.list);
		waitFor("the sets", () -> textView(list, "Stay in touch") != null);
		assertTrue(textView(list, "Sound and music") != null);
		click(textView(list, "Best free games"));

		final View page = activity.findViewById(R.id.hiddenInfoContainer);
		waitFor("the set's apps", () -> page.findViewById(R.id.apps_panel) != null
				&& textView(page.findViewById(R.id.apps_panel), "Turbo Rally") != null);
		View apps = page.findViewById(R.id.apps_panel);
		assertTrue(apps.isShown() && textView(apps, "Star Jumper") != null && textView(apps, "Word Garden") != null);
	}

	@Test
	public void setPageLoadsItsSetFromTheServer() throws Exception
	{
		// "Best free games", the server's set 1, is kept under local id 2; the list has not saved it yet
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppSetPageActivity.class).putExtra(AppSetPageFragment.APPSET_ID_EXTRA, 2);
		final View page = Robolectric.buildActivity(AppSetPageActivity.class, intent).setup().get().findViewById(R.id.appFrame);
		waitFor("the set's apps", () -> page.findViewById(R.id.apps_panel) != null
				&& textView(page.findViewById(R.id.apps_panel), "Word Garden") != null);
	}

	// as the drawer starts it
	private static Activity open(Class<? extends Activity> type)
	{
		return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
	}

	private static String content(View page)
	{
		ViewGroup holder = (ViewGroup) page.findViewById(R.id.article_content_holder);
		if (holder == null || holder.getChildCount() == 0 || shadowOf((WebView) holder.getChildAt(0)).getLastLoadDataWithBaseURL() == null)
			return "";
		return shadowOf((WebView) holder.getChildAt(0)).getLastLoadDataWithBaseURL().data;
	}
}
