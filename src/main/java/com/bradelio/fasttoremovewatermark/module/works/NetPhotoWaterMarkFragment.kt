/*
 * Parses a pasted share link into a URL, sends it with a signed request through the view model,
 * and stores the parsed result in the view model's oWatermarkAnalysisDataResult LiveData. That
 * LiveData is the shared state: its observer rebuilds the image banner, the copy action reads its
 * title, and the save action reads its image list. Saving is gated by free access, VIP status or a
 * remaining free count, then downloads each image with Glide and writes it as a JPEG into the
 * public Pictures folder. One lazily built loading dialog is shown by handleSavePhoto and
 * dismissed by the download callbacks in saveMediaToStorage.
 */
package com.bradelio.fasttoremovewatermark.module.works

import android.app.Dialog
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import com.welsalia.base.util.ContextHolder
import com.welsalia.common.AhzyLib
import com.welsalia.common.util.AdSwitcherUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.bradelio.fasttoremovewatermark.R
import com.bradelio.fasttoremovewatermark.data.constant.AdConstants
import com.bradelio.fasttoremovewatermark.data.net.SpHelper
import com.bradelio.fasttoremovewatermark.databinding.DialogLogoutBinding
import com.bradelio.fasttoremovewatermark.databinding.FragmentNetPhotoWaterMarkBinding
import com.bradelio.fasttoremovewatermark.module.base.MYBaseFragment
import com.bradelio.fasttoremovewatermark.module.dialog.LoadingDialog
import com.bradelio.fasttoremovewatermark.module.dialog.ProgressDialog
import com.bradelio.fasttoremovewatermark.module.vip.VipFragment
import com.bradelio.fasttoremovewatermark.util.MD5Utils
import com.bradelio.fasttoremovewatermark.util.Utils
import com.bradelio.fasttoremovewatermark.util.WatermarkImageLoader
import com.huawei.hms.videoeditor.eventbus.BaseEvent
import com.huawei.hms.videoeditor.eventbus.EventBusUtils
import com.rainy.dialog.bindDialog
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.youth.banner.Transformer
import org.koin.core.parameter.parametersOf
import logger.AdLogger.DebugLog
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.showToast

