package app.random

/**
 * A [RandomSource] backed by a [java.util.Random] that subclasses supply (per thread, per
 * instance …).
 */
abstract class RandomBase : RandomSource() {

    abstract val random: java.util.Random

    /**
     * The source is read again on every call, so a getter that hands out a per-thread or
     * per-instance Random is honoured.
     */
    override fun nextInt(): Int = random.nextInt()
}
