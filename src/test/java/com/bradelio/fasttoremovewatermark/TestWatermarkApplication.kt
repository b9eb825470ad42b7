/*
 * Stops the global Koin context after every test, so the next test's new Application can start
 * Koin again; the other two hooks do nothing.
 */
package com.bradelio.fasttoremovewatermark

import org.koin.core.context.stopKoin
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

/**
 * The manifest's Application as Robolectric runs it (found by this name): each test starts as a new
 * process does, so the Koin the Application started goes with the test.
 */
class TestWatermarkApplication : WatermarkApplication(), TestLifecycleApplication {
    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        stopKoin()
    }
}
