/*
 * Callback contract through which commands report stage changes, errors and progress. In
 * sendRequest, a true result from a state or error callback sets breakExecution.
 */
package com.telbenix.androidinformer.commands;

import com.telbenix.androidinformer.protocol.ProtocolError;

public interface ICommand {

	public static enum CommandState {
		
		STARTED, 
		NETWORK_REQUEST_SENT, 
		NETWORK_RESPONSE_RECEIVED, 
		NETWORK_RESPONSE_DECOMPRESSED, 
		NETWORK_RESPONSE_PARSED, 
		SUCCESS, FAILED, 
		FINISHED, 
		
	}
	
	boolean onCommandState(Command caller, CommandState state);
	boolean onCommandError(Command caller, ProtocolError error);
	boolean onCommandProgress(Command caller, int percentsComplete);
}
