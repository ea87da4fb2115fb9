/*
 * Wraps a Callback2 as a Java Predicate by invoking it on the tested value and unboxing its
 * Boolean result.
 */
package com.melmenia.beloved.page.customize.view;

import java.util.function.Predicate;

import functions.Callback2;

public final class FunctionPredicate implements Predicate {
   public final int kind;
   public final Callback2 function;

   public FunctionPredicate(int kind, Callback2 function) {
      this.kind = kind;
      this.function = function;
   }

   @Override
   public final boolean test(Object value) {
      switch (kind) {
         case 0:
            // A null or non-Boolean result throws at this point.
            return ((Boolean)function.invoke(value)).booleanValue();
         default:
            return ((Boolean)function.invoke(value)).booleanValue();
      }
   }
}
