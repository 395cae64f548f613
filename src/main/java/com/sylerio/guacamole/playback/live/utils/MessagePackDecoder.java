/*
 * Decodes MessagePack values from an input stream into plain Java objects: integers, longs,
 * floats, doubles, booleans, null, strings, lists and hash maps. Each read() consumes one value,
 * recursing through readNext for nested arrays and maps, and leaves the stream just after that
 * value, so the next call continues from there. Fixed-width numbers and lengths are assembled
 * big-endian from single bytes. All byte reads go through readByte or readNextBytes, which turn an
 * early end of stream into an IOException.
 */
package com.sylerio.guacamole.playback.live.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * A very primitive MessagePack decoder. Doesn't support extension types
 */
public class MessagePackDecoder {
    private static final int READ_CHUNK_SIZE = 8192;

    private final InputStream mInputStream;

    public MessagePackDecoder(InputStream inStream) {
        mInputStream = inStream;
    }

    public Object read() throws IOException {
        return readNext();
    }

    private Object readNext() throws IOException {
        Object result = null;

        int firstByte = readByte();

        // When the high bit is clear, the byte itself is the value, from 0 to 127.
        if ((firstByte & 0x80) == 0) {              /// positive fixint
            result = firstByte;

        } else if ((firstByte & 0x40) > 0) {        /// negative fixint and 0xC0-0xDF formats
            // Bytes 0xE0 to 0xFF are negative fixints; or-ing with 0xFFFFFF00 sign-extends them,
            // so 0xFF becomes -1 and 0xE0 becomes -32. The remaining bytes 0xC0 to 0xDF are
            // handled by the switch, which has a case for each of them.
            if ((firstByte & 0x20) > 0) {
                result = firstByte | 0xFFFFFF00;
            } else {
                switch (firstByte) {
                    case 0xC0:                      /// = null

                        result = null;
                        break;

                    case 0xC1:                      /// << Never used
                        throw new IOException("Not used");

                    case 0xC2:                      /// = false
                        result = false;
                        break;

                    case 0xC3:                      /// = true
                        result = true;
                        break;

                    case 0xC4:                      /// >> 8  bit binary
                        // Binary payloads come back as a one-element list holding the byte array,
                        // not as a bare byte[].
                        result =
                                Arrays.asList(new byte[][]{readNextBytes(readNextInt(1))});
                        break;

                    case 0xC5:                      /// >> 16 bit binary
                        result =
                                Arrays.asList(new byte[][]{readNextBytes(readNextInt(2))});
                        break;

                    case 0xC6:                      /// >> 32 bit binary

                        result =
                                Arrays.asList(new byte[][]{readNextBytes(readNextInt(4))});
                        break;
                    case 0xC7:
                    case 0xC8:
                    case 0xC9:                      /// << Not supported at the moment
                        throw new IOException("We do not support extension types");

                    case 0xCA:                      /// = float 32
                        result = ByteBuffer.wrap(readNextBytes(4)).order(ByteOrder.BIG_ENDIAN).getFloat();
                        break;

                    case 0xCB:                      /// = float 64
                        result = ByteBuffer.wrap(readNextBytes(8)).order(ByteOrder.BIG_ENDIAN).getDouble();
                        break;

                    case 0xCC:                      /// = unsigned int 8
                        result = readByte();
                        break;

                    case 0xCD:                      /// = unsigned int 16
                        result = readNextInt(2);
                        break;

                    case 0xCE:                      /// = unsigned int 32
                        // Unsigned 32-bit values are read into a long so the top bit is not taken
                        // as a sign: 0xFFFFFFFF gives 4294967295.
                        result = readNextLong(4);
                        break;

                    case 0xCF:                      /// = unsigned int 64
                        result = readNextLong(8);
                        break;

                    case 0xD0:                      /// = signed int 8
                        int byteValue = readByte();
                        // A byte from 0x80 to 0xFF is sign-extended, so 0x80 gives -128.
                        result = convertByteToInt(byteValue);
                        break;

                    case 0xD1:                      /// = signed int 16
                        // The 16-bit value is narrowed to short and widened back, so the bytes
                        // 0xFF 0xFE, read as 65534, become -2.
                        result = (int) (short) readNextInt(2);
                        break;

                    case 0xD2:                      /// = signed int 32
                        // Four bytes shifted into an int wrap into the signed range, so 0xFFFFFFFF
                        // gives -1.
                        result = readNextInt(4);
                        break;

                    case 0xD3:                      /// = signed int 64
                        result = readNextLong(8);
                        break;

                    case 0xD4:                      /// << Not supported at the moment
                    case 0xD5:
                    case 0xD6:
                    case 0xD7:
                    case 0xD8:
                        throw new IOException("We do not support extension types");

                    case 0xD9:                      /// >> Str8  - UTF8
                        // Strings are built with new String(bytes), which decodes with the
                        // platform default charset rather than naming UTF-8.
                        byte[] bytes8 = readNextBytes(readNextInt(1));
                        result = new String(bytes8);
                        break;

                    case 0xDA:                      /// >> Str16 - UTF8
                        byte[] bytes16 = readNextBytes(readNextInt(2));
                        result = new String(bytes16);
                        break;

                    case 0xDB:                      /// >> Str32 - UTF8
                        // Here and for bin32, array32 and map32, a 32-bit length of 0x80000000 or
                        // more wraps to a negative int and is rejected by checkLength with an
                        // IOException.
                        byte[] bytes32 = readNextBytes(readNextInt(4));
                        result = new String(bytes32);
                        break;

                    case 0xDC:                      /// >> array16
                        result = readNextList(readNextInt(2));
                        break;

                    case 0xDD:                      /// >> array32
                        result = readNextList(readNextInt(4));
                        break;

                    case 0xDE:                      /// >> map16
                        result = readNextMap(readNextInt(2));
                        break;

                    case 0xDF:                      /// >> map32
                        result = readNextMap(readNextInt(4));
                        break;
                }
            }
        } else if ((firstByte & 0x20) > 0) {        /// fixstr
            // Bytes 0xA0 to 0xBF are fixstr with the length in the low five bits, so 0xA3 is a
            // three-byte string.
            int length = firstByte & 0x1F;
            byte[] bytes = readNextBytes(length);
            result = new String(bytes);

        } else if ((firstByte & 0x10) > 0) {        /// fixarray
            // Bytes 0x90 to 0x9F are fixarray; 0x93 means three elements follow.
            int length = firstByte & 0x0F;
            result = readNextList(length);

        } else {                                    /// fixmap
            // Only bytes 0x80 to 0x8F reach here; the low four bits count key-value pairs, so 0x82
            // reads four nested values.
            int length = firstByte & 0x0F;
            result = readNextMap(length);
        }

        return result;
    }

