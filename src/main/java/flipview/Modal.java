/*
 * One page of the flip test book: a title and the drawable shown on the page.
 */
package flipview;

public final class Modal {
    public final String title;
    public final int imageRes;

    public Modal(String title, int imageRes) {
        this.title = title;
        this.imageRes = imageRes;
    }
}
