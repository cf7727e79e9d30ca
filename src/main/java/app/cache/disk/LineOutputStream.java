/*
 * Buffers the bytes of one line for StrictLineReader and decodes them as text through toString.
 */
package app.cache.disk;

import app.cache.disk.StrictLineReader;
import app.cache.disk.Util;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

import org.jetbrains.annotations.NotNull;

public final class LineOutputStream extends ByteArrayOutputStream {
  public final StrictLineReader owner;

  public LineOutputStream(@NotNull StrictLineReader reader, int size) {
    super(size);
    this.owner = reader;
  }

  // Drops a trailing carriage return before decoding the buffered line.
  @NotNull
  @Override
  public final String toString() {
    int length = this.count;
    if (length > 0) {
      // For the bytes "ab\r", count is 3 and only 2 bytes are decoded, giving "ab"; an empty
      // buffer skips the check and yields "".
      length = this.buf[length - 1] == '\r' ? this.count - 1 : this.count;
    }

    try {
      String charsetName = Util.US_ASCII.name();
      return new String(this.buf, 0, length, charsetName);
    } catch (UnsupportedEncodingException e) {
      // The name comes from an existing Charset object, so the checked exception is rethrown
      // unchecked.
      throw new AssertionError(e);
    }
  }
}
