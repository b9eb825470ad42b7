/*
 * Reacts to EventBus events for the main page and turns them into tab switches.
 */
package com.bradelio.fasttoremovewatermark.module.main

import android.app.Application
import com.bradelio.fasttoremovewatermark.data.event.ChangeTabEvent
import com.bradelio.fasttoremovewatermark.data.event.GotoHomeEvent
import com.bradelio.fasttoremovewatermark.module.base.MYBaseViewModel
import com.bradelio.fasttoremovewatermark.module.works.WatermarkVestWorksFragment
import com.huawei.hms.videoeditor.eventbus.BaseEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The main page's view model: the events that change the main tab reach the page through
 * [ViewModelAction.changeTab].
 */
class WatermarkMainViewModel(app: Application) : MYBaseViewModel(app) {

    /**
     * Null until the page sets it, so any event that arrives before then is dropped.
     */
    var viewModelAction: ViewModelAction? = null

    interface ViewModelAction {
        fun changeTab(position: Int)
    }

    /**
     * Tells MYBaseViewModel that this view model takes EventBus events.
     */
    override fun isNeedEventBus(): Boolean = true

    /** The empty works list's button: back to Home. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gotoHome(event: GotoHomeEvent) {
        viewModelAction?.changeTab(0)
    }

    /** A video (9) or an audio (8) work was saved: show it in Works. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun workSaved(event: BaseEvent<*>) {
        when (event.type) {
            // Sends a new ChangeTabEvent instead of switching here, so every subscriber, including
            // changeTab below and the Works view model, sees the same tab change.
            9 -> EventBus.getDefault().post(ChangeTabEvent(2, 0))
            8 -> EventBus.getDefault().post(ChangeTabEvent(2, 1))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeTab(event: ChangeTabEvent) {
        // Works opens on this list even when it is not created yet.
        WatermarkVestWorksFragment.mCurrentIndex = event.worksTabPosition
        // The works index is stored before the main tab changes.
        viewModelAction?.changeTab(event.mainTabPosition)
    }
}
