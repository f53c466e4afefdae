/*
 * Provides transform, which passes its receiver to a function and returns the result.
 */
package app.util

object ScopeHelper {
    inline fun <T, R> T.transform(m: (T) -> R): R {
        return m(this)
    }
}