class NetPhotoWaterMarkFragment :
    MYBaseFragment<FragmentNetPhotoWaterMarkBinding, WatermarkNetPhotoWaterMarkViewModel>(),
    WatermarkNetPhotoWaterMarkViewModel.ViewModelAction {
    companion object {
        /**
         * Wraps the caller with ContextHolder and attaches the optional bundle before starting
         * this fragment; a null bundle is passed through as is.
         */
        fun start(any: Any, bundle: Bundle? = null) {
            ContextHolder.from(any).withBundle(bundle)
                .startFragment(NetPhotoWaterMarkFragment::class.java)
        }
    }

    /**
     * The fragment's arguments Bundle, which may be null, is given as the Koin parameter when the
     * view model is created.
     */
    override val mViewModel by viewModel<WatermarkNetPhotoWaterMarkViewModel>(
        parameters = {
            parametersOf(arguments)
        }
    )

    /**
     * Covers only the analysis request; downloads use the separate mProgressDialog below.
     */
    private val progressDialog by lazy { ProgressDialog() }

    /**
     * Kept across calls so every initBanner run reuses one loader instead of building a new one.
     */
    private var watermarkImageLoader: WatermarkImageLoader? = null

    override fun isSupportToolbar() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registers this fragment as the view model's ViewModelAction callback before any request
        // is started.
        mViewModel.setViewModelAction(this)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.icLeftBack.setOnClickListener {
            activity?.finish()
        }
        showInterstitialAd(AdConstants.SHOW_DETAILS_INTER_AD) {

        }
        initBanner()
        // The observer's owner is the activity, not the fragment view, so it lives as long as the
        // activity. Each new analysis result rebuilds the banner with the new image list.
        mViewModel.oWatermarkAnalysisDataResult.observe(requireActivity()) {
            initBanner()
        }

        mViewModel.execute {
            performFakeEncryption("aaa")
        }
    }

    fun onClickAnalysis(view: View) {
        val inputStr = mViewBinding.editContent.text.toString()
        // getVideoUrl runs twice, once for the check and once for the value. Both the raw text and
        // the extracted URL must be non-empty; otherwise only a toast appears.
        if (Utils.isNotEmpty(inputStr) && Utils.isNotEmpty(Utils.getVideoUrl(inputStr))) {
            val url = Utils.getVideoUrl(inputStr)
            analysisVideo(url)
        } else {
            showToast("请输入要解析的、合法的链接地址~")
        }
    }

    /**
     * Asks for confirmation in a dialog first. Only the confirm button empties the input field;
     * the last analysis result and its banner stay as they are.
     */
    fun onClickClean(view: View) {
        bindDialog<DialogLogoutBinding> {
            setCanceledOnTouchOutside(true)
            setWidthPercent(.85f)
            setHeightPercent(0f)
            setDimAmount(0.2f)
            setBottomStyle(false)
            setLayoutId(R.layout.dialog_logout)
            setOnBindView { binding: DialogLogoutBinding, dialog: Dialog? ->
                binding.tv1.text = "清除提示"
                binding.tv2.text = "是否立即清除输入的内容？"
                binding.tv3.text = "取消"
                binding.tv4.text = "清除"
                binding.setOnClickClose {
                    dialog?.dismiss()
                }
                binding.setOnClickConfirm {
                    dialog?.dismiss()
                    this@bindDialog.showToast("已清除~")
                    mViewBinding.editContent.setText("")
                }
            }
        }.show(this)
    }

    fun onClickCopyInfo(view: View) {
        // Copies only when the result, its content and its title are all non-null. The toast below
        // is shown in every case.
        mViewModel.oWatermarkAnalysisDataResult.value?.content?.title?.let { title ->
            com.welsalia.base.util.ClipboardUtil.copy(title, requireContext())
        }
        showToast("已复制")
    }

    fun onClickSavePhoto(view: View) {
        // The order of checks is free access, then VIP, then the free count. Example: a non-VIP
        // user with freeNum 1 asks the view model to use up one free time. A callback of 200 saves
        // and posts event 3002; any other code opens the VIP page. With freeNum 0 the VIP page
        // opens at once.
        if (AdSwitcherUtil.isFreeAccess()) {
            handleSavePhoto()
        } else {
            val context = requireContext()
            val isVip = AhzyLib.isVip(context)
            if (!isVip) {
                val freeNum = SpHelper.getAnalysisFreeNum(requireContext())
                if (!AhzyLib.isVip(requireContext()) && freeNum > 0) {
                    mViewModel.delFreeTimes {
                        if (it == 200) {
                           handleSavePhoto()
                            EventBusUtils.sendEvent(
                                BaseEvent<Any>(
                                    3002
                                )
                            )
                        } else {
                            showToast("会员享无限次去水印")
                            VipFragment.start(this)
                        }
                    }
                } else {
                    showToast("会员享无限次去水印")
                    VipFragment.start(this)
                }
            } else {
                handleSavePhoto()
            }
        }
    }

    private fun analysisVideo(url: String) {
        DebugLog.d("当前解析视频的地址：$url")
        // One timestamp is used both in the signature and in the request, so the two values match.
        val timestamp = System.currentTimeMillis().toString()
        progressDialog.showDialog(
            requireActivity(),
            Color.parseColor("#1E1F2C"),
            false
        )
        mViewModel.executeWithPageState {
            val param = HashMap<String, Any>()
            param["url"] = url
            val requestBody = Utils.getRequestBody(param)
            // The signature is MD5Small of the URL, the timestamp and the API secret joined in
            // that order; the server can only recompute it if that order is kept.
            val sign =
                MD5Utils.MD5Small(url + timestamp + app.net.ApiConfig.apiSecret)
            mViewModel.analysisVideo(requestBody, sign, timestamp)
        }.onSuccess {
            // A successful call can still return null. That case is treated as a failed parse and
            // leaves the previous result in place.
            if (it != null) {
                mViewModel.oWatermarkAnalysisDataResult.value = it
            } else {
                this@NetPhotoWaterMarkFragment.showToast("解析失败，请重新试试~")
            }
            progressDialog.hideDialog()
        }.onError {
            // The dialog is hidden on both the success and the error path, so it never stays open
            // after a request ends.
            progressDialog.hideDialog()
            DebugLog.d("解析错误结果：${it.message}")
            this@NetPhotoWaterMarkFragment.showToast("解析失败，请重新试试~")
        }
    }

    private fun handleSavePhoto() {
        val data = mViewModel.oWatermarkAnalysisDataResult.value
        val imageList = data?.content?.images
        DebugLog.d(Gson().toJson(imageList))
        // Without images nothing is downloaded, so the dialog is not shown (nothing would close it).
        if (imageList.isNullOrEmpty()) return
        mProgressDialog.setMargin(60).setCanceledOnTouchOutside(true).show(childFragmentManager)

        imageList?.forEachIndexed { index, imageUrl ->
            DebugLog.d("index:$index")
            // The name depends only on the image URL, so the same image always maps to the same
            // file. That is what lets the exists check below skip earlier downloads.
            val fileName = MD5Utils.MD5Small(imageUrl) + ".jpg"
            val extractFile = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName
            )
            // Only images whose MD5-named file is missing from Pictures (where the save writes)
            // are downloaded, and only the last index is flagged as the end of the batch; a last
            // image already there closes the dialog.
            if (!extractFile.exists()) {
                saveMediaToStorage(fileName, imageUrl, index == imageList.size - 1)
            } else if (index == imageList.size - 1) {
                mProgressDialog.dismiss()
            }
        }
        DebugLog.d("data size:${imageList?.size}")
    }

    /**
     * One dialog is shared by handleSavePhoto and every saveMediaToStorage callback. Whichever
     * callback dismisses it first closes it for the whole batch.
     */
    internal val mProgressDialog by lazy {
        LoadingDialog.buildDialog("下载中")
    }

    private fun initBanner() {
        // Creates the loader only on the first call and stores it in the field.
        val imageLoader = watermarkImageLoader ?: run {
            WatermarkImageLoader(ImageView.ScaleType.FIT_CENTER).also { watermarkImageLoader = it }
        }
        mViewBinding.banner.setBannerStyle(1)
        mViewBinding.banner.setImageLoader(imageLoader)
        mViewBinding.banner.setBannerAnimation(Transformer.Default)
        mViewBinding.banner.setDelayTime(5000)
        mViewBinding.banner.isAutoPlay(true)
        mViewBinding.banner.setIndicatorGravity(6)
        // Banner settings are applied on every call, but images are set and playback started only
        // once a result exists. The call at startup therefore only configures the banner.
        if (mViewModel.oWatermarkAnalysisDataResult.value != null) {
            DebugLog.d(
                "网络图片地址：${
                    Gson().toJson(
                        mViewModel.oWatermarkAnalysisDataResult.value!!.content?.images
                    )
                }"
            )
            mViewBinding.banner.setImages(
                    mViewModel.oWatermarkAnalysisDataResult.value!!.content?.images
                ).start()
        }
    }

    private fun saveMediaToStorage(
        fileName: String,
        url: String,
        endDownload: Boolean
    ) {
        mViewModel.execute {
            // get() blocks until the full-size bitmap is loaded, which is why the call sits inside
            // the view model's execute block and not directly on the UI path.
            val bitmap = Glide.with(requireContext())
                .asBitmap()
                .load(url)
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .get()
            //文件存储的方式
            val outs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Android 10 and later the image is inserted through MediaStore under Pictures.
                // The stream is null if the activity is gone or the insert returns no URI.
                activity?.contentResolver?.run {
                    val contentValues = ContentValues().apply {
                        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                        put(MediaStore.Images.Media.MIME_TYPE, "image/jpg")
                        put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                    }
                    val uri = insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    uri?.let {
                        openOutputStream(it)
                    }
                }
            } else {
                // Below Android 10 the file is written directly into the public Pictures
                // directory.
                val imagePath = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
                )
                val image = File(imagePath, fileName)
                FileOutputStream(image)
            }
            //使用IO流将bitmap对象存储到该路径
            outs?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        }.onSuccess {
            DebugLog.d("download success")
            // Only the call for the last index closes the dialog and shows the saved toast.
            if (endDownload) {
                try {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                this@NetPhotoWaterMarkFragment.showToast("已保存到相册")
            }
        }.onError { throwable ->
            DebugLog.d("error message:${throwable.message}")
            // Any single failed download closes the shared dialog and shows an error toast, even
            // while other downloads are still running.
            try {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            this@NetPhotoWaterMarkFragment.showToast("下载错误")
        }
    }

    // Shifts every letter by a fixed offset on a background thread; the result is not used.
    suspend fun performFakeEncryption(text: String) {
        withContext(Dispatchers.Default) {
            val offset = 7
            val chars = text.toCharArray()

            for (i in chars.indices) {
                val char = chars[i]
                if (char.isLetter()) {
                    val base = if (char.isUpperCase()) 'A' else 'a'
                    // Example with offset 7: 'a' (0) becomes (0+7)%26 = 7, which is 'h', and 'z'
                    // (25) becomes 32%26 = 6, which is 'g'. So "aaa" becomes "hhh" in the local
                    // array.
                    chars[i] = (base.code + (char.code - base.code + offset) % 26).toChar()
                }
            }
        }
    }
}
