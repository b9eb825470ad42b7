/*
 * Lets the user pick a local video, play it, rewrite the file so its MD5 changes, and record the
 * result in the app database. onClickSelectVideo asks for storage permissions and opens
 * VideoListFragment with request code 1001. The result comes back through onActivityResult, which
 * passes the path and title to initVideoPlayer, and that method stores both in the view model.
 * onClickChangeVideoMd5 and onClickSaveVideoMd5 read that stored path, so a video must be selected
 * first. Playback lifecycle events are forwarded to the shared PlayerDelegate.
 */
package com.bradelio.fasttoremovewatermark.module.common

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View
import app.player.PlayerDelegate
import com.welsalia.base.util.ContextHolder
import com.welsalia.permission.PermissionHelper
import com.bradelio.fasttoremovewatermark.data.bean.WMFileEntity
import com.bradelio.fasttoremovewatermark.data.constant.IntentConstants
import com.bradelio.fasttoremovewatermark.data.db.WaterMarkDataBase
import com.bradelio.fasttoremovewatermark.databinding.FragmentChangeVideoMd5Binding
import com.bradelio.fasttoremovewatermark.module.base.MYBaseFragment
import com.bradelio.fasttoremovewatermark.module.dialog.ProgressDialog
import com.bradelio.fasttoremovewatermark.util.DateUtils
import com.bradelio.fasttoremovewatermark.util.FileUtils
import com.bradelio.fasttoremovewatermark.util.VideoUtils
import com.bradelio.fasttoremovewatermark.util.WatermarkChangeVideoMD5Utils
import com.bradelio.fasttoremovewatermark.util.WatermarkTimeUtils
import com.huawei.hms.videoeditor.eventbus.BaseEvent
import com.huawei.hms.videoeditor.eventbus.EventBusUtils
import toast.ToastUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class ChangeVideoMd5Fragment :
    MYBaseFragment<FragmentChangeVideoMd5Binding, WatermarkChangeVideoMd5ViewModel>(),
    WatermarkChangeVideoMd5ViewModel.ViewModelAction {

    private val progressDialog: ProgressDialog by lazy { ProgressDialog() }

    override val mViewModel by viewModel<WatermarkChangeVideoMd5ViewModel>()

    companion object {
        // Storage permissions requested before the video list is opened; granting them leads
        // straight into the picker.
        private val PERMISSIONS = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        fun start(any: Any) {
            ContextHolder.getContext(any).startFragment(ChangeVideoMd5Fragment::class.java)
        }
    }

    override fun isNeedPaddingTop(): Boolean = true

    override fun isSupportToolbar() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The binding gets this page and the view model so the layout's click handlers reach the
        // onClick methods; the lifecycle owner lets LiveData-bound views refresh.
        mViewModel.setViewModelAction(this)
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // 选择视频
            1001 -> {
                if (resultCode == Activity.RESULT_OK) {
                    data ?: return
                    // Bundle.getLong returns 0 for a missing key, so the duration and size labels
                    // are set whenever extras exist, showing zero if the key is absent.
                    data.extras?.getLong("duration")?.let {
                        mViewBinding.tvShowDuration.text =
                            "时间：" + WatermarkTimeUtils.stringForTime(it)
                    }
                    data.extras?.getLong("size")?.let {
                        mViewBinding.tvShowSize.text = "大小：" + FileUtils.formatFileSize(it)
                    }
                    val title = data.extras?.getString("title")
                    val path = data.extras?.getString("path")
                    // The stored path and the player change only when both title and path are
                    // returned; otherwise the previous selection stays in place.
                    if (title != null && path != null) {
                        initVideoPlayer(path, title)
                    }
                }
            }
        }
    }

    override fun onClickBack(view: View) {
        activity?.finish()
    }

    fun onClickChangeVideoMd5(view: View) {
        // On Android 11 and later without all-files access, the user is sent to the settings
        // screen and the method returns; they must tap again after granting access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //先判断有没有权限
            if (!Environment.isExternalStorageManager()) {
                startActivity(Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION))
                return
            }
        }
        // Returns silently when no video has been selected; a path whose file no longer exists
        // also does nothing.
        val file = File(mViewModel.oVideoPath.value ?: return)
        if (file.exists()) {
            // The status is set before the work starts and is reset when the change fails.
            mViewModel.oChangeMd5Status.value = true
            progressDialog.showDialog(
                requireActivity(), Color.parseColor("#FFFFFFFF"), false
            )
            launch {
                try {
                    // Both jobs start at once. Each wraps its work in runCatching, so a failure
                    // becomes a Result instead of an exception thrown from awaitAll.
                    val beforeMd5 = async {
                        val result = runCatching {
                            WatermarkChangeVideoMD5Utils.getFileMD5(file.absolutePath)
                        }
                        if (result.isSuccess) {
                            mViewModel.mBeforeMd5.postValue(result.getOrThrow())
                        }
                        result
                    }
                    val afterMd5 = async {
                        val result = runCatching {
                            WatermarkChangeVideoMD5Utils.updateMD5(file.absolutePath)
                        }
                        if (result.isSuccess) {
                            mViewModel.mAfterMd5.postValue(result.getOrThrow())
                        } else {
                            // Only a failed update resets the status and shows a toast; a failed
                            // read of the original hash just leaves mBeforeMd5 unchanged.
                            mViewModel.oChangeMd5Status.value = false
                            ToastUtil.show(this@ChangeVideoMd5Fragment, "修改MD5失败")
                        }
                        result
                    }
                    // Waits for both hashes; the finally block then hides the dialog on success,
                    // failure or any other exception.
                    awaitAll(beforeMd5, afterMd5)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    progressDialog.hideDialog()
                }
            }
        }
    }

    fun onClickSaveVideoMd5(view: View) {
        // The saved row records the selected video's path as its output path; it is null if
        // nothing was selected.
        val outputPath = mViewModel.oVideoPath.value
        // The insert runs inside execute. On success the user gets a toast, events 2 and 9 are
        // posted, and the activity closes; on failure only a toast is shown.
        mViewModel.execute {
            val wmFile = WMFileEntity(
                null,
                "修改MD5_" + VideoUtils.getVideoFileName(outputPath),
                "",
                outputPath,
                "",
                DateUtils.getFormatTime(System.currentTimeMillis()),
                IntentConstants.TYPE_VIDEO,
                1001
            )
            WaterMarkDataBase.getDataBase().getWMFileDao().insert(wmFile)
        }.onSuccess {
            ToastUtil.show(this@ChangeVideoMd5Fragment, "保存成功")
            EventBusUtils.sendEvent(BaseEvent<Any>(2))
            EventBusUtils.sendEvent(BaseEvent<Any>(9))
            activity?.finish()
        }.onFailure {
            ToastUtil.show(this@ChangeVideoMd5Fragment, "保存失败")
        }
    }

    /**
     * On grant the picker opens with request code 1001, and its result returns through
     * onActivityResult.
     */
    fun onClickSelectVideo(view: View) {
        PermissionHelper.requestPermissions(
            this,
            PERMISSIONS.toList(),
            "选择本地视频，需要开启文件存储权限",
            "请同意相关权限，否则无法正常使用",
            onDenied = {
                ToastUtil.show(this, "拒绝将无法正常使用该功能")
            },
            onGoSettings = null
        ) {
            // 跳转到视频选择页面
            VideoListFragment.start(this@ChangeVideoMd5Fragment, 1001)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // PlayerDelegate is a shared instance, so the screen's destroy, pause and resume are
        // forwarded to keep playback in step with the page.
        PlayerDelegate.getInstance().onDestroy()
    }

    override fun onPause() {
        super.onPause()
        PlayerDelegate.getInstance().onPause()
    }

    override fun onResume() {
        super.onResume()
        PlayerDelegate.getInstance().onResume()
    }

    /**
     * The path and name are stored before playback so the change and save actions use this video;
     * playback then starts unmuted.
     */
    private fun initVideoPlayer(path: String, title: String) {
        mViewModel.oVideoPath.value = path
        mViewModel.oVideoName.value = title
        mViewBinding.videoPlayer.setGlobalEnable(true)
        mViewBinding.videoPlayer.setUp(path, title)
        mViewBinding.videoPlayer.startPlay()
        PlayerDelegate.getInstance().isMuted = false
    }

}
