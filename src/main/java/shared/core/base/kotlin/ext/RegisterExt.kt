package shared.core.base.kotlin.ext

import java.util.Collections
import java.util.WeakHashMap

private val registered: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

/** Registers [target] once; it is forgotten when nothing else holds it. */
fun register(target: Any) {
    registered.add(target)
}
