// Stand-in for Five's FiveAdConfig (outside SDK, not available here).
package com.elvovia.ad;

import java.util.EnumSet;

public class FiveAdConfig {
    public EnumSet<FiveAdFormat> formats;

    public FiveAdConfig(String appId) {
    }
}
