/*
 * Wraps a Java class as a declaration container without reflection support: members throws, and
 * equality and hashing depend only on jClass, never on moduleName.
 */
package kotlin.jvm.internal

internal class q_2(
    override val jClass: Class<*>,
    private val moduleName: String
) : ClassBasedDeclarationContainer {

    override val members: Collection<kotlin.reflect.KCallable<*>>
        get() = throw KotlinReflectionNotSupportedError()

    fun a(): Class<*> = jClass

    override fun equals(other: Any?): Boolean =
        other is q_2 && jClass == other.a()

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String = "$jClass (Kotlin reflection is not available)"
}
