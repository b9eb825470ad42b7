/*
 * Drives the home screen: it pulls a video link out of typed or clipboard text, sends it to a
 * parsing request and opens the other tool screens. A link reaches analysisVideo directly when the
 * view model's hptime is 0 and hasHp is set; otherwise it goes through DialogReward, which may
 * gate it behind a VIP, rewarded-ad or close dialog. analysisVideo signs each request with an MD5
 * of url, timestamp and salt, then saves a successful result as a WMFileEntity and posts EventBus
 * events. Video editing runs through a permission request, the media picker and onActivityResult,
 * which hands the picked media to the clip editor.
 */
package com.bradelio.fasttoremovewatermark.module.home

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import app.click.setThrottleClick
import androidx.lifecycle.lifecycleScope
import com.welsalia.common.util.AdSwitcherUtil
import com.welsalia.permission.PermissionHelper
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.bradelio.fasttoremovewatermark.R
import com.bradelio.fasttoremovewatermark.WatermarkApplication
import com.bradelio.fasttoremovewatermark.data.bean.WMFileEntity
import com.bradelio.fasttoremovewatermark.data.constant.AdConstants
import com.bradelio.fasttoremovewatermark.data.constant.IntentConstants
import com.bradelio.fasttoremovewatermark.databinding.DialogOpenVipBinding
import com.bradelio.fasttoremovewatermark.databinding.FragmentVestHomeBinding
import com.bradelio.fasttoremovewatermark.module.base.MYBaseFragment
import com.bradelio.fasttoremovewatermark.module.common.ChangeVideoMd5Fragment
import com.bradelio.fasttoremovewatermark.module.common.VideoToAudioFragment
import com.bradelio.fasttoremovewatermark.module.common.WordsToAudioFragment
import com.bradelio.fasttoremovewatermark.module.dialog.ClipBoardDialog
import com.bradelio.fasttoremovewatermark.module.dialog.ProgressDialog
import com.bradelio.fasttoremovewatermark.module.home.cleanfun.CleanFunctionFragment
import com.bradelio.fasttoremovewatermark.module.vip.VipFragment
import com.bradelio.fasttoremovewatermark.util.DateUtils
import com.bradelio.fasttoremovewatermark.util.FreeTimesUtil
import com.bradelio.fasttoremovewatermark.util.KotlinUtils
import com.bradelio.fasttoremovewatermark.util.MD5Utils
import com.bradelio.fasttoremovewatermark.util.Utils
import com.bradelio.fasttoremovewatermark.util.WatermarkHPUtil
import com.huawei.secure.android.common.SafeIntent
import com.huawei.hms.videoeditor.eventbus.BaseEvent
import com.huawei.hms.videoeditor.eventbus.EventBusUtils
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity
import com.huawei.hms.videoeditor.ui.mediapick.activity.MediaPickActivity
import com.dorronor.chatgpt.util.showRewardAdForDialog
import com.rainy.dialog.bindDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logger.AdLogger
import okhttp3.RequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtil
import unnamed.EvaluationDialog

/**
 * Binds itself as the layout's page variable, so the public methods that take a View act as click
 * handlers.
 */
class VestHomeFragment : MYBaseFragment<FragmentVestHomeBinding, WatermarkVestHomeViewModel>() {

    /**
     * Resolved through Koin on first access and shared with the binding in onActivityCreated.
     */
    override val mViewModel by viewModel<WatermarkVestHomeViewModel>()

    override fun isNeedPaddingTop(): Boolean = true
    override fun isSupportToolbar(): Boolean = false

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Lazy, so one dialog instance is reused; showClipboardDialog checks isShow on it to avoid
     * opening it twice.
     */
    private val clipBoardDialog:ClipBoardDialog by lazy {
        ClipBoardDialog.buildDialog()
    }
    /**
     * One instance is shown and hidden across every analysisVideo call.
     */
    private val progressDialog by lazy { ProgressDialog() }

    /**
     * salt is appended to url and timestamp before hashing in analysisVideo, so every request's
     * signature depends on it.
     */
    companion object {
        //盐检验密码
        val salt: String = app.net.ApiConfig.apiSecret

        /**
         * Storage permissions that checkPermission must obtain before the media picker opens.
         */
        private val PERMISSIONS = listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        private val PERMISSIONS2 = listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
        )

