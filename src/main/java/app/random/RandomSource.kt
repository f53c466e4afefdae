package app.random

import java.io.Serializable
import platform.RandomSourceProvider

/**
 * Abstract source of random numbers.
 */
public abstract class RandomSource {

    /**
     * Returns the next random [Int] value.
     */
    public abstract fun nextInt(): Int

    /**
     * Default instance; delegates to the platform-provided source and serializes as a singleton.
     */
    public companion object Default : RandomSource(), Serializable {
        // The actual source is platform-dependent
        private val instance: RandomSource = RandomSourceProvider.instance.provide()

        private object Serialized : Serializable {
            private const val serialVersionUID: Long = 0L
            // Deserialization yields the one companion instance, keeping it a singleton.
            private fun readResolve(): Any = RandomSource
        }

        /**
         * Writes a placeholder instead of the platform source, which may not be serializable.
         */
        private fun writeReplace(): Any = Serialized

        override fun nextInt(): Int = instance.nextInt()
    }
}
