/*
 * Holds a raw, mutable ArrayList of items that callers read and replace directly.
 */
package app.task;

import java.util.ArrayList;

public final class ItemList {
    public ArrayList items;
}
