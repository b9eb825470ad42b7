/*
 * Supplies the fixed list of eight home-screen editing entries, each made of a drawable, a Chinese
 * label and two integers. WatermarkVestHomeViewModel reads this list once into homeFunData.
 */
package com.bradelio.fasttoremovewatermark.module.home

import com.bradelio.fasttoremovewatermark.R
import com.bradelio.fasttoremovewatermark.data.bean.WatermarkClipInfo

class HomeDataProvider {

    /**
     * The custom getter builds a new list on every read, so each caller gets its own instance.
     */
    val audioFunData: List<WatermarkClipInfo>
        get() {
            return listOf(
                WatermarkClipInfo(R.drawable.icon_clip1, "视频分割", 0, 1),
                WatermarkClipInfo(R.drawable.icon_clip2, "视频变速", 0, 2),
                WatermarkClipInfo(R.drawable.icon_clip3, "视频滤镜", 6, 0),
                WatermarkClipInfo(R.drawable.icon_clip4, "添加文本", 3, 0),
                WatermarkClipInfo(R.drawable.icon_clip5, "添加音乐", 1, 0),
                WatermarkClipInfo(R.drawable.icon_clip6, "改变比例", 7, -1),
                WatermarkClipInfo(R.drawable.icon_clip8, "视频动画", 0, 3),
                WatermarkClipInfo(R.drawable.icon_clip9, "视频背景", 8, -1),
            )
        }
}
