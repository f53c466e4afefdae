/*
 * Gives each thread its own lazily created java.util.Random through a ThreadLocal, used as
 * RandomBase's source.
 */
package app.random

import java.util.Random

class LocalStorageRandom : RandomBase() {

    internal val storage = RandomStorage()

    override val random: Random
        get() = storage.get()

    internal class RandomStorage: ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }
}
