/*
 * Wraps a Function1 as a Java Predicate by invoking it on the tested value and unboxing its
 * Boolean result.
 */
package com.melmenia.beloved.page.customize.view;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements Predicate {
   public final int kind;
   public final Function1 function;

   public FunctionPredicate(int kind, Function1 function) {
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
