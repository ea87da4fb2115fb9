/*
 * Maps an integer kind to an RxJava scheduler: 0 is the main-thread scheduler, 2 is single, 3 is
 * computation, 4 is io, and any other value gives a new thread. call returns the same scheduler
 * for every kind except 1, which returns null. getScheduler itself maps 1 to a new thread.
 */
package app.schedule;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class SchedulerCallable implements Callable {
    public final int kind;


    public SchedulerCallable(int kind) {
        this.kind = kind;
    }

    public final Scheduler getScheduler(){
        switch (kind) {
            case 0:
                return MainScheduler.mainScheduler;
            case 2:
                return Schedulers.single();
            case 3:
                return Schedulers.computation();
            case 4:
                return Schedulers.io();
            default:
                return Schedulers.newThread();
        }

    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return getScheduler();
            case 1:
                return null;
            case 2:
                return getScheduler();
            case 3:
                return getScheduler();
            case 4:
                return getScheduler();
            default:
                return getScheduler();
        }
    }
}
