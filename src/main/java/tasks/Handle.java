/*
 * Runs tasks in order without a thread of its own. The first caller to post drains the queue on
 * its own thread, while callers who post during that drain only enqueue. The running flag, guarded
 * by this object's lock, marks that a drain is under way.
 */
package tasks;

import java.util.ArrayDeque;

/**
 * A task queue: posted tasks run one at a time, in the order they were posted. A task posted
 * while another runs waits for it.
 */
public final class Handle {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private boolean running;

    public void post(Runnable task) {
        synchronized (this) {
            tasks.add(task);
            if (running) {
                return;
            }
            running = true;
        }
        while (true) {
            Runnable next;
            synchronized (this) {
                next = tasks.poll();
                if (next == null) {
                    running = false;
                    return;
                }
            }
            // Runs outside the lock, so a task that posts again only enqueues; this loop then
            // picks the new task up instead of recursing.
            next.run();
        }
    }
}
