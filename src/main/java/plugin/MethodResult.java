package plugin;

import channels.ResultCallback;

/**
 * The answer to a method call on a channel; the same thing as ResultCallback under the name
 * TaskAdapter uses.
 */
public interface MethodResult extends ResultCallback {
}
