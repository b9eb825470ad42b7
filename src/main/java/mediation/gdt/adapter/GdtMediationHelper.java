/*
 * Static helpers that turn loosely typed mediation config and slot maps into plain flags and codes
 * for the ad network adapter: privacy flags, bidding-loss codes, view binders, location extras and
 * bidding-mode switches. Each reader checks the runtime type of a map value and falls back to
 * false or a default instead of throwing, so a value of the wrong type behaves like an absent key.
 * No state is kept between calls, and the only side effect is applyLocationExtras handing a map to
 * GlobalSetting.
 */
package mediation.gdt.adapter;

import android.text.TextUtils;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.config.MApiIMediationViewBinderReversal;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.config.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class GdtMediationHelper {
    /**
     * Returns defaultValue when the key is empty, the config or its map is null, or reading
     * throws. A key missing from the map gives null, which counts as enabled, not defaultValue.
     * Strings are true unless exactly "0", so "false" also counts as true.
     */
    public static boolean getUserPrivacyFlag(MediationInitConfig mediationInitConfig, String key, boolean defaultValue) {
        if (TextUtils.isEmpty(key) || mediationInitConfig == null) {
            return defaultValue;
        }
        try {
            Map<String, Object> userPrivacyConfig = mediationInitConfig.userPrivacyConfig();
            if (userPrivacyConfig == null) {
                return defaultValue;
            }
            Object o = userPrivacyConfig.get(key);
            if (o instanceof Boolean) {
                return ((Boolean) o).booleanValue();
            }
            if (o instanceof Integer) {
                return ((Integer) o).intValue() != 0;
            }
            // Values that are neither boolean, integer nor string count as enabled
            if (!(o instanceof String)) {
                return true;
            }
            // String.valueOf on a String returns it unchanged, so only the exact text "0"
            // disables; " 0" or "00" still count as true.
            return !String.valueOf(o).equals("0");
        } catch (Throwable th) {
            return defaultValue;
        }
    }

    /**
     * Maps a bidding loss reason to the network's loss code: 1 gives 1, 2 gives 101, 3 gives 2,
     * and zero, negatives and any other value give 10001. For example, 2 passes the first test, is
     * not 1, and the ternary picks 101.
     */
    public static int mapLossReasonCode(int lossReason) {
        if (lossReason <= 0) {
            return 10001;
        }
        if (lossReason != 1) {
            return (lossReason == 2) ? 101 : (lossReason == 3) ? 2 : 10001;
        }
        return 1;
    }

    /**
     * Accepts a raw Integer or a BiddingLossReason and maps it through mapLossReasonCode. Any
     * other type, including null, gives -1, which callers treat as "do not report", since
     * mapLossReasonCode itself never yields -1.
     */
    public static int getLossReasonCode(Object obj) {
        int intValue;
        if (obj instanceof Integer) {
            intValue = ((Integer) obj).intValue();
        } else if (!(obj instanceof MediationConstant.BiddingLossReason)) {
            return -1;
        } else {
            intValue = ((MediationConstant.BiddingLossReason) obj).getLossReason();
        }
        return mapLossReasonCode(intValue);
    }

    /**
     * Reads each view id from the caller's function through MApiIMediationViewBinderReversal and
     * copies it into a MediationViewBinder builder started from the layout id. A null function
     * gives null instead of a binder.
     */
    public static MediationViewBinder buildViewBinder(Function<SparseArray<Object>, Object> function) {
        if (function == null) {
            return null;
        }
        MApiIMediationViewBinderReversal mApiIMediationViewBinderReversal = new MApiIMediationViewBinderReversal(function);
        return new MediationViewBinder.Builder(mApiIMediationViewBinderReversal.getLayoutId())
                .callToActionId(mApiIMediationViewBinderReversal.getCallToActionId())
                .addExtras(mApiIMediationViewBinderReversal.getExtras())
                .descriptionTextId(mApiIMediationViewBinderReversal.getDecriptionTextId())
                .groupImage1Id(mApiIMediationViewBinderReversal.getGroupImage1Id())
                .groupImage2Id(mApiIMediationViewBinderReversal.getGroupImage2Id())
                .groupImage3Id(mApiIMediationViewBinderReversal.getGroupImage3Id())
                .iconImageId(mApiIMediationViewBinderReversal.getIconImageId())
                .mainImageId(mApiIMediationViewBinderReversal.getMainImageId())
                .mediaViewIdId(mApiIMediationViewBinderReversal.getMediaViewId())
                .logoLayoutId(mApiIMediationViewBinderReversal.getLogoLayoutId())
                .shakeViewContainerId(mApiIMediationViewBinderReversal.getShakeViewContainerId())
                .titleId(mApiIMediationViewBinderReversal.getTitleId())
                .sourceId(mApiIMediationViewBinderReversal.getSourceId()).build();
    }

    public static void setupConfig(MediationInitConfig mediationInitConfig) {
    }

    /**
     * Builds a fresh string map from the location entries and hands it to
     * GlobalSetting.setExtraUserData, even when no entry qualified and the map is empty.
     */
    public static void applyLocationExtras(Map map, boolean shakable) {
        if (map == null) {
            return;
        }

        HashMap hashMap = new HashMap();

        Object obj = map.get("lng");
        // Only boxed Double values count, and -1.0 is skipped, so a Float or Integer longitude is
        // dropped too. For example, 116.5 is stored as "116.5".
        if ((obj instanceof Double) && ((Double) obj).doubleValue() != -1.0) {
            hashMap.put("lng", obj.toString());
        }

        Object obj2 = map.get("lat");
        if ((obj2 instanceof Double) && ((Double) obj2).doubleValue() != -1.0) {
            hashMap.put("lat", obj2.toString());
        }

        Object obj3 = map.get("loc_time");
        // loc_time must be a boxed Long, so an Integer timestamp is left out, as is -1.
        if ((obj3 instanceof Long) && ((Long) obj3).longValue() != -1) {
            hashMap.put("loc_time", obj3.toString());
        }
        // shakable is only written when it is false, so a true call leaves the key absent rather
        // than writing "1".
        if (!shakable) {
            hashMap.put("shakable", "0");
        }
        GlobalSetting.setExtraUserData(hashMap);
    }

    /**
     * Same as applyLocationExtras with shaking allowed, so no shakable entry is added.
     */
    public static void setLocationExtras(Map map) {
        applyLocationExtras(map, true);
    }

    /**
     * True in two cases: the slot's dynamic_adapter_type is 1 and the loader does client bidding,
     * or wf_dynamic_adapter_type is 1 and the bidding type is 0. Either null argument gives false.
     */
    public static boolean isDynamicBiddingEnabled(MediationAdLoaderBaseFunction mediationAdLoaderBaseFunction, MediationAdSlotValueSet mediationAdSlotValueSet) {
        if (mediationAdLoaderBaseFunction == null || mediationAdSlotValueSet == null) {
            return false;
        }
        boolean isDynamicAdapter = isDynamicAdapter(mediationAdSlotValueSet);
        boolean isClientBidding = mediationAdLoaderBaseFunction.isClientBidding();
        boolean isWfDynamicAdapter = isWfDynamicAdapter(mediationAdSlotValueSet);
        boolean isBiddingTypeZero = false;
        // A getBiddingType that throws is treated as a nonzero bidding type, so only the first
        // case can still enable dynamic bidding.
        try {
            if (mediationAdLoaderBaseFunction.getBiddingType() == 0) {
                isBiddingTypeZero = true;
            }
        } catch (Throwable th) {
        }
        if (isDynamicAdapter && isClientBidding) {
            return true;
        }
        if (isWfDynamicAdapter && isBiddingTypeZero) {
            return true;
        }
        return false;
    }

    /**
     * Only a boxed Boolean under banner_native_exp_auto_height turns this on; a "true" string or
     * null params give false.
     */
    public static boolean isBannerAutoHeight(MediationAdSlotValueSet mediationAdSlotValueSet) {
        Map<String, Object> params = mediationAdSlotValueSet.getParams();
        if (params == null) {
            return false;
        }

        Object obj = params.get("banner_native_exp_auto_height");
        try {
            if (obj instanceof Boolean) {
                return ((Boolean) obj).booleanValue();
            }
            return false;
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Enabled only when dynamic_adapter_type in the extra object is the Integer 1; a Long 1 or the
     * string "1" does not count.
     */
    public static boolean isDynamicAdapter(MediationAdSlotValueSet mediationAdSlotValueSet) {
        boolean enabled = false;
        if (mediationAdSlotValueSet.getExtraObject() == null) {
            return false;
        }

        Object obj = mediationAdSlotValueSet.getExtraObject().get("dynamic_adapter_type");
        if ((obj instanceof Integer) && ((Integer) obj).intValue() == 1) {
            enabled = true;
        }
        return enabled;
    }

    /**
     * Returns true when either q_x_c or wf_q_x_c in the init map is the Integer 1. q_x_c is
     * checked first, so wf_q_x_c only matters when q_x_c is absent or not 1. A null config or map,
     * or any exception, gives false.
     */
    public static boolean isQxcEnabled(MediationInitConfig mediationInitConfig) {
        if (mediationInitConfig == null) {
            return false;
        }
        try {
            Map initAdnMap = mediationInitConfig.getInitAdnMap();
            if (initAdnMap == null) {
                return false;
            }

            Object obj = initAdnMap.get("q_x_c");
            if (obj instanceof Integer) {
                if (((Integer) obj).intValue() == 1) {
                    return true;
                }
            }
            Object obj2 = initAdnMap.get("wf_q_x_c");
            return (obj2 instanceof Integer) && ((Integer) obj2).intValue() == 1;
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Same rule as isDynamicAdapter, but read from wf_dynamic_adapter_type;
     * isDynamicBiddingEnabled pairs it with bidding type 0.
     */
    public static boolean isWfDynamicAdapter(MediationAdSlotValueSet mediationAdSlotValueSet) {
        boolean enabled = false;
        if (mediationAdSlotValueSet.getExtraObject() == null) {
            return false;
        }
        Object obj = mediationAdSlotValueSet.getExtraObject().get("wf_dynamic_adapter_type");
        if ((obj instanceof Integer) && ((Integer) obj).intValue() == 1) {
            enabled = true;
        }
        return enabled;
    }
}
