/*
 * Combines several scopes into one: each collect call passes the same result list through every
 * inner scope in order, so their findings accumulate there. The name queries instead gather each
 * scope's names into a new list. An empty inner list leaves results untouched and yields empty
 * name lists.
 */
package scopes

import kotlin.reflect.jvm.internal.impl.name.Name

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

/**
 * Forwards every call to each of the inner scopes in order.
 */
class ScopeChain(private val inner:List<ScopeInterface>) : ScopeInterface{
    override fun collectNestedClasses(thisDescriptor:ClassDescriptor, result:ArrayList<Any>){
        // Inner scopes run in list order, which fixes the order entries are appended to result.
        inner.forEach{it.collectNestedClasses(thisDescriptor, result)}
    }

    override fun collectFunctions(thisDescriptor:ClassDescriptor, name:Name, result:ArrayList<Any>){
        inner.forEach{it.collectFunctions(thisDescriptor, name, result)}
    }

    override fun collectVariables(thisDescriptor:ClassDescriptor, name:Name, result:ArrayList<Any>){
        inner.forEach{it.collectVariables(thisDescriptor, name, result)}
    }

    override fun getFunctionNames(thisDescriptor:ClassDescriptor):ArrayList<Name>{
        val res = ArrayList<Name>()
        // Names are concatenated without removing duplicates, so a name offered by two scopes
        // appears twice.
        inner.forEach{res.addAll(it.getFunctionNames(thisDescriptor))}
        return res
    }

    override fun getVariableNames(thisDescriptor:ClassDescriptor):ArrayList<Name>{
        val res = ArrayList<Name>()
        inner.forEach{res.addAll(it.getVariableNames(thisDescriptor))}
        return res
    }
}
