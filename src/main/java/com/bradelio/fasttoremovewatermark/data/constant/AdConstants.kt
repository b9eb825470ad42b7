/*
 * Holds the ad position IDs and the string keys that name each ad slot or ad switch, so every
 * caller uses the same spelling for a given slot.
 */
package com.bradelio.fasttoremovewatermark.data.constant

object AdConstants {
    // 广告位
    const val AD_POSITION_SPLASH = "YOUR_SPLASH_AD_POSITION_ID"
    const val AD_POSITION_INTER = "YOUR_INTER_AD_POSITION_ID"
    const val AD_POSITION_REWARD = "YOUR_REWARD_AD_POSITION_ID"

    const val AD_NATIVE_AD = ""
    const val FLAG_SECURE = "flag_secure"
    /**
     * The home dialog switch and the ads tied to that dialog each have their own key, and the
     * interstitial shown when the dialog closes is kept apart from HOME_INTER_AD.
     */
    const val HOME_DIALOG_SWITCH = "home_dialog_switch"
    const val HOME_DIALOG_REWARD_AD = "home_dialog_reward_ad"
    const val HOME_INTER_AD = "home_inter_ad"
    const val HOME_DIALOG_CLOSE_INTER_AD = "home_dialog_close_inter_ad"   //home弹窗被关闭时的插屏广告

    const val TOOLS_BANNER_AD = "tools_banner_ad"
    const val TOOLS_INTER_AD = "tools_inter_ad"   // tools中的插屏
    const val REWARD_AD = "reward_ad"
    const val TAB_INTER_AD = "tab_inter_ad"           // tab 切换的插屏广告
    const val SHOW_DETAILS_INTER_AD = "show_details_inter_ad"       //查看详情插屏

    const val LV_EVALUATE_INTER = "lv_evaluate_inter"
}
