/*
 * ArrayList of UserPlanItem with typed overloads of contains, indexOf, lastIndexOf and remove,
 * plus Object overrides that filter out other types first. Any other argument gets false or -1 at
 * once, without a scan of the list. UserPlanItem keeps Object's equals, so every match is by
 * reference.
 */
package com.melmenia.beloved.page.main.model;

import java.util.ArrayList;

public final class UserPlan extends ArrayList<UserPlanItem> {
    public boolean contains(UserPlanItem userPlanItem) {
        return super.contains(userPlanItem);
    }

    public int indexOf(UserPlanItem userPlanItem) {
        return super.indexOf(userPlanItem);
    }

    public int lastIndexOf(UserPlanItem userPlanItem) {
        return super.lastIndexOf(userPlanItem);
    }

    /**
     * Removes and returns the item at index i, exactly as removeAt does, and throws
     * IndexOutOfBoundsException outside 0 to size-1.
     */
    public final UserPlanItem removeItemAt(int i) {
        return removeAt(i);
    }

    @Override
    public final /* bridge */ boolean contains(Object obj) {
        if (obj instanceof UserPlanItem) {
            return contains((UserPlanItem) obj);
        }
        return false;
    }

    @Override
    public final /* bridge */ int indexOf(Object obj) {
        if (obj instanceof UserPlanItem) {
            return indexOf((UserPlanItem) obj);
        }
        return -1;
    }

    @Override
    public final /* bridge */ int lastIndexOf(Object obj) {
        if (obj instanceof UserPlanItem) {
            return lastIndexOf((UserPlanItem) obj);
        }
        return -1;
    }

    public boolean remove(UserPlanItem userPlanItem) {
        // The super call reaches ArrayList.remove(Object) directly, so it does not loop back into
        // the Object override below.
        return super.remove((Object) userPlanItem);
    }

    @Override
    public final /* bridge */ boolean remove(Object obj) {
        if (obj instanceof UserPlanItem) {
            return remove((UserPlanItem) obj);
        }
        return false;
    }

    public int getSize() {
        // This must call super.size(), because size() delegates here and would otherwise recurse
        // until the stack overflows.
        return super.size();
    }

    public UserPlanItem removeAt(int i) {
        return (UserPlanItem) super.remove(i);
    }

    @Override
    public final int size() {
        return getSize();
    }
}
