package resolve;

/**
 * The delegate a resolve request answers with.
 */
public class ResolvedDelegate {
}
