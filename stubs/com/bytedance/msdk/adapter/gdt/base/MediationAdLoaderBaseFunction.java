// Stand-in for the Pangle mediation adapter base (com.bytedance.msdk.adapter.gdt.base; ad SDK,
// can't be had here): a network loader and its bidding type (0 waterfall, 1 client bidding,
// 2 server bidding, 3 multi-bidding).
package com.bytedance.msdk.adapter.gdt.base;

public abstract class MediationAdLoaderBaseFunction {
    protected int biddingType;

    public int getBiddingType() {
        return biddingType;
    }

    public boolean isClientBidding() {
        return biddingType == 1;
    }
}
