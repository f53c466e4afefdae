package app.widget;

/**
 * App-wide default layouts of the reusable widgets (radio, check and switch items, tab items),
 * set once at start-up.
 */
public final class WidgetDefaults {

    /**
     * All five ids stay 0 until their setter runs. Nothing here synchronizes them, so set them at
     * start-up before any widget is built.
     */
    private static int radioLayout;
    private static int checkLayout;
    private static int switchLayout;
    private static int tabItemLayoutId;
    private static int tabItemTextViewId;

    private WidgetDefaults() {
    }

    public static void setRadioLayout(int layoutId) {
        radioLayout = layoutId;
    }

    public static void setCheckLayout(int layoutId) {
        checkLayout = layoutId;
    }

    public static void setSwitchLayout(int layoutId) {
        switchLayout = layoutId;
    }

    /** The tab item's layout and the id of its text view. */
    public static void setTabItemIds(int layoutId, int textViewId) {
        tabItemLayoutId = layoutId;
        tabItemTextViewId = textViewId;
    }
}
