package ui;

/**
 * A screen's own status-bar set-up, returned by {@code getDefaultBarConfig()}/{@code getBarConfig()}
 * of the base screens (null: use the defaults). No screen supplies one yet.
 */
public class BarConfig {
}
