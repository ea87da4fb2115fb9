/*
 * Reaches members that served libraries keep package-private or private (the minifier's merged
 * Runnables and callbacks call into them): fields and methods are looked up by their real names on
 * the object's class and its superclasses.
 */
@file:JvmName("HiddenMembers")

package reflection

private fun Any.member(name: String): java.lang.reflect.Field {
    var type: Class<*>? = javaClass
    while (type != null) {
        try {
            return type.getDeclaredField(name).apply { isAccessible = true }
        } catch (e: NoSuchFieldException) {
            type = type.superclass
        }
    }
    throw NoSuchFieldException(name)
}

fun Any.hidden(name: String): Any? = member(name).get(this)

fun Any.setHidden(name: String, value: Any?) = member(name).set(this, value)

fun Any.callHidden(name: String, vararg args: Any?): Any? {
    var type: Class<*>? = javaClass
    while (type != null) {
        val method = type.declaredMethods.firstOrNull { method ->
            method.name == name && method.parameterCount == args.size &&
                method.parameterTypes.indices.all { i ->
                    args[i] == null || method.parameterTypes[i].kotlin.javaObjectType.isInstance(args[i])
                }
        }
        if (method != null) {
            return method.apply { isAccessible = true }.invoke(this, *args)
        }
        type = type.superclass
    }
    throw NoSuchMethodException(name)
}
