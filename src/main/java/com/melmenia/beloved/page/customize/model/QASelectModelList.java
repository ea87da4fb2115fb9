/*
 * Wrapper around a list of QASelectModel answers. The list starts as an empty ArrayList, and
 * setList swaps in the given reference outright, rejecting null.
 */
package com.melmenia.beloved.page.customize.model;

import app.compat.NullChecks;

import java.util.ArrayList;
import java.util.List;

public final class QASelectModelList {

    private List<QASelectModel> list = new ArrayList<>();

    public final List<QASelectModel> getList() {
        return this.list;
    }

    public final void setList(List<QASelectModel> list) {
        NullChecks.checkNotNullParameter(list, "<set-?>");
        this.list = list;
    }
}
