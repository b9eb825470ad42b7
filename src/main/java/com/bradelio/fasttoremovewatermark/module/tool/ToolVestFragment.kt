/*
 * A grid of tool items drives two separate flows. Tapping an item may first show ads or a VIP
 * dialog. It then stores the item's menu indices and requests storage permissions. Next it opens a
 * media picker for a result and forwards the picked items, with those indices, to the video clip
 * editor. Each resume also reads the clipboard after a delay, and if it holds a legal video URL
 * while the main tab index is 0, it offers to analyse it. Confirming that prompt sends a signed
 * request through the view model, which either opens the network photo screen or saves a file
 * record and posts events. firstIndex and secondIndex are the state shared between the click and
 * onActivityResult.
 */
package com.bradelio.fasttoremovewatermark.module.tool

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.util.AdSwitcherUtil
import com.welsalia.permission.PermissionHelper
import com.google.gson.Gson
import com.bradelio.fasttoremovewatermark.BR
import com.bradelio.fasttoremovewatermark.R
import com.bradelio.fasttoremovewatermark.data.bean.WMFileEntity
import com.bradelio.fasttoremovewatermark.data.bean.WatermarkClipInfo
import com.bradelio.fasttoremovewatermark.data.constant.AdConstants
import com.bradelio.fasttoremovewatermark.data.constant.IntentConstants
import com.bradelio.fasttoremovewatermark.databinding.DialogOpenVipBinding
import com.bradelio.fasttoremovewatermark.databinding.FragmentVestToolBinding
import com.bradelio.fasttoremovewatermark.module.base.MYBaseFragment
import com.bradelio.fasttoremovewatermark.module.dialog.ClipBoardDialog
import com.bradelio.fasttoremovewatermark.module.dialog.ProgressDialog
import com.bradelio.fasttoremovewatermark.module.home.VestHomeFragment
import com.bradelio.fasttoremovewatermark.module.main.NewMainActivity
import com.bradelio.fasttoremovewatermark.module.vip.VipFragment
import com.bradelio.fasttoremovewatermark.module.works.NetPhotoWaterMarkFragment
import com.bradelio.fasttoremovewatermark.util.DateUtils
import com.bradelio.fasttoremovewatermark.util.KotlinUtils
import com.bradelio.fasttoremovewatermark.util.MD5Utils
import com.bradelio.fasttoremovewatermark.util.Utils
import com.huawei.secure.android.common.SafeIntent
import com.huawei.hms.videoeditor.eventbus.BaseEvent
import com.huawei.hms.videoeditor.eventbus.EventBusUtils
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity
import com.huawei.hms.videoeditor.ui.mediapick.activity.MediaPickActivity
import com.dorronor.chatgpt.util.showRewardAdForDialog
import com.ralveza.ceju.module.main.home.ToolFragment
import com.rainy.dialog.bindDialog
import listener.OnItemClickListener
import logger.AdLogger
import toast.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.random.Random
import okhttp3.RequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel

class ToolVestFragment : MYBaseFragment<FragmentVestToolBinding, WatermarkToolVestViewModel>() {
    /**
     * Koin's viewModel delegate supplies the view model lazily on first access.
     */
    override val mViewModel: WatermarkToolVestViewModel by viewModel()

    override fun isNeedPaddingTop(): Boolean = true

    override fun isSupportToolbar(): Boolean = false

    /**
     * Holds the text read by the last delayed clipboard check; it becomes an empty string when the
     * fragment is not added or the clipboard read returns null.
     */
    private var clipBoardMsg: String? = null

    /**
     * Bound to the main looper, so the delayed clipboard check runs on the UI thread, where it
     * touches the activity and dialogs.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Lazy, so one dialog instance is reused across resumes; showClipboardDialog relies on its
     * isShow flag to avoid showing it twice.
     */
    private val clipBoardDialog by lazy {
        ClipBoardDialog.buildDialog()
    }

