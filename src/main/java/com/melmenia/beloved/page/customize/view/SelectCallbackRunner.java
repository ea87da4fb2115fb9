/*
 * Forwards a page position to the view's QASelectCallback at a later time, as a task that can be
 * posted as a Runnable.
 */
package com.melmenia.beloved.page.customize.view;

public final class SelectCallbackRunner implements Runnable {
   public final int kind;
   public final QASelectView selectView;
   public final int position;

   public SelectCallbackRunner(QASelectView selectView, int position, int kind) {
      this.kind = kind;
      this.selectView = selectView;
      this.position = position;
   }

   @Override
   public final void run() {
      switch (kind) {
         case 0: {
            // The callback is read when the task runs, not when it is created, so a callback
            // removed in between is skipped instead of called.
            QASelectCallback callback = selectView.getOnCQASelectViewListener();
            if (callback != null) {
               callback.onPageSelected(position);
            }
            return;
         }
         default: {
            QASelectCallback callback = selectView.getOnCQASelectViewListener();
            if (callback != null) {
               callback.onPageSelected(position);
            }
            return;
         }
      }
   }
}
