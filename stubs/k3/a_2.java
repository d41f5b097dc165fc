// Stand-in for ExoPlayer's obfuscated renderer evaluator (outside code, not available here).
package k3;

public interface a_2 {
    boolean evaluate(int a, int b, int c, int d, int e);
}
