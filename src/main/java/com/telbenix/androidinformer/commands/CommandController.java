package com.telbenix.androidinformer.commands;

import com.telbenix.androidinformer.ApplicationExceptionHandler;
import com.telbenix.androidinformer.utils.AIHelper;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class CommandController {
	
	private static final Object instanceLockObject = new Object();
	
	private static final Object queueLockObject = new Object();
	
	private static final int REQUEST_THREAD_POOL_SIZE = 4;
	
	private static CommandController instance = null;
	
	private static class CommandRunner extends Thread {

		private volatile int threadsRunning = 0;
		private final int threadLimit;
		private Queue<Runnable> queue = new ConcurrentLinkedQueue<Runnable>();

		public CommandRunner(int threadLimit) {
			this.threadLimit = threadLimit;
			this.setPriority(AIHelper.DEFAULT_BG_THREAD_PRIORITY);
			this.setName(this.getClass().getSimpleName());
			this.setUncaughtExceptionHandler(new ApplicationExceptionHandler());
			this.start();
		}

		public void submit(Runnable command) {
			queue.add(command);
			synchronized (this) {
				notify();
			}
		}

		@Override
		public void run() {
			while (!this.isInterrupted()) {
				while (!queue.isEmpty() && threadsRunning < threadLimit) {
					synchronized (this) {
						threadsRunning++;
					}
					Runnable command = queue.poll();
					new QueuedThread(command, this).start();
				}
				try {
					synchronized (this) {
						if (queue.isEmpty() || threadsRunning >= threadLimit) {
							wait();
						}
					}
				} catch (InterruptedException ex) {
					break;
				}
			}
		}

		public void threadStarted(QueuedThread t) {}

		public void threadFinished(QueuedThread t) {
			synchronized (this) {
				threadsRunning--;
				notify();
			}
		}

		private static class QueuedThread extends Thread {

			private CommandRunner runner;

			public QueuedThread(Runnable command, CommandRunner runner) {
				super(command);
				this.runner = runner;
				this.setPriority(AIHelper.DEFAULT_BG_THREAD_PRIORITY);
				this.setName(command.getClass().toString());
				this.setUncaughtExceptionHandler(new ApplicationExceptionHandler());
			}

			@Override
			public void run() {
				runner.threadStarted(this);
				super.run();
				runner.threadFinished(this);
			}
		}
	}
	
	private CommandRunner commandRunner = null;
	
	private ScheduledExecutorService sheduleExecutor = null;
	
	private Set<Command> delayedCommands = new HashSet<Command>();
	
	private CommandController() {
		commandRunner = new CommandRunner(REQUEST_THREAD_POOL_SIZE);
		sheduleExecutor = Executors.newScheduledThreadPool(REQUEST_THREAD_POOL_SIZE);
	}
	
	private static CommandController getInstance() {
		if (instance == null) {
			synchronized (instanceLockObject) {
				if (instance == null) {
					instance = new CommandController();
				}
			}
		}
		return instance;
	}
	
	public static void execute(Command command) {
		if (command != null) {
			getInstance().commandRunner.submit(command);
		}
	}
	
	public static void executeDelayed(final Command command, long delay) {
		if (command == null) {
			return;
		}
		if (delay > 0) {
			synchronized (queueLockObject) {
				getInstance().delayedCommands.add(command);
			}
			getInstance().sheduleExecutor.schedule(new Runnable() {
				@Override
				public void run() {
					synchronized (queueLockObject) {
						if (!getInstance().delayedCommands.contains(command)) {
							return;
						}
						getInstance().delayedCommands.remove(command);
					}
					execute(command);
				}
			}, delay, TimeUnit.MILLISECONDS);
		} else {
			execute(command);
		}
	}
	
	public static boolean hasSheduled(Class<? extends Command> commandClass) {
		if (commandClass != null) {
			synchronized (queueLockObject) {
				for (Command command : getInstance().delayedCommands) {
					if (command.getClass().equals(commandClass)) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
	public static void cancelAllDelayedCommandsOfType(Class<? extends Command> commandClass) {
		if (commandClass == null) {
			return;
		}
		synchronized (queueLockObject) {
			for (Iterator<Command> i = getInstance().delayedCommands.iterator(); i.hasNext();) {
				Command command = i.next();
				if (command.getClass().equals(commandClass)) {
					i.remove();
				}
			}
		}
	}
	
	public static void cancelDelayedCommand(long id) {
		if (id <= 0) {
			return;
		}
		synchronized (queueLockObject) {
			for (Iterator<Command> i = getInstance().delayedCommands.iterator(); i.hasNext();) {
				Command command = i.next();
				if (command.getId() == id) {
					i.remove();
					break;
				}
			}
		}
	}
}
