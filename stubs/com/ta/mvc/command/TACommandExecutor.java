/* Stand-in for the ThinkAndroid SDK's command executor: keeps the registry of command classes by key. */
package com.ta.mvc.command;

import java.util.HashMap;

public class TACommandExecutor {

	private static TACommandExecutor instance;

	private final HashMap<String, Class<? extends TAICommand>> commands = new HashMap<String, Class<? extends TAICommand>>();

	private TACommandExecutor() {
	}

	public static synchronized TACommandExecutor getInstance() {
		if (instance == null) {
			instance = new TACommandExecutor();
		}
		return instance;
	}

	/** A later registration under the same key replaces the earlier one. */
	public synchronized void registerCommand(String commandKey, Class<? extends TAICommand> command) {
		commands.put(commandKey, command);
	}

	public synchronized void unregisterCommand(String commandKey) {
		commands.remove(commandKey);
	}
}
