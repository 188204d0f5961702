package resolve;

/**
 * A request to resolve a delegate.
 */
public final class ResolveRequest {
}
