/*
 * Keeps loaded Spine resources in a shared static map keyed by name, so loadSpine reads the atlas
 * and skeleton files only once per key. clear releases the loader of the "ip_spine_guide" entry
 * and then removes that entry.
 */
package com.melmenia.beloved.page.customize.view;

import android.content.Context;

import com.esotericsoftware.spine.AnimationState;

import java.util.LinkedHashMap;

import com.esotericsoftware.spine.android.SpineController;
import com.esotericsoftware.spine.android.SpineResource;

public abstract class SpineCache {
   public static final LinkedHashMap cache = new LinkedHashMap();
   public static SpineController sharedSkeleton;

   public static void clear() {
      LinkedHashMap map = cache;
      SpineResource resource = (SpineResource)map.get("ip_spine_guide");
      AnimationState loader;
      if (resource != null) {
         loader = resource.getAnimationState();
      } else {
         loader = null;
      }

      // Each of the three release calls runs only when a loader exists, and the removal still runs
      // when the entry is absent.
      if (loader != null) {
         loader.clearTracks();
      }

      if (loader != null) {
         loader.clearListeners();
      }

      if (loader != null) {
         loader.clearListenerNotifications();
      }

      map.remove("ip_spine_guide");
   }

   /**
    * Drops the shared guide controller once the home character is back (MainFragmentObserver), so
    * the next guide view builds its own and its start task runs for that view.
    */
   public static void update() {
      sharedSkeleton = null;
   }

   public static SpineResource loadSpine(Context context) {
      LinkedHashMap map = cache;
      String key = "mainspine/ip";
      Object cached;
      // A null load result is stored but still counts as a miss, so the next call tries to load
      // again.
      if ((cached = map.get(key)) == null) {
         String atlasPath = "mainspine/ip".concat(".atlas.txt");
         String skeletonPath = "mainspine/ip".concat(".json");
         SpineResource loaded = SpineResource.load(context, atlasPath, skeletonPath);
         map.put(key, cached = loaded);
      }

      return (SpineResource)cached;
   }
}