    private int readByte() throws IOException {
        // read() returns -1 at end of stream, and that is turned into an IOException so truncated
        // input ends in an error rather than a partial value.
        int value = mInputStream.read();
        if (value < 0) {
            throw new IOException("Unexpected end of stream");
        }
        return value;
    }

    private int readNextInt(int numberOfBytes) throws IOException {
        int value = 0;
        for (int j = 0; j < numberOfBytes; j++) {
            // Each byte is shifted in after the previous ones, which gives big-endian order: the
            // bytes 0x01 0x00 give 256.
            value <<= 8;
            value |= readByte();
        }

        return value;
    }

    private long readNextLong(int numberOfBytes) throws IOException {
        long value = 0;
        for (int j = 0; j < numberOfBytes; j++) {
            value <<= 8;
            value |= readByte();
        }

        return value;
    }

    private byte[] readNextBytes(int length) throws IOException {
        checkLength(length);
        // The buffer is capped at 8192 bytes, so a large declared length does not allocate a
        // full-size buffer up front; a length of 0 skips the loop and returns an empty array.
        int chunkSize = Math.min(length, READ_CHUNK_SIZE);
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
        byte[] buffer = new byte[chunkSize];

        int remaining = length;
        while (remaining > 0) {
            // InputStream.read may return fewer bytes than asked for, so the loop keeps reading
            // until the declared length is filled, or throws on -1.
            int readBytes = mInputStream.read(buffer, 0, Math.min(remaining, buffer.length));
            if (readBytes < 0) {
                throw new IOException("Could not read enough bytes length " + length);
            }
            out.write(buffer, 0, readBytes);
            remaining -= readBytes;
        }

        return out.toByteArray();
    }

    private void checkLength(int length) throws IOException {
        if (length < 0) {
            throw new IOException("Invalid length " + length);
        }
    }

    private Map<Object, Object> readNextMap(int length) throws IOException {
        checkLength(length);
        Map<Object, Object> result = new HashMap<>();

        for (int i = 0; i < length; i++) {
            // Keys and values are decoded in turn, each as a complete value; a repeated key
            // replaces the earlier entry, so the map can hold fewer entries than the declared
            // count.
            Object key = readNext();
            Object value = readNext();
            result.put(key, value);
        }

        return result;
    }

    private List<Object> readNextList(int length) throws IOException {
        checkLength(length);
        List<Object> result = new LinkedList<>();

        for (int i = 0; i < length; i++) {
            result.add(readNext());
        }

        return result;
    }

    private int convertByteToInt(int byteValue) {
        // sign-extend an unsigned byte value (0..255) read from the stream
        if (byteValue > 0x7F) {
            // For example, 0xFE (254) becomes -2, while values 0 to 127 pass through unchanged.
            byteValue = byteValue | 0xFFFFFF00;
        }
        return byteValue;
    }
}
