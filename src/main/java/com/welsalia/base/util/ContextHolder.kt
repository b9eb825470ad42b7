/*
 * Collects a start request and fires it. withData and its aliases fill one Bundle, and requestCode
 * and flags tune the launch. startActivity or startFragment then builds the Intent, which start
 * launches in whatever way the starter's type allows. Every companion and nested factory only
 * calls from, so each chain works on a fresh holder.
 */
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

typealias IntentStarter = ContextHolder
typealias PageStarter = ContextHolder

/**
 * The page starter. From an Activity, Fragment, View or Context it starts an activity, or a
 * fragment hosted in [FragmentContainerActivity], passing the data put in as the intent extras
 * (the fragment's arguments); with a request code the result comes back to the starter.
 */
class ContextHolder private constructor(private val any: Any) {

    private val bundle = Bundle()
    /**
     * -1 means no result is wanted; start treats any value from 0 up as a request code.
     */
    private var requestCode = -1
    private var flags = 0

    fun withData(data: Bundle?) = apply { data?.let { bundle.putAll(it) } }

    /**
     * bundleOf throws IllegalArgumentException for value types a Bundle cannot hold.
     */
    fun withData(key: String, value: Any?) = apply { bundle.putAll(bundleOf(key to value)) }

    fun withBundle(data: Bundle?) = withData(data)

    fun put(key: String, value: Any?) = withData(key, value)

    fun requestCode(requestCode: Int) = apply { this.requestCode = requestCode }

    fun flags(flags: Int) = apply { this.flags = flags }

    fun startActivity(cls: Class<out Activity>) = start(Intent(context(), cls))

    /**
     * start adds the data after the fragment name, so a data key equal to EXTRA_FRAGMENT would
     * replace it.
     */
    fun startFragment(cls: Class<out Fragment>) = start(
        Intent(context(), FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, cls.name)
    )

    fun start(cls: Class<out Fragment>) = startFragment(cls)

    fun startContainer(cls: Class<out Fragment>) = startFragment(cls)

    /**
     * A starter that is not a Fragment, View or Context fails with ClassCastException.
     */
    private fun context(): Context = when (any) {
        is Fragment -> any.requireContext()
        is View -> any.context
        else -> any as Context
    }

    private fun start(intent: Intent) {
        intent.putExtras(bundle).addFlags(flags)
        // A View or plain Context gets no result: the request code is dropped, and NEW_TASK is
        // added, which starting from a non-activity context needs.
        when {
            any is Fragment && requestCode >= 0 -> any.startActivityForResult(intent, requestCode)
            any is Activity && requestCode >= 0 -> any.startActivityForResult(intent, requestCode)
            any is Fragment -> any.startActivity(intent)
            any is Activity -> any.startActivity(intent)
            else -> context().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    companion object {
        fun from(any: Any) = ContextHolder(any)
        fun of(any: Any) = from(any)
        fun create(any: Any) = from(any)
        fun with(any: Any) = from(any)
        fun resolve(any: Any) = from(any)
        fun getContext(any: Any) = from(any)
        fun startFragment(holder: ContextHolder, cls: Class<out Fragment>) = holder.startFragment(cls)
    }

    object Finder {
        fun find(any: Any) = from(any)
    }

    object Builder {
        fun of(any: Any) = from(any)
    }

    object Resolver {
        fun toContext(any: Any) = from(any)
    }
}
