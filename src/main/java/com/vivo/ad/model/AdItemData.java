package com.vivo.ad.model;

/** An ad a bidding round chose; its bid info carries the network's bid response. */
public class AdItemData {
    /**
     * Carries the bid response string exactly as it was given.
     */
    public static class BidInfo {
        private final String bidResponse;

        public BidInfo(String bidResponse) {
            this.bidResponse = bidResponse;
        }

        public String getBidResponse() {
            return bidResponse;
        }
    }

    /**
     * Fixed by the constructor; there is no setter.
     */
    private final BidInfo bidInfo;

    public AdItemData(BidInfo bidInfo) {
        this.bidInfo = bidInfo;
    }

    public BidInfo getBidInfo() {
        return bidInfo;
    }
}
