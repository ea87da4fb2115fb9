/* Stand-in for the unserved EasyAdapter library: an adapter's items (b) and its item-click listener (e). */
package com.lxj.easyadapter;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public final List<Object> b = new ArrayList<>();
    public Object e;
}
