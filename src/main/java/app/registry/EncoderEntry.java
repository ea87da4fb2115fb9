package app.registry;

import i2.m_2;

public final class EncoderEntry {

    public final Class resourceClass;
    public final m_2 encoder;

    public EncoderEntry(Class resourceClass, m_2 encoder) {
        this.resourceClass = resourceClass;
        this.encoder = encoder;
    }

}
