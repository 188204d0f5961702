/*
 * One-method interface that maps a ResolveRequest to an untyped result.
 */
package tasks;

import resolve.ResolveRequest;

public interface ListenerWrapper {
    Object resolve(ResolveRequest resolveRequest);
}
