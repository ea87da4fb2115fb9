/*
 * Turns a list item click into a call on one of two static QASelectView handlers, passing along
 * the view and layout binding captured at construction. One class serves both lists, and kind
 * chooses the target.
 */
package com.melmenia.beloved.page.customize.view;

import android.view.View;

import com.melmenia.beloved.databinding.LayoutQaSelectBinding;

import app.recycler.DelegateAdapter;
import app.recycler.OnItemClickCallback;

public final class QASelectClickListener implements OnItemClickCallback {
   // Selects which QASelectView handler receives the click
   public final int kind;
   public final QASelectView selectView;
   public final LayoutQaSelectBinding binding;

   public QASelectClickListener(QASelectView selectView, LayoutQaSelectBinding binding, int kind) {
      this.kind = kind;
      this.selectView = selectView;
      this.binding = binding;
   }

   @Override
   public final void onItemClick(DelegateAdapter adapter, View view, int position) {
      // Kind 0 goes to the primary handler, and any other value goes to the secondary one.
      switch (kind) {
         case 0:
            QASelectView.onPrimaryItemClick(selectView, binding, adapter, view, position);
            return;
         default:
            QASelectView.onSecondaryItemClick(selectView, binding, adapter, view, position);
            return;
      }
   }
}
