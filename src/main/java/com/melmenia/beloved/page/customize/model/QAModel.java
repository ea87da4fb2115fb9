/*
 * Holder whose content, recipient and title are always empty strings: the fields are final and set
 * inline, and the no-argument constructor never changes them.
 */
package com.melmenia.beloved.page.customize.model;

public final class QAModel {

    private final String content="";

    private final String recipient="";


    private final String title="";

    public QAModel(
                   ) {

    }

    public final String getContent() {
        return content;
    }

    public final String getRecipient() {
        return recipient;
    }

    public final String getTitle() {
        return title;
    }


}
