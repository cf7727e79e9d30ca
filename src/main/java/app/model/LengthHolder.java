/*
 * Data buffer built from the given int, with a separate mutable long length field.
 */
package app.model;

import app.buffer.DataBuffer;

public final class LengthHolder extends DataBuffer {
    public long length;

    public LengthHolder(int length) {
        super(length);
    }
}
