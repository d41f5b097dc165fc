// Stand-in for AdGeneration's ADGConsts (outside SDK, not available here).
package com.socdm.d.adgeneration;

public class ADGConsts {
    public enum ADGErrorCode {
        NO_AD
    }
}
