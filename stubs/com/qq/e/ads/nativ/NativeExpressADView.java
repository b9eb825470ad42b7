// Stand-in for the Tencent GDT ad SDK's NativeExpressADView (com.qq.e; ad service, can't be had
// here): a template ad's view with its data, bid price and notices. The stand-in SDK never fills,
// so none is made by the app.
package com.qq.e.ads.nativ;

import com.qq.e.comm.pi.AdData;

import java.util.HashMap;
import java.util.Map;

public class NativeExpressADView {
    private final AdData boundData;
    private final Map<String, Object> extraInfo = new HashMap<>();
    private NativeExpressMediaListener mediaListener;
    private int bidEcpm = -1;

    public NativeExpressADView(AdData boundData) {
        this.boundData = boundData;
    }

    public AdData getBoundData() {
        return boundData;
    }

    public void setMediaListener(NativeExpressMediaListener listener) {
        mediaListener = listener;
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String winner) {
    }

    /**
     * Does nothing here, while the real GDT view draws its template and reports success or failure
     * to its ad listener.
     */
    public void render() {
    }

    public void destroy() {
        mediaListener = null;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public void setBidECPM(int ecpm) {
        bidEcpm = ecpm;
    }

    public int getECPM() {
        return bidEcpm >= 0 ? bidEcpm : boundData.getECPM();
    }
}
