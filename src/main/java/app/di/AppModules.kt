/*
 * Registers Koin definitions: networkModule holds one shared instance each of the API types and
 * Moshi, and viewModelModule holds view model factories. Each get() resolves a constructor
 * argument by its type from the loaded modules, so any type it asks for must be defined there or
 * creation fails.
 */
package app.di

import android.os.Bundle
import app.json.MoshiProvider
import app.net.AdUnitApi
import app.net.ApiClientConfig
import app.net.ApiProvider
import app.net.ApiService
import app.net.ConfigProvider
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.module.mine.accountsetting.AccountSettingViewModel
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import com.welsalia.common.module.mine.vip.service.complaint.AhzyVipServiceComplaintViewModel
import com.welsalia.common.module.web.WebPageViewModel
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import com.welsalia.common.net.AhzyApi
import com.squareup.moshi.Moshi
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin modules for the network services and the view models.
 */
object AppModules {
    /**
     * Each single block runs only on first request, so a provider is constructed then and its
     * result is reused afterwards.
     */
    val networkModule: Module = module {
        single<AhzyApi> { ApiProvider().mainApi }
        single<AdUnitApi> { ConfigProvider().adUnitApi() }
        single<ApiService> { ApiClientConfig().createApi() }
        single<Moshi> { MoshiProvider.moshi() }
    }

    /**
     * Each factory runs when an owner first requests that view model, and the instance stays in
     * that owner's ViewModelStore.
     */
    val viewModelModule: Module = module {
        viewModel<AhzyViewModel> {
            AhzyViewModel(get())
        }

        viewModel<FeedbackViewModel> {
            FeedbackViewModel(get(), get())
        }

        viewModel<AhzyVipServiceComplaintViewModel> {
            AhzyVipServiceComplaintViewModel(get(), get())
        }

        viewModel<WebPageViewModel> {
            WebPageViewModel(get(), get())
        }

        // The Bundle is not in the graph; the caller must pass it as a parameter, for example
        // parametersOf(bundle).
        viewModel<WeChatLoginViewModel> { (params: Bundle) ->
            WeChatLoginViewModel(get(), params)
        }

        viewModel<AccountSettingViewModel> {
            AccountSettingViewModel(get())
        }

        viewModel<AhzyMineViewModel> {
            AhzyMineViewModel(get())
        }
    }
}
