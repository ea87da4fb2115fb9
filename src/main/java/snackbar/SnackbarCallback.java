/*
 * What SnackbarManager holds for a snackbar: the snackbar that its show and dismiss messages carry.
 */
package snackbar;

public class SnackbarCallback {
    public final BaseSnackbar snackbar;

    public SnackbarCallback(BaseSnackbar snackbar) {
        this.snackbar = snackbar;
    }
}
