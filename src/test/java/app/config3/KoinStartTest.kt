package app.config3

import androidx.fragment.app.FragmentActivity
import com.ralveza.ceju.module.measure.level.LevelMeasureViewModel
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Start-up's Koin: the manifest's Application starts Koin with itself as androidContext, then
 * AppConfig.init loads app/di3; a page's view model resolves from it.
 */
@RunWith(RobolectricTestRunner::class)
class KoinStartTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun startUpLoadsAllThreeViewModelSets() {
        val app = RuntimeEnvironment.getApplication()

        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val viewModel = page.getViewModel<LevelMeasureViewModel>()

        assertSame(app, viewModel.app)
        assertSame(viewModel, page.getViewModel<LevelMeasureViewModel>())
        // app/di (common pages) and app/di2 (the watermark pages) resolve too.
        page.getViewModel<com.welsalia.common.module.mine.feedback.FeedbackViewModel>()
        page.getViewModel<com.bradelio.fasttoremovewatermark.module.main.WatermarkMainViewModel>()
    }
}
