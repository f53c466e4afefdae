/*
 * Edit field that groups its text into blocks of four separated by spaces, as for a bank card
 * number. Each edit reaches formatText through the text watcher. formatText strips the spaces,
 * rebuilds the grouping and calls setText, which fires the watcher again, so the updating flag
 * makes that nested call return at once. bankCardText returns the text without spaces.
 */
package com.dalrotor.driver.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class FourSpaceEdittext(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {
    /**
     * True while formatText's own setText is running; the nested call clears it and returns.
     */
    private var updating = false
    private val separator = " "

    init {
        formatText(text)
        // The first formatText runs before the watcher is added, so no nested call clears the
        // flag, and it is reset here.
        updating = false
        isFocusable = true
        isEnabled = true
        isFocusableInTouchMode = true
        /**
         * OnChange 逻辑处理
         */
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                onTextEdited(this@FourSpaceEdittext, s)
            }
        })
    }

    companion object {
        fun onTextEdited(edittext: FourSpaceEdittext, s: Editable) {
            edittext.formatText(s)
        }
    }

    fun formatText(editable: Editable?) {
        if (updating) {
            updating = false
            return
        }
        updating = true
        // 取出字符串
        val str: String = editable.toString()
        //去除前后空格
        val resultStr = str.trim()
        // Every inner space is removed after trimming, so the grouping is rebuilt from scratch on
        // each edit.
        val sep = Regex(separator).replace(resultStr, "")
        val sepLen = sep.length
        val lenSB: Int
        val sb = StringBuilder()
        var start = 0
        while (start < sepLen) {
            sb.append(sep[start])
            // A space follows indices 3, 7, 11 and 15 unless that is the last character, so
            // "1234567890" becomes "1234 5678 90"; past 20 characters no more spaces are added.
            if (start == 3 || start == 7 || start == 11 || start == 15) {
                if (start != sepLen - 1) {
                    sb.append(separator)
                }
            }
            start++
        }
        lenSB = sb.length
        setText(sb.toString())
        // The whole text is replaced, so the cursor is moved to the end.
        setSelection(lenSB)
    }

    /**
     * 获取银行卡文本过程
     */
    val bankCardText: String
        get() {
            //去除前后空格
            val text = text.toString().trim()
            // Only plain spaces are removed, the same separator formatText inserts.
            val sep = Regex(separator).replace(text, "")
            return sep
        }
}
