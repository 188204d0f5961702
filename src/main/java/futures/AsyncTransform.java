/*
 * An async step that maps an input to a result that completes later.
 */
package futures;

import async.PendingResult;

/**
 * Turns an input into a pending result.
 */
public interface AsyncTransform {
    PendingResult apply(Object input);
}
