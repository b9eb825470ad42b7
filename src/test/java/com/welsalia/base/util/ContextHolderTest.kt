package com.welsalia.base.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContextHolderTest {

    class ShownFragment : Fragment()

    @Test
    fun startFragmentHostsTheFragmentWithItsArgumentsInTheContainer() {
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ContextHolder.Builder.of(caller).put("area", "2.5").withData("height", 170)
            .startFragment(ShownFragment::class.java)

        val intent = shadowOf(caller).nextStartedActivity
        val host = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        val fragment = host.supportFragmentManager.findFragmentById(android.R.id.content)

        assertTrue(fragment is ShownFragment)
        assertEquals("2.5", fragment!!.requireArguments().getString("area"))
        assertEquals(170, fragment.requireArguments().getInt("height"))
    }
}
