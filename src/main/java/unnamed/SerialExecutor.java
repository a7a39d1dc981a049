/*
 * Runs QueuedTask objects one at a time on a single-thread pool. enqueue registers itself as the
 * task's listener and appends the task, starting it at once only when nothing is current; runNext
 * takes the oldest pending task and executes it.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SerialExecutor implements QueuedTask.TaskListener {
    public final ArrayDeque<QueuedTask> pendingTasks = new ArrayDeque<>();
    public QueuedTask currentTask = null;

    public final BlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(
        1, 1, 1, TimeUnit.SECONDS, queue);

    public final void runNext() {
        // poll returns null on an empty deque, which leaves currentTask null so the next enqueue
        // starts its task immediately.
        currentTask = pendingTasks.poll();
        if (currentTask != null) {
            currentTask.executeOnExecutor(executor);
        }
    }

    public void enqueue(QueuedTask task) {
        task.listener = this;
        pendingTasks.add(task);
        if (currentTask == null) {
            runNext();
        }
    }
}
