/*
 * Base for background tasks handed to CommandController. Each instance gets a unique id from a
 * process-wide counter seeded with uptime, and it may be scheduled only once. It reports lifecycle
 * states to an optional ICommand listener. run() wraps doInBackground with STARTED and FINISHED
 * notifications, and a true answer from the listener raises the break flag, which code can poll
 * through isExecutionTerminated.
 */
package com.telbenix.androidinformer.commands;

import android.os.SystemClock;

public abstract class Command implements Runnable {

    /**
     * Guards currentId so that commands built concurrently never share an id.
     */
    protected final static Object lockObject = new Object();
    protected static long currentId = SystemClock.uptimeMillis();

    /**
     * A second call to execute or executeDelayed, in any combination, throws
     * IllegalStateException.
     */
    protected boolean executionRequested = false;
    protected volatile boolean breakExecution = false;
    protected ICommand listener = null;

    protected final long id;

    public Command(ICommand listener) {
        this.listener = listener;
        synchronized (lockObject) {
            id = currentId;
            currentId++;
        }
    }

    public void setListener(ICommand listener) {
        this.listener = listener;
    }

    public long getId() {
        return id;
    }

    @Override
    public void run() {
        if (listener != null) {
            // The flag is only ever raised and never cleared. doInBackground still runs even when
            // the STARTED answer asks to break.
            breakExecution = breakExecution || started();
        }
        doInBackground();
        if (listener != null) {
            breakExecution = breakExecution || finished();
        }
    }

    protected abstract void doInBackground();

    public void execute() {
        if (executionRequested)
            throw new IllegalStateException("Command execution already requested");
        executionRequested = true;
        CommandController.execute(this);
    }

    public void executeDelayed(long delay) {
        if (executionRequested)
            throw new IllegalStateException("Command execution already requested");
        executionRequested = true;
        CommandController.executeDelayed(this, delay);
    }

    public void breakExecution() {
        breakExecution = true;
    }

    public boolean isExecutionTerminated() {
        return breakExecution;
    }

    /**
     * Each state helper returns false without a listener and otherwise the listener's answer.
     * success and failed are left for subclasses to call.
     */
    protected boolean started() {
        return listener != null
                ? listener.onCommandState(this, ICommand.CommandState.STARTED)
                : false;
    }

    protected boolean finished() {
        return listener != null
                ? listener.onCommandState(this, ICommand.CommandState.FINISHED)
                : false;
    }

    protected boolean success() {
        return listener != null
                ? listener.onCommandState(this, ICommand.CommandState.SUCCESS)
                : false;
    }

    protected boolean failed() {
        return listener != null
                ? listener.onCommandState(this, ICommand.CommandState.FAILED)
                : false;
    }
}
