/*
 * Resolves a reflection class request to a Java class loaded through the stored class loader, and
 * returns null when loading fails.
 */
package loader

import kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectJavaClassFinderKt

// kind only tells construction sites apart; every variant stores the loader.
class ClassFinder(val classLoader: ClassLoader, @Suppress("UNUSED_PARAMETER") kind: Int) {

    fun findKotlinClass(request: JavaClassFinder.Request): ReflectJavaClass? {
        val classId = request.classId
        val packageFqName = classId.getPackageFqName()
        // Nested classes use '$' in the binary name, so the relative name Outer.Inner becomes
        // Outer$Inner.
        val className = classId.getRelativeClassName().asString().replace('.', '$')
        // The root package adds no prefix, so no leading dot is produced.
        val fqName = if (!packageFqName.isRoot) {
            packageFqName.asString() + "." + className
        } else {
            className
        }
        val loadedClass = ReflectJavaClassFinderKt.tryLoadClass(classLoader, fqName) ?: return null
        return ReflectJavaClass(loadedClass)
    }
}
