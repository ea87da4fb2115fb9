/*
 * Serializable parameters for a paged, filtered list query: page index and size, a recommend type,
 * and lists of effect and part strings.
 */
package com.melmenia.beloved.page.main.vm;

import java.io.Serializable;
import java.util.List;

public final class QuryParm implements Serializable {
    /**
     * Both lists start null, and the setters store the caller's reference as given, so later
     * changes to that list show through getEffects and getParts.
     */
    private List<String> effects;
    /**
     * The int fields stay 0 until set.
     */
    private int PageIndex;
    private int PageSize;
    private List<String> Parts;
    private int RecommendType;

    public final List<String> getEffects() {
        return this.effects;
    }

    public final int getPageIndex() {
        return this.PageIndex;
    }

    public final int getPageSize() {
        return this.PageSize;
    }

    public final List<String> getParts() {
        return this.Parts;
    }

    public final int getRecommendType() {
        return this.RecommendType;
    }

    public final void setEffects(List<String> list) {
        this.effects = list;
    }

    public final void setPageIndex(int i) {
        this.PageIndex = i;
    }

    public final void setPageSize(int i) {
        this.PageSize = i;
    }

    public final void setParts(List<String> list) {
        this.Parts = list;
    }

    public final void setRecommendType(int i) {
        this.RecommendType = i;
    }
}
