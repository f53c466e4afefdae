/*
 * Iterates an array by position, converting an out-of-range read into NoSuchElementException.
 */
package kotlin.jvm.internal

import java.util.NoSuchElementException

/** An [Iterator] over the elements of an array. */
private class a_2<T>(private val array: Array<T>) : Iterator<T> {
    var index = 0
    override fun hasNext(): Boolean = index < array.size
    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoing the increment leaves index at array.size, so hasNext stays false after a
            // failed next.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
