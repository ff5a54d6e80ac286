package com.telbenix.androidinformer;

import org.junit.rules.ExternalResource;

import server.InformerServer;

/**
 * Starts the server stand-in (stubs/server) in the test's JVM before each test, with fresh state, and stops it after.
 */
public class ServerRule extends ExternalResource
{
	@Override
	protected void before() throws Throwable
	{
		InformerServer.start();
	}

	@Override
	protected void after()
	{
		// commands the test left running (CommandController names their threads by class) finish against this
		// server: sent to the next test's, their unknown guid would log that test's user out
		long end = System.currentTimeMillis() + 5000;
		while (commandsRunning() && System.currentTimeMillis() < end)
		{
			try
			{
				Thread.sleep(50);
			}
			catch (InterruptedException e)
			{
				break;
			}
		}
		InformerServer.stop();
	}

	private static boolean commandsRunning()
	{
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t.getName().startsWith("class com.telbenix.androidinformer.commands."))
				return true;
		return false;
	}
}
