/* Stand-in for the ThinkAndroid SDK's identity command: a command that does nothing, registered by the application. */
package com.ta.mvc.command;

public class TAIdentityCommand implements TAICommand {
}
