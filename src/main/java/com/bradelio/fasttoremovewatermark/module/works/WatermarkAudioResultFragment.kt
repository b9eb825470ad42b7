/*
 * Plays the audio file whose path comes from the view model's item, with a seek bar and labels for
 * elapsed and total time. A tap on play first requests storage and record-audio permissions, then
 * playMusic either prepares the file from the start or toggles pause and resume. While audio
 * plays, a TimerTask on a background Timer samples the position every 300 ms and posts it through
 * handler, which updates the seek bar and time label. Completion cancels the timer, and onDestroy
 * also releases the player and clears pending messages.
 */
package com.bradelio.fasttoremovewatermark.module.works

import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.SeekBar
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.welsalia.base.util.ContextHolder
import com.welsalia.permission.PermissionHelper
import com.bradelio.fasttoremovewatermark.R
import com.bradelio.fasttoremovewatermark.data.constant.AdConstants
import com.bradelio.fasttoremovewatermark.databinding.FragmentAudioResultBinding
import com.bradelio.fasttoremovewatermark.module.base.MYBaseFragment
import com.bradelio.fasttoremovewatermark.util.WatermarkTimeUtils
import app.click.setThrottleClick
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.showToast
import java.util.Timer
import java.util.TimerTask

class WatermarkAudioResultFragment : MYBaseFragment<FragmentAudioResultBinding, WatermarkAudioResultViewModel>(),
    WatermarkAudioResultViewModel.ViewModelAction {

    override val mViewModel: WatermarkAudioResultViewModel by viewModel { parametersOf(arguments) }

    private var type = 0
    private val PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO
    )
    private var audioPath = ""
    private var fileName = ""
    private var mMediaPlayer: MediaPlayer? = null
    private var time = ""
    /**
     * True means the player must be reset and prepared again before playing; it is true at start,
     * after completion and after a failed play.
     */
    private var isCompleteFlag = true
    private var rotation: ObjectAnimator? = null
    var timerTask: TimerTask? = null


    /**
     * 初始化播放器
     */
    private fun initPlayer() {
        mMediaPlayer = MediaPlayer()
        // Setting the flag back to true makes the next tap restart from the beginning through
        // play() instead of resuming, and resetTimer stops the progress ticks.
        mMediaPlayer!!.setOnCompletionListener {
            isCompleteFlag = true
            mViewBinding.imgHandlePlay.setImageResource(R.drawable.icon_result_pause)
            resetTimer()
        }
    }

    @SuppressLint("HandlerLeak")
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val bundle=msg.data
            val duration = bundle.getInt("duration")
            val currentPosition = bundle.getInt("currentposition")
            mViewBinding.speedSeek.setMax(duration)
            mViewBinding.speedSeek.setProgress(currentPosition)
            // Within one 300 ms tick of the end the bar is drawn full. For example, duration 10000
            // and position 9800 give 200 < 300, so progress becomes 10000.
            if (duration - currentPosition < 300) {
                mViewBinding.speedSeek.setProgress(duration)
            }
            mViewBinding.tvCurrentTime.setText(WatermarkTimeUtils.stringForTime(currentPosition))
        }
    }

    /**
     *    初始化播放滚动条
     */
    private fun initProgress() {
        mViewBinding.speedSeek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            // Seeking happens only when the thumb is released, so a drag issues one seek and not
            // one per step.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mMediaPlayer!!.seekTo(seekBar.progress)
                ThinkingDataAutoTrackHelper.trackViewOnClick(seekBar, "")
            }
        })

    }

    private fun play() {
        try {
            isCompleteFlag = false
            mViewBinding.imgHandlePlay.setImageResource(R.drawable.icon_result_playing)
            // reset returns the player to the idle state so setDataSource can be called again
            // after an earlier run.
            mMediaPlayer!!.reset()
            mMediaPlayer!!.isLooping = false
            mMediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mMediaPlayer!!.setDataSource(audioPath)
            // prepare blocks until the file is ready, and the duration read in seekPlayProgress is
            // valid only after this call.
            mMediaPlayer!!.prepare()
            mViewBinding.tvCountTime.setText(WatermarkTimeUtils.stringForTime(mMediaPlayer!!.currentPosition))
            mMediaPlayer!!.start()
            seekPlayProgress()
        } catch (e: Exception) {
            e.printStackTrace()
            // Nothing plays: the button shows paused and the next tap prepares again.
            isCompleteFlag = true
            mViewBinding.imgHandlePlay.setImageResource(R.drawable.icon_result_pause)
            showToast("播放失败")
        }
    }

    /**
     * 播放音乐
     */
    private fun playMusic() {
        // The flag picks a full restart through play() over a pause and resume toggle on the
        // already prepared player.
        if (isCompleteFlag) {
            play()
        } else {
            mMediaPlayer!!.run {
                if (isPlaying) {
                    mViewBinding.imgHandlePlay.setImageResource(R.drawable.icon_result_pause)
                    mMediaPlayer!!.pause()
                } else {
                    mViewBinding.imgHandlePlay.setImageResource(R.drawable.icon_result_playing)
                    mMediaPlayer!!.start()
                }
            }

        }
    }

    var timer = Timer()

    /**
     * 重设计时器
     */
    private fun resetTimer() {
        timer?.cancel()
        timer?.purge()
        // The task is set to null so that seekPlayProgress builds a new one, because a cancelled
        // TimerTask cannot be scheduled again.
        if (timerTask != null) {
            timerTask!!.cancel()// 将原任务从队列中移除
            timerTask = null
        }
    }

    /**
     * 更新播放状态
     *
     */

    private fun seekPlayProgress() {
        // The duration is read once per play and is copied into every tick's message.
        var duration = mMediaPlayer!!.duration.toLong()
        mViewBinding.tvCountTime.setText(WatermarkTimeUtils.stringForTime(duration.toInt()))
        if (timer == null) {
            timer = Timer()
        }
        if (timerTask == null) {
            timerTask = object : TimerTask() {
                override fun run() {
                    // The screen may drop or release the player while a tick runs.
                    val position = try {
                        // A null player or an IllegalStateException from a released player ends
                        // this tick without posting anything.
                        mMediaPlayer?.currentPosition?.toLong() ?: return
                    } catch (e: IllegalStateException) {
                        return
                    }
                    val message = Message.obtain()
                    val bundle=Bundle()
                    bundle.putInt("duration",duration.toInt())
                    bundle.putInt("currentposition",position.toInt())
                    message.data=bundle
                    handler.sendMessage(message)
                }
            }
        }
        // A cancelled Timer rejects new tasks, so schedule on a fresh one
        timer.cancel()
        timer = Timer()
        // The first sample comes after 300 ms, then one follows every 300 ms until resetTimer
        // cancels the timer.
        timer.schedule(timerTask, 300, 300)

    }

    override fun isNeedPaddingTop(): Boolean {
        return true
    }

    override fun isSupportToolbar(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.page = this
        mViewModel.setViewModelAction(this)

        audioPath = mViewModel.item?.path.toString()
        initPlayer()
        initProgress()
        showInterstitialAd(AdConstants.SHOW_DETAILS_INTER_AD) {}

        mViewBinding.llBtnDownload.setThrottleClick {
            showToast("下载成功！")
            activity?.finish()
        }
    }

    override fun onClickBack(view: View) {
        activity?.finish()
    }

    /**
     * playMusic runs only from the callback for granted permissions, and a denial shows a toast
     * instead.
     */
    fun onClickPlay(view: View) {
        PermissionHelper.requestPermissions(
            this,
            PERMISSIONS.toList(),
            "播放当前的音频文件，需要访问您手机的存储权限与音频录制权限",
            "拒绝权限后，如需使用需要再次申请",
            {
                showToast("拒绝将无法正常使用该功能")
            },
            null,
            {
                playMusic()
            }
        )

    }


    companion object {
        fun start(any: Any, bundle: Bundle) {
            ContextHolder.with(any).withData(bundle).start(WatermarkAudioResultFragment::class.java)
        }
    }

    /**
     * The timer stops before the player is released, so no tick reads a freed player. Removing
     * queued messages then keeps handleMessage from touching views after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        resetTimer()
        mMediaPlayer?.reset()
        mMediaPlayer?.release()
        mMediaPlayer = null
        handler?.removeCallbacksAndMessages(null)
    }
}
