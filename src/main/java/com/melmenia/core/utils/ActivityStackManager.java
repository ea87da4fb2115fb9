/*
 * Keeps one shared stack of open activities, created lazily under synchronization, and reports
 * whether any entry is the main activity.
 */
package com.melmenia.core.utils;

import android.app.Activity;

import app.compat.NullChecks;

import com.melmenia.beloved.page.main.activity.MainActivity;

import java.util.Stack;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** 维护已打开的 Activity 栈 */
public final class ActivityStackManager {
  public static final Lazy instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
      ActivityStackManagerProvider.INSTANCE);
  public final Stack<Activity> activities = new Stack<>();

  public static ActivityStackManager instance() {
    return (ActivityStackManager) instance.getValue();
  }

  public final boolean containsMainActivity() {
    Stack stack = activities;
    int size = stack.size();
    for (int i = 0; i < size; i++) {
      // Compares fully qualified class names, so a subclass of MainActivity does not match. An
      // empty stack returns false.
      if (NullChecks.areEqual(stack.get(i).getClass().getName(), MainActivity.class.getName())) {
        return true;
      }
    }
    return false;
  }
}
