package app.loader;

import app.spine.SpineResource;

public interface ResourceLoader {
    SpineResource load();
}
