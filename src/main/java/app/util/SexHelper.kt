/*
 * Maps the numeric sex codes 1 and 2 to localized labels through the session's context, and
 * exposes the codes to Java as statics.
 */
package app.util

import android.content.Context
import app.account.UserManager
import com.dalrotor.driver.R

object SexHelper {

    var SEX_BOY  = 1
    var SEX_GIRL  = 2

    @JvmStatic
    fun getContext(): Context? {
        return UserManager.session().context
    }

    @JvmStatic
    fun getSexText(sex: Int): String {
        var sexText = ""
        if (sex == SEX_BOY) {
            // The context is only dereferenced for a matching code; other values return "".
            sexText = getContext()!!.getString(R.string.boy)
        } else if (sex == SEX_GIRL) {
            sexText = getContext()!!.getString(R.string.girl)
        }
        return sexText
    }

    @JvmStatic
    val girlCode: Int
        get() = SEX_GIRL

    @JvmStatic
    val boyCode: Int
        get() = SEX_BOY
}
