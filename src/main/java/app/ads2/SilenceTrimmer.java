/*
 * onFlush sizes two buffers from the input format, about 150 ms of frames for trimBuffer and 20 ms
 * for the padding, and resets the state machine. queueInput then moves between the three states,
 * passing loud audio through, collecting quiet audio and dropping long silence while counting
 * skipped frames. A sample counts as silent when its absolute value is at most 1024.
 */
package app.ads2;

import java.nio.Buffer;
import java.nio.ByteBuffer;

// Skips long runs of 16-bit PCM silence, keeping a short padding around them.
public final class SilenceTrimmer extends AudioProcessorBase {
    /**
     * Collects quiet bytes in state 1; once it fills, the silence is long enough to trim.
     */
    public byte[] trimBuffer = ByteArrays.EMPTY;
    /**
     * Keeps the latest paddingSize quiet bytes, which are emitted as lead-in when sound resumes.
     */
    public byte[] outputBuffer = ByteArrays.EMPTY;
    public int bufferOffset;
    // 0: noisy, 1: possibly silent, 2: silent
    public int state;
    public int paddingSize;
    public boolean enabled;
    public long skippedFrames;
    public int frameSize;
    /**
     * Set once any non-empty chunk is emitted; it decides whether trailing padding goes out before
     * a trimmed silence.
     */
    public boolean hasOutput;

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        // The loop stops as soon as pendingOutput holds data, so each emitted chunk must be
        // drained before more input is read.
        while (byteBuffer.hasRemaining() && !pendingOutput.hasRemaining()) {
            byte[] data;
            int limit;
            int position;
            int limit2;
            int remaining;
            switch (this.state) {
                case 0:
                    // The limit is narrowed so that at most one trimBuffer's worth of input is
                    // examined and emitted per pass.
                    limit = byteBuffer.limit();
                    ((Buffer) byteBuffer).limit(Math.min(limit, byteBuffer.position() + this.trimBuffer.length));
                    limit2 = byteBuffer.limit() - 2;
                    while (true) {
                        if (limit2 < byteBuffer.position()) {
                            position = byteBuffer.position();
                            break;
                        } else if (Math.abs(byteBuffer.getShort(limit2)) > 1024) {
                            // The backward scan finds the last loud sample, and the cut goes after
                            // the end of its frame; for example, frameSize 4 and a loud sample at
                            // index 10 give 4 * 2 + 4 = 12.
                            position = this.frameSize * (limit2 / this.frameSize) + this.frameSize;
                            break;
                        } else {
                            limit2 -= 2;
                        }
                    }
                    if (position != byteBuffer.position()) {
                        ((Buffer) byteBuffer).limit(position);
                        remaining = byteBuffer.remaining();
                        ((Buffer) replaceOutputBuffer(remaining).put(byteBuffer)).flip();
                        if (remaining > 0) {
                            this.hasOutput = true;
                        }
                    } else {
                        // No loud sample was found in the window, so nothing is emitted and state
                        // 1 takes the same bytes on the next pass.
                        this.state = 1;
                    }
                    ((Buffer) byteBuffer).limit(limit);
                    break;
                case 1:
                    limit = byteBuffer.limit();
                    limit2 = findNonSilentIndex(byteBuffer);
                    remaining = limit2 - byteBuffer.position();
                    data = this.trimBuffer;
                    position = data.length - this.bufferOffset;
                    // Quiet bytes are buffered when the input ends still quiet or when they would
                    // fill trimBuffer; otherwise sound resumes first and the short silence is
                    // kept.
                    if (limit2 >= limit || remaining >= position) {
                        position = Math.min(remaining, position);
                        ((Buffer) byteBuffer).limit(byteBuffer.position() + position);
                        byteBuffer.get(this.trimBuffer, this.bufferOffset, position);
                        this.bufferOffset += position;
                        if (this.bufferOffset == this.trimBuffer.length) {
                            if (this.hasOutput) {
                                queueOutput(this.paddingSize, this.trimBuffer);
                                // One padding was just emitted and copyTail keeps another, so both
                                // are excluded from the skipped count.
                                this.skippedFrames += (long) ((this.bufferOffset - (this.paddingSize + this.paddingSize)) / this.frameSize);
                            } else {
                                // Nothing has been emitted yet, so only the padding kept by
                                // copyTail is excluded.
                                this.skippedFrames += (long) ((this.bufferOffset - this.paddingSize) / this.frameSize);
                            }
                            // The input is already consumed at this point, so this copies the last
                            // paddingSize bytes of trimBuffer into outputBuffer.
                            copyTail(byteBuffer, this.trimBuffer, this.bufferOffset);
                            this.bufferOffset = 0;
                            this.state = 2;
                        }
                        ((Buffer) byteBuffer).limit(limit);
                        break;
                    } else {
                        // The buffered short silence is emitted whole; quiet input bytes before
                        // the loud frame are left for state 0.
                        queueOutput(this.bufferOffset, data);
                        this.bufferOffset = 0;
                        this.state = 0;
                        ((Buffer) byteBuffer).limit(limit);
                        break;
                    }
                default:
                    limit = byteBuffer.limit();
                    limit2 = findNonSilentIndex(byteBuffer);
                    ((Buffer) byteBuffer).limit(limit2);
                    // Every quiet byte is counted. The total stays right because as many older
                    // bytes leave the kept padding as new ones enter it.
                    this.skippedFrames += (long) (byteBuffer.remaining() / this.frameSize);
                    copyTail(byteBuffer, this.outputBuffer, this.paddingSize);
                    if (limit2 < limit) {
                        // Sound resumes, so the kept padding is emitted before state 0 passes on
                        // the loud audio.
                        queueOutput(this.paddingSize, this.outputBuffer);
                        this.state = 0;
                    }
                    ((Buffer) byteBuffer).limit(limit);
                    break;
            }
        }
    }

    @Override
    public final AudioFormatInfo onConfigure(AudioFormatInfo format) throws UnsupportedFormatException {
        // Any encoding other than 2 is rejected, and a disabled trimmer returns NOT_SET.
        if (format.encoding != 2) {
            throw new UnsupportedFormatException(format);
        } else if (this.enabled) {
            return format;
        } else {
            return AudioFormatInfo.NOT_SET;
        }
    }

    @Override
    public final boolean isActive() {
        return this.enabled;
    }

    @Override
    public final void onFlush() {
        if (this.enabled) {
            this.frameSize = this.inputFormat.bytesPerFrame;
            int frameSize = this.frameSize;
            // The multiplication is done in long to avoid int overflow; for example, 44100 Hz with
            // frameSize 4 gives 6615 frames, or 26460 bytes, and the padding below comes to 882
            // frames, or 3528 bytes.
            int trimSize = ((int) ((((long) this.inputFormat.sampleRate) * 150000) / 1000000)) * frameSize;
            if (this.trimBuffer.length != trimSize) {
                this.trimBuffer = new byte[trimSize];
            }
            this.paddingSize = ((int) ((((long) this.inputFormat.sampleRate) * 20000) / 1000000)) * frameSize;
            if (this.outputBuffer.length != this.paddingSize) {
                this.outputBuffer = new byte[this.paddingSize];
            }
        }
        this.state = 0;
        this.skippedFrames = 0;
        this.bufferOffset = 0;
        this.hasOutput = false;
    }

    @Override
    public final void onQueueEndOfStream() {
        // Quiet bytes still held in state 1 are emitted whole, since that silence never grew long
        // enough to trim.
        if (this.bufferOffset > 0) {
            queueOutput(this.bufferOffset, this.trimBuffer);
        }
        // When nothing was ever emitted, the padding is counted as skipped too.
        if (!this.hasOutput) {
            this.skippedFrames += (long) (this.paddingSize / this.frameSize);
        }
    }

    @Override
    public final void onReset() {
        this.enabled = false;
        this.paddingSize = 0;
        this.outputBuffer = ByteArrays.EMPTY;
        this.trimBuffer = this.outputBuffer;
    }

    /**
     * Steps through samples two bytes at a time and returns the start of the frame holding the
     * first loud sample, or the limit when there is none; for example, index 14 with frameSize 4
     * gives 12.
     */
    public final int findNonSilentIndex(ByteBuffer byteBuffer) {
        for (int position = byteBuffer.position(); position < byteBuffer.limit(); position += 2) {
            if (Math.abs(byteBuffer.getShort(position)) > 1024) {
                return this.frameSize * (position / this.frameSize);
            }
        }
        return byteBuffer.limit();
    }

    public final void queueOutput(int length, byte[] data) {
        ((Buffer) replaceOutputBuffer(length).put(data, 0, length)).flip();
        if (length > 0) {
            this.hasOutput = true;
        }
    }

    /**
     * Fills outputBuffer with the last paddingSize bytes of data up to end, followed by the
     * input's remaining bytes, and consumes the input to its limit; end must be at least
     * paddingSize minus the bytes taken from the input.
     */
    public final void copyTail(ByteBuffer byteBuffer, byte[] data, int end) {
        int bufferBytes = Math.min(byteBuffer.remaining(), this.paddingSize);
        int dataBytes = this.paddingSize - bufferBytes;
        System.arraycopy(data, end - dataBytes, this.outputBuffer, 0, dataBytes);
        ((Buffer) byteBuffer).position(byteBuffer.limit() - bufferBytes);
        byteBuffer.get(this.outputBuffer, dataBytes, bufferBytes);
    }
}
