// Stand-in for Five's FiveAdErrorCode (outside SDK, not available here).
package com.elvovia.ad;

public enum FiveAdErrorCode {
    NO_AD
}
