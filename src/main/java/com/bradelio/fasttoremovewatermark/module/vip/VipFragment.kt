/*
 * Supplies AhzyVipFragment with this layout's goods list, protocol and recheck text views, item
 * layout and binding id, so the base class can run the VIP purchase screen. Koin builds the
 * ViewModel from the fragment arguments. onActivityCreated binds the ViewModel to the layout, and
 * onResume refreshes its user LiveData. After the base class handles a successful payment, an
 * event with code 3001 is posted on the event bus.
 */
package com.bradelio.fasttoremovewatermark.module.vip

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.util.ContextHolder
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.OrderStatusWithOutTokenResp
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.bradelio.fasttoremovewatermark.BR
import com.bradelio.fasttoremovewatermark.R
import com.bradelio.fasttoremovewatermark.databinding.FragmentVipBinding
import com.huawei.hms.videoeditor.eventbus.BaseEvent
import com.huawei.hms.videoeditor.eventbus.EventBusUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import util.DensityUtils
import statusbar.StatusBarUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlin.random.Random

class VipFragment : AhzyVipFragment<FragmentVipBinding, VipViewModel>() {

    override fun isSupportToolbar(): Boolean = false

    /**
     * Koin resolves VipViewModel and passes the fragment's arguments Bundle as its constructor
     * parameter.
     */
    override val mViewModel by viewModel<VipViewModel> { parametersOf(arguments) }

    override fun getVipGoodRecyclerView(): RecyclerView {
        return mViewBinding.recycleView
    }

    override fun getProtocolTextView(): TextView {
        return mViewBinding.tvAppProtocol
    }

    override fun getRecheckVipTextView(): TextView {
        return mViewBinding.tvAppRecheck
    }

    override fun getGoodItemLayoutId(): Int {
        return R.layout.item_vip_pay
    }

    override fun getGoodItemBrId(): Int {
        return BR.viewModel
    }

    /**
     * Adds a grid spacing decoration built with 3 and a gap converted from 0 dp, so the items get
     * 0 px of spacing.
     */
    override fun addItemDecoration(vipGoodRecyclerView: RecyclerView) {
        vipGoodRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                DensityUtils.dp2px(requireContext(), 0),
                false
            )
        )
    }

    companion object {
        /**
         * Opens VipFragment through ContextHolder from the given caller, passing the optional
         * bundle along.
         */
        fun start(any: Any, bundle: Bundle? = null) {
            ContextHolder.create(any).withData(bundle).startFragment(VipFragment::class.java)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Setting the lifecycle owner lets the layout observe LiveData such as oUser and redraw
        // when it changes.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel

        StatusBarUtils.translucent(requireActivity())
        mViewModel.execute {
            generateRandomShapes()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the user on each resume so the bound layout shows the current user, not the one
        // captured when the ViewModel was built.
        mViewModel.oUser.value = AhzyLib.getUser(requireContext())
    }

    /**
     * Runs on the Default dispatcher and returns five random shape maps after at least 900 ms of
     * delay: 400 ms up front plus 100 ms per item.
     */
    suspend fun generateRandomShapes(): List<Map<String, Any>> = withContext(Dispatchers.Default) {
        // 模拟数据处理（400ms延迟）
        delay(400)

        val list = mutableListOf<Map<String, Any>>()
        val shapeTypes = listOf("circle", "square", "triangle", "rectangle")
        for (i in 0 until 5) {
            // Size comes from nextInt(10, 100), so it lies in 10..99 because the upper bound is
            // exclusive.
            val shape = mapOf(
                "type" to shapeTypes.random(),
                "size" to Random.nextInt(10, 100),
                "color" to listOf("red", "green", "blue", "yellow", "purple").random(),
                "filled" to Random.nextBoolean()
            )
            list.add(shape)
            delay(100)  // 模拟每个数据项的处理延迟
        }
        list
    }

    /**
     * The base handling runs before the event is posted, so listeners are notified only after it
     * returns.
     */
    override fun paySuccess(orderStatusWithOutTokenResp: OrderStatusWithOutTokenResp?) {
        super.paySuccess(orderStatusWithOutTokenResp)

        // 支付成功执行
        EventBusUtils.sendEvent(BaseEvent<String?>(3001))
    }
}
