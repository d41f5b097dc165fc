// Stand-in for ExoPlayer's obfuscated analytics event time (outside code, not available here).
package o2;

public class a_2 {
}
