/*
 * Adapts a stored value to SelfDescribing by passing it to appendValue, so every description
 * passed in must be a DispatchHolder.
 */
package app.array;

import app.common.DispatchHolder;
import description.Description;
import description.SelfDescribing;

public final class ValueDescription implements SelfDescribing {

    public Object value;

    @Override
    public final void describeTo(Description description) {
        Object value = this.value;
        ((DispatchHolder) description).appendValue(value);
    }
}
