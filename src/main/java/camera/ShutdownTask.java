/*
 * Groups the scheduler, the camera repository and the camera executor that a shutdown step works
 * on, held in fixed public fields.
 */
package camera;

import impl.CameraRepositoryState;

import java.util.concurrent.Executor;

/**
 * What shutting the cameras down works on.
 */
public final class ShutdownTask {
    public final Scheduler scheduler;
    public final CameraRepositoryState cameraRepository;
    public final Executor cameraExecutor;

    public ShutdownTask(Scheduler scheduler, CameraRepositoryState cameraRepository, Executor cameraExecutor) {
        this.scheduler = scheduler;
        this.cameraRepository = cameraRepository;
        this.cameraExecutor = cameraExecutor;
    }

    /** The camera's scheduled work; it takes no more once stopped. */
    public static final class Scheduler {
        /**
         * Once stop sets this to true, nothing here sets it back.
         */
        public boolean stopped;

        public void stop() {
            stopped = true;
        }
    }
}
