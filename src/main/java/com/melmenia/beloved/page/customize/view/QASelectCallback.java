/*
 * Callback for clearing, loaded selection results and page changes from QASelectView.
 */
package com.melmenia.beloved.page.customize.view;

import com.melmenia.beloved.page.customize.vm.QaSelectionResult;

public interface QASelectCallback {
    default void onCleared() {}

    default void onLoaded(QaSelectionResult result) {}

    void onPageSelected(int position);
}
