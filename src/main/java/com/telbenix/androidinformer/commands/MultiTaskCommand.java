package com.telbenix.androidinformer.commands;

import com.telbenix.androidinformer.protocol.ProtocolError;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs its child commands one after another, after its own doInBackground(), until the execution is broken.
 * The children report to this command; a nested group passes their reports on to its own listener.
 */
public class MultiTaskCommand extends Command implements ICommand {

    private final List<Command> commands = new ArrayList<Command>();
    private final boolean nested;

    public MultiTaskCommand(ICommand listener, boolean nested) {
        super(listener);
        this.nested = nested;
    }

    public void addCommand(Command command) {
        commands.add(command);
    }

    @Override
    public void run() {
        if (listener != null) {
            breakExecution = breakExecution || started();
        }
        doInBackground();
        for (Command command : commands) {
            if (breakExecution) {
                break;
            }
            command.run();
        }
        if (listener != null) {
            breakExecution = breakExecution || finished();
        }
    }

    @Override
    protected void doInBackground() {
    }

    @Override
    public boolean onCommandState(Command caller, CommandState state) {
        return nested && listener != null && listener.onCommandState(caller, state);
    }

    @Override
    public boolean onCommandError(Command caller, ProtocolError error) {
        return nested && listener != null && listener.onCommandError(caller, error);
    }

    @Override
    public boolean onCommandProgress(Command caller, int percentsComplete) {
        return nested && listener != null && listener.onCommandProgress(caller, percentsComplete);
    }
}
