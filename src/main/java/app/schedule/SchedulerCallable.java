package app.schedule;

import java.util.concurrent.Callable;

import s7.y_2;

public final class SchedulerCallable implements Callable {
    public final int kind;


    public SchedulerCallable(int kind) {
        this.kind = kind;
    }

    public final s7.y_2 getScheduler(){
        switch (kind) {
            case 0:
                return MainScheduler.mainScheduler;
            case 2:
                return z7.a.a;
            case 3:
                return z7.b.a;
            case 4:
                return z7.c_2.a;
            default:
                return z7.d_2.a;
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
