package prefs

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SpHelper2Test {

    @Test
    fun heightPutThroughOneNameIsReadThroughTheOther() {
        val app = RuntimeEnvironment.getApplication()
        // Distance measuring stores the height with putInt; height measuring reads SpHelper2.getInt.
        app.putInt("height", 172)
        assertEquals(172, SpHelper2.getInt(app, "height"))
        // And the other way round.
        SpHelper2.put(app, "height", 180)
        assertEquals(180, app.getInt("height"))
    }
}
