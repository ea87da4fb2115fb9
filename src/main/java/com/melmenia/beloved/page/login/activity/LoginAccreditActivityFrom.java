/*
 * Lists the reasons the login-authorization screen can be opened, each paired with a numeric code
 * and a Chinese label; getEntries returns one entries list built once from values().
 */
package com.melmenia.beloved.page.login.activity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Default:默认 LoginOut:退出登录 LoginOff:注销 TokenOut:token失效
 */
public enum LoginAccreditActivityFrom {
	Default(0, "默认"),
	LoginOut(1, "退出登录"),
	LoginOff(2, "注销"),
	TokenOut(3, "token失效");

	private static final EnumEntries<LoginAccreditActivityFrom> $ENTRIES = EnumEntriesKt.enumEntries(values());
	/**
	 * The codes run 0 to 3 in declaration order, so each constant's code equals its ordinal;
	 * nothing here keeps that true if constants are added or reordered.
	 */
	private final int from;
	private final String describe;

	LoginAccreditActivityFrom(int from, String describe) {
		this.from = from;
		this.describe = describe;
	}

	public static EnumEntries<LoginAccreditActivityFrom> getEntries() {
		return $ENTRIES;
	}

	public final String getDescribe() {
		return this.describe;
	}

	public final int getFrom() {
		return this.from;
	}
}
