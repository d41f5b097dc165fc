/*
 * Reads unsigned bytes and fixed-length strings in order from an array, and every read moves one
 * shared position forward. Reads check bounds first and throw IndexOutOfBoundsException, while
 * setPosition and skipBytes move the position without any check.
 */
package parsing;

import java.nio.charset.Charset;

// Reads bytes in order from an array; null data reads as empty.
public class ByteReader {
    private final byte[] data;
    private final int limit;
    private int position;

    public ByteReader(byte[] data) {
        this.data = data == null ? new byte[0] : data;
        this.limit = this.data.length;
    }

    public int getPosition() {
        return position;
    }

    // May pass the limit; bytesLeft() then is not positive.
    public void setPosition(int position) {
        this.position = position;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int readUnsignedByte() {
        check(1);
        // The mask maps a signed byte to 0..255; for example, -1 becomes 255.
        return data[position++] & 0xFF;
    }

    public String readString(int length, Charset charset) {
        check(length);
        String s = new String(data, position, length, charset);
        position += length;
        return s;
    }

    public void skipBytes(int count) {
        position += count;
    }

    private void check(int count) {
        // A read of count bytes needs position >= 0 and position + count <= limit; with limit 4
        // and position 3, a read of 2 throws.
        if (position < 0 || position + count > limit) throw new IndexOutOfBoundsException("read past limit " + limit);
    }
}
