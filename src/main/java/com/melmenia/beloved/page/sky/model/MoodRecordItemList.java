/*
 * Wraps a list of MoodRecordItem together with an expanded flag, so one group of records can be
 * shown open or collapsed.
 */
package com.melmenia.beloved.page.sky.model;

import java.util.List;

public final class MoodRecordItemList {
    private List<MoodRecordItem> list;
    /**
     * Starts true, so a new group reads as expanded until setExpanded(false) is called.
     */
    private boolean isExpanded = true;

    public final List<MoodRecordItem> getList() {
        return this.list;
    }

    public final boolean isExpanded() {
        return this.isExpanded;
    }

    public final void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    public final void setList(List<MoodRecordItem> list) {
        this.list = list;
    }
}
