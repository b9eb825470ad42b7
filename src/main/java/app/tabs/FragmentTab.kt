/*
 * Adds the page to a tab layout entry, so one object holds both the tab's look and what it shows.
 */
package app.tabs

import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.CustomTabEntity

/** A tab of the tab builders: its title and icons for the CommonTabLayout, and its page. */
interface FragmentTab : CustomTabEntity {
    val fragment: Fragment
}
