// Stand-in for ExoPlayer's obfuscated cue group (outside code, not available here).
package s3;

public class c_2 {
}
