package async;

import listenable.ListenableFuture;

/**
 * The pending result of an asynchronous step: a ListenableFuture under the name its callers use.
 */
public interface PendingResult extends ListenableFuture {
}
