/*
 * Holder for a list of MoodRecordItem entries, read and replaced through its getter and setter.
 */
package com.melmenia.beloved.page.sky.model;

import java.util.List;

public final class MoodList {
    private List<MoodRecordItem> list;

    public final List<MoodRecordItem> getList() {
        return this.list;
    }

    public final void setList(List<MoodRecordItem> list) {
        this.list = list;
    }
}
