// Stand-in for Five's BufferConfig (outside code, not available here): buffer sizes in ms
package com.elvovia.ad.internal.ad;

public class BufferConfig {
    public int minBufferMs = 50000;
    public int maxBufferMs = 50000;
    public int bufferForPlaybackMs = 2500;
    public int bufferForPlaybackAfterRebufferMs = 5000;
}
