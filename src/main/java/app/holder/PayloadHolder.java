package app.holder;

import s7.e_2;

public abstract class PayloadHolder extends e_2 {
    public final Object payload;

    public PayloadHolder(Object payload) {
        this.payload = payload;
    }
}
