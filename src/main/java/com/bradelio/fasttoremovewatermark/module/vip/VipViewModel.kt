/*
 * Holds the VIP screen's state: a user LiveData seeded from AhzyLib when the ViewModel is created,
 * a 12-entry privilege list of icon and label pairs, and 4 banner image ids. The fragment
 * overwrites oUser on every resume, so the seeded value only matters until then.
 */
package com.bradelio.fasttoremovewatermark.module.vip

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.bradelio.fasttoremovewatermark.R
import com.bradelio.fasttoremovewatermark.data.bean.WatermarkClipInfo

class VipViewModel(app: Application, bundle: Bundle) : AhzyVipViewModel(app) {
    /**
     * MutableLiveData lets the layout, observing with the fragment as lifecycle owner, update
     * whenever the fragment sets a new user.
     */
    val oUser = MutableLiveData(AhzyLib.getUser(app))

    // VIP特权列表
    var mPrivilegeData = listOf(
        WatermarkClipInfo(R.mipmap.ic_vip1, "视频编辑"),
        WatermarkClipInfo(R.mipmap.ic_vip2, "视频裁剪"),
        WatermarkClipInfo(R.mipmap.ic_vip3, "视频分割"),
        WatermarkClipInfo(R.mipmap.ic_vip4, "画面裁剪"),
        WatermarkClipInfo(R.mipmap.ic_vip5, "提取音频"),
        WatermarkClipInfo(R.mipmap.ic_vip6, "修改MD5"),
        WatermarkClipInfo(R.mipmap.ic_vip7, "文字转语音"),
        WatermarkClipInfo(R.mipmap.ic_vip8, "视频变速"),
        WatermarkClipInfo(R.mipmap.ic_vip9, "移除广告"),
        WatermarkClipInfo(R.mipmap.ic_vip10, "去水印"),
        WatermarkClipInfo(R.mipmap.ic_vip11, "视频倒放"),
        WatermarkClipInfo(R.mipmap.ic_vip12, "添加文字")
    )

    val bannerList: List<Int> = listOf(
        R.mipmap.icon_banner1,
        R.mipmap.icon_banner2,
        R.mipmap.icon_banner3,
        R.mipmap.icon_banner4
    )
}
