/*
 * Declares Koin dependency definitions: one module maps each screen's view model to a factory that
 * fills its constructor from the container, and one module supplies a network API object. Each
 * get() resolves a dependency by the parameter's type. If no loaded module defines that type,
 * creating the view model fails on its first request. Five definitions also take a Bundle that the
 * caller passes when it injects the view model.
 */
package app.di2

import android.os.Bundle
import com.bradelio.fasttoremovewatermark.data.net.RetrofitServiceProvider
import com.bradelio.fasttoremovewatermark.module.common.WatermarkChangeVideoMd5ViewModel
import com.bradelio.fasttoremovewatermark.module.common.WatermarkVideoListViewModel
import com.bradelio.fasttoremovewatermark.module.common.WatermarkVideoToAudioViewModel
import com.bradelio.fasttoremovewatermark.module.common.WatermarkWordsToAudioViewModel
import com.bradelio.fasttoremovewatermark.module.home.WatermarkVestHomeViewModel
import com.bradelio.fasttoremovewatermark.module.home.cleanfun.CleanFunctionViewModel
import com.bradelio.fasttoremovewatermark.module.main.WatermarkMainViewModel
import com.bradelio.fasttoremovewatermark.module.mine.WatermarkMineViewModel
import com.bradelio.fasttoremovewatermark.module.search.WatermarkWebViewViewModel
import com.bradelio.fasttoremovewatermark.module.tool.WatermarkToolVestViewModel
import com.bradelio.fasttoremovewatermark.module.vip.VipViewModel
import com.bradelio.fasttoremovewatermark.module.works.WatermarkAudioResultViewModel
import com.bradelio.fasttoremovewatermark.module.works.WatermarkLookVideoViewModel
import com.bradelio.fasttoremovewatermark.module.works.WatermarkNetPhotoWaterMarkViewModel
import com.bradelio.fasttoremovewatermark.module.works.WatermarkVestWorksViewModel
import com.bradelio.fasttoremovewatermark.module.works.list.WatermarkVestWorkListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModules {
    /**
     * viewModel definitions go through Android's ViewModel store, so a screen gets the same
     * instance back across configuration changes instead of a new one per lookup.
     */
    val viewModelModule = module {
        viewModel { WatermarkMainViewModel(get()) }
        viewModel { WatermarkMineViewModel(get(), get()) }
        viewModel { WatermarkVideoToAudioViewModel(get()) }
        viewModel { WatermarkWordsToAudioViewModel(get()) }
        viewModel { WatermarkChangeVideoMd5ViewModel(get()) }
        viewModel { WatermarkVideoListViewModel(get()) }
        viewModel { WatermarkVestHomeViewModel(get(), get()) }
        viewModel { WatermarkToolVestViewModel(get(), get()) }
        viewModel { WatermarkVestWorksViewModel(get()) }
        // The Bundle is destructured from parameters the caller supplies at injection time;
        // requesting these view models without passing one fails at creation.
        viewModel { (bundle: Bundle) -> VipViewModel(get(), bundle) }
        viewModel { (bundle: Bundle) -> WatermarkVestWorkListViewModel(get(), get(), bundle) }
        viewModel { (bundle: Bundle) -> WatermarkNetPhotoWaterMarkViewModel(get(), get(), bundle) }
        viewModel { (bundle: Bundle) -> WatermarkLookVideoViewModel(get(), bundle) }
        viewModel { (bundle: Bundle) -> WatermarkAudioResultViewModel(get(), bundle) }
        viewModel { WatermarkWebViewViewModel(get()) }
        viewModel { CleanFunctionViewModel(get()) }

    }

    val networkModule = module {
        // single builds the API on first request and reuses it for every later get(), so
        // RetrofitServiceProvider is constructed only once.
        single { RetrofitServiceProvider().getWaterMarkApi() }
    }

}
