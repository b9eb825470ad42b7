/*
 * Turns typed text into speech with the HMS Audio Editor AI dubbing engine, plays a preview in a
 * chosen speaker's voice, and saves the result as a WAV file that is recorded in the app database.
 * initHuaweiInfo sets the API key, builds the engine, picks the first language and fills a
 * four-column speaker grid. Tapping a speaker selects it and arms the listen button, and playAudio
 * and saveAudioFile both rebuild the engine config and call speak. The shared callback appends
 * audio fragments to a PCM file for each task, converts it to WAV when the task finishes, and in
 * save mode stores the record and closes the activity. The two mode flags must be set before
 * generateConfig, because they decide both the speak mode and which branch the callback takes.
 */
package com.bradelio.fasttoremovewatermark.module.common

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.media.AudioFormat
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Pair
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.SeekBar
import app.click.setThrottleClick

import androidx.recyclerview.widget.GridLayoutManager

import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.ContextHolder
import com.bradelio.fasttoremovewatermark.BR
import com.bradelio.fasttoremovewatermark.module.mine.FeedBackUpFragment
import com.welsalia.permission.PermissionHelper
import com.google.gson.Gson
import com.bradelio.fasttoremovewatermark.R
import com.bradelio.fasttoremovewatermark.data.bean.WMFileEntity
import com.bradelio.fasttoremovewatermark.data.bean.WatermarkCustomSpeakerBean
import com.bradelio.fasttoremovewatermark.data.bean.WatermarkTextToSpeechStyleBean
import com.bradelio.fasttoremovewatermark.data.constant.IntentConstants
import com.bradelio.fasttoremovewatermark.data.db.WaterMarkDataBase
import com.bradelio.fasttoremovewatermark.databinding.FragmentWordsToAudioBinding
import com.bradelio.fasttoremovewatermark.module.base.MYBaseFragment
import com.bradelio.fasttoremovewatermark.module.dialog.FeedBackDialog
import com.bradelio.fasttoremovewatermark.module.dialog.ProgressDialog
import com.bradelio.fasttoremovewatermark.util.DateUtils
import com.bradelio.fasttoremovewatermark.util.FileUtils
import com.bradelio.fasttoremovewatermark.util.Utils
import com.bradelio.fasttoremovewatermark.util.WatermarkConfig
import com.bradelio.fasttoremovewatermark.util.WatermarkPCMToWav
import com.huawei.hms.audioeditor.common.agc.HAEApplication
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingAudioInfo
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingCallback
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingConfig
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingEngine
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingError
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingSpeaker
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingWarn
import com.huawei.hms.videoeditor.eventbus.BaseEvent
import com.huawei.hms.videoeditor.eventbus.EventBusUtils
import com.kwad.sdk.utils.bw

import config.ConfigStore
import toast.showToast
import listener.OnItemClickListener
import logger.AdLogger.DebugLog

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 文字转语音
 */
