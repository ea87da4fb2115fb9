/*
 * Supplies the tag strings used to identify the navigation bar and the status bar.
 */
package app.bar;

public interface BarTagProvider {

    String getNavigationBarTag();

    String getStatusBarTag();
}
