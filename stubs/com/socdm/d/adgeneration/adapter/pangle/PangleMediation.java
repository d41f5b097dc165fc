// Stand-in for AdGeneration's Pangle mediation adapter (outside SDK, not available here; obfuscated static accessor).
package com.socdm.d.adgeneration.adapter.pangle;

import com.socdm.d.adgeneration.ADGListener;

public class PangleMediation {
    public ADGListener listener;

    // The mediation listener the adapter reports to.
    public static ADGListener g(PangleMediation mediation) {
        return mediation.listener;
    }
}
