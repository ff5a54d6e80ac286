/*
 * Base for command listeners that hold their caller only weakly, so a pending command does not
 * keep that caller reachable.
 */
package com.telbenix.androidinformer.commands;

import java.lang.ref.WeakReference;

public abstract class CommandListenerWeekCallerWrapper <T> implements ICommand {

	private final WeakReference<T> caller;
	
	public CommandListenerWeekCallerWrapper(T caller) {
		this.caller = new WeakReference<T>(caller);
	}
	
	/**
	 * Returns null once the caller is collected or destroy() has run, so subclasses must check it.
	 */
	protected T getCaller() {
		return caller.get();
	}
	
	public void destroy() {
		caller.clear();
	}
}
