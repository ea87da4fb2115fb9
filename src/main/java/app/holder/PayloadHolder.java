/*
 * Abstract Flowable base that carries one fixed payload object for subclasses.
 */
package app.holder;

import io.reactivex.Flowable;

public abstract class PayloadHolder extends Flowable {
    public final Object payload;

    public PayloadHolder(Object payload) {
        this.payload = payload;
    }
}
