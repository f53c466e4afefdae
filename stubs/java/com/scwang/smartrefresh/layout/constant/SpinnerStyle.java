// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.constant.SpinnerStyle):
// how a header or footer moves while the content is pulled: Translate slides it in with the
// content; Scale stretches it to the pulled height (scale is true only for it).
package com.scwang.smartrefresh.layout.constant;

public class SpinnerStyle {
    public static final SpinnerStyle Translate = new SpinnerStyle(false);
    public static final SpinnerStyle Scale = new SpinnerStyle(true);
    public static final SpinnerStyle[] values = new SpinnerStyle[]{Translate, Scale};

    /** The component's height follows the pulled distance. */
    public final boolean scale;

    protected SpinnerStyle(boolean scale) {
        this.scale = scale;
    }
}
