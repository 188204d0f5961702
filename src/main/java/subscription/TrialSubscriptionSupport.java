package subscription;

/**
 * Constants to check if the app supports trial subscriptions
 */
public enum TrialSubscriptionSupport {

    /**
     * Check if trial subscriptions enabled
     */
    CHECK_TRIAL_SUBSCRIPTION;

    private final String key;

    TrialSubscriptionSupport() {
        // Every constant gets this same key, since the constructor takes no argument.
        key = "INTENT_TRIAL_SUBSCRIPTION_SUPPORT";
    }

    public final String getKey(){
        return key;
    }
}
