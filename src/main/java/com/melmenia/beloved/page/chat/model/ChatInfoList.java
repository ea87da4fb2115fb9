/*
 * Wraps a list of ChatInfo entries; getList returns null until setList is called.
 */
package com.melmenia.beloved.page.chat.model;

import java.util.List;

public final class ChatInfoList {

    private List<ChatInfo> list;

    public final List<ChatInfo> getList() {
        return this.list;
    }


    public final void setList(List<ChatInfo> list) {
        this.list = list;
    }
}
