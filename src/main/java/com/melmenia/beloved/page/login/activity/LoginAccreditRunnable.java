/*
 * Runs one of three deferred actions on a stored target, chosen by kind, so a single Runnable
 * class can serve several posted callbacks on the login screen.
 */
package com.melmenia.beloved.page.login.activity;

import android.view.KeyEvent;
import android.view.View;

import com.melmenia.beloved.page.login.manager.PreLoginChecker;

public final class LoginAccreditRunnable implements Runnable {
	public final int kind;
	public final KeyEvent.Callback target;

	public LoginAccreditRunnable(KeyEvent.Callback callback, int kind) {
		this.kind = kind;
		this.target = callback;
	}

	@Override
	public final void run() {
		int kind = this.kind;
		KeyEvent.Callback target = this.target;
		// Kinds 0 and 1 cast target to LoginAccreditActivity and any other kind casts it to View,
		// so pairing a kind with the wrong target type throws ClassCastException when run.
		switch (kind) {
			case 0: {
				LoginAccreditActivity activity = (LoginAccreditActivity) target;
				activity.setBackPressedOnce(false);
				return;
			}
			case 1: {
				LoginAccreditActivity activity = (LoginAccreditActivity) target;
				// Loading is hidden before the pre-login check starts again; its result goes back
				// to the activity through PreLoginResultCallback.
				activity.hideLoading();
				PreLoginChecker.checkPreLogin(new PreLoginResultCallback(activity));
				return;
			}
			default:
				((View) target).performClick();
				return;
		}
	}
}
