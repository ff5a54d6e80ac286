package com.telbenix.androidinformer;

import com.telbenix.androidinformer.utils.Utils;

/**
 * Logs an uncaught exception, stores it for ErrorReporter and hands it on to the platform's own handler
 */
public class ApplicationExceptionHandler implements Thread.UncaughtExceptionHandler
{
    // the handler that was the default before the first ApplicationExceptionHandler (this class is installed many times)
    private static Thread.UncaughtExceptionHandler originalHandler = null;

    public ApplicationExceptionHandler()
    {
        synchronized (ApplicationExceptionHandler.class)
        {
            Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
            if (originalHandler == null && !(current instanceof ApplicationExceptionHandler))
            {
                originalHandler = current;
            }
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex)
    {
        Utils.logError("Uncaught exception in thread " + thread.getName(), ex);
        ErrorReporter.getInstance().store(thread, ex);
        if (originalHandler != null)
        {
            originalHandler.uncaughtException(thread, ex);
        }
    }
}
