/*
 * Base for bar objects that carry a tag provider and a translucency flag, both fixed at
 * construction.
 */
package app.bar;

import app.compat.NullChecks;

public abstract class TaggedBar {

    public final BarTagProvider tag;

    public final boolean translucent;

    public TaggedBar(BarTagProvider tag, boolean isTransparent) {

        // A null tag is rejected here, so tag is never null after construction.
        NullChecks.checkNotNullParameter(tag, "tag");

        this.tag = tag;
        this.translucent = isTransparent;
    }
}
