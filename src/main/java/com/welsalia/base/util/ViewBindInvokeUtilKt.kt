package com.welsalia.base.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.io.InvalidClassException
import java.lang.reflect.ParameterizedType
import logger.AdLogger.DebugLog

/**
 * Walks up the superclass chain until a class whose first generic argument
 * is a class named "...Binding" is found, and returns that binding class.
 */
@Throws(InvalidClassException::class)
fun <VB : ViewBinding> findBindingClass(component: Class<*>): Class<VB> = when {
    // Only a parameterized superclass can carry the binding type; any other level is skipped and
    // the search moves one superclass up.
    component.genericSuperclass is ParameterizedType -> {
        val types = (component.genericSuperclass as ParameterizedType).actualTypeArguments

        // Only the first type argument is checked, and it must be a plain class whose simple name
        // ends in "Binding"; a type variable or parameterized type moves the search up.
        types.run {
            @Suppress("UNCHECKED_CAST")
            if (isNotEmpty() && (get(0) as? Class<*>)?.simpleName?.endsWith("Binding") == true)
                get(0) as Class<VB>
            else
                null
        }
            ?: if (component.superclass == null)
                throw InvalidClassException("The first generic type a class must be ViewBinding")
            else
                findBindingClass<VB>(component.superclass)

    }
    else -> findBindingClass<VB>(component.superclass ?: throw InvalidClassException("The first generic type a class must be ViewBinding"))
}


@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> invokeInflate(component: Any, inflater: LayoutInflater): VB {
    val targetClass = findBindingClass<VB>(component::class.java)
    val inflateMethod = targetClass.getMethod("inflate", LayoutInflater::class.java)

    DebugLog.log("invokeInflate() called with: component = [$component], inflater = [$inflater], tagetClass = [$targetClass]")
    // inflate is static on the binding class, so reflection ignores the receiver argument.
    return inflateMethod.invoke(targetClass, inflater) as VB
}

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> invokeInflate(component: Any, inflater: LayoutInflater, container: ViewGroup?): VB {
    val targetClass = findBindingClass<VB>(component::class.java)
    // Boolean::class.java is the primitive boolean type, which matches the binding's
    // inflate(LayoutInflater, ViewGroup, boolean) signature.
    val inflateMethod = targetClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)

    DebugLog.log("invokeInflate() called with: component = [$component], inflater = [$inflater], container = [$container], tagetClass = [$targetClass]")
    // false keeps the root detached; the container only supplies layout params.
    return inflateMethod.invoke(targetClass, inflater, container, false) as VB
}
