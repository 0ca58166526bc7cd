/*
 * Tracks one candidate encoding as an immutable state: the chain of emitted bit segments, the
 * current mode, the length of a pending binary-shift byte run and the running bit cost. Each step
 * (addChar, withMode, withShift, withEci) returns a new state with more segments linked on, and
 * isBetterThan compares states by cost. alignTo closes the pending run, and toBitArray then walks
 * the chain back to front to write it out.
 */
package encoder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import binary.BitArray;

final class EncoderState {
    /**
     * Starting point: no segments, mode 0, no pending run and zero bits.
     */
    static final EncoderState initialState = new EncoderState(BitSegment.EMPTY, 0, 0, 0);

    private final BitSegment bits;
    private final int mode;
    private final int count;
    private final int bitCount;
    private final int headerCost;

    private EncoderState(BitSegment bits, int mode, int count, int bitCount) {
        this.bits = bits;
        this.mode = mode;
        this.count = count;
        this.bitCount = bitCount;
        this.headerCost = modeHeaderCost(count);
    }

    /**
     * Header bits charged for the pending run: 0 when empty, 10 up to 31 bytes, 20 up to 62 and 21
     * beyond.
     */
    private static int modeHeaderCost(int count) {
        if (count > 62) return 21;
        if (count > 31) return 20;
        if (count > 0) return 10;
        return 0;
    }

    EncoderState addChar(int c) {
        BitSegment bits = this.bits;
        int mode = this.mode;
        int bitCount = this.bitCount;
        // Binary shift is only entered from mode 0 here, so modes 4 and 2 first emit the switch
        // code to mode 0 from modeSwitchCodes[mode][0].
        if (mode == 4 || mode == 2) {
            // table entries hold the code in the low 16 bits and its bit length in the high 16 bits
            int packedShift = EncodingTables.modeSwitchCodes[mode][0];
            final int bitCountShift = packedShift >> 16;
            bits = bits.add(packedShift & 0xffff, bitCountShift);
            bitCount += bitCountShift;
            mode = 0;
        }
        final int cost;
        // Each byte costs 8 bits, and some bytes also pay header bits. The first byte adds the
        // 10-bit header, byte 32 adds 10 more, and byte 63 adds 1, matching the jumps in
        // modeHeaderCost.
        if (count == 0 || count == 31) {
            cost = 18;
        } else if (count == 62) {
            cost = 9;
        } else {
            cost = 8;
        }
        EncoderState ns = new EncoderState(bits, mode, count + 1, bitCount + cost);
        // A run that reaches 2078 bytes is closed at once, with c + 1 as its end; for c = 3000
        // alignTo starts the run at 923.
        return ns.count == 2078 ? ns.alignTo(c + 1) : ns;
    }

    EncoderState withEci(int value) {
        EncoderState state = this.withShift(4, 0);
        BitSegment bits = state.bits;
        int bitCount = 3;
        // A negative value emits only a 3-bit zero digit count.
        if (value < 0) {
            bits = bits.add(0, 3);
        } else if (value <= 999999) {
            // Each digit is written in 4 bits as its ASCII code minus 46, so '0' (48) becomes 2
            // and '9' becomes 11. The digits follow a 3-bit digit count.
            byte[] eci = Integer.toString(value).getBytes(StandardCharsets.ISO_8859_1);
            bits = bits.add(eci.length, 3);
            for (byte b : eci) {
                bits = bits.add(b - 46, 4);
            }
            bitCount += 4 * eci.length;
        } else {
            throw new IllegalArgumentException("ECI code must be between 0 and 999999");
        }

        return new EncoderState(bits, this.mode, 0, this.bitCount + bitCount);
    }

    EncoderState alignTo(int endLength) {
        // Derives where the pending run starts from where it ends; an empty run leaves the state
        // unchanged.
        int left = endLength - count;
        if (count == 0) {
            return this;
        }
        BitSegment ns = bits.addBinaryShift(left, count);
        return new EncoderState(ns, mode, 0, bitCount);
    }

    int getCount() {
        return count;
    }

    int getBitCount() {
        return bitCount;
    }

    int getMode() {
        return mode;
    }

    boolean isBetterThan(EncoderState other) {
        // Charges this state the bits needed to switch into other's mode, so both states are
        // compared in the same mode.
        int newModeBitCount = bitCount + (EncodingTables.modeSwitchCodes[mode][other.mode] >> 16);

        // If this state has the shorter run, it is charged the difference in header cost. If it
        // has the longer run and other also has a run, 10 bits are added.
        if (count < other.count) {
            newModeBitCount += other.headerCost - headerCost;
        } else if (count > other.count && other.count > 0) {
            newModeBitCount += 10;
        }

        // Ties count as better.
        return newModeBitCount <= other.bitCount;
    }

    EncoderState withMode(int newMode, int value) {
        int newModeBitCount = bitCount;

        BitSegment ns = bits;
        int currentMode = mode;
        if (newMode != currentMode) {
            // The high 16 bits give the code length and the low 16 bits the code.
            int packedMode = EncodingTables.modeSwitchCodes[currentMode][newMode];

            int bitCountShift = packedMode >> 16;
            ns = ns.add(packedMode & 0xffff, bitCountShift);
            newModeBitCount += bitCountShift;
        }
        // Values in mode 2 are 4 bits wide; values in other modes are 5 bits wide.
        int modeBits = newMode == 2 ? 4 : 5;
        ns = ns.add(value, modeBits);
        newModeBitCount += modeBits;
        return new EncoderState(ns, newMode, 0, newModeBitCount);
    }

    EncoderState withShift(int s, int value) {
        BitSegment bits = this.bits;
        final int argCount;

        // The shift code width follows the current mode: 4 bits in mode 2, 5 otherwise. The mode
        // stays unchanged after the shifted value.
        if (this.mode == 2) {
            bits = bits.add(EncodingTables.shiftCodes[2][s], 4);
            argCount = 4 + 5;
        } else {
            bits = bits.add(EncodingTables.shiftCodes[this.mode][s], 5);
            argCount = 5 + 5;
        }
        bits = bits.add(value, 5);
        return new EncoderState(bits, this.mode, 0, this.bitCount + argCount);
    }

    BitArray toBitArray(byte[] text) {
        List<BitSegment> list = new ArrayList<>();
        // Closes any pending run against the full text length before collecting the segments.
        for (BitSegment bs = alignTo(text.length).bits; bs != null; bs = bs.getPrevious()) {
            list.add(bs);
        }

        BitArray bits = new BitArray();
        // segments are linked from last to first, so write them in reverse
        for (int i = list.size() - 1; i >= 0; i--) {
            list.get(i).appendTo(bits, text);
        }
        return bits;
    }

    @Override
    public String toString() {
        return String.format("%s bits=%d bytes=%d", EncodingTables.modeNames[mode], bitCount, count);
    }
}
