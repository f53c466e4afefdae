package platform

import app.random.RandomSource
import app.random.concurrent.CurrentThreadRandom

/** Supplies the platform's default [RandomSource]: one generator per thread. */
class RandomSourceProvider {

    /**
     * Each call builds a new CurrentThreadRandom.
     */
    fun provide(): RandomSource = CurrentThreadRandom()

    companion object {
        // @JvmField lets Java read instance as a static field.
        @JvmField
        val instance = RandomSourceProvider()
    }
}
