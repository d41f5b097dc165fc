// Stand-in for AppLovin's bundled ExoPlayer video size (not available here).
package com.applovin.exoplayer2.m;

public class o {
}
