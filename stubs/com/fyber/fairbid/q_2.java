// Stand-in for FairBid's q_2 (outside SDK, not available here).
package com.fyber.fairbid;

public class q_2 {
}
