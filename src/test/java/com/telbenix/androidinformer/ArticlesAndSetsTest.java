package com.telbenix.androidinformer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.telbenix.androidinformer.commands.CommandLogin;
import com.telbenix.androidinformer.services.BackgroundLocalService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Jobs 27 and 28: the Articles and Sets drawer items open lists of the server's articles and sets; a tap shows one.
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

	// as the drawer starts it
	private static Activity open(Class<? extends Activity> type)
	{
		return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
	}

	// the app's commands and loaders run on real threads: wait for them in real time
	private static void waitFor(String what, BooleanSupplier done) throws InterruptedException
	{
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++)
		{
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		assertTrue("no " + what, done.getAsBoolean());
	}

	private static String content(View page)
	{
		ViewGroup holder = (ViewGroup) page.findViewById(R.id.article_content_holder);
		if (holder == null || holder.getChildCount() == 0 || shadowOf((WebView) holder.getChildAt(0)).getLastLoadDataWithBaseURL() == null)
			return "";
		return shadowOf((WebView) holder.getChildAt(0)).getLastLoadDataWithBaseURL().data;
	}

	private static TextView textView(View view, String text)
	{
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString()))
			return (TextView) view;
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
		{
			TextView found = textView(((ViewGroup) view).getChildAt(i), text);
			if (found != null)
				return found;
		}
		return null;
	}

	private static void click(View view)
	{
		while (!view.hasOnClickListeners())
			view = (View) view.getParent();
		view.performClick();
	}
}
