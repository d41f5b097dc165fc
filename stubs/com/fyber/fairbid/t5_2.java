// Stand-in for FairBid's internal consumer interface (outside SDK, not available here).
package com.fyber.fairbid;

public interface t5_2 {
    void accept(Object value);
}
