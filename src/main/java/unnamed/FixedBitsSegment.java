/*
 * Bit segment that holds a fixed value of a given width and appends exactly those bits to a
 * BitArray when the segment is written; appendTo does not use the byte array argument.
 */
package unnamed;

import com.google.zxing.common.BitArray;

public final class FixedBitsSegment extends BitSegment {
    public final short numBits;
    public final short value;

    public FixedBitsSegment(BitSegment next, int value, int numBits) {
        super(next);
        // Both ints are narrowed to short, so any value above 32767 loses its high bits.
        this.value = (short) value;
        this.numBits = (short) numBits;
    }

    @Override
    public void appendTo(BitArray bits, byte[] bytes) {
        bits.appendBits(this.value, this.numBits);
    }

    @Override
    public String toString() {
        short value = this.value;
        short numBits = this.numBits;
        return "<" + Integer.toBinaryString(value & ((1 << numBits) - 1) | (1 << numBits) | (1 << this.numBits)).substring(1) + ">";
    }
}
