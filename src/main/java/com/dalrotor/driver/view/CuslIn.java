/*
 * A plain LinearLayout with only a code-built constructor and no added behaviour.
 */
package com.dalrotor.driver.view;

import android.content.Context;
import android.widget.LinearLayout;

public class CuslIn extends LinearLayout {
    public CuslIn(Context context){
        super(context);
    }
}
