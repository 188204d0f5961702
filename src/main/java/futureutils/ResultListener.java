/*
 * Maps an input to a future for the work that input starts.
 */
package futureutils;

import listenable.ListenableFuture;

public interface ResultListener {
    ListenableFuture apply(Object input);
}
