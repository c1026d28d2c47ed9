package app.concurrent;

/**
 * Wraps a task so a thread runs it through this object.
 */
public final class SafeRunnable implements Runnable {
    public final Runnable task;

    public SafeRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
