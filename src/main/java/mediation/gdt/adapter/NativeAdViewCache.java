/*
 * Owns one mutable list. getViews returns that list itself, so callers add and remove views
 * directly.
 */
package mediation.gdt.adapter;

import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.ArrayList;
import java.util.List;

/**
 * The GDT template views loaded and not yet destroyed.
 */
public class NativeAdViewCache {
    private final List<NativeExpressADView> views = new ArrayList<>();

    public List<NativeExpressADView> getViews() {
        return views;
    }
}
