/*
 * Maps a sequence lazily: each next pulls one source element through transformer, and every
 * iterator() call starts a fresh source iterator.
 */
package transform

internal class TransformingSequence<T, R>
constructor (private val sequence: Sequence<T>, private val transformer: (T) -> R) : Sequence<R> {
    override fun iterator(): Iterator<R> = object : Iterator<R> {
        val iterator = sequence.iterator()
        override fun next(): R {
            return transformer(iterator.next())
        }

        override fun hasNext(): Boolean {
            return iterator.hasNext()
        }
    }
}
