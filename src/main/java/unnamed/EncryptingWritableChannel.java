/*
 * Encrypts a byte stream segment by segment with a StreamSegmentEncrypter and writes the
 * ciphertext to a wrapped channel, starting with the encrypter's header in the constructor. write
 * buffers plaintext and encrypts a non-final segment each time the input would overflow the
 * buffer; close encrypts the rest as the final segment and closes the wrapped channel. Both
 * buffers persist across calls, and write and close are synchronized on the instance.
 */
package unnamed;

import com.google.crypto.tink.subtle.StreamSegmentEncrypter;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.WritableByteChannel;
import java.security.GeneralSecurityException;

/**
 * Channel wrapper that encrypts blocks of data and writes out encrypted blocks on the underlying
 * channel. This class should not be used with an underlying non-blocking channel or with a channel
 * that returns 0 when writing to it.
 */
public class EncryptingWritableChannel implements WritableByteChannel {

  public WritableByteChannel channel;

  public boolean open;
  public StreamSegmentEncrypter encrypter;
  public int segmentSize;
  public ByteBuffer plaintextBuffer;
  public ByteBuffer ciphertextBuffer;

  public EncryptingWritableChannel(StreamingParams params, WritableByteChannel channel, byte[] aad)
      throws IOException {
    open = true;
    this.channel = channel;
    this.encrypter = params.newStreamSegmentEncrypter(aad);

    segmentSize = params.getPlaintextSegmentSize();
    plaintextBuffer = ByteBuffer.allocate(segmentSize);
    // The first segment holds ciphertextOffset fewer plaintext bytes; with a segment size of 4096
    // and an offset of 40 it takes 4056, and the limit returns to 4096 once that segment is
    // encrypted.
    plaintextBuffer.limit(segmentSize - params.getCiphertextOffset());
    ciphertextBuffer = ByteBuffer.allocate(params.getCiphertextSegmentSize());
    // Write out the header
    ciphertextBuffer.put(encrypter.getHeader());
    ciphertextBuffer.flip();
    channel.write(ciphertextBuffer);
  }

  @Override
  public synchronized void close() throws IOException {
    if (!open) {
      return;
    }
    // Ciphertext still pending from earlier writes must reach the channel first, since clear()
    // below would discard it.
    while (ciphertextBuffer.remaining() > 0) {
      if (channel.write(ciphertextBuffer) <= 0) {
        throw new IOException("Failed to write ciphertext before closing");
      }
    }
    try {
      ciphertextBuffer.clear();
      plaintextBuffer.flip();
      // The true flag marks this as the last segment, and it is encrypted even when no plaintext
      // is buffered.
      encrypter.encryptSegment(plaintextBuffer, true, ciphertextBuffer);
    } catch (GeneralSecurityException ex) {
      throw new IOException(ex);
    }
    // Write last segment
    int numBytesWritten;
    ciphertextBuffer.flip();
    while (ciphertextBuffer.remaining() > 0) {
      numBytesWritten = channel.write(ciphertextBuffer);
      if (numBytesWritten <= 0) {
        throw new IOException("Failed to write ciphertext before closing");
      }
    }
    channel.close();
    open = false;
  }

  @Override
  public boolean isOpen() {
    return open;
  }

  @Override
  public synchronized int write(ByteBuffer plaintext) throws IOException {
    if (!open) {
      throw new ClosedChannelException();
    }

    // Attempt to write ciphertext left over from previous calls.
    if (ciphertextBuffer.remaining() > 0) {
      // Only one write attempt is made here. Any bytes left keep ciphertextBuffer non-empty, which
      // makes the loop return a short count instead of encrypting over them.
      channel.write(ciphertextBuffer);
    }

    int startPosition = plaintext.position();
    while (plaintext.remaining() > plaintextBuffer.remaining()) {
      // Ciphertext is still pending; report only what has been consumed so far.
      if (ciphertextBuffer.remaining() > 0) {
        return plaintext.position() - startPosition;
      }
      int inLength = plaintextBuffer.remaining();
      ByteBuffer tmp = plaintext.slice();
      tmp.limit(inLength);
      // The slice carries these bytes into the segment, so the input position skips past them as
      // consumed.
      plaintext.position(plaintext.position() + inLength);
      try {
        plaintextBuffer.flip();
        ciphertextBuffer.clear();
        // tmp is empty when the buffer is already full, so only the buffered bytes form the
        // segment.
        if (tmp.remaining() != 0) {
          encrypter.encryptSegment(plaintextBuffer, tmp, false, ciphertextBuffer);
        } else {
          encrypter.encryptSegment(plaintextBuffer, false, ciphertextBuffer);
        }
      } catch (GeneralSecurityException ex) {
        throw new IOException(ex);
      }
      ciphertextBuffer.flip();
      channel.write(ciphertextBuffer);
      plaintextBuffer.clear();
      plaintextBuffer.limit(segmentSize);
    }
    plaintextBuffer.put(plaintext);
    return plaintext.position() - startPosition;
  }
}
