/*
 * Turns a list item click into a call on one of two static QASelectView handlers, passing along
 * the view and layout binding captured at construction. One class serves both lists, and kind
 * chooses the target.
 */
package com.melmenia.beloved.page.customize.view;

import android.view.View;

import adapter.ContentAdapter;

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
      // Both kinds run the tap handler QASelectView.showQAData set on the list's adapter (kind 0 for
      // the mask layout, others for the plain one).
      switch (kind) {
         case 0:
            ((ContentAdapter) binding.rlv.getAdapter()).getClickListener().invoke((ContentAdapter) binding.rlv.getAdapter(), view, position);
            return;
         default:
            ((ContentAdapter) binding.rlv.getAdapter()).getClickListener().invoke((ContentAdapter) binding.rlv.getAdapter(), view, position);
            return;
      }
   }
}
