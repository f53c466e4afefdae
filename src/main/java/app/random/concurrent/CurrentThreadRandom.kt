/*
 * Backs RandomBase with ThreadLocalRandom, fetched for the calling thread on every access.
 */
package app.random.concurrent

import app.random.RandomBase
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

internal class CurrentThreadRandom : RandomBase() {
    override val random: Random
        get() = ThreadLocalRandom.current()
}
