// Stand-in for the Pangle mediation adapter's GDT draw-ad loader (ad SDK, can't be had here).
package com.bytedance.msdk.adapter.gdt;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;

public class GdtDrawLoader extends MediationAdLoaderBaseFunction {
}
