// Stand-in for CustomCardView (com.bigman.wmzx.customcardview.library.CardView): a card container
// (rounded corners, elevation shadow) for its children. The project only inflates it from layouts
// and holds it in bindings; the androidx card does that work here.
package com.bigman.wmzx.customcardview.library;

import android.content.Context;
import android.util.AttributeSet;

public class CardView extends androidx.cardview.widget.CardView {
    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
