package app.registry;

import i2.l_2;

public final class ModelLoaderEntry {
    public final Class modelClass;
    public final Class dataClass;
    public final l_2 factory;

    public ModelLoaderEntry(Class modelClass, Class dataClass, l_2 factory) {
        this.modelClass = modelClass;
        this.dataClass = dataClass;
        this.factory = factory;
    }
}
