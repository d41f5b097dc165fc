// Stand-in for FairBid's obfuscated bundled class com.fyber.a_2 (outside SDK, not available here): a tagged argument record.
package com.fyber;

public class a_2 {
    public final Object[] args;
    public final int kind;
    public Object d_3;
    public Object e_3;
    public Object f;

    public a_2(Object a, Object b, Object c, int kind) {
        this.args = new Object[] {a, b, c};
        this.kind = kind;
    }

    public a_2(Object a, int kind) {
        this.args = new Object[] {a};
        this.kind = kind;
    }

    public a_2(int kind) {
        this.args = new Object[0];
        this.kind = kind;
    }
}
