/*
 * Maps each LoadState ordinal to a fixed case number (SUCCESS 1, FAILED 2, LOADING 3, all others
 * 0), so switch statements can branch on LoadState; each try skips a constant that no longer
 * exists instead of failing class initialisation.
 */
package com.melmenia.beloved.page.login.activity;

import com.melmenia.core.LoadState;

public abstract class LoginStateSwitchMap {

	public static final int[] $SwitchMap$com$melmenia$core$LoadState;

	static {
		int[] ordinals = new int[LoadState.values().length];
		try {
			ordinals[LoadState.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[LoadState.FAILED.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[LoadState.LOADING.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$melmenia$core$LoadState = ordinals;
	}
}