        /**
         * Used both to launch the picker and to match its result in onActivityResult; 1002 travels
         * only as the picker's action_type extra.
         */
        const val REQUEST_CODE_FOR_EDIT_AUDIO = 1001
        const val REQUEST_CODE_FOR_MONTAGE_CODE = 1002
    }

    private var clipBoardMsg:String? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // lifecycleOwner lets LiveData bound in the layout update the views; page and viewModel
        // expose this fragment and its model to the binding expressions.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        initBtnFreeTimes()

        lifecycleScope.launch {
            performPointlessCalculation()
        }

        mViewBinding.imgClear.setThrottleClick{
            mViewBinding.etVideoUrl.setText("")
        }
        // Rejects empty input, then input from which no link can be extracted, before any dialog
        // or request is shown.
        mViewBinding.btnAnalysis.setThrottleClick{
            val inputText = mViewBinding.etVideoUrl.text.toString()
            if (inputText.isEmpty()){
                ToastUtil.showToast(this@VestHomeFragment,"请输入视频地址~")
                return@setThrottleClick
            }
            val extractUrl = Utils.getVideoUrl(inputText)
            if (extractUrl.isNullOrEmpty()){
                ToastUtil.showToast(this@VestHomeFragment,"解析视频地址不能为空")
                return@setThrottleClick
            }
            // hptime is set to 1 before the request, so the next tap falls through to
            // DialogReward. For example, with hasHp true and hptime 0, the first tap analyzes
            // directly and the second shows the dialog.
            if (mViewModel.hasHp){
                if (mViewModel.hptime.value==0){
                    mViewModel.hptime.value =1
                    analysisVideo(
                        Utils.getVideoUrl(
                            inputText
                        )
                    )
                    return@setThrottleClick
                }
            }
            // The raw text is passed on, and DialogReward extracts the link again itself.
            DialogReward(inputText)
        }

        // Requested on every onActivityCreated, with an empty completion callback.
        showInterstitialAd(AdConstants.HOME_INTER_AD) {  }

    }

    /**
     * When home_dialog_switch is on, the link is analyzed only from the rewarded-ad button; the
     * VIP and close buttons just navigate or show an ad, and every button dismisses the dialog.
     */
    fun DialogReward(url: String){
        if (AdSwitcherUtil.instance.isSwitchOn("home_dialog_switch")){
            bindDialog<DialogOpenVipBinding> {
                setLayoutId(R.layout.dialog_open_vip)
                setWidthPercent(1.0f)
                setGravity(Gravity.CENTER)
                setCanceledOnTouchOutside(false)
                setOnBindView { binding, _ ->
                    binding.open.setOnClickListener {
                        VipFragment.start(this@VestHomeFragment)
                        dismiss()
                    }
                    binding.ad.setOnClickListener {
                        // Analysis runs inside the reward callback, while dismiss below runs right
                        // away rather than waiting for the ad.
                        showRewardAdForDialog("home_dialog_reward_ad"){
                            val extractUrl = Utils.getVideoUrl(
                                url
                            )
                            analysisVideo(extractUrl)
                        }
                        dismiss()
                    }
                    binding.close.setOnClickListener {
                        this@VestHomeFragment.showInterstitialAd("home_dialog_close_inter_ad") { }
                        dismiss()
                    }
                }
            }.show(this@VestHomeFragment)
        }else{
            // With the switch off, the link is analyzed straight away and no dialog appears.
            val extractUrl = Utils.getVideoUrl(url)
            analysisVideo(extractUrl)
        }
    }

    private fun initBtnFreeTimes() {
    }

    var numAds = 0

    /**
     * Offers to analyze the clipboard text, using the same hptime gate as the analysis button.
     */
    private fun showClipboardDialog() {
        if (clipBoardDialog.isShow())return
        clipBoardDialog
            .setMargin(35)
            .setOutCancel(true)
            .show(childFragmentManager)
        // The listener is set after show, and each call replaces the previous listener on the
        // shared dialog.
        clipBoardDialog.setClickListener { v ->
            when (v.id) {
                R.id.tv_btn_analysis -> {
                    clipBoardDialog.dismiss()
                    // requireActivity throws when the fragment is detached, so the clipboard is
                    // read only while it is added.
                    if (isAdded){
                        val clipboardMsg = Utils.getClipboardMsg(requireActivity())?:""
                        if (Utils.isNotEmpty(clipboardMsg)){
                            if (mViewModel.hasHp && mViewModel.hptime.value==0){
                                mViewModel.hptime.value =1
                                val videoUrl = Utils.getVideoUrl(clipboardMsg)
                                analysisVideo(videoUrl)
                            }else{
                                DialogReward(clipboardMsg)
                            }
                        }else{
                            ToastUtil.showToast(this,"粘贴板视频地址丢失~")
                        }
                    }else{
                        ToastUtil.showToast(this,"粘贴板视频地址丢失~")
                    }

                }
                R.id.tv_btn_cancel -> clipBoardDialog.dismiss()
            }
        }
    }
    /**
     * Shows the review prompt; action runs only after a positive answer and a review step that
     * reports success, and a failure message is toasted instead.
     */
    private fun showHpDialog(action: () -> Unit)= EvaluationDialog { result ->
        if (result){
            // Launched in lifecycleScope, so the review step is cancelled along with the
            // fragment's lifecycle.
            lifecycleScope.launch {
                WatermarkHPUtil.gotoAppStoreRandomComment(requireActivity(), requireActivity(),"hp.txt",20)
                { isSuccess, msg ->
                    if (isSuccess) {
                        //好评成功
                        mViewModel.setHp()
                        action()
                    } else {
                        msg?.let {
                            ToastUtil.showToast(this@VestHomeFragment,it)
                        }
                    }
                }
            }
        }
    }.show(this)

    /**
     * 解析视频链接
     *
     * @param url
     */
    private fun analysisVideo(url: String) {
        // Nothing happens while the fragment is detached, because requireActivity is needed for
        // the progress dialog.
        if (isAdded) {
            AdLogger.debugLog.d("当前解析视频的地址：$url")
            // The timestamp is captured once, so the signature and the request sent to
            // mViewModel.analysisVideo carry the same value.
            val timestamp = System.currentTimeMillis().toString()
            // The dialog is shown before the request starts and is hidden in both onSuccess and
            // onError.
            progressDialog.showDialog(requireActivity(), Color.parseColor("#1E1F2C"), false)
            mViewModel.executeWithPageState {
                val params = mutableMapOf<String, Any>().apply {
                    put("url", url)
                }
                val body: RequestBody = Utils.getRequestBody(params)
                // With url "u" and timestamp "t", the hashed text is "ut" followed by salt.
                val signature: String =
                    MD5Utils.MD5Small(
                        url + timestamp + salt
                    )
                mViewModel.analysisVideo(body, signature, timestamp)
            }.onSuccess { watermarkAnalysisDataResult ->
                if (watermarkAnalysisDataResult != null) {
                    val bundle = Bundle()
                    bundle.putParcelable(
                        IntentConstants.INTENT_ANALYSIS_VIDEO_BEAN,
                        watermarkAnalysisDataResult
                    )

                    //保存
                    val wmFile = WMFileEntity().apply {
                        // Each saved entry is named with a fixed prefix plus the parsed title, and
                        // the file size is stored as unknown.
                        this.name = "视频去水印_" + watermarkAnalysisDataResult.content?.title
                        this.path = watermarkAnalysisDataResult.content?.url
                        this.fileSize = "未知"
                        this.time =
                            DateUtils.getFormatTime(System.currentTimeMillis())
                        this.fileType = 1111
                        this.resType = IntentConstants.TYPE_VIDEO
                        // The video part of the result is kept as a Gson JSON string inside the
                        // entity.
                        this.videoJsonResult =
                            Gson().toJson(watermarkAnalysisDataResult.content?.video)
                    }
                    // The entry is saved and the events are sent only when path is not ".";
                    // otherwise the user sees the cannot-parse toast.
                    if (wmFile.path != ".") {
                        KotlinUtils.saveWMFile(wmFile)
                        EventBusUtils.sendEvent(BaseEvent<Any>(2))
                        EventBusUtils.sendEvent(BaseEvent<Any>(9))
                    } else {
                        ToastUtil.showToast(this@VestHomeFragment, "此视频无法解析，请换个视频重新试试~")
                    }
                } else {
                    ToastUtil.showToast(this@VestHomeFragment, "此视频无法解析，请换个视频重新试试~")
                }
                // Hidden after every success branch, including a null result.
                progressDialog.hideDialog()

            }.onError {
                progressDialog.hideDialog()
                AdLogger.debugLog.d("解析错误结果：" + it.message)
                ToastUtil.showToast(this@VestHomeFragment, "此视频无法解析，请换个视频重新试试~")
            }
        }

    }




    /**
     * Opens the media picker with an empty selection list; the chosen media come back through
     * onActivityResult.
     */
    private fun startUiActivity() {
        if (isAdded) {
            val selectResult = ArrayList<Parcelable>()
            val selectIntent = Intent(requireActivity(), MediaPickActivity::class.java).apply {
                putParcelableArrayListExtra("select_result", selectResult)
                putExtra("action_type", REQUEST_CODE_FOR_MONTAGE_CODE)
            }
            // REQUEST_CODE_FOR_EDIT_AUDIO is the code onActivityResult checks, so the pick result
            // is handled only when it comes back with this code.
            startActivityForResult(
                selectIntent,
                REQUEST_CODE_FOR_EDIT_AUDIO
            )
        }
    }


    /**
     * Forwarded to the clip editor as menu index extras and reset to -1 after each launch.
     */
    var firstIndex: Int? = -1
    var secondIndex: Int? = -1

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The result is dropped if the fragment has been detached, since requireActivity is used
        // below.
        if (!isAdded) return

        data?.let {
            val intent = SafeIntent(it)
            if (requestCode == REQUEST_CODE_FOR_EDIT_AUDIO) {
                // Only result code 200 is acted on; any other code or a null data intent does
                // nothing.
                if (resultCode == 200) {
                    // The picker must return select_result; the non-null assertion throws if that
                    // list is absent.
                    val selectResult = intent.getParcelableArrayListExtra<Parcelable>(
                        "select_result"
                    )!!

                    AdLogger.debugLog.i("firstIndex:" + firstIndex)
                    AdLogger.debugLog.i(("secondIndex:" + secondIndex))

                    selectResult.let {
                       val gotoVideoClipsActivity = Intent().apply {
                            putParcelableArrayListExtra("select_result", selectResult)
                            setClass(requireActivity(), VideoClipsActivity::class.java)
                            putExtra("clipsViewType", 1)
                            putExtra("extra_from_self_mode", true)
                            putExtra("meunu_first_index", firstIndex)
                            putExtra("meunu_second_index", secondIndex)
                        }
                        startActivity(gotoVideoClipsActivity)
                        // Reset after launching, so a later pick does not reuse the old indices.
                        firstIndex = -1
                        secondIndex = -1
                    }
                }
            }
        }

    }





    /**
     * 更新用户签到信息
     *
     */
    private fun updateTodayReceiveInfo() {
        // Queries today's free-use info and copies apiNum and isSign into WatermarkApplication
        // through its setters.
        if (isAdded){
            FreeTimesUtil.queryFreeTimes(requireActivity()){
                AdLogger.debugLog.d("TAG","===========更新今日免费次数数============")
                AdLogger.debugLog.d("TAG",JSON.toJSONString(it))
                WatermarkApplication.setLaunchCount(it.apiNum)
                WatermarkApplication.setAdOptionLoaded(it.isSign)
            }
        }
 }

    /**
     * The interstitial is requested with an empty callback, and navigation follows right away
     * rather than from that callback.
     */
    public fun onClickToAudio(view: View) {
        showInterstitialAd(AdConstants.TOOLS_BANNER_AD) {  }
        VideoToAudioFragment.start(this)
    }

    public fun onClickWordsToAudio(view: View) {
        showInterstitialAd(AdConstants.TOOLS_BANNER_AD) {  }
        WordsToAudioFragment.start(this)
    }

    /**
     * Does nothing when the LV_EVALUATE_INTER switch is off; a review that was already done only
     * shows a toast.
     */
    public fun onClickGood(view: View) {
        if (AdSwitcherUtil.instance.isSwitchOn(AdConstants.LV_EVALUATE_INTER)){
            if (mViewModel.hasHp){
                ToastUtil.showToast(this,"已好评")
            } else{
                showHpDialog {
                    // Resetting hptime to 0 lets the next analysis go through directly and skip
                    // DialogReward.
                    mViewModel.hptime.value = 0
                    ToastUtil.showToast(this,"好评成功")
                }
            }
        }

    }

    /**
     * On grant it opens the media picker; on denial it shows a toast, and no settings redirect is
     * offered.
     */
    fun checkPermission(){
        PermissionHelper.requestPermissions(
            this,
            PERMISSIONS,
            "编辑文件，需要访问您手机的存储空间权限，",
            "拒绝权限后，如需使用需要再次申请",
            onDenied = {
                ToastUtil.showToast(this,"拒绝后将无法使用该功能~")
            },
            onGoSettings = null
        ) {
            startUiActivity()
        }
    }

    fun clickChangeMD5(view: View) {
        showInterstitialAd(AdConstants.TOOLS_BANNER_AD) {  }
        ChangeVideoMd5Fragment.start(this)

    }

    /**
     * The only tool entry here that is not preceded by an interstitial request.
     */
    fun clickCleanFun(view: View) {
        CleanFunctionFragment.start(this)

    }

    /**
     * Requests an ad, then starts the permission flow that leads to the picker and the clip
     * editor.
     */
    fun editVideo(view: View) {
        showInterstitialAd(AdConstants.TOOLS_BANNER_AD) {  }
        checkPermission()
    }

    /**
     * Runs on the IO dispatcher after a 500 ms delay. Each term i*i % (i+1) equals 1, because i
     * leaves a remainder of i when divided by i+1 and i squared leaves 1, so the loop returns
     * 1000. i*i peaks at 1,000,000, which fits in an Int.
     */
    suspend fun performPointlessCalculation(): Long {
        return withContext(Dispatchers.IO) {
            delay(500)
            var sum = 0L
            for (i in 1..1000) {
                sum += (i * i) % (i + 1)
            }
            sum
        }
    }


}
