/*
 * Detects the soft keyboard appearing and disappearing. It watches global layout passes of an
 * activity's decor view and compares the visible window height with the last recorded height. The
 * first layout only records a baseline. After that, a shrink of more than 200 px is reported as
 * shown and a growth of more than 200 px as hidden, and each report moves the baseline to the new
 * height. The last shown height is also kept in a static field.
 */
package app.util;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardWatcher {

    /**
     * Static and not reset on hide, so it keeps the most recent shown height from any watcher.
     */
    public static int keyboardHeight;

    public KeyboardHeightListener listener;
    public int screenHeight;
    public View decorView;
    /**
     * False until the first layout pass sets screenHeight from the visible frame.
     */
    private boolean baselineReady;

    public KeyboardWatcher(Activity activity) {
        //获取Activity中所有的最外层的View
        decorView = activity.getWindow().getDecorView();

        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(point);
        // Starts from the full real display height; the first layout replaces it with the
        // visible height, so status and navigation bars do not count as a change.
        screenHeight = point.y;
        //监听View树的变化
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        //从这个View树的变化可以依稀看出软件盘的显示和隐藏
                        Rect rect = new Rect();
                        decorView.getWindowVisibleDisplayFrame(rect);
                        int visibleHeight = rect.height();

                        if (!baselineReady) {
                            baselineReady = true;
                            screenHeight = visibleHeight;
                            return;
                        }

                        if (screenHeight == visibleHeight) {
                            //认为无变化
                            return;
                        }
                        // Example: with a baseline of 2000 and a visible height of 1200, a
                        // keyboard of 800 is reported. Changes of 200 px or less fall through
                        // without moving the baseline, so the next pass still compares against the
                        // old height.
                        if (screenHeight - visibleHeight > 200) {
                            //显示
                            keyboardHeight = screenHeight - visibleHeight;
                            if (listener != null) {
                                listener.onKeyboardShown(
                                        screenHeight - visibleHeight);
                            }
                            screenHeight = visibleHeight;
                            return;
                        }
                        if (visibleHeight - screenHeight > 200) {
                            //隐藏
                            if (listener != null) {
                                listener.onKeyboardHidden(visibleHeight - screenHeight);
                            }
                            screenHeight = visibleHeight;
                            return;
                        }
                    }
                }
        );
    }

    /**
     * The new watcher is not returned; the layout listener it registers keeps it reachable for as
     * long as the decor view's observer holds that listener.
     */
    public static void attach(Activity activity, KeyboardHeightListener listener) {
        new KeyboardWatcher(activity).setListener(listener);
    }

    public final void setListener(KeyboardHeightListener listener) {
        this.listener = listener;
    }

    public interface KeyboardHeightListener {
        public void onKeyboardShown(int height);

        public void onKeyboardHidden(int height);
    }
}
