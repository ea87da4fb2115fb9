/*
 * Immutable pair that links a resource class to the Glide ResourceEncoder able to write resources
 * of it.
 */
package app.registry;

import com.bumptech.glide.load.ResourceEncoder;

public final class EncoderEntry {

    public final Class resourceClass;
    public final ResourceEncoder encoder;

    public EncoderEntry(Class resourceClass, ResourceEncoder encoder) {
        this.resourceClass = resourceClass;
        this.encoder = encoder;
    }

}
