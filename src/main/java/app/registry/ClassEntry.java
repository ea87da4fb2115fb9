package app.registry;

public final class ClassEntry {
    public final Class dataClass;
    public final i2.a decoder;

    public ClassEntry(Class dataClass, i2.a decoder) {
        this.dataClass = dataClass;
        this.decoder = decoder;
    }
}
