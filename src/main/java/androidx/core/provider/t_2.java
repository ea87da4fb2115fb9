/*
 * Runs a Callable and reports completion to a waiting thread through a lock, a condition and a
 * flag, all supplied by the caller. The result is stored in the AtomicReference before the flag is
 * cleared, so a waiter that sees done as false while holding the lock will read the stored value.
 */
package androidx.core.provider;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class t_2 implements Runnable {
    public final AtomicReference result;
    public final Callable callable;
    public final ReentrantLock lock;
    public final AtomicBoolean done;
    public final Condition condition;

    public t_2(AtomicReference result, Callable callable, ReentrantLock lock, AtomicBoolean done, Condition condition) {
        this.result = result;
        this.callable = callable;
        this.lock = lock;
        this.done = done;
        this.condition = condition;
    }

    @Override
    public final void run() {
        try {
            // An exception leaves the reference at its previous value, and the waiter is still
            // released below.
            this.result.set(this.callable.call());
        } catch (Exception e) {
        }

        // Clear the flag and wake the thread waiting for the result.
        ReentrantLock lock = this.lock;
        lock.lock();

        try {
            this.done.set(false);
            // signal wakes only one waiting thread. Changing the flag while holding the lock means
            // the change cannot slip in between a waiter's check and its await.
            this.condition.signal();
        } finally {
            lock.unlock();
        }

    }
}
