/*
 * Abstract class adding no members of its own to the Contract interface.
 */
package com.melmenia.beloved.utils;

import v7.Contract;

public abstract class AbstractBaseHolder implements Contract {
}
