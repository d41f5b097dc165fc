// Stand-in for AdGeneration's ADGPlayerError (outside SDK, not available here).
package com.socdm.d.adgeneration.video;

public enum ADGPlayerError {
    UNSPECIFIED
}
