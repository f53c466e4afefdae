/*
 * ConstraintLayout subclass holding a nullable binding that nothing in this class assigns; its
 * constructor is reachable only from subclasses.
 */
package com.dalrotor.driver.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalrotor.driver.databinding.CustomOfflineTrainingStepBinding

class CustomOfflineTrainingStepView protected constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    var bind: CustomOfflineTrainingStepBinding? = null


}
