/*
 * Carries a non-null File as a LiveEventBus event payload; both the constructor and the setter
 * check the argument for null.
 */
package com.melmenia.beloved.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

import app.compat.NullChecks;

import java.io.File;

public final class CameraRecordFinishEvent implements LiveEvent {
    private File file;

    public CameraRecordFinishEvent(File file) {
        NullChecks.checkNotNullParameter(file, "file");
        this.file = file;
    }

    public final File getFile() {
        return this.file;
    }

    public final void setFile(File file) {
        // Checked like the constructor argument, so the stored file stays non-null.
        NullChecks.checkNotNullParameter(file, "<set-?>");
        this.file = file;
    }
}
