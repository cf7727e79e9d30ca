/*
 * Holds a type and size pair decoded from the first eight bytes of an input. readHeader fills the
 * shared buffer from the input and reads a signed four-byte type followed by an unsigned four-byte
 * size.
 */
package app.callback;

import app.extractor.InputSource;
import app.util.Assertions;
import app.util.ByteReader;

import java.io.IOException;

public final class BoxHeader {
    public final int type;
    public final long size;

    // Creates a header without checking the size.
    public BoxHeader(long size, int type, boolean unchecked) {
        this.type = type;
        this.size = size;
    }

    public BoxHeader(int type, long size) {
        Assertions.checkArgument(size >= 0L);
        this.type = type;
        this.size = size;
    }

    public static BoxHeader readHeader(InputSource input, ByteReader buffer) throws IOException {
        input.peekBytes(buffer.data, 0, 8, false);
        // Rewinds so the two reads cover exactly the eight bytes just copied, whatever position
        // earlier use left in the buffer.
        buffer.setPosition(0);
        int type = buffer.readInt();
        long size = buffer.readUnsignedInt();
        return new BoxHeader(size, type, false);
    }

    /**
     * True only for types 0 and 1.
     */
    public boolean isValidType() {
        return type == 0 || type == 1;
    }
}
