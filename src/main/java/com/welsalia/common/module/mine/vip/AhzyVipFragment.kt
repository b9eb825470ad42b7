/*
 * Wires the VIP page's views to AhzyVipViewModel. The goods LiveData feeds a three-column grid.
 * Tapping a good selects it and offers Alipay or WeChat. Either a paid result or a server recheck
 * that finds the user VIP ends in paySuccess. Subclasses supply the views, the item layout and the
 * item's binding variable id.
 */
package com.welsalia.common.module.mine.vip

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.ActivityResultRegistry
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.OrderStatusWithOutTokenResp
import com.welsalia.common.module.web.WebPageFragment
import config.Url
import toast.showToast

/**
 * The VIP page: the goods grid (tap one to choose it and pay), the service protocol, and a recheck
 * of the VIP state with the server.
 */
abstract class AhzyVipFragment<VB : ViewBinding, VM : AhzyVipViewModel> : BaseVMFragment<VB, VM>() {

    abstract fun getVipGoodRecyclerView(): RecyclerView

    abstract fun getProtocolTextView(): TextView

    abstract fun getRecheckVipTextView(): TextView

    abstract fun getGoodItemLayoutId(): Int

    abstract fun getGoodItemBrId(): Int

    open fun addItemDecoration(vipGoodRecyclerView: RecyclerView) {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Selecting before the dialog lets pay read this good through selectedGood. which is 0 for
        // the first item, Alipay, and any other value takes the WeChat path.
        val adapter = object : CommonAdapter<GoodInfoWrap>(variableId = getGoodItemBrId(), onItemClick = { _, _, good, _ ->
            mViewModel.select(good)
            AlertDialog.Builder(requireContext()).setItems(arrayOf("支付宝支付", "微信支付")) { _, which ->
                mViewModel.pay(requireActivity(), which == 0) { paid, _, msg ->
                    if (paid == true) paySuccess(null) else showToast(msg ?: "支付未完成")
                }
            }.show()
        }) {
            override fun getLayoutId(viewType: Int) = getGoodItemLayoutId()
        }
        getVipGoodRecyclerView().layoutManager = GridLayoutManager(requireContext(), 3)
        addItemDecoration(getVipGoodRecyclerView())
        getVipGoodRecyclerView().adapter = adapter
        // Observed with viewLifecycleOwner, so the observer is removed with the view rather than
        // with the fragment.
        mViewModel.oGoods.observe(viewLifecycleOwner) { adapter.submitList(it) }
        getProtocolTextView().setOnClickListener {
            WebPageFragment.open(requireContext(), Url.userUrl, getProtocolTextView().text.toString(), false, null, true, true)
        }
        getRecheckVipTextView().setOnClickListener {
            // Asks the server for the user again. Only mStatus true closes the page as paid, and
            // anything else shows a toast.
            mViewModel.execute { AhzyLib.fetchUser(mViewModel.app) }.onSuccess { if (it.mStatus) paySuccess(null) else this@AhzyVipFragment.showToast("未查询到会员") }
        }
    }

    /** VIP granted by the server: the page closes with RESULT_OK. */
    open fun paySuccess(orderStatusWithOutTokenResp: OrderStatusWithOutTokenResp?) {
        showToast("开通成功")
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    /** Attached by the pages that open the VIP page. */
    class VipResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver
}
