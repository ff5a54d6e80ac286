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
		InformerServer.stop();
	}
}
