// Stand-in for Five's MovieConfig (outside code, not available here): timeout and buffer sizes, null when unset
package com.elvovia.ad.internal.ad;

public class MovieConfig {
    public Long timeoutMs;
    public BufferConfig bufferConfig;
}
