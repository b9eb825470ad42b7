/*
 * Lets the user pick a local video, preview it muted, and extract its audio track into the audio
 * extraction directory, then saves a record of the result in the local database.
 * onClickSelectVideo asks for storage permissions and opens the video list with request code 1001.
 * onActivityResult reads that result, shows duration and size, stores path and name in the view
 * model and starts playback. onClickVideoToAudio shows the progress dialog and passes the stored
 * path to the audio SDK. The SDK callback hides the dialog, then saves, reports or logs the
 * outcome, and may finish the activity.
 */
package com.bradelio.fasttoremovewatermark.module.common

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.welsalia.base.util.ContextHolder
import com.welsalia.permission.PermissionHelper
import com.bradelio.fasttoremovewatermark.data.bean.WMFileEntity
import com.bradelio.fasttoremovewatermark.data.constant.IntentConstants
import com.bradelio.fasttoremovewatermark.data.db.WaterMarkDataBase
import com.bradelio.fasttoremovewatermark.databinding.FragmentVideoToAudioBinding
import com.bradelio.fasttoremovewatermark.module.base.MYBaseFragment
import com.bradelio.fasttoremovewatermark.module.dialog.ProgressDialog
import com.bradelio.fasttoremovewatermark.util.DateUtils
import com.bradelio.fasttoremovewatermark.util.FileUtils
import com.bradelio.fasttoremovewatermark.util.Utils
import com.bradelio.fasttoremovewatermark.util.WatermarkConfig
import com.bradelio.fasttoremovewatermark.util.WatermarkTimeUtils
import com.huawei.hms.audioeditor.sdk.AudioExtractCallBack
import com.huawei.hms.audioeditor.sdk.HAEAudioExpansion
import com.huawei.hms.videoeditor.eventbus.BaseEvent
import com.huawei.hms.videoeditor.eventbus.EventBusUtils

import app.player.PlayerDelegate

import logger.AdLogger

