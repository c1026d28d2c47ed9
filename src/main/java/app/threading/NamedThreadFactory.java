/*
 * Creates threads from the default executor factory, each running its task inside SafeRunnable and
 * all carrying one fixed name.
 */
package app.threading;

import app.concurrent.SafeRunnable;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate = Executors.defaultThreadFactory();
    public final String name;

    public NamedThreadFactory(String threadName) {
        this.name = threadName;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
        Thread currentThread = this.delegate.newThread(new SafeRunnable(r));
        // Replaces the default numbered name, so every thread from one factory shows the same
        // name.
        currentThread.setName(this.name);
        return currentThread;
    }
}