    /**
     * One progress dialog is shared by every analysis; analysisVideo shows it before the request
     * and hides it in both the success and the error callbacks.
     */
    private val progressDialog by lazy {
        ProgressDialog()
    }

// 协程的使用流程
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The layout's page and viewModel variables are bound here, and the lifecycle owner lets
        // observable data in the layout refresh.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        initRecycleView()
        // The tools entry is looked up on the root view by id rather than through a binding field,
        // and it opens ToolFragment.
        mViewBinding.root.findViewById<View>(R.id.tv_measure_tools).setOnClickListener { ToolFragment.open(this) }
        
        mViewModel.execute {
            // 使用withContext在Default线程执行耗时操作
            processCollections()
        }
    }

    /**
     * 模拟处理集合的耗时操作
     * @return 处理后的结果集合
     */
    suspend fun processCollections(): List<Int> = withContext(Dispatchers.Default) {
        // 模拟耗时操作
        delay(200) // 模拟200ms的耗时操作
        // Draws 100 values, each from 1 to 999, because nextInt's upper bound is exclusive; then
        // it keeps evens, sorts descending, squares and keeps ten. For example, evens 998 and 996
        // at the top become 996004 and 992016.
        val input: MutableList<Int> = mutableListOf()
        repeat(100) {
            input.add(Random.nextInt(1, 1000))
        }
    

        // 集合操作：过滤偶数、排序、映射为平方数
        return@withContext input
            .filter { it % 2 == 0 }
            .sortedDescending()
            .map { it * it }
            .take(10)
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another app with a copied link triggers the
        // prompt.
        checkClipBoardMsg()
    }

    private fun checkClipBoardMsg() {
        // After 800 ms the fragment may have been detached, so isAdded is checked inside the
        // callback before requireActivity.
        handler.postDelayed({
            clipBoardMsg = if (isAdded) {
                Utils.getClipboardMsg(requireActivity()) ?: ""
            } else {
                ""
            }
            // The raw text and the URL extracted by getVideoUrl must both be non-empty before
            // anything else is checked.
            if (Utils.isNotEmpty(clipBoardMsg) && Utils.isNotEmpty(Utils.getVideoUrl(clipBoardMsg))) {
                val videoClearUrl: String = Utils.getVideoUrl(clipBoardMsg)
                AdLogger.debug("videoUrl=>$videoClearUrl")
                // The prompt appears only when the URL passes checkUrlLegal and the main
                // activity's tab index is 0.
                if (Utils.isNotEmpty(videoClearUrl)
                    && Utils.checkUrlLegal(videoClearUrl)
                    && NewMainActivity.tabIndex == 0) {
                    // Any exception thrown while showing the dialog is caught by runCatching and
                    // dropped.
                    launch(Dispatchers.Main) {
                        runCatching {
                            showClipboardDialog()
                        }
                    }
                }
            }
        }, 800)
    }

    private fun initRecycleView() {
        // Two columns; each cell is inflated from item_clip by getLayoutId below.
        mViewBinding.recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 2)
        val recyclerView = mViewBinding.recyclerView
        val adapter = object :
            CommonAdapter<WatermarkClipInfo>(ListHelper.createItemCallback(),
                BR.viewModel, onItemClick = OnItemClickListener<WatermarkClipInfo> {
                    _, _, item, _ ->
                    showInterstitialAd(AdConstants.TOOLS_INTER_AD){  }
                    // The remote switch chooses between the VIP/reward dialog and going straight
                    // to the permission step.
                    if(AdSwitcherUtil.isSwitchOn("home_dialog_switch")){
                        bindDialog<DialogOpenVipBinding> {
                            setLayoutId(R.layout.dialog_open_vip)
                            setWidthPercent(1.0f)
                            setGravity(Gravity.CENTER)
                            setCanceledOnTouchOutside(false)
                            setOnBindView { binding, _ ->
                                binding.open.setOnClickListener {
                                    VipFragment.start(this@ToolVestFragment)
                                    this@bindDialog.dismiss()
                                }
                                binding.ad.setOnClickListener {
                                    // Indices are set and permissions requested only inside the
                                    // reward callback, while the dialog is dismissed at once
                                    // either way.
                                    showRewardAdForDialog("home_dialog_reward_ad") {
                                        firstIndex = item.menu_first_index
                                        secondIndex = item.menu_second_index
                                        checkPermission()

                                    }
                                    this@bindDialog.dismiss()
                                }
                                binding.close.setOnClickListener {
                                    showInterstitialAd("home_dialog_close_inter_ad"){

                                    }
                                    this@bindDialog.dismiss()
                                }

                            }
                        }.show(this@ToolVestFragment)
                    }else{
                        // The indices must be stored before checkPermission, because
                        // onActivityResult reads them after the picker returns.
                        firstIndex = item.menu_first_index
                        secondIndex = item.menu_second_index
                        checkPermission()
                    }
                }){
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_clip
            }

            override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
            }
        }
        // The list is submitted once, from the view model's homeFunData, when the grid is built.
        adapter.submitList(mViewModel.homeFunData)
        recyclerView.adapter = adapter
    }

    private fun analysisVideo(url: String) {
        if(isAdded){
            AdLogger.debug("当前解析视频的地址：$url")
            // A millisecond timestamp as a string; it is both passed to the request and mixed into
            // the signature.
            val timestamp = System.currentTimeMillis().toString()
            progressDialog.showDialog(requireActivity(), Color.parseColor("#1E1F2C"), false)
            mViewModel.executeWithPageState {
                val paramsMap: MutableMap<String, Any> = HashMap()
                paramsMap["url"] = url
                val requestBody: RequestBody = Utils.getRequestBody(paramsMap)
                // The signature is MD5Small over url, timestamp and salt concatenated with no
                // separators, so the server must join them in the same order.
                val signature: String = MD5Utils.MD5Small(url + timestamp + salt)
                mViewModel.analysisVideo(requestBody, signature, timestamp)
            }.onSuccess {
                // A null model shows the failure toast through the run branch. An empty type shows
                // it and returns from let. Either way hideDialog below still runs.
                it?.let { model ->
                    if (Utils.isEmpty(model.type)) {
                        ToastUtil.showToast(this@ToolVestFragment, "解析失败，请重新试试~")
                        return@let
                    }
                    val bundle = Bundle()
                    bundle.putParcelable(IntentConstants.INTENT_ANALYSIS_VIDEO_BEAN, it)
                    // The types "image", "img" and "2" go to the photo screen; any other non-empty
                    // type is saved as a video record.
                    if (it.type == "image" || it.type == "img" || it.type == "2") {
                        NetPhotoWaterMarkFragment.start(this@ToolVestFragment, bundle)
                    } else {
                        val entity = WMFileEntity()
                        entity.name = "视频去水印_" + model.content?.title
                        entity.path = model.content?.url
                        entity.fileSize = "未知"
                        entity.time = DateUtils.getFormatTime(System.currentTimeMillis())
                        entity.fileType = 1111
                        entity.resType = IntentConstants.TYPE_VIDEO
                        // The video part of the content is stored as JSON text on the entity
                        // before it is saved.
                        entity.videoJsonResult = Gson().toJson(model.content?.video)
                        KotlinUtils.saveWMFile(entity)
                        // After saving, two events with codes 2 and 9 are posted through
                        // EventBusUtils.
                        EventBusUtils.sendEvent(BaseEvent<WMFileEntity>(2))
                        EventBusUtils.sendEvent(BaseEvent<WMFileEntity?>(9))
                    }

                } ?: kotlin.run {
                    ToastUtil.showToast(this@ToolVestFragment, "解析失败，请重新试试~")
                }
                progressDialog.hideDialog()
            }.onError {
                // On error the dialog is hidden first, then the message is logged and a failure
                // toast is shown.
                progressDialog.hideDialog()
                AdLogger.debug("解析错误结果：${it.message}")
                ToastUtil.showToast(this@ToolVestFragment, "解析失败，请重新试试~")
            }
        }
    }

    fun showClipboardDialog() {
        // Returns early while the dialog is already showing, so repeated resumes never stack it.
        if (clipBoardDialog.isShow) return
        clipBoardDialog
            .setMargin(35)
            .setOutCancel(true)
            .show(childFragmentManager)
        // The listener is set again on every show; cancel only dismisses, and analysis dismisses
        // before reading the clipboard.
        clipBoardDialog.setClickListener {
            when (it.id) {
                R.id.tv_btn_cancel -> {
                    clipBoardDialog.dismiss()
                }
                R.id.tv_btn_analysis -> {
                    clipBoardDialog.dismiss()
                    if (isAdded) {
                        // The clipboard is read again here instead of using clipBoardMsg, so
                        // whatever it holds at tap time is analysed.
                        val clipboardMsg =
                            Utils.getClipboardMsg(requireActivity()) ?: ""
                        if (Utils.isNotEmpty(clipboardMsg)) {
                            val videoClearUrl = Utils.getVideoUrl(clipboardMsg)
                            analysisVideo(videoClearUrl)
                        } else {
                            ToastUtil.showToast(this, "粘贴板视频地址丢失~")
                        }
                    } else {
                        ToastUtil.showToast(this, "粘贴板视频地址丢失~")
                    }
                }
            }
            
        }
    }

    /**
     * -1 means no menu item is selected; an item click sets both values, and onActivityResult
     * consumes them and resets them to -1.
     */
    var firstIndex :Int?=-1
    var secondIndex :Int?=-1

    private fun startUiActivity() {
        if (!isAdded){
            return
        }
        // The picker starts with an empty select_result list and the montage action type; its
        // result returns under REQUEST_CODE_FOR_EDIT_AUDIO.
        val intent = Intent(requireActivity(), MediaPickActivity::class.java)
        intent.putParcelableArrayListExtra("select_result", ArrayList())
        intent.putExtra("action_type", VestHomeFragment.REQUEST_CODE_FOR_MONTAGE_CODE)
        startActivityForResult(intent, VestHomeFragment.REQUEST_CODE_FOR_EDIT_AUDIO)
    }

    fun checkPermission() {
        // On grant the trailing lambda opens the picker; on denial only a toast is shown, and the
        // stored indices stay set.
        PermissionHelper.requestPermissions(
            this, PERMISSIONS, "编辑文件，需要访问您手机的存储空间权限，",
            "拒绝权限后，如需使用需要再次申请",
            {
                ToastUtil.showToast(this@ToolVestFragment, "拒绝后将无法使用该功能~")
            }) {
            startUiActivity()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(isAdded && data != null){
            // Extras are read through SafeIntent rather than the raw data intent.
            val safeData = SafeIntent(data)
            // The request code is the one used in startUiActivity. Any other result code, or a
            // null data intent, is ignored and leaves the indices as they were.
            if (requestCode == VestHomeFragment.REQUEST_CODE_FOR_EDIT_AUDIO && resultCode == 200) {
                val uris: ArrayList<Parcelable>? = safeData.getParcelableArrayListExtra<Parcelable>("select_result")!!
                AdLogger.info("firstIndex:$firstIndex")
                AdLogger.info("secondIndex:$secondIndex")
                // The picked items, clipsViewType 1, the self-mode flag and both stored indices go
                // to VideoClipsActivity.
                uris?.let {
                    val clipsIntent = Intent()
                    clipsIntent.putParcelableArrayListExtra("select_result", it)
                    clipsIntent.setClass(requireActivity(), VideoClipsActivity::class.java)
                    clipsIntent.putExtra("clipsViewType", 1)
                    clipsIntent.putExtra("extra_from_self_mode", true)
                    clipsIntent.putExtra("meunu_first_index", firstIndex)
                    clipsIntent.putExtra("meunu_second_index", secondIndex)
                    startActivity(clipsIntent)
                    // The indices reset right after launching, so a later pick without a new item
                    // click sends -1.
                    firstIndex = -1
                    secondIndex = -1
                }
            }
        }
    }

    companion object {

        /**
         * The API secret from ApiConfig serves as the salt in the request signature built in
         * analysisVideo.
         */
        val salt: String = app.net.ApiConfig.apiSecret
        /**
         * Storage read and write are requested together; the grant callback runs only when the
         * helper reports both granted.
         */
        private val PERMISSIONS = listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }
}