import toast.ToastUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class VideoToAudioFragment : MYBaseFragment<FragmentVideoToAudioBinding, WatermarkVideoToAudioViewModel>(),
    WatermarkVideoToAudioViewModel.ViewModelAction {

    override val mViewModel: WatermarkVideoToAudioViewModel by viewModel()
    /**
     * One lazily created dialog instance: shown in onClickVideoToAudio and hidden by the success,
     * failure and cancel callbacks.
     */
    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog()
    }

    companion object {

        fun start(any: Any) {
            ContextHolder.create(any).startFragment(VideoToAudioFragment::class.java)
        }

        /**
         * Kept as an array and turned back into a list when passed to PermissionHelper.
         */
        private val PERMISSIONS = listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).toTypedArray()
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001 matches the request code passed to VideoListFragment.start, so only results from
        // the video list are handled.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            // Bundle.getLong returns 0 for a missing key, so when extras exist, duration and size
            // are never null and a missing value is shown as 0.
            val duration = data?.extras?.getLong("duration")
            duration?.let {
                mViewBinding.tvShowDuration.text = "时间：${WatermarkTimeUtils.stringForTime(it)}"
            }
            val size = data?.extras?.getLong("size")
            size?.let {
                mViewBinding.tvShowSize.text = "大小：${FileUtils.formatFileSize(it)}"
            }
            val title = data?.extras?.getString("title")
            val path = data?.extras?.getString("path")
            // If either value is missing the player is not set up and oVideoPath keeps any earlier
            // selection, which extraction would then use.
            if (title != null && path != null) {
                initVideoPlayer(path, title)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The fragment registers itself as the view model's action receiver; setting
        // lifecycleOwner lets the layout's bindings follow LiveData changes.
        mViewModel.setViewModelAction(this)
        mViewBinding.setPage(this)
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this
    }

    override fun isSupportToolbar(): Boolean {
        return false
    }

    override fun onClickBack(view: View) {
        // The null and isFinishing checks stop requireActivity from throwing when detached and
        // avoid finishing a closing activity again.
        if (activity != null && !requireActivity().isFinishing) {
            requireActivity().finish()
        }
    }

    private fun initVideoPlayer(path: String, title: String) {
        // oVideoPath is the shared state that onClickVideoToAudio checks before extracting.
        mViewModel.oVideoPath.value = path
        mViewModel.oVideoName.value = title
        mViewBinding.videoPlayer.setGlobalEnable(true)
        mViewBinding.videoPlayer.setUp(path, title)
        mViewBinding.videoPlayer.startPlay()
        // Preview playback is muted through the shared PlayerDelegate instance.
        PlayerDelegate.getInstance().setVolume(false)
    }

    fun onClickSelectVideo(view: View) {
        PermissionHelper.requestPermissions(
            this,
            PERMISSIONS.toList(),
            "选择本地视频，需要开启文件存储权限",
            "请同意相关权限，否则无法正常使用",
            {
                ToastUtil.showCenter(this@VideoToAudioFragment, "拒绝将无法正常使用该功能")
            },
            null
        ) {
            // Runs only after the permissions are granted; the denial lambda above only shows a
            // toast.
            VideoListFragment.start(this@VideoToAudioFragment, 1001)
        }
    }

    fun onClickVideoToAudio(view: View) {
        if (Utils.isNotEmpty(mViewModel.oVideoPath.value)) {
            val destDir = WatermarkConfig.getAudioExtractStorageDirectory(requireContext())
            // The name is a fixed prefix plus the current time in milliseconds, so a click at
            // 123456 ms gives 视频提取音频_123456.
            val outputName = "视频提取音频_" + System.currentTimeMillis()
            progressDialog.showDialog(requireActivity(), Color.parseColor("#FFFFFFFF"), false)
            // The path is read again here, and the null-safe let skips extraction if it is null.
            mViewModel.oVideoPath.value?.let { realExtractAudio(it, destDir, outputName) }
        } else {
            ToastUtil.showCenter(this, "请先选择视频文件~")
        }
    }


    private fun realExtractAudio(videoPath: String, destDir: String, outputName: String) {
        HAEAudioExpansion.getInstance()
            .extractAudio(requireContext(), videoPath, destDir, outputName, object :
                AudioExtractCallBack {
                // The dialog is hidden before the database insert, which runs inside
                // mViewModel.execute; its success branch shows a toast, sends events 2 and 8 and
                // finishes the activity, and its error branch only shows a toast.
                override fun onSuccess(audioPath: String?) {
                    progressDialog.hideDialog()
                    mViewModel.execute {
                        // The record stores outputName as its name; audioPath is nullable and is
                        // stored as delivered.
                        WaterMarkDataBase.getDataBase().getWMFileDao().insert(
                            WMFileEntity(
                                null,
                                outputName,
                                "",
                                audioPath,
                                "",
                                DateUtils.getFormatTime(System.currentTimeMillis()),
                                IntentConstants.TYPE_AUDIO,
                                1005
                            )
                        )
                    }.onSuccess {
                        ToastUtil.showCenter(this@VideoToAudioFragment, "保存成功")
                        EventBusUtils.sendEvent(BaseEvent<Any>(2))
                        EventBusUtils.sendEvent(BaseEvent<Any>(8))
                        if (activity != null && !requireActivity().isFinishing) {
                            requireActivity().finish()
                        }
                    }.onError {
                        ToastUtil.showCenter(this@VideoToAudioFragment, "保存失败")
                    }
                }

                // Error code 1006 gets its own message, and any other code is shown in the toast
                // text. Toasts are launched on the main dispatcher, while the activity is finished
                // right after, whatever the code.
                override fun onFail(errCode: Int) {
                    progressDialog.hideDialog()
                    AdLogger.DebugLog.log("ExtractAudio onFail : $errCode")
                    if (errCode == 1006) {
                        launch(Dispatchers.Main) {
                            ToastUtil.showCenter(this@VideoToAudioFragment, "文件已存在,请重新选择~")
                        }
                    }else{
                        launch(Dispatchers.Main) {
                            ToastUtil.showCenter(this@VideoToAudioFragment, "音频提取失败, errCode :$errCode")
                        }
                    }
                    if (activity != null && !requireActivity().isFinishing) {
                        requireActivity().finish()
                    }
                }

                // Progress is only logged and the dialog shows no percentage.
                override fun onProgress(progress: Int) {
                    AdLogger.DebugLog.log("ExtractAudio onProgress : $progress")
                }

                // Unlike success and failure, a cancel hides the dialog without finishing the
                // activity, so the user stays on this screen.
                override fun onCancel() {
                    progressDialog.hideDialog()
                    AdLogger.DebugLog.log("ExtractAudio onCancel")
                }
            }
            )
    }
}
