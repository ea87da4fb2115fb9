/*
 * Holds no state. The constructor ignores the given context.
 */
package com.melmenia.core.utils.permission;

import android.content.Context;

public final class PermissionManager {
  public PermissionManager(Context context) {

  }
}
