/* Stand-in for the ThinkAndroid SDK's command interface: the type of the classes registered with TACommandExecutor. */
package com.ta.mvc.command;

public interface TAICommand {
}
