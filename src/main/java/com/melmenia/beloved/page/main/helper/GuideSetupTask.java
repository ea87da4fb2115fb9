/*
 * Wraps the static logDelayed call in a Runnable so that it can be handed to task-running APIs.
 */
package com.melmenia.beloved.page.main.helper;

public final class GuideSetupTask implements Runnable {

    @Override
    public final void run() {
        MainGuideHelperThreeSetSpineView1.Companion.logDelayed();
    }
}
