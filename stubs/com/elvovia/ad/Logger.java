// Stand-in for Five's Logger (outside code, not available here).
package com.elvovia.ad;

public class Logger {
}
