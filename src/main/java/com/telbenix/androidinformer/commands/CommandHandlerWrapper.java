/*
 * Relays command callbacks from whatever thread raises them onto the thread whose Looper this
 * Handler is bound to, and calls the wrapped listener there. Each callback packs its arguments
 * into a new CommandStatusObject, tags the Message with a what code and posts it. handleMessage
 * unpacks the object and dispatches on that code.
 */
package com.telbenix.androidinformer.commands;

import android.os.Handler;
import android.os.Message;

import com.telbenix.androidinformer.protocol.ProtocolError;

public class CommandHandlerWrapper extends Handler implements ICommand {
	
	/**
	 * Message what codes. Each callback's code must match its case in handleMessage, or the
	 * message is ignored.
	 */
	private final static int whatStatus = 0;
	private final static int whatError = 1;
	private final static int whatProgress = 2;
	
	/**
	 * A new instance is made for each callback, so queued messages never share argument state.
	 * Only the fields for its what code are filled.
	 */
	private static class CommandStatusObject {
		Command command;
		CommandState state;
		ProtocolError error;
		int progress;
	}
	
	private ICommand listener;
	
	/**
	 * The no-argument Handler constructor binds to the Looper of the constructing thread, so build
	 * this wrapper on the thread that should receive the listener calls.
	 */
	public CommandHandlerWrapper(ICommand listener) {
		super();
		this.listener = listener;
	}

	@Override
	public boolean onCommandError(Command command, ProtocolError error) {
		Message msg = obtainMessage(whatError);
	    CommandStatusObject obj = new CommandStatusObject();
	    obj.command = command;
	    obj.error = error;
	    msg.obj = obj;
	    sendMessage(msg);
		// Always returns false, so the wrapper never asks the caller to stop. The wrapped
		// listener's own return value is dropped in handleMessage.
		return false;
	}

	@Override
	public boolean onCommandProgress(Command command, int progress) {
		Message msg = obtainMessage(whatProgress);
	    CommandStatusObject obj = new CommandStatusObject();
	    obj.command = command;
	    obj.progress = progress;
	    msg.obj = obj;	    
	    sendMessage(msg);
		return false;
	}

	@Override
	public boolean onCommandState(Command command, CommandState state) {
		Message msg = obtainMessage(whatStatus);
	    CommandStatusObject obj = new CommandStatusObject();
	    obj.command = command;
	    obj.state = state;
	    msg.obj = obj;
	    sendMessage(msg);
		return false;
	}

	@Override
	public void handleMessage(Message msg) {
		// Messages are dropped when there is no listener or the payload is not a
		// CommandStatusObject.
		if (listener != null && msg.obj != null && msg.obj instanceof CommandStatusObject) {
			CommandStatusObject obj = (CommandStatusObject)msg.obj;
			switch (msg.what) {
			case whatStatus:
				listener.onCommandState(obj.command, obj.state);
				break;
			case whatError:
				listener.onCommandError(obj.command, obj.error);
				break;
			case whatProgress:
				listener.onCommandProgress(obj.command, obj.progress);
				break;
			default:
				break;
			}
		}
	}
}
