package app.array;

import s8.d_2;

public final class ValueDescription implements d_2 {

    public Object value;

    @Override
    public final void describeTo(s8.b description) {
        Object value = this.value;
        ((a4.b) description).e(value);
    }
}
