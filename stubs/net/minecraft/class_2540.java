// Stand-in for Minecraft's PacketByteBuf (class_2540), intermediary names.
package net.minecraft;


public class class_2540 {
    private byte[] bytes = new byte[64];
    private int writerIndex;
    private int readerIndex;


    private void put(int b) {
        if (writerIndex == bytes.length) bytes = java.util.Arrays.copyOf(bytes, bytes.length * 2);
        bytes[writerIndex++] = (byte) b;
    }

    private int get() {
        if (readerIndex >= writerIndex) throw new IndexOutOfBoundsException("Read past the end of the buffer");
        return bytes[readerIndex++] & 0xFF;
    }

    public class_2540 writeBoolean(boolean value) { put(value ? 1 : 0); return this; }
    public boolean readBoolean() { return get() != 0; }

    public class_2540 writeInt(int value) {
        for (int shift = 24; shift >= 0; shift -= 8) put(value >>> shift);
        return this;
    }

    public int readInt() {
        int value = 0;
        for (int i = 0; i < 4; i++) value = value << 8 | get();
        return value;
    }

    public class_2540 method_10804(int value) {  // writeVarInt
        while ((value & ~0x7F) != 0) {
            put(value & 0x7F | 0x80);
            value >>>= 7;
        }
        put(value);
        return this;
    }

    /**
     * There is no five-byte cap: the game throws on a VarInt longer than five bytes, while this
     * loop keeps reading.
     */
    public int method_10816() {  // readVarInt
        int value = 0;
        int shift = 0;
        int b;
        do {
            b = get();
            value |= (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        return value;
    }

    public class_2540 method_10814(String value) {  // writeString
        byte[] utf8 = value.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        method_10804(utf8.length);
        for (byte b : utf8) put(b);
        return this;
    }

    public String method_19772() {  // readString
        byte[] utf8 = new byte[method_10816()];
        for (int i = 0; i < utf8.length; i++) utf8[i] = (byte) get();
        return new String(utf8, java.nio.charset.StandardCharsets.UTF_8);
    }

    /**
     * Writes three 4-byte ints, 12 bytes in all, where the game packs the position into one 8-byte
     * long.
     */
    public class_2540 method_10807(class_2338 pos) {  // writeBlockPos
        writeInt(pos.method_10263());
        writeInt(pos.method_10264());
        writeInt(pos.method_10260());
        return this;
    }

    public class_2338 method_10811() {  // readBlockPos
        return new class_2338(readInt(), readInt(), readInt());
    }
}
