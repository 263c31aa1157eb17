/*
 * The collect methods return nothing and write into the caller's result list, so one list can
 * gather members across calls. The two get methods return their Names as an ArrayList instead.
 */
package scopes

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name

/** A scope that adds nested classes, functions and variables of a class to the given results. */
interface ScopeInterface {
    fun collectNestedClasses(thisDescriptor: ClassDescriptor, result: ArrayList<Any>)

    fun collectFunctions(thisDescriptor: ClassDescriptor, name: Name, result: ArrayList<Any>)

    fun collectVariables(thisDescriptor: ClassDescriptor, name: Name, result: ArrayList<Any>)

    fun getFunctionNames(thisDescriptor: ClassDescriptor): ArrayList<Name>

    fun getVariableNames(thisDescriptor: ClassDescriptor): ArrayList<Name>
}
