// Stand-in for Facebook Audience Network's Ad (outside SDK, not available here).
package com.facebook.ads;

public interface Ad {
}
