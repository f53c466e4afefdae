package kotlin.jvm.internal

import function.Invocable

/**
 * An Invocable that also reports how many parameters it takes through arity.
 */
public interface h_2<out R> : Invocable<R> {
    public val arity: Int
}
