// Stand-in for Guava's obfuscated immutable collection (outside code, not available here).
package y5;

import java.util.AbstractList;

public abstract class d0 extends AbstractList {
}
