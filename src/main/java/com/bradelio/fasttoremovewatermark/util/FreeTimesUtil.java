/*
 * Wraps the count endpoints from WatermarkUrl in three network calls, plus two local checks on the
 * user token. addFreeTimes, queryFreeTimes and delFreeTimes each build a URL keyed by the device
 * id, send it with the appId header and parse the reply as WaterMarkNumData. When the reply
 * carries data, each passes the count to WatermarkApplication.updateApiNum, hands the data to the
 * optional listener and posts a BaseEvent with code 3002. Failures land in an empty onError, so
 * the listener is not called and nothing is posted. cIsVip and isLogin read the token from AhzyLib
 * without any network call.
 */
package com.bradelio.fasttoremovewatermark.util;

import android.app.Activity;
import android.widget.Toast;

import com.welsalia.base.util.DeviceUtil;
import com.welsalia.common.AhzyLib;
import com.alibaba.fastjson.JSON;
import com.bradelio.fasttoremovewatermark.WatermarkApplication;
import com.bradelio.fasttoremovewatermark.data.bean.WaterMarkNumData;
import com.bradelio.fasttoremovewatermark.data.bean.WaterMarkNumModel;
import com.bradelio.fasttoremovewatermark.data.constant.WatermarkUrl;
import com.bradelio.fasttoremovewatermark.data.net.HttpBuilder;
import com.bradelio.fasttoremovewatermark.data.net.JsonGenericsSerializatorWatermark;
import com.bradelio.fasttoremovewatermark.data.net.WatermarkFreeWatermarkNumInterface;
import com.bradelio.fasttoremovewatermark.data.net.WatermarkGenericsCallback;
import com.huawei.hms.videoeditor.eventbus.BaseEvent;
import com.huawei.hms.videoeditor.eventbus.EventBusUtils;

import http.HttpClient;

import logger.AdLogger;

import okhttp3.Call;

public class FreeTimesUtil {

    /**
     * num is sent as given; type becomes a query parameter only when positive. Example: num 3,
     * type 0 gives ?deviceNum=<id>&num=3, while type 1 gives ?deviceNum=<id>&num=3&type=1 and
     * later sets the sign flag on the returned data.
     */
    public static void addFreeTimes(Activity context, int num, int type, WatermarkFreeWatermarkNumInterface freeWatermarkNumInter) {
        new StringBuilder().append(WatermarkUrl.add_watermark_num).append("?deviceNum=")
                .append(DeviceUtil.getDeviceId(context)).append("&num=").append(num).append(type > 0 ? "&type=" + type : "");
        String url = WatermarkUrl.add_watermark_num + "?deviceNum=" + DeviceUtil.getDeviceId(context)
                + "&num=" + num + (type > 0 ? "&type=" + type : "");
        // The device id is read twice: once for the query string and once, encrypted through
        // WatermarkBase64Util, for the deviceNum header.
        HttpBuilder.getBuilder(url, "")
                .addHeader("appId", app.net.ApiConfig.apiKey)
                .addHeader("deviceNum", WatermarkBase64Util.INSTANCE.encrypt(DeviceUtil.getDeviceId(context), "YOUR_ENCRYPT_KEY"))
                .build()
                .execute(new WatermarkGenericsCallback<WaterMarkNumData>(new JsonGenericsSerializatorWatermark()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(WaterMarkNumData response, int id) {
                        WaterMarkNumModel data = response.getData();
                        if (data != null) {
                            // updateApiNum runs before the listener here, as in delFreeTimes.
                            WatermarkApplication.Companion.updateApiNum(data.getApiNum());
                            if (freeWatermarkNumInter != null) {
                                // Only type 1 sets the sign flag, and only inside the listener
                                // branch; with a null listener the flag is never set.
                                if (type == 1) {
                                    data.setSign(true);
                                }
                                freeWatermarkNumInter.onFreeNumCallBack(data);
                            }
                            EventBusUtils.sendEvent(new BaseEvent(3002));
                            // The toast text uses the requested num, not the count returned by the
                            // server.
                            Toast.makeText(context, "获得" + num + "次保存次数", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public static void queryFreeTimes(Activity context, WatermarkFreeWatermarkNumInterface freeWatermarkNumInter) {
        // The query sends only the appId header; the device id goes in the query string alone.
        HttpBuilder.getBuilder(WatermarkUrl.watermark_num + "?deviceNum=" + DeviceUtil.getDeviceId(context), "")
                .addHeader("appId", app.net.ApiConfig.apiKey)
                .build()
                .execute(new WatermarkGenericsCallback<WaterMarkNumData>(new JsonGenericsSerializatorWatermark()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(WaterMarkNumData response, int id) {
                        WaterMarkNumModel data = response.getData();
                        // The log call runs before the null check, so it also runs when data is
                        // null.
                        AdLogger.log("TAG", "model=>" + JSON.toJSONString(data));
                        if (data != null) {
                            if (freeWatermarkNumInter != null) {
                                // Here the listener runs before updateApiNum, the reverse of the
                                // add and delete paths.
                                freeWatermarkNumInter.onFreeNumCallBack(data);
                            }
                            WatermarkApplication.Companion.updateApiNum(data.getApiNum());
                            EventBusUtils.sendEvent(new BaseEvent(3002));
                        }
                    }
                });
    }

    /**
     * Returns false as soon as Utils.isNotEmpty rejects the token, without asking AhzyLib.isVip,
     * so VIP status counts only when a token is present.
     */
    public static boolean cIsVip(Activity context) {
        if (!Utils.isNotEmpty(AhzyLib.INSTANCE.getUserToken(context))) {
            return false;
        }
        return AhzyLib.INSTANCE.isVip(context);
    }


    /**
     * True exactly when Utils.isNotEmpty accepts the token from AhzyLib; cIsVip makes the same
     * test as its first step.
     */
    public static boolean isLogin(Activity context) {
        String tokenUser = AhzyLib.INSTANCE.getUserToken(context);
        if (!Utils.isNotEmpty(tokenUser)) {
            return false;
        } else {
            return true;
        }
    }

    public static void delFreeTimes(Activity context, WatermarkFreeWatermarkNumInterface freeWatermarkNumInter) {
        // Sends an HTTP DELETE to the same path queryFreeTimes reads, always with num=1.
        HttpClient.delete()
                .url(WatermarkUrl.watermark_num + "?deviceNum=" + DeviceUtil.getDeviceId(context) + "&num=1")
                .addHeader("appId", app.net.ApiConfig.apiKey)
                .addHeader("deviceNum", WatermarkBase64Util.INSTANCE.encrypt(DeviceUtil.getDeviceId(context), "YOUR_ENCRYPT_KEY"))
                .addHeader("appId", app.net.ApiConfig.apiKey)
                .build()
                .execute(new WatermarkGenericsCallback<WaterMarkNumData>(new JsonGenericsSerializatorWatermark()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(WaterMarkNumData response, int id) {
                        WaterMarkNumModel data = response.getData();
                        if (data != null) {
                            WatermarkApplication.Companion.updateApiNum(data.getApiNum());
                            if (freeWatermarkNumInter != null) {
                                freeWatermarkNumInter.onFreeNumCallBack(data);
                            }
                            EventBusUtils.sendEvent(new BaseEvent(3002));
                            // Unlike addFreeTimes, this toast shows the server's count from
                            // data.getApiNum().
                            Toast.makeText(context, "剩余" + data.getApiNum() + "次保存次数", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
