/*
 * Empty abstract class with no fields or methods, so subclasses inherit nothing from it.
 */
package com.melmenia.beloved.utils;

public abstract class ComponentBase {
}
