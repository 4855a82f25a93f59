/*
 * Writer that collects characters and sends each completed line to Android's debug log under the
 * given tag; newline characters end a line and are never logged themselves, and flush or close
 * sends any partial line.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

public final class LogWriter extends Writer {
  public final String tag;
  public StringBuilder buffer = new StringBuilder(128);

  public LogWriter(String tag) {
    this.tag = tag;
  }

  @Override
  public void close() {
    logBuffer();
  }

  @Override
  public void flush() {
    logBuffer();
  }

  public final void logBuffer() {
    // An empty buffer logs nothing, so blank lines and repeated flushes produce no log entries.
    if (buffer.length() > 0) {
      Log.d(tag, buffer.toString());
      StringBuilder sb = buffer;
      // Clearing in place keeps the same StringBuilder and its grown capacity for the next line.
      sb.delete(0, sb.length());
    }
  }

  @Override
  public void write(char[] chars, int offset, int count) {
    for (int index = 0; index < count; index++) {
      char c = chars[offset + index];
      if (c == '\n') {
        logBuffer();
      } else {
        buffer.append(c);
      }
    }
  }
}
