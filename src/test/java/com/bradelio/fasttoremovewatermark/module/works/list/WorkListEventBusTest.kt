package com.bradelio.fasttoremovewatermark.module.works.list

import android.os.Bundle
import com.bradelio.fasttoremovewatermark.data.event.ChangeDeleteEvent
import com.bradelio.fasttoremovewatermark.data.net.MainApi
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class WorkListEventBusTest {

    @Test
    fun changeDeleteEventReachesTheWorkListViewModel() {
        val app = RuntimeEnvironment.getApplication()
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(MainApi::class.java)
        // The view model registers itself on the bus when it is made (isNeedEventBus).
        val viewModel = WatermarkVestWorkListViewModel(app, api, Bundle())
        try {
            EventBus.getDefault().post(ChangeDeleteEvent(true))
            assertEquals(true, viewModel.oIsCheckedWorks.value)
        } finally {
            EventBus.getDefault().unregister(viewModel)
        }
    }
}
