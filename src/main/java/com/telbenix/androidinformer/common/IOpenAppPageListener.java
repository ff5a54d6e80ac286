/*
 * Callback that opens an application's page for a given program id.
 */
package com.telbenix.androidinformer.common;

public interface IOpenAppPageListener {

	void openApplicationPage(int programId);
	
}
