/*
 * BarTagProvider that returns fixed tag strings, one for the navigation bar and one for the status
 * bar.
 */
package app.bar;

public final class DefaultBarTags implements BarTagProvider {

    @Override
    public final String getNavigationBarTag() {
        return "com.zackratos.ultimatebarx.ultimatebarx_fragment_navigation_bar";
    }

    @Override
    public final String getStatusBarTag() {
        return "com.zackratos.ultimatebarx.ultimatebarx_fragment_status_bar";
    }

}
