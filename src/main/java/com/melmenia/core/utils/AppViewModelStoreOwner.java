/*
 * Gives the whole app one ViewModelStore through a single owner, so every view model obtained
 * through this owner comes from the same store.
 */
package com.melmenia.core.utils;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.LazyKt;

/** 应用级别共享的 ViewModelStore */
public final class AppViewModelStoreOwner implements ViewModelStoreOwner {
  public static final AppViewModelStoreOwner instance = new AppViewModelStoreOwner();
  public static final ViewModelStore store = new ViewModelStore();

  static {
    LazyKt.lazy(ApplicationProviderLambda.INSTANCE);
  }

  @Override
  public final ViewModelStore getViewModelStore() {
    // Every caller gets the same static store, whichever owner instance it asks.
    return store;
  }
}
