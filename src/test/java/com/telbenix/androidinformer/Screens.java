package com.telbenix.androidinformer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telbenix.androidinformer.commands.Command;
import com.telbenix.androidinformer.commands.ICommand;
import com.telbenix.androidinformer.protocol.ProtocolError;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: the app's commands and loaders run on real threads, so they wait for them in real time.
 */
public class Screens
{
	// runs a command as its callers do, waits until it has finished and returns the error it reported, if any
	public static ProtocolError run(final Command command, int seconds) throws InterruptedException
	{
		final CountDownLatch finished = new CountDownLatch(1);
		final ProtocolError[] reported = new ProtocolError[1];
		command.setListener(new ICommand()
		{
			public boolean onCommandState(Command caller, CommandState state)
			{
				if (caller == command && state == CommandState.FINISHED)
					finished.countDown();
				return false;
			}

			public boolean onCommandError(Command caller, ProtocolError error)
			{
				reported[0] = error;
				return false;
			}

			public boolean onCommandProgress(Command caller, int percentsComplete)
			{
				return false;
			}
		});
		command.execute();
		assertTrue(finished.await(seconds, TimeUnit.SECONDS));
		return reported[0];
	}

	public static void idle()
	{
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	public static void waitFor(String what, BooleanSupplier done) throws InterruptedException
	{
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++)
		{
			Thread.sleep(100);
			idle();
		}
		assertTrue("no " + what, done.getAsBoolean());
	}

	// part: a text that holds the given one will do
	public static TextView waitForText(final View root, final String text, final boolean part) throws InterruptedException
	{
		waitFor("\"" + text + "\"", () -> textView(root, text, part) != null);
		return textView(root, text, part);
	}

	public static TextView waitForText(View root, String text) throws InterruptedException
	{
		return waitForText(root, text, false);
	}

	public static TextView textView(View view, String text, boolean part)
	{
		String shown = view instanceof TextView ? ((TextView) view).getText().toString() : null;
		if (shown != null && (part ? shown.contains(text) : shown.equals(text)))
			return (TextView) view;
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
		{
			TextView found = textView(((ViewGroup) view).getChildAt(i), text, part);
			if (found != null)
				return found;
		}
		return null;
	}

	public static TextView textView(View view, String text)
	{
		return textView(view, text, false);
	}

	// a tap on the view, which the row or button holding it takes
	public static void click(View view)
	{
		while (!view.hasOnClickListeners())
			view = (View) view.getParent();
		view.performClick();
	}
}
