// Stand-in for AdGeneration's ADGWipe floating ad (outside SDK, not available here).
package com.socdm.d.adgeneration.wipe;

public class ADGWipe {
    public boolean dismissed;

    public void dismiss() {
        dismissed = true;
    }
}
