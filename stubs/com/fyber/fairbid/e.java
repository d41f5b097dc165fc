// Stand-in for FairBid's e (outside SDK, not available here).
package com.fyber.fairbid;

public class e {
}
