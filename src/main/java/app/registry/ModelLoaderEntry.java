/*
 * Immutable record of one model loader registration: the model class it accepts, the data class it
 * produces and the factory that builds it. IpcRouter.findMatching compares both class fields.
 */
package app.registry;

import com.bumptech.glide.load.model.ModelLoaderFactory;

public final class ModelLoaderEntry {
    public final Class modelClass;
    public final Class dataClass;
    public final ModelLoaderFactory factory;

    public ModelLoaderEntry(Class modelClass, Class dataClass, ModelLoaderFactory factory) {
        this.modelClass = modelClass;
        this.dataClass = dataClass;
        this.factory = factory;
    }
}
