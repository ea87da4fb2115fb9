/*
 * Immutable pair that links a data class to the Glide ResourceDecoder stored with it.
 */
package app.registry;

public final class ClassEntry {
    public final Class dataClass;
    public final com.bumptech.glide.load.ResourceDecoder decoder;

    public ClassEntry(Class dataClass, com.bumptech.glide.load.ResourceDecoder decoder) {
        this.dataClass = dataClass;
        this.decoder = decoder;
    }
}
