/*
 * Declares a function type that exposes its parameter count as arity.
 */
package kotlin.jvm.internal

import kotlin.Function as Invocable

public interface h_2<out R> : Invocable<R> {
    public val arity: Int
}
