/*
 * The cached binding is tied to the fragment's view lifecycle. Each new view lifecycle owner gets
 * an observer that clears the cache when that view is destroyed. The next access then binds
 * whatever view is current.
 */
package com.q8.flowers.app.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

/**
 * Binds the fragment's view on first access and drops the binding when the view is destroyed.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    private val fragment: Fragment,
    private val viewBindingFactory: (View) -> T
) {
    private var binding: T? = null

    /**
     * The view observer is registered only once the fragment itself reaches onCreate.
     */
    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // A null owner appears when the view goes away; the safe calls skip it.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            binding = null
                        }
                    })
                }
            }
        })
    }

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T = getValue(thisRef)

    /**
     * Returns the cached binding if there is one. Otherwise requireView throws if no view exists
     * yet or the view is already gone.
     */
    fun getValue(thisRef: Fragment): T {
        binding?.let { return it }
        return viewBindingFactory(thisRef.requireView()).also { binding = it }
    }
}

/**
 * Used as a property delegate, for example val binding by viewBinding(SomeBinding::bind).
 */
fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)
