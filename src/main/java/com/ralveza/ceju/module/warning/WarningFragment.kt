/*
 * Runs an alarm screen that blinks the torch and loops a siren sound, with both states kept in
 * WarningViewModel as boolean LiveData. The sirenOn observer calls startSiren or stopSiren.
 * startSiren starts a timer that flips flashOn, and the flashOn observer passes each value to
 * FlashManager.switchTorch. A seek bar maps media volume onto 0–100 and writes changes back.
 */
package com.ralveza.ceju.module.warning

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.SeekBar
import com.welsalia.base.util.ContextHolder
import com.ralveza.ceju.databinding.FragmentWarningBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import com.ralveza.ceju.module.main.home.FlashManager
import app.placeholder.KeyBackEvent
import logger.AdLogger
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtils

/**
 * 闪光灯报警
 */
class WarningFragment : MYBaseFragment<FragmentWarningBinding, WarningViewModel>() {

    private lateinit var audioManager:AudioManager

    companion object {
        fun open(any: Any) {
            ContextHolder.of(any).startFragment(WarningFragment::class.java)
        }
    }

    private val flashManager: FlashManager by lazy { FlashManager(requireContext()) }
    var countDownTimer: CountDownTimer? = null
    /**
     * Null means no player exists; stopSiren releases and clears it, so the next startSiren builds
     * a fresh one.
     */
    var mediaPlayer: MediaPlayer? = null

    fun startSiren() {
        try {
            if (mediaPlayer == null) {
                // 使用 requireContext().packageName 获取正确的包名
                val resId = requireContext().resources.getIdentifier("audio_sos", "raw", requireContext().packageName)
                // A resource id of 0 means no raw resource named audio_sos exists, so playback is
                // skipped and only logged.
                if (resId != 0) {
                    mediaPlayer = MediaPlayer.create(requireContext(), resId)
                    mediaPlayer?.isLooping = true
                    mediaPlayer?.start()
                } else {
                    AdLogger.log("MediaPlayer", "Resource not found for audio_sos")
                }
            } else {
                mediaPlayer?.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The effectively endless duration means only cancel in stopSiren ends the blinking; the
        // torch stays on for one 500 ms tick and off for the next.
        countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 500) {
            override fun onTick(millisUntilFinished: Long) {
                // The !! relies on flashOn starting as false in the view model.
                mViewModel.flashOn.value = !mViewModel.flashOn.value!!
            }

            override fun onFinish() {}
        }.start()
    }

    fun toggleSirenState() {
        // sirenOn likewise starts false; its observer acts on each flip.
        mViewModel.sirenOn.value = !mViewModel.sirenOn.value!!
    }

    fun stopSiren() {
        mediaPlayer?.apply {
            if (isPlaying) {
                stop()
            }
            release()
        }
        mediaPlayer = null
        countDownTimer?.cancel()
        // Leaves the torch off whatever phase the blinking stopped in.
        mViewModel.flashOn.value = false
    }

    override fun isSupportToolbar(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtils.initStatusBar(activity)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        showInterstitialAd("inter_ad_warning") {}

        //闪光灯模块调音量
        audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // This first flip makes sirenOn true, so the alarm starts as the page opens.
        toggleSirenState()
        mViewBinding.SeekBar.max = 100
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        // Integer progress is 100 * current / max, e.g. volume 7 of max 15 gives 46; it is set
        // before the listener is attached, so it does not write the volume back.
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        //把当前的媒体音量按最大值100换算成移动条的进度
        val currentVolProgress = 100 * currentVolume / maxVolume
        //将当前的媒体音量值传给移动条
        mViewBinding.SeekBar.progress = currentVolProgress
        //使用setOnSeekBarChangeListener接口返回值改变媒体音量
        mViewBinding.SeekBar.setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{
            // Integer division maps progress back, e.g. 46 * 15 / 100 = 6, so a round trip can
            // land one step lower; fromUser is ignored, so any progress change sets the volume.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                //改变点击后的媒体音量
                val progressChangeVolume = progress * audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 100
                "Setting new volume to: $progressChangeVolume"
                //将改变值返回给当前音量进行音量修改
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progressChangeVolume, 0)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                //空着即可

            }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                //空着即可
            }
        })
    }

    override fun onDestroy() {
        flashManager.release()
        stopSiren()
        super.onDestroy()
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        // Both observers are tied to the view lifecycle and deliver only while it is active.
        mViewModel.flashOn.observe(viewLifecycleOwner) {
            flashManager.switchTorch(it)
        }
        mViewModel.sirenOn.observe(viewLifecycleOwner) {
            if (it) {
                startSiren()
            } else {
                stopSiren()
            }
        }
    }

    /**
     * The KeyBackEvent is posted to the default EventBus before the base class handles the back
     * press.
     */
    override fun onKeyBack(fromBar: Boolean): Boolean {
        EventBus.getDefault().post(KeyBackEvent())
        return super.onKeyBack(fromBar)
    }

    fun showInterstitialAd(actionSwitcher: String, action: () -> Unit) {
    }

    override val mViewModel: WarningViewModel by viewModel()
}
