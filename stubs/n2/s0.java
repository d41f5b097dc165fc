// Stand-in for ExoPlayer's obfuscated illegal seek position exception (outside code, not available here).
package n2;

public class s0 extends RuntimeException {
}
