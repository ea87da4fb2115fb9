/*
 * A downloadable resource archive: where it is fetched from.
 */
package app.resource;

public final class ResourceInfo {
    public final String url;

    public ResourceInfo(String url) {
        this.url = url;
    }
}