class WordsToAudioFragment : MYBaseFragment<FragmentWordsToAudioBinding, WatermarkWordsToAudioViewModel>(),
    WatermarkWordsToAudioViewModel.ViewModelAction {
    /**
     * View model provided by Koin; onActivityCreated registers this fragment as its action
     * receiver and binds it to the layout.
     */
    override val mViewModel by viewModel<WatermarkWordsToAudioViewModel>()

    private var aiMode = 0 //合成模式标志位：1 刷新队列，2 不预览，4 保存合成文件

    companion object {
        private const val PCM_EXT = ".pcm"
        private const val WAV_EXT = ".wav"

        /**
         * Opens this screen through ContextHolder, so any object ContextHolder.of accepts can be
         * the caller.
         */
        fun start(any: Any) {
            ContextHolder.of(any).startFragment(WordsToAudioFragment::class.java)
        }

        /**
         * Storage permissions that are requested before every preview and every save, because both
         * write PCM and WAV files to external storage.
         */
        internal val PERMISSIONS =
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    override fun isSupportToolbar(): Boolean = false
    override fun isNeedPaddingTop(): Boolean = true
    /*========================start HuaWei Audio Speech=============================*/
    private var mEngine: HAEAiDubbingEngine? = null
    private val listData = ArrayList<WatermarkTextToSpeechStyleBean>()
    /**
     * Maps each task id returned by speak to the text that was submitted with it.
     */
    private val taskTexts = hashMapOf<String, String>()
    /**
     * Save mode: playAudio and saveAudioFile reassign this and isSpeechNoPreview before
     * generateConfig, and the callback reads both to choose how a finished task ends.
     */
    private var isSaveSpeechToFile: Boolean = true
    private var isSpeechNoPreview: Boolean = false
    /**
     * Also gates onClickGenerateAudio, which refuses to save while this is true.
     */
    private var isAudition: Boolean = false  //是否正在试听

    /**
     * Default 100 matches a speed slider at progress 50, because onStopTrackingTouch adds 50.
     */
    private var speedVal = 100  //语速
    private var volumeVal = 120  //音量
    /**
     * Stays -1 until a speaker is tapped; it is then the speaker's name parsed as an Int and
     * passed to setType.
     */
    private var defaultSpeakerType = -1
    /**
     * Holds the speakerDesc of the tapped speaker; while it is empty, onClickGenerateAudio refuses
     * to save.
     */
    private var defaultSpeakerCode = ""  //默认的发音人
    private var isFlush: Boolean = false //单次刷新

    /**
     * Packs the flags into aiMode as bits 1, 2 and 4; for example, a save (no preview plus save
     * file, no flush) gives 2 + 4 = 6, and a preview gives 0. The config uses the current speed,
     * volume, speaker type and language.
     */
    private fun generateConfig(): HAEAiDubbingConfig {
        aiMode = 0
        if (isFlush) {
            aiMode += 1
        }
        if (isSpeechNoPreview) {
            aiMode += 2
        }
        if (isSaveSpeechToFile) {
            aiMode += 4
        }
        return HAEAiDubbingConfig()
            .setVolume(volumeVal)//音量
            .setSpeed(speedVal)//语速
            .setType(defaultSpeakerType)//音色。
            .setLanguage(defaultLanguageCode)
    }
    /**
     * One dialog instance, reused for every synthesis; it is shown when speak starts and hidden on
     * error or at the end of the task.
     */
    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog()
    }
    /**
     * Creates the engine on first use or after stopAiDubbing has cleared it, and otherwise updates
     * the existing engine's config. The callback is attached each time, so a rebuilt engine
     * reports to the same handlers.
     */
    private fun initAiDubbing(config: HAEAiDubbingConfig? = null) {
        val mConfig = config ?: generateConfig()
        if (mEngine == null) {
            mEngine = HAEAiDubbingEngine(mConfig)
        } else {
            mEngine!!.updateConfig(mConfig)
        }
        mEngine!!.setAiDubbingCallback(callback)
    }
    private var languageCodeList: List<String> = ArrayList()
    private var languageDescList: List<String> = ArrayList()
    /**
     * Shared by every engine instance this fragment builds, so all tasks report their errors,
     * audio and completion here.
     */
    val callback = object : HAEAiDubbingCallback {
        override fun onError(taskId: String?, error: HAEAiDubbingError?) {
            // stopAiDubbing nulls mEngine, so the next initAiDubbing builds a fresh engine instead
            // of updating this one. The progress dialog and a running preview end with the error.
            stopAiDubbing()
            progressDialog.hideDialog()
            endAudition()
            errToast(error)
        }

        override fun onEvent(taskId: String?, eventID: Int, bundle: Bundle?) {
            StringBuilder().apply {
                append("taskId：")
                append(taskId)
                append("eventID：")
                append(eventID)
            }
            when (eventID) {
                // In preview mode (both flags false) this event only dismisses the progress
                // dialog.
                6 -> {
                    if (!isSaveSpeechToFile && !isSpeechNoPreview) {
                        progressDialog.hideDialog()
                    }
                }
                // Synthesis is finished for taskId: the accumulated PCM is turned into a WAV next
                // to it. The WAV path is kept in wavFilePath for the database record.
                7 -> {
                    try {
                        val pcmPath = getAudioFileNameByTask(taskId!!, PCM_EXT)
                        val wavPath = getAudioFileNameByTask(taskId, WAV_EXT)
                        // Arguments: the task's PCM file, the target WAV path, 16000, mono and
                        // 16-bit PCM format constants.
                        wavFilePath = WatermarkPCMToWav.convertWaveFile(
                            pcmPath, wavPath, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT
                        )
                        // In preview mode the engine is also released, so the next preview or save
                        // constructs a new one.
                        if (!isSaveSpeechToFile && !isSpeechNoPreview) {
                            progressDialog.hideDialog()
                            stopAiDubbing()
                        }

                        isAudition = false
                        bw.runOnUiThread {
                            mViewBinding.tvListenVoice.text = "试听声音"
                            mViewBinding.llBtnGenerate.setBackgroundResource(R.drawable.shape_ll_btn_save)
                        }
                        // Save mode: the WAV just written is stored as an audio record, together
                        // with the text currently in the input field.
                        if (isSpeechNoPreview) {
                            try {
                                progressDialog.hideDialog()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // The insert runs through the view model's execute; success shows a
                            // toast, posts two events and closes the host activity, while failure
                            // only shows a toast.
                            mViewModel.execute(block = {
                                WaterMarkDataBase.getDataBase().getWMFileDao().insert(
                                    WMFileEntity(
                                        null,
                                        mViewBinding.etWordToAudio.text.toString(),
                                        "",
                                        wavFilePath,
                                        "",
                                        DateUtils.getFormatTime(System.currentTimeMillis()),
                                        IntentConstants.TYPE_AUDIO,
                                        1005
                                    )
                                )
                            }).onSuccess {
                                this@WordsToAudioFragment.showToast("保存成功~")
                                EventBusUtils.sendEvent(BaseEvent<Any>(2))
                                EventBusUtils.sendEvent(BaseEvent<Any>(8))
                                activity?.finish()
                            }.onError {
                                this@WordsToAudioFragment.showToast("保存失败~")
                            }

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        override fun onRangeStart(taskId: String?, start: Int, end: Int) {
        }

        @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
        override fun onSpeakerUpdate(
            speakers: MutableList<HAEAiDubbingSpeaker>?,
            speakerIds: MutableList<String>?,
            speakerNames: MutableList<String>?
        ) {
            // Replaces the grid with a fresh list in which no speaker is selected. The adapter
            // cast assumes initSpeakerList has already installed the CommonAdapter.
            DebugLog.d("=====onSpeakerUpdate=========")
            (mViewBinding.recycleView.adapter as CommonAdapter<WatermarkCustomSpeakerBean>).submitList(
                generateSpeakerList(
                    speakers
                )
            )
        }

        override fun onWarn(taskId: String?, warn: HAEAiDubbingWarn?) {
        }

        override fun onAudioAvailable(
            taskId: String?,
            audioFragment: HAEAiDubbingAudioInfo?,
            offset: Int,
            range: Pair<Int, Int>?,
            bundle: Bundle?
        ) {
            // Each fragment is appended to the task's PCM file, so the file grows in arrival order
            // until the finish event converts it.
            val pcmPath = getAudioFileNameByTask(taskId!!, PCM_EXT)
            FileUtils.writeBufferToFile(audioFragment!!.audioData, pcmPath, true)
        }
    }

    /**
     * Maps known engine error ids to their string resources; a null error or an id that is not
     * listed falls back to the generic text_to_audio_error message.
     */
    private fun errToast(error: HAEAiDubbingError? = null) {
        activity?.runOnUiThread {
            val errHint = when (error?.errorId) {
                11301 -> resources.getString(R.string.text_to_audio_error_1)
                11302 -> resources.getString(R.string.text_to_audio_error_2)
                11303 -> resources.getString(R.string.text_to_audio_error_3)
                11304 -> resources.getString(R.string.text_to_audio_error_4)
                11305 -> resources.getString(R.string.text_to_audio_error_5)
                11306 -> resources.getString(R.string.text_to_audio_error_6)
                11307 -> resources.getString(R.string.text_to_audio_error_7)
                11398 -> resources.getString(R.string.text_to_audio_error_8)
                11399 -> resources.getString(R.string.text_to_audio_error_9)
                2002 -> resources.getString(R.string.error_2002)
                80005 -> resources.getString(R.string.error_80005)
                else -> resources.getString(R.string.text_to_audio_error)
            }
            showToast(errHint)
        }
    }

    /**
     * Null input gives an empty list. Each bean starts unselected and not VIP, and its icon name
     * comes from the speaker name; for example, name "5" gives "icon_face_speaker_5".
     */
    internal fun generateSpeakerList(listData: List<HAEAiDubbingSpeaker>? = null): List<WatermarkCustomSpeakerBean> {
        return ArrayList<WatermarkCustomSpeakerBean>().apply {
            listData?.forEach {
                add(
                    WatermarkCustomSpeakerBean(
                        it.language,
                        it.name,
                        it.speakerDesc,
                        it.languageDesc
                    ).apply {
                        setSelected(false)
                        setVip(false)
                        setIconName("icon_face_speaker_${it.name}")
                    }
                )
            }
        }
    }

    /**
     * Returns an empty string when the task id or extension is empty. Otherwise the path is the
     * audio extract storage directory, then the task id, then the extension, so a task's PCM and
     * WAV share one base name.
     */
    private fun getAudioFileNameByTask(taskId: String, fileType: String): String {
        var fileName = ""
        if (TextUtils.isEmpty(taskId) || TextUtils.isEmpty(fileType)) {
            return fileName
        }
        fileName = (WatermarkConfig.getAudioExtractStorageDirectory(activity)
                + taskId + fileType)

        StringBuilder().append("getAudioFileNameByTask=>").append(fileName)
        return fileName
    }

    /**
     * Filled by initHuaweiInfo with the first language the engine reports; it stays empty when the
     * engine reports none.
     */
    private var defaultLanguageCode = ""  //默认的语言
    private var defaultLanguageDesc = ""
    @SuppressLint("NotifyDataSetChanged")
    private fun initSpeakerList() {
        listData.clear()
        // Pushes a config built with the current language into the engine before the speakers are
        // queried.
        initAiDubbing()
        // Keeps the engine's speakers for the default language, so taps can rebuild the list
        // without asking the engine again.
        speakerList = mEngine!!.getSpeaker(defaultLanguageCode)
        "***********initSpeakerList************".apply {
            DebugLog.d(this)
            DebugLog.d(Gson().toJson(speakerList))
        }
        mViewBinding.recycleView.layoutManager = GridLayoutManager(context, 4)
        mViewBinding.recycleView.adapter = object : CommonAdapter<WatermarkCustomSpeakerBean>(
            data = ListHelper.getEmptyList(),
            variableId = BR.viewModel,
            onItemClick = object : OnItemClickListener<WatermarkCustomSpeakerBean> {
                override fun onItemClick(itemView: View, view: View, item: WatermarkCustomSpeakerBean, position: Int) {
                    // The keyboard is hidden first, so the grid and the listen button are not
                    // covered.
                    val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(
                        mViewBinding.etWordToAudio.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                    // Releases the engine, so any running task stops and the next speak works on a
                    // fresh engine.
                    stopAiDubbing()
                    // A preview that was playing ends with the engine.
                    endAudition()
                    // Without text, the tap neither selects the speaker nor arms the listen
                    // button.
                    if (TextUtils.isEmpty(mViewBinding.etWordToAudio.text.toString())) {
                        this@WordsToAudioFragment.showToast("请输入要转声的文本内容!~")
                        return
                    }

                    // Rebuilds the list from speakerList, with only the tapped position selected,
                    // and submits it in place of the old list.
                    generateSpeakerList(speakerList).apply list@{
                        forEachIndexed { index, watermarkCustomSpeakerBean ->
                            watermarkCustomSpeakerBean.setSelected(index == position)
                        }
                        mViewBinding.recycleView.adapter!!.apply {
                            (this as CommonAdapter<WatermarkCustomSpeakerBean>).submitList(this@list)
                        }
                        defaultSpeakerCode = item.speakerDesc
                        // The speaker name must parse as an Int, because it becomes the voice type
                        // in generateConfig.
                        defaultSpeakerType = item.name.toInt()

                        mViewBinding.tvInformantName.text = item.speakerDesc
                    }
                    // Every tap replaces this listener, so the listen button always previews with
                    // the most recently tapped speaker; before the first tap, this code sets no
                    // listener on it.
                    mViewBinding.llListenVoice.setThrottleClick {
                        PermissionHelper.requestPermissions(
                            this@WordsToAudioFragment,
                            PERMISSIONS.toList(),
                            "播放音频文件，需要开启文件存储权限",
                            "请同意相关权限，否则无法正常使用",
                            {
                                this@WordsToAudioFragment.showToast("拒绝将无法正常使用该功能")
                            },
                            null,
                            {
                                playAudio(item, position)
                            }
                        )
                    }
                }
            }
        ) {
            override fun getLayoutId(viewType: Int): Int = R.layout.item_speaker_listview
        }
        (mViewBinding.recycleView.adapter as CommonAdapter<WatermarkCustomSpeakerBean>).submitList(
            generateSpeakerList(speakerList)
        )
    }

    /**
     * Written by the finish event and read by the database insert that follows it in save mode.
     */
    private var wavFilePath = ""
    //播放模块
    internal fun playAudio(t: WatermarkCustomSpeakerBean, position: Int) {
        val ettext = mViewBinding.etWordToAudio.text.toString()
        // A second tap while previewing flips the state back and stops the engine, and nothing is
        // spoken. The label and button background follow isAudition.
        if (isAudition) {
            isAudition = false
            bw.runOnUiThread {
                mViewBinding.tvListenVoice.text = "试听声音"
                mViewBinding.llBtnGenerate.setBackgroundResource(R.drawable.shape_ll_btn_save)
            }
            mEngine?.stop()
            return
        } else {
            // Empty text is not spoken.
            if (Utils.isEmpty(mViewBinding.etWordToAudio.text.toString())) {
                showToast("请输入要转声的文本内容!~")
                return
            }
            isAudition = true
            bw.runOnUiThread {
                mViewBinding.tvListenVoice.text = "暂停试听"
                mViewBinding.llBtnGenerate.setBackgroundResource(R.drawable.shape_common_corners_04_gray_bg)
            }
        }
        // Both flags are cleared before the config is built, so a preview speaks with mode 0
        // (isFlush is false), which plays the audio.
        if (Utils.isNotEmpty(t)) {
            // The flags are cleared before generateConfig, so a preview after a save is not built
            // in the save mode (6, no playback).
            isSpeechNoPreview = false
            isSaveSpeechToFile = false
            initAiDubbing(generateConfig())
            // speak returns the task id that the callback later uses to name the PCM and WAV
            // files.
            val id = mEngine!!.speak(ettext, aiMode)
            taskTexts[id] = ettext
            progressDialog.showDialog(requireActivity(), Color.parseColor("#FFFFFFFF"), false)
        }
    }

    //保存音频文件
    private fun saveAudioFile(editCont: String) {
        // Both flags set give mode 6 (no preview, save file), which routes the finish event to the
        // database insert.
        isSpeechNoPreview = true
        isSaveSpeechToFile = true //是否保存语音文件
        initAiDubbing(generateConfig())
        val id = mEngine!!.speak(editCont, aiMode)
        taskTexts[id] = editCont

        // The dialog stays up until the finish event, or an error, hides it.
        progressDialog.showDialog(requireActivity(), Color.parseColor("#FFFFFFFF"), false)
    }

    /** Marks the preview as ended and gives the listen button back. */
    private fun endAudition() {
        isAudition = false
        bw.runOnUiThread {
            mViewBinding.tvListenVoice.text = "试听声音"
            mViewBinding.llBtnGenerate.setBackgroundResource(R.drawable.shape_ll_btn_save)
        }
    }

    /**
     * Clears mEngine after stopping it; initAiDubbing relies on the null to construct a new engine
     * instead of updating this one.
     */
    internal fun stopAiDubbing() {
        mEngine?.let {
            it.stop()
            mEngine = null
        }
    }

    /**
     * Set by initSpeakerList and used to rebuild the selection list on every tap.
     */
    private var speakerList: List<HAEAiDubbingSpeaker>? = null
    /*========================end HuaWei Audio Speech===============================*/
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The binding gets the page and view model before the engine and listeners are set up,
        // because the layout's click handlers call into this fragment.
        mViewModel.setViewModelAction(this)
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this

        // Must run first: it creates mEngine and the speaker adapter that the other handlers and
        // callbacks use.
        initHuaweiInfo()
        initEditEvent()
        initSeekEvent()

        // 清除按钮
        mViewBinding.tvClear.setThrottleClick {
            // Clearing the text triggers the text watcher, which resets the counter.
            mViewBinding.etWordToAudio.setText("")
        }
    }

    override fun onClickBack(view: View) {
        activity?.finish()
    }


    //生成音频，保存到手机
    fun onClickGenerateAudio(view: View) {
        // Checks run in this order: a preview is playing, the text is empty, no speaker is chosen;
        // only then are permissions requested.
        if (isAudition) {
            showToast("请先暂停试听~")
            return
        }
        val ettext = mViewBinding.etWordToAudio.text.toString()
        if (Utils.isEmpty(ettext)) {
            showToast("请输入要转声的文本内容！~")
            return
        }
        if (defaultSpeakerCode == "") {
            showToast("请选择变声发音人！~")
            return
        }
        // The third lambda runs once the permissions are granted and starts the save; a refusal
        // only shows a toast.
        PermissionHelper.requestPermissions(
            this,
            PERMISSIONS.toList(),
            "保存音频文件到手机，需要开启文件存储权限",
            "请同意相关权限，否则无法正常使用",
            {
                showToast("拒绝将无法正常使用该功能")
            },
            null,
            {
               saveAudioFile(ettext)
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops and releases the engine, so synthesis does not continue after the view is gone.
        stopAiDubbing()
    }

    private fun initEditEvent() {
        // Losing focus hides the soft keyboard from the fragment's window.
        mViewBinding.etWordToAudio.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            //判断是否获取了焦点
            if (!hasFocus) {
                val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(
                    view?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
        mViewBinding.etWordToAudio.addTextChangedListener(object : TextWatcher {
            private var selectionStart: Int = 0
            private var selectionEnd: Int = 0

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                try {
                    // Rewritten on every change, including the nested call that the delete below
                    // causes, so the counter reads the final length.
                    mViewBinding.tvWordsSize.setText("${s!!.length}/500")

                    selectionStart = mViewBinding.etWordToAudio.selectionStart
                    selectionEnd = mViewBinding.etWordToAudio.selectionEnd
                    // Read before the cut below, which brings the length back to 500.
                    val overLimit = s.length > 500
                    if (overLimit) {
                        // Removes the range from one before the cursor to the selection end; for
                        // example, a character typed at the end of a 501-character text (cursor
                        // 501) deletes range 500 to 501.
                        s.delete(selectionStart - 1, selectionEnd)
                        val tempSelection = selectionEnd
                        mViewBinding.etWordToAudio.setSelection(tempSelection)
                    }
                    if (overLimit) {
                        this@WordsToAudioFragment.showToast("最多只能输入${500}个汉字~")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    private fun initHuaweiInfo() {
        val config = ConfigStore.fromContext(activity)

        DebugLog.d("=====集成华为VideoSDK=====")
        // The API key is read from ConfigStore under "client/api_key" and is set before any engine
        // is constructed.
        HAEApplication.getInstance().setApiKey(config.getString("client/api_key"))

        val mConfig = HAEAiDubbingConfig()
        // A default config is enough here, because this engine is only queried for languages and
        // then reconfigured by initSpeakerList.
        mEngine = HAEAiDubbingEngine(mConfig)
        languageCodeList = mEngine!!.languages
        languageDescList = mEngine!!.languagesDesc
        // With no languages reported, the speaker grid is still built, with an empty language
        // code.
        if (languageCodeList.isEmpty()) {
            initSpeakerList()
            return
        }
        // Existing values are kept, so only the first language code and description fill the
        // defaults.
        if (defaultLanguageCode == "") {
            defaultLanguageCode = languageCodeList[0]
        }
        if (defaultLanguageDesc == "") {
            defaultLanguageDesc = languageDescList[0]
        }
        initSpeakerList()
    }

    /**
     * One listener serves both sliders and tells them apart by view id.
     */
    private val mOnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            when (seekBar?.id) {
                R.id.speedSeek -> {
                    if (progress == 50) {
                        seekBar.progress = 50
                    }
                }
                R.id.volumeSeek -> {
                    if (progress == 90) {
                        seekBar.progress = 90
                    }
                }
                else -> {

                }
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        // Values are committed only when a drag ends, and they take effect at the next
        // generateConfig, not during a task that is already speaking.
        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            when (seekBar?.id) {
                R.id.speedSeek -> {
                    // Offset of 50: for example, progress 50 gives speed 100.
                    speedVal = seekBar.progress + 50
                }
                R.id.volumeSeek -> {
                    // Offset of 90: for example, progress 30 gives the default volume of 120.
                    volumeVal = seekBar.progress + 90
                }
                else -> {

                }
            }
        }
    }

    //语速，音量seekbar
    private fun initSeekEvent() {
        mViewBinding.speedSeek.setOnSeekBarChangeListener(mOnSeekBarChangeListener) //语速

        mViewBinding.volumeSeek.setOnSeekBarChangeListener(mOnSeekBarChangeListener)//音量

    }

    /**
     * Shows a bottom sheet that a tap outside does not cancel; report opens the feedback page,
     * complaint only shows a toast, and both close the sheet.
     */
    fun feedBack(view: View){
        val feedBackDialog = FeedBackDialog.buildDialog()
        feedBackDialog.setShowBottom(true).setAnimStyle(R.style.ECBottomInWindowAnimation).setOutCancel(false)
            .show(fragmentManager)
        // Clicks on any other view in the dialog are ignored and leave it open.
        feedBackDialog.setClickListener { v ->
            if (v.id == R.id.tv_btn_report) { //举报
                FeedBackUpFragment.start(this)
                feedBackDialog.dismiss()
            } else if (v.id == R.id.tv_btn_complaint) {
                showToast("您的投诉平台已收到，感谢您的反馈~")
                feedBackDialog.dismiss()
            }
        }
    }
}
