/*
 * A visitor for option keys; returning false ends the walk.
 */
package core;

import config.Key;

/**
 * Called per key by findOptions; returns whether to go on.
 */
public interface OptionCallback {
    boolean onOption(Key key);
}
