/*
 * Runnable that pairs an action code with a MainActivity, so one class can serve as two different
 * jobs posted for that activity.
 */
package com.melmenia.beloved.page.main.activity;

public final class MainActivityTask implements Runnable {
    public final int action;
    public final MainActivity activity;

    public MainActivityTask(MainActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.action;
        MainActivity activity = this.activity;
        // Code 0 clears exitPending, and every other code runs runDelayedAction.
        switch (i) {
            case 0: {
                activity.exitPending = false;
                return;
            }
            default: {
                activity.runDelayedAction();
                return;
            }
        }
    }
}
