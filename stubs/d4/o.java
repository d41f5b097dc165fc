// Stand-in for ExoPlayer's obfuscated allocator (outside code, not available here).
package d4;

public class o {
}
