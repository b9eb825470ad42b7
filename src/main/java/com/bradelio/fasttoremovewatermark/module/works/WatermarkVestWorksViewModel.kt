/*
 * Forwards Works-tab EventBus events to the fragment through ViewModelAction.
 */
package com.bradelio.fasttoremovewatermark.module.works

import android.app.Application
import com.bradelio.fasttoremovewatermark.data.event.ChangeTabEvent
import com.bradelio.fasttoremovewatermark.data.event.ChangeWorksTabEvent
import com.bradelio.fasttoremovewatermark.data.event.DeleteCompleteEvent
import com.bradelio.fasttoremovewatermark.module.base.MYBaseViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** The Works tab's view model: the events that pick its list or end the edit mode. */
class WatermarkVestWorksViewModel(app: Application) : MYBaseViewModel(app) {

    /**
     * Null until the fragment sets it, so events that arrive earlier are dropped.
     */
    var viewModelAction: ViewModelAction? = null

    interface ViewModelAction {
        fun changeWorksTab(index: Int)
        fun deleteComplete()
    }

    override fun isNeedEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeTab(event: ChangeTabEvent) {
        // Uses only worksTabPosition and switches the list whatever the main tab is.
        viewModelAction?.changeWorksTab(event.worksTabPosition)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeWorksTab(event: ChangeWorksTabEvent) {
        viewModelAction?.changeWorksTab(event.worksTabPosition)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteComplete(event: DeleteCompleteEvent) {
        // Sent when the lists finish deleting, so the fragment leaves edit mode.
        viewModelAction?.deleteComplete()
    }
}
