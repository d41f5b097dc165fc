// Stand-in for Guava's obfuscated immutable list (outside code, not available here).
package y5;

public class y0_2 extends d0 {
    public static final y0_2 g = new y0_2(new Object[0]);
    private final Object[] items;

    public y0_2(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
