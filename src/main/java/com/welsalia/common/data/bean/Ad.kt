/*
 * Ad response shapes: audit materials, and ad units that AhzyAdUnitHelper matches by adUnitType;
 * SearchAdResp and SearchDemoConfigResp carry no fields.
 */
package com.welsalia.common.data.bean

/** materialConfType "0": materialConf is a page opened in the app, "1": a link opened outside. */
data class AuditAdMaterial(val materialUrl: String?, val materialConf: String?, val materialConfType: String?)

data class AuditAdMaterialResp(val materials: List<AuditAdMaterial>?)

/** An ad unit of the ad config: adUnitType is an AhzyAdUnitHelper.AdUnitType name. */
data class AdUnitInfo(val adUnitType: String?, val thirdAdUnitId: String?, val adExtraData: Map<String, Any>?)

class SearchAdResp

class SearchDemoConfigResp
