/*
 * Lets an object report whether it is currently enabled.
 */
package callback

interface Enableable {
    fun isEnabled(): Boolean
}
