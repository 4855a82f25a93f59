/*
 * Parses Vorbis audio carried in Ogg packets. readHeaders reads the identification, comment and
 * setup headers in that order through parseSetup, then publishes a Format built from them. After
 * that, preparePayload sizes each audio packet from its mode's block size and appends the sample
 * count to the packet. onSeek and reset clear the block-size history that this count depends on,
 * and reset(true) also drops the parsed headers so that header parsing starts over.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.Metadata;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.VorbisUtil;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;

public final class VorbisPacketReader extends StreamReader {

    /**
     * Set by the first header packet and kept until reset(true); parseSetup uses the null state of
     * this field and of commentHeader to tell which header comes next.
     */
    public VorbisUtil.VorbisIdHeader idHeader;
    public VorbisUtil.CommentHeader commentHeader;
    public VorbisSetup setup;

    /**
     * Block size of the previous audio packet, needed because a packet's sample count depends on
     * its own block size and the one before it.
     */
    public int prevBlockSize;
    public boolean hasPreviousBlock;

    @Override
    public void onSeek(long granule) {
        super.onSeek(granule);
        // A seek to granule 0 behaves like a fresh start with no previous block; any other
        // position assumes a previous short block.
        this.hasPreviousBlock = granule != 0;
        VorbisUtil.VorbisIdHeader vorbisIdHeader = this.idHeader;
        this.prevBlockSize = vorbisIdHeader != null ? vorbisIdHeader.blockSize0 : 0;
    }

    @Override
    public long preparePayload(ParsableByteArray packet) {
        // An odd first byte marks a header packet rather than audio, so the method returns -1 for
        // it.
        if ((packet.getData()[0] & 1) == 1) {
            return -1;
        }
        int packetBlockSize = getPacketBlockSize(packet.getData()[0], Assertions.checkStateNotNull(this.setup));
        // The sample count is a quarter of the previous and current block sizes added together:
        // 256 then 2048 gives (256 + 2048) / 4 = 576. The first packet after a reset yields 0.
        long samplesInPacket = this.hasPreviousBlock ? (this.prevBlockSize + packetBlockSize) / 4 : 0;
        writeGranulePosition(packet, samplesInPacket);
        this.hasPreviousBlock = true;
        this.prevBlockSize = packetBlockSize;
        return samplesInPacket;
    }

    @Override
    public boolean readHeaders(ParsableByteArray packet, long position, StreamReader.FormatHolder setupData) throws ParserException {
        // Once setup exists, every packet is treated as audio: the format must already be set, and
        // the method returns false.
        if (this.setup != null) {
            Assertions.checkNotNull(setupData.format);
            return false;
        }
        VorbisSetup readSetupHeaders = parseSetup(packet);
        this.setup = readSetupHeaders;
        // The comment or setup header is still missing, so the method returns true without setting
        // a format.
        if (readSetupHeaders == null) {
            return true;
        }
        VorbisUtil.VorbisIdHeader vorbisIdHeader = readSetupHeaders.idHeader;
        // The raw identification header bytes and the full setup packet become the codec
        // initialization data, in that order.
        ArrayList initializationData = new ArrayList();
        initializationData.add(vorbisIdHeader.data);
        initializationData.add(readSetupHeaders.setupPacket);
        Metadata parseVorbisComments = VorbisUtil.parseVorbisComments(ImmutableList.copyOf(readSetupHeaders.commentHeader.comments));
        Format.Builder setInitializationData = new Format.Builder()
                .setSampleMimeType("audio/vorbis")
                .setAverageBitrate(vorbisIdHeader.bitrateNominal)
                .setPeakBitrate(vorbisIdHeader.bitrateMaximum)
                .setChannelCount(vorbisIdHeader.channels)
                .setSampleRate(vorbisIdHeader.sampleRate)
                .setInitializationData(initializationData)
                .setMetadata(parseVorbisComments);
        setupData.format = setInitializationData.build();
        return true;
    }

    @Override
    public void reset(boolean headerData) {
        super.reset(headerData);
        // true forces the headers to be parsed again; false keeps them and clears only the block
        // history.
        if (headerData) {
            this.setup = null;
            this.idHeader = null;
            this.commentHeader = null;
        }
        this.prevBlockSize = 0;
        this.hasPreviousBlock = false;
    }

    public VorbisSetup parseSetup(ParsableByteArray packet) throws ParserException {
        VorbisUtil.VorbisIdHeader vorbisIdHeader = this.idHeader;
        if (vorbisIdHeader == null) {
            this.idHeader = VorbisUtil.readVorbisIdentificationHeader(packet);
            return null;
        }
        VorbisUtil.CommentHeader commentHeader = this.commentHeader;
        if (commentHeader == null) {
            this.commentHeader = VorbisUtil.readVorbisCommentHeader(packet);
            return null;
        }
        // Copies the whole packet from index 0 to its limit, whatever the current read position
        // is.
        byte[] setupPacket = new byte[packet.limit()];
        System.arraycopy(packet.getData(), 0, setupPacket, 0, packet.limit());
        VorbisUtil.Mode[] readVorbisModes = VorbisUtil.readVorbisModes(packet, vorbisIdHeader.channels);
        // modeBits is iLog of the highest mode index; for example, four modes give iLog(3) = 2.
        return new VorbisSetup(vorbisIdHeader, commentHeader, setupPacket, readVorbisModes, VorbisUtil.iLog(readVorbisModes.length - 1));
    }

    public static int getPacketBlockSize(byte firstByteOfPacket, VorbisSetup vorbisSetup) {
        // The mode number sits just above bit 0 of the first byte. With 2 mode bits and a first
        // byte of 0b00000110, the mode is (6 >> 1) & 3 = 3, and its blockFlag chooses blockSize1
        // over blockSize0.
        int extractBits = extractBits(firstByteOfPacket, vorbisSetup.modeBits, 1);
        return (!vorbisSetup.modes[extractBits].blockFlag) ? vorbisSetup.idHeader.blockSize0 : vorbisSetup.idHeader.blockSize1;
    }

    public static int extractBits(byte val, int n, int i) {
        // 255 >>> (8 - n) leaves the low n bits set; for example, n = 2 gives the mask 3.
        return (val >> i) & (255 >>> (8 - n));
    }

    public static void writeGranulePosition(ParsableByteArray pageBuffer, long granulePosition) {
        // Four extra bytes are needed. If capacity falls short, the data is copied into a larger
        // array; otherwise only the limit grows.
        boolean grow = pageBuffer.capacity() < pageBuffer.limit() + 4;
        if (grow) {
            pageBuffer.reset(Arrays.copyOf(pageBuffer.getData(), pageBuffer.limit() + 4));
        } else {
            pageBuffer.setLimit(pageBuffer.limit() + 4);
        }
        byte[] data = pageBuffer.getData();
        // Written little-endian, low byte first, so 576 (0x240) becomes 0x40, 0x02, 0x00, 0x00;
        // only the low 32 bits are written.
        data[pageBuffer.limit() - 4] = (byte) (granulePosition & 255);
        data[pageBuffer.limit() - 3] = (byte) ((granulePosition >>> 8) & 255);
        data[pageBuffer.limit() - 2] = (byte) ((granulePosition >>> 16) & 255);
        data[pageBuffer.limit() - 1] = (byte) ((granulePosition >>> 24) & 255);
    }

    public static boolean isVorbisIdentificationHeader(ParsableByteArray packet) {
        try {
            // Checks the capture pattern for header type 1 in quiet mode; a ParserException also
            // counts as not an identification header.
            if (VorbisUtil.verifyVorbisHeaderCapturePattern(1, packet, true)) {
                return true;
            }
            return false;
        } catch (ParserException e) {
            return false;
        }
    }

    public static final class VorbisSetup {

        public final VorbisUtil.VorbisIdHeader idHeader;
        public final VorbisUtil.CommentHeader commentHeader;
        public final byte[] setupPacket;
        public final VorbisUtil.Mode[] modes;
        /**
         * Number of bits in a packet's first byte that select the mode.
         */
        public final int modeBits;

        public VorbisSetup(VorbisUtil.VorbisIdHeader idHeader, VorbisUtil.CommentHeader commentHeader, byte[] setupPacket, VorbisUtil.Mode[] modes, int modeBits) {
            this.idHeader = idHeader;
            this.commentHeader = commentHeader;
            this.setupPacket = setupPacket;
            this.modes = modes;
            this.modeBits = modeBits;
        }
    }
}
