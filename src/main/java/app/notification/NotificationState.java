/*
 * Mutable holder of one flag and an integer min and max pair, with no behaviour.
 */
package app.notification;

public final class NotificationState {
  public boolean active;
  public int min;
  public int max;
}
