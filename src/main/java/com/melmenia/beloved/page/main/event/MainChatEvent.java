/*
 * Mutable payload for a LiveEvent bus message, preset so that a bare new instance is already a
 * complete default event.
 */
package com.melmenia.beloved.page.main.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public final class MainChatEvent implements LiveEvent {
    /**
     * The fields are boxed and no setter checks its argument, so null can be stored. The getter
     * then returns null, and unboxing that result throws NullPointerException.
     */
    private Integer scene = 1;
    private Integer moodId = -1;
    private Integer RecordType = 1;
    private Integer step = 1;

    private String stepType = "fire_chat";

    public final Integer getMoodId() {
        return this.moodId;
    }

    public final Integer getRecordType() {
        return this.RecordType;
    }

    public final Integer getScene() {
        return this.scene;
    }

    public final Integer getStep() {
        return this.step;
    }

    public final String getStepType() {
        return this.stepType;
    }

    public final void setMoodId(Integer num) {
        this.moodId = num;
    }

    public final void setRecordType(Integer num) {
        this.RecordType = num;
    }

    public final void setScene(Integer num) {
        this.scene = num;
    }

    public final void setStep(Integer num) {
        this.step = num;
    }

    public final void setStepType(String str) {
        this.stepType = str;
    }
}
