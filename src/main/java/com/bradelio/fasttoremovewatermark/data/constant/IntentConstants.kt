/*
 * Defines intent extra keys and the numeric media type codes passed between screens.
 */
package com.bradelio.fasttoremovewatermark.data.constant

object IntentConstants {

    const val INTENT_ITEM = "intent_item"

    //videoAnalysis 分析的结果
    const val INTENT_ANALYSIS_VIDEO_BEAN = "intent_analysis_video_bean"

    /**
     * The codes run video 0, audio 1, photo 2, which is not their order here.
     */
    const val TYPE_VIDEO = 0
    const val TYPE_PHOTO = 2
    const val TYPE_AUDIO = 1

    const val INTENT_PLAY_VIDEO_PATH = "intent_play_video_path"
    const val INTENT_PLAY_VIDEO_TITLE = "intent_play_video_title"

    //作品列表类型
    const val INTENT_WORK_LIST_TYPE= "intent_work_list_type"
}
