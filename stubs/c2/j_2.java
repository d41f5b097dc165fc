// Stand-in for Firebase transport's obfuscated persisted event (outside code, not available here): backend name, payload, priority
package c2;

public class j_2 {
    public final String a;
    public final byte[] b;
    public final z1.c_2 c;

    public j_2(String a, byte[] b, z1.c_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
