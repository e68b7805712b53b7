package com.telbevel.sports

import dalvik.system.DexFile
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.util.Collections
import java.util.Enumeration

/**
 * Stands in for the dex file of an installed APK, which the JVM has not: its class list is the class path's
 * com.alibaba.android.arouter.routes package, where ARouter.init looks for the route tables.
 */
@Implements(DexFile::class)
class ShadowDexFile {
    @Implementation
    protected fun __constructor__(fileName: String) {
    }

    @Implementation
    protected fun entries(): Enumeration<String> {
        val pkg = "com/alibaba/android/arouter/routes"
        val names = ShadowDexFile::class.java.classLoader!!.getResources(pkg).toList()
            .filter { it.protocol == "file" }
            .flatMap { File(it.toURI()).list { _, n -> n.endsWith(".class") }!!.toList() }
            .map { pkg.replace('/', '.') + "." + it.removeSuffix(".class") }
        return Collections.enumeration(names)
    }

    @Implementation
    protected fun close() {
    }
}
