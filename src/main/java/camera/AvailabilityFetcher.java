/*
 * Bundles an executor with the supplier of availability as fixed public fields; the class itself
 * never calls either one.
 */
package camera;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

/**
 * Fetches the camera availability on its executor.
 */
public final class AvailabilityFetcher {
    public final Executor executor;
    public final Supplier<Object> availability;

    public AvailabilityFetcher(Executor executor, Supplier<Object> availability) {
        this.executor = executor;
        this.availability = availability;
    }
}
