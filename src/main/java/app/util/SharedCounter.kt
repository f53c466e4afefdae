/*
 * Holds one mutable process-wide count, exposed as a JVM static field.
 */
package app.util

object SharedCounter {
    @JvmField
    var count: Int = 0

    @JvmStatic
    fun currentCount(): Int = count
}
