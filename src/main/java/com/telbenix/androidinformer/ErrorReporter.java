package com.telbenix.androidinformer;

import android.os.Build;

import com.telbenix.androidinformer.commands.Command;
import com.telbenix.androidinformer.commands.CommandSendError;
import com.telbenix.androidinformer.commands.ICommand;
import com.telbenix.androidinformer.protocol.ProtocolError;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Keeps crash reports in the preferences and sends them to the server (mode error_log) on the next start
 */
public class ErrorReporter implements ICommand
{
    private static final String STORED_REPORTS = "ErrorReporter.STORED_REPORTS";

    private static ErrorReporter instance = null;

    private ErrorReporter()
    {
        String reports = PreferenceController.getString(AndroidInformer.getContext(), STORED_REPORTS, "");
        if (reports.length() > 0)
        {
            new CommandSendError(this, reports).execute();
        }
    }

    public synchronized static ErrorReporter getInstance()
    {
        if (instance == null)
        {
            instance = new ErrorReporter();
        }
        return instance;
    }

    synchronized void store(Thread thread, Throwable ex)
    {
        StringWriter trace = new StringWriter();
        ex.printStackTrace(new PrintWriter(trace));
        String reports = PreferenceController.getString(AndroidInformer.getContext(), STORED_REPORTS, "")
                + "Android " + Build.VERSION.RELEASE + ", " + Build.MODEL + ", thread " + thread.getName() + ":\n" + trace + "\n";
        PreferenceController.putString(AndroidInformer.getContext(), STORED_REPORTS, reports);
    }

    @Override
    public boolean onCommandState(Command caller, CommandState state)
    {
        if (state == CommandState.SUCCESS)
        {
            PreferenceController.removeData(AndroidInformer.getContext(), STORED_REPORTS);
        }
        return false;
    }

    @Override
    public boolean onCommandError(Command caller, ProtocolError error)
    {
        return false;
    }

    @Override
    public boolean onCommandProgress(Command caller, int percentsComplete)
    {
        return false;
    }
}
