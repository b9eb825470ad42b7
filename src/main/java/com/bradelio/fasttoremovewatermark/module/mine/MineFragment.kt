/*
 * Drives the mine screen on top of AhzyMineFragment. It binds WatermarkMineViewModel and itself to
 * the layout and wires the reward-video and about-us rows by id. It routes account, contact,
 * feedback and VIP clicks to other pages after AhzyLib login and VIP checks. Rewarded ads go
 * through RewardAdLoader, and only a fully watched ad records progress in the view model.
 */
package com.bradelio.fasttoremovewatermark.module.mine

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.text.TextPaint
import android.view.View
import android.widget.TextView
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.common.topon.RewardAdLoader
import com.bradelio.fasttoremovewatermark.R
import com.bradelio.fasttoremovewatermark.databinding.FragmentMineBinding
import com.bradelio.fasttoremovewatermark.module.vip.VipFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.showToast

class MineFragment : AhzyMineFragment<FragmentMineBinding, WatermarkMineViewModel>() {

    override val mViewModel: WatermarkMineViewModel by viewModel()

    override fun isSupportToolbar(): Boolean {
        return false
    }

    override fun getVersionTextView(): TextView {
        return mViewBinding.tvVersionName
    }

    override fun gotoBuyVip() {
        VipFragment.start(this)
    }

    /**
     * Estimates the text width as font size times character count. For example, a 20px font with 6
     * characters gives a 120px gradient, and CLAMP keeps the end colour beyond that.
     */
    private fun setTextViewStyles(textView: TextView) {
        val paint: TextPaint = textView.paint
        val width = paint.textSize * textView.text.length
        val shader: Shader = LinearGradient(
            0f,
            0f,
            width,
            0f,
            Color.parseColor("#F5D86E"),
            Color.parseColor("#F3E3C5"),
            Shader.TileMode.CLAMP
        )
        textView.paint.shader = shader
        // The new shader only shows on the next draw, so the view is invalidated to redraw now.
        textView.invalidate()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

        mViewBinding.lifecycleOwner = this@MineFragment
        mViewBinding.page = this@MineFragment
        mViewBinding.viewModel = mViewModel
        mViewBinding.root.findViewById<View>(R.id.ll_reward_video).setOnClickListener(::onClickLookRewardedVideo)
        mViewBinding.root.findViewById<View>(R.id.ll_about_us).setOnClickListener(::onClickAboutUs)

        // Hands simulateFileOperations to the view model's execute helper. The function switches
        // to the IO dispatcher itself, so the caller's context does not matter.
        mViewModel.execute(
            block = {
                // 在这里调用你的 suspend 函数
                simulateFileOperations()
            }
        )

    }

    suspend fun simulateFileOperations(): String = withContext(Dispatchers.IO) {
        // 模拟文件操作
        "操作完成: ${System.getProperty("java.io.tmpdir")}/${listOf(
            "temp1.txt",
            "temp2.data",
            "temp3.log"
        ).random()}"
    }

    /**
     * 观看视频数量
     * */
    private var freeLookVideoNum = 0
    /**
     * Passed as the first argument to addAnalysisNum once a rewarded video completes.
     */
    val LOOK_VIDEO_TASK = 2

    private var mLookVideoNum = 0

    private var mRewardFlag = false

    /**
     * 观看广告获取次数
     */
    fun onClickLookRewardedVideo(view: View) {

        // This throws if the view model has no count yet. A count of 4 still shows an ad, while 5
        // or more returns without one.
        val lookVideoNum = mViewModel.oLookVideoNum.value!!
        if (lookVideoNum >= 5) {
            return
        }

        val actionSwitcher = "reward_ad"
        this.showRewardAd(actionSwitcher) {
            mViewModel.addAnalysisNum(LOOK_VIDEO_TASK, 0)
        }

    }

    /**
     * 展示广告
     */
    fun showRewardAd(actionSwitcher: String, action: () -> Unit) {
        // The callback's second argument says whether the ad was watched through. Only then does
        // action run; otherwise a toast asks the user to finish it.
        RewardAdLoader.showRewardAdDefault(
            requireActivity()
        ) { _, success ->
            if (success){
                action.invoke()
            } else {
                showToast("请坚持看完哟,否则无法使用该功能!~")
            }
        }
    }

    /**
     * 账号设置
     */
    override fun onClickAccountSetting(view: View) {
        // A null user counts as logged out, which stops here with a toast.
        val isLogin = AhzyLib.getUser(requireContext()) != null

        if (!isLogin) {
            showToast("未登录")
            return
        }
        AccountSettingUpFragment.start(this@MineFragment)
    }

    /** 联系客服: the feedback page. */
    override fun onClickContact(view: View) = onClickFeedBack(view)

    /**
     * 跳转到反馈意见
     * */
    fun onClickFeedBack(view: View) {
        FeedBackUpFragment.start(this@MineFragment)
    }

    /**
     * 跳转到关于我们
     * */
    fun onClickAboutUs(view: View) {
        AboutUsFragment.start(this@MineFragment)
    }

    override fun onClickVip(view: View) {
        // Checks run in order. A logged-out user goes to login, a logged-in VIP gets nothing, and
        // only a logged-in non-VIP reaches the purchase page.
        if (AhzyLib.hasLogin(requireContext()).not()) {
            VestLoginActivity.start(this@MineFragment)
            showToast("请先登录！")
            return
        }
        if (AhzyLib.isVip(requireContext())) {
            return
        }
        gotoBuyVip()
    }

}
