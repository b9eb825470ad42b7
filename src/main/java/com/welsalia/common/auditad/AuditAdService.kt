package com.welsalia.common.auditad

import android.content.Context
import com.welsalia.common.data.bean.AuditAdMaterial
import com.welsalia.common.data.bean.AuditAdMaterialResp

/**
 * 审核广告服务接口
 *
 * 定义审核广告材料加载和点击处理能力。
 * 由 [AuditAdManager] 实现。
 */
interface AuditAdService {

    /** 审核广告材料响应（加载完成后可用） */
    val materialResp: AuditAdMaterialResp?

    /**
     * 加载审核广告材料
     *
     * 调用网络接口获取审核广告材料数据，成功后 [materialResp] 可用。
     */
    suspend fun loadMaterial()

    /**
     * 处理审核广告材料点击
     *
     * 材料配置为空时不处理；否则根据 [AuditAdMaterial.materialConfType] 选择跳转方式：
     * - `"0"`：在应用内嵌网页页面中打开
     * - `"1"`：交由 ExternalLinkUtil 处理
     *
     * @param context 上下文
     * @param auditAdMaterial 审核广告材料数据
     */
    fun handleMaterialClick(context: Context, auditAdMaterial: AuditAdMaterial)
}
