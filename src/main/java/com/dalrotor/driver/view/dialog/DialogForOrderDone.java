/*
 * Bottom sheet dialog stub whose protected constructor passes a null context upward.
 */
package com.dalrotor.driver.view.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class DialogForOrderDone extends BottomSheetDialog {
    protected DialogForOrderDone() {
        super(null);
    }
}
