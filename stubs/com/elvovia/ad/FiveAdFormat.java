// Stand-in for Five's FiveAdFormat (outside SDK, not available here).
package com.elvovia.ad;

public enum FiveAdFormat {
    CUSTOM_LAYOUT
}
