/*
 * Fetches audit ad material through the Koin-resolved AhzyApi and caches it in materialResp.
 * Clicks are routed by materialConfType, opening conf either in an embedded web page or through
 * ExternalLinkUtil; loadMaterial must finish before materialResp is non-null.
 */
package com.welsalia.common.auditad

import android.content.Context
import com.welsalia.common.data.bean.AuditAdMaterial
import com.welsalia.common.data.bean.AuditAdMaterialResp
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.util.ExternalLinkUtil
import org.koin.java.KoinJavaComponent

/**
 * 审核广告管理器
 *
 * 提供审核广告材料的加载与点击处理，实现 [AuditAdService] 接口。
 */
class AuditAdManager : AuditAdService {

    override var materialResp: AuditAdMaterialResp? = null

    override suspend fun loadMaterial() {
        val ahzyApi: AhzyApi = KoinJavaComponent.get(AhzyApi::class.java)
        // If the request throws, the assignment is skipped and the previous value stays.
        materialResp = ahzyApi.getAuditAdMaterial()
    }

    override fun handleMaterialClick(context: Context, auditAdMaterial: AuditAdMaterial) {
        val conf = auditAdMaterial.materialConf ?: return
        if (conf.isEmpty()) return
        // Any type other than "0" or "1" is silently ignored.
        when (auditAdMaterial.materialConfType) {
            "0" -> {
                // 内嵌网页
                WebPageFragment.start(context, conf)
            }

            "1" -> {
                ExternalLinkUtil.open(context, true, url = conf)
            }
        }
    }
}
