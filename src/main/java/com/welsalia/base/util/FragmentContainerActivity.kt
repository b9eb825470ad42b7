/*
 * Hosts one fragment full screen: onCreate puts the class named by EXTRA_FRAGMENT into
 * android.R.id.content, and onKeyDown offers the back key to that fragment.
 */
package com.welsalia.base.util

import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import com.welsalia.base.arch.BaseVMFragment

/**
 * Hosts the fragment that [ContextHolder] names, with the intent extras as its arguments; the back
 * key goes to the fragment first.
 */
class FragmentContainerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            // Throws NullPointerException when the intent has no EXTRA_FRAGMENT.
            val fragment = supportFragmentManager.fragmentFactory
                .instantiate(classLoader, intent.getStringExtra(EXTRA_FRAGMENT)!!)
            // All extras, the fragment name included, become the arguments.
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val fragment = supportFragmentManager.findFragmentById(android.R.id.content)
        // The key is consumed only when the hosted fragment is a BaseVMFragment whose
        // onKeyBack(false) returns true.
        if (keyCode == KeyEvent.KEYCODE_BACK && fragment is BaseVMFragment<*, *> && fragment.onKeyBack(false)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        const val EXTRA_FRAGMENT = "container_fragment"
    }
}
