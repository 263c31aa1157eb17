package reflection

typealias LoadedKotlinClass = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
