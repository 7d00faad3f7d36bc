/*
 * Encodes a byte array as Base64 text over a 64-entry alphabet passed in by the caller. Two
 * alphabets are provided: the standard one and a URL-safe one that ends in '-' and '_'. Each full
 * 3-byte group becomes four characters, and one or two leftover bytes become a padded final group.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public abstract class Base64 {
    public static /* synthetic */ String encode$default(byte[] input, byte[] map, int mask, Object marker) {
        // Default-argument bridge: when bit 0 of mask is set, the map argument is ignored and the
        // standard alphabet is used. The marker argument is not read.
        if ((mask & 1) != 0) {
            map = standardAlphabet;
        }
        return encode(input, map);
    }

    public static final byte[] standardAlphabet = ByteSequence.Companion.fromUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").getData();
    public static final byte[] urlSafeAlphabet = ByteSequence.Companion.fromUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_").getData();

    public static final String encode(byte[] input, byte[] map) {
        Intrinsics.checkNotNullParameter(input, "<this>");
        Intrinsics.checkNotNullParameter(map, "map");
        // Four output bytes for every started group of three; for example, 5 input bytes give
        // (7/3)*4 = 8.
        byte[] output = new byte[((input.length + 2) / 3) * 4];
        // The largest multiple of 3 not above the length; for example, 5 gives 3, leaving 2 bytes
        // for the tail.
        int fullLength = input.length - (input.length % 3);
        int outIndex = 0;
        int inIndex = 0;
        while (inIndex < fullLength) {
            byte first = input[inIndex];
            byte second = input[inIndex + 1];
            int nextIndex = inIndex + 3;
            byte third = input[inIndex + 2];
            // Each `& 255` turns a signed byte into 0 to 255 before shifting. Every group's 24
            // bits are then cut into four 6-bit indices into map.
            output[outIndex] = map[(first & 255) >> 2];
            int thirdOut = outIndex + 2;
            int fourthOut = outIndex + 3;
            output[outIndex + 1] = map[((first & 3) << 4) | ((second & 255) >> 4)];
            outIndex += 4;
            output[thirdOut] = map[((second & 15) << 2) | ((third & 255) >> 6)];
            output[fourthOut] = map[third & 63];
            inIndex = nextIndex;
        }
        // 61 is the '=' padding character
        switch (input.length - fullLength) {
            // One leftover byte gives two characters and two pad bytes. Example: byte 255 gives
            // indices 255>>2 = 63 and (255&3)<<4 = 48.
            case 1:
                byte lastByte = input[fullLength];
                output[outIndex] = map[(lastByte & 255) >> 2];
                output[outIndex + 1] = map[(lastByte & 3) << 4];
                int padIndex = outIndex + 3;
                output[outIndex + 2] = 61;
                output[padIndex] = 61;
                break;
            // Two leftover bytes give three characters and one pad byte; the third index keeps the
            // second byte's low 4 bits shifted left by 2.
            case 2:
                byte firstByte = input[fullLength];
                byte secondByte = input[fullLength + 1];
                output[outIndex] = map[(firstByte & 255) >> 2];
                int thirdIndex = outIndex + 2;
                output[outIndex + 1] = map[((firstByte & 3) << 4) | ((secondByte & 255) >> 4)];
                output[outIndex + 3] = 61;
                output[thirdIndex] = map[(secondByte & 15) << 2];
                break;
        }
        return TextCodec.toUtf8String(output);
    }
}
