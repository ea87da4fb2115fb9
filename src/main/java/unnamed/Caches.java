/*
 * Static flag holder whose class initializer builds four LinkedHashMap instances without keeping
 * any reference to them.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class Caches {

   public static boolean isInitialized;

   static {
       new LinkedHashMap<>();
       new LinkedHashMap<>();
       new LinkedHashMap<>();
       new LinkedHashMap<>();
   }

}
