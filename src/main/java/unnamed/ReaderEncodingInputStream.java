/*
 * Turns a character Reader into a byte InputStream. It pulls chars into charBuffer, encodes them
 * with a CharsetEncoder into byteBuffer, and read copies those bytes out. charBuffer stays in read
 * mode, with position to limit holding chars not yet encoded. byteBuffer switches between being
 * filled by the encoder and, once flipped and marked by hasPendingOutput, being drained to the
 * caller. After the Reader ends, encode gets a final call with endOfInput set, the encoder is
 * flushed once, and the stream ends when the flushed bytes are drained.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.primitives.UnsignedBytes;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;
import java.util.Arrays;

public final class ReaderEncodingInputStream extends InputStream {
    public ByteBuffer byteBuffer;
    public CharBuffer charBuffer;
    /**
     * Set when the Reader returns -1. From then on encode is told that no more input follows.
     */
    public boolean endOfInput;
    /**
     * Set when flush reports underflow. After that no more bytes are produced.
     */
    public boolean encoderFlushed;
    public final CharsetEncoder encoder;
    /**
     * True while byteBuffer is flipped and holds bytes for the caller, false while the encoder
     * writes into it.
     */
    public boolean hasPendingOutput;
    public final Reader reader;
    /**
     * Reused by the single-byte read so that call allocates nothing.
     */
    public final byte[] singleByte = new byte[1];

    public ReaderEncodingInputStream(Reader reader, Charset charset, int bufferSize) {
        // Malformed or unmappable chars become the encoder's replacement bytes, so with this
        // constructor encoding errors do not surface from read.
        this(reader, charset.newEncoder().onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE), bufferSize);
    }

    public static int remainingCapacity(Buffer buffer) {
        // In read mode, the space after limit is where newly read chars can be appended.
        return buffer.capacity() - buffer.limit();
    }

    public static CharBuffer growCharBuffer(CharBuffer charBuffer) {
        // Doubles the capacity while keeping position and limit, so unencoded chars keep their
        // indexes. A full 8-char buffer becomes 16.
        CharBuffer wrap = CharBuffer.wrap(Arrays.copyOf(charBuffer.array(), charBuffer.capacity() * 2));
        wrap.position(charBuffer.position());
        wrap.limit(charBuffer.limit());
        return wrap;
    }

    public final int drainBytes(byte[] bytes, int offset, int length) {
        // Copies as many pending bytes as fit, possibly none, and leaves the rest for the next
        // call.
        int min = Math.min(length, this.byteBuffer.remaining());
        this.byteBuffer.get(bytes, offset, min);
        return min;
    }

    @Override
    public void close() throws IOException {
        this.reader.close();
    }

    public final void fillCharBuffer() throws IOException {
        if (remainingCapacity(this.charBuffer) == 0) {
            // compact moves the unencoded chars to the front but leaves write mode, and flip
            // restores read mode. With capacity 8, position 3 and limit 8, the result is position
            // 0 and limit 5. The buffer grows only when it is full and nothing in it has been
            // consumed.
            if (this.charBuffer.position() > 0) {
                this.charBuffer.compact().flip();
            } else {
                this.charBuffer = growCharBuffer(this.charBuffer);
            }
        }
        int limit = this.charBuffer.limit();
        // Reads straight into the backing array after limit, then advances limit by the count. A
        // read of 0 leaves everything as it was.
        int read = this.reader.read(this.charBuffer.array(), limit, remainingCapacity(this.charBuffer));
        if (read == -1) {
            this.endOfInput = true;
        } else {
            this.charBuffer.limit(limit + read);
        }
    }

    /**
     * Flips byteBuffer for reading. If an overflow left it empty, it cannot hold even one encoding
     * step, so it is replaced by an empty buffer of double capacity and stays in write mode.
     * Otherwise its bytes become pending. With allowGrow false they are pending even when there
     * are none.
     */
    public final void growByteBuffer(boolean allowGrow) {
        this.byteBuffer.flip();
        if (allowGrow && this.byteBuffer.remaining() == 0) {
            this.byteBuffer = ByteBuffer.allocate(this.byteBuffer.capacity() * 2);
        } else {
            this.hasPendingOutput = true;
        }
    }

    @Override
    public int read() throws IOException {
        // Returns the byte as 0 to 255, or -1 at end. The array read never returns 0 here because
        // the length is 1.
        return read(this.singleByte) == 1 ? UnsignedBytes.toInt(this.singleByte[0]) : -1;
    }

    @Override
    public int read(byte[] bytes, int offset, int length) throws IOException {
        // Negative offsets or lengths, or ranges past the array end, fail with
        // IndexOutOfBoundsException.
        Preconditions.checkPositionIndexes(offset, offset + length, bytes.length);
        // As the InputStream contract requires, a zero-length request returns 0 even at end of
        // stream.
        if (length == 0) {
            return 0;
        }
        // Once all input has been encoded, the encoder is flushed before the stream ends.
        boolean flushing = this.endOfInput;
        int total = 0;
        while (true) {
            // Pending bytes are handed out first. The loop stops when the request is full, or
            // after the final flush once the remaining output is drained.
            if (this.hasPendingOutput) {
                total += drainBytes(bytes, offset + total, length - total);
                if (total == length || this.encoderFlushed) {
                    break;
                }
                // Reaching here means byteBuffer was fully drained, so clear discards nothing and
                // gives it back to the encoder.
                this.hasPendingOutput = false;
                this.byteBuffer.clear();
            }
            while (true) {
                // Encodes while input remains and flushes once all input has been encoded.
                CoderResult flush = this.encoderFlushed ? CoderResult.UNDERFLOW : flushing ? this.encoder.flush(this.byteBuffer) : this.encoder.encode(this.charBuffer, this.byteBuffer, this.endOfInput);
                // The output buffer is full. Its bytes are exposed, or it is grown if it is empty,
                // and control returns to draining.
                if (flush.isOverflow()) {
                    growByteBuffer(true);
                    break;
                }
                if (flush.isUnderflow()) {
                    // The flush is complete, so the last bytes are marked pending and the outer
                    // loop will end after draining them.
                    if (flushing) {
                        this.encoderFlushed = true;
                        growByteBuffer(false);
                        break;
                    } else if (this.endOfInput) {
                        // encode has already seen endOfInput with nothing left to consume, so the
                        // next step is the flush.
                        flushing = true;
                    } else {
                        // The encoder used up the available chars, so more are read and encoding
                        // resumes.
                        fillCharBuffer();
                    }
                } else if (flush.isError()) {
                    // throwException raises the matching CharacterCodingException, so the return
                    // after it is never reached.
                    flush.throwException();
                    return 0;
                }
            }
        }
        // Nothing copied means the flushed output is fully drained, which is end of stream.
        if (total <= 0) {
            return -1;
        }
        return total;
    }

    public ReaderEncodingInputStream(Reader reader, CharsetEncoder charsetEncoder, int bufferSize) {
        this.reader = Preconditions.checkNotNull(reader);
        this.encoder = Preconditions.checkNotNull(charsetEncoder);
        Preconditions.checkArgument(bufferSize > 0, "bufferSize must be positive: %s", bufferSize);
        // reset puts the encoder into its initial state before the first encode call.
        charsetEncoder.reset();
        // Flipping the new buffer makes position and limit 0, an empty read-mode buffer. The first
        // encode therefore underflows and triggers fillCharBuffer.
        CharBuffer allocate = CharBuffer.allocate(bufferSize);
        this.charBuffer = allocate;
        allocate.flip();
        // byteBuffer starts in write mode with hasPendingOutput false, ready for the encoder.
        this.byteBuffer = ByteBuffer.allocate(bufferSize);
    }
}
