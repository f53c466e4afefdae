/*
 * Reports whether UserManager holds a token; null, empty or whitespace-only tokens count as
 * absent.
 */
package app.util

import app.account.UserManager

object TokenChecker {
    /**
     * 检查用户是否已持有非空白 token。
     */
    @JvmStatic
    fun hasToken(): Boolean {
        val token = UserManager.getInstance().getToken() ?: return false
        return !token.isBlank()
    }
}
