/*
 * Shared registry state: a constant LoadPath built entirely from Object classes, whose single
 * DecodePath has no decoders and uses a unit transcoder, plus an ArrayMap cache and an
 * AtomicReference.
 */
package app.registry;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class RegistryHolder {

  /**
   * The decoder list is empty, so this path has nothing it can decode with.
   */
  public static final LoadPath emptyLoadPath = new LoadPath(Object.class, Object.class, Object.class,
          Collections.singletonList(
                  new DecodePath(Object.class, Object.class, Object.class, Collections.<com.bumptech.glide.load.ResourceDecoder>emptyList(),
                          new com.bumptech.glide.load.resource.transcode.UnitTranscoder(), null)), null);


  public final ArrayMap cache = new ArrayMap();
  public final AtomicReference ref = new AtomicReference();

}
