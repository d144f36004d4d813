/*
 * Base for a counter-based stream cipher with a 32-byte key. Subclasses supply the initial state
 * from nonce and counter, as well as the nonce size. process XORs the input with successive
 * 64-byte keystream blocks, using counter values from initialCounter upward.
 */
package app.ads2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

import buffers.BufferUtil;
import text.TextUtil;

public abstract class StreamCipherCore {
    public final int[] key;

    public final int initialCounter;

    public abstract int[] createState(int[] nonce, int counter);

    public abstract int nonceSize();

    public StreamCipherCore(int initialCounter, byte[] keyBytes) throws InvalidKeyException {
        // Any length other than 32 is rejected before the key is converted to ints.
        if (keyBytes.length != 32) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        this.key = CipherUtils.toIntArray(keyBytes);
        this.initialCounter = initialCounter;
    }

    // Computes one 64-byte little-endian keystream block for the given counter.
    public final ByteBuffer keystreamBlock(int counter, byte[] nonce) {
        int[] state = createState(CipherUtils.toIntArray(nonce), counter);
        // The permuted copy is added back to the untouched state, so the original must be kept.
        int[] mixed = state.clone();
        CipherUtils.permute(mixed);
        for (int i = 0; i < 16; i++) {
            state[i] = state[i] + mixed[i];
        }
        ByteBuffer block = ByteBuffer.allocate(64);
        block.order(ByteOrder.LITTLE_ENDIAN);
        block.asIntBuffer().put(state, 0, 16);
        return block;
    }

    public final void process(byte[] nonce, ByteBuffer output, ByteBuffer input) {
        if (nonce.length != nonceSize()) {
            int size = nonceSize();
            // Raises the checked exception even though process declares none.
            throw sneakyThrow(new GeneralSecurityException(TextUtil.concat("The nonce length (in bytes) must be ", size)));
        }
        int remaining = input.remaining();
        // For 150 bytes, blocks is 2. Indices 0 and 1 XOR full 64-byte blocks, and index 2 uses
        // counter initialCounter+2 for the last 150%64 = 22 bytes.
        int blocks = remaining / 64;
        for (int blockIndex = 0; blockIndex <= blocks; blockIndex++) {
            ByteBuffer keystream = keystreamBlock(this.initialCounter + blockIndex, nonce);
            if (blockIndex == blocks) {
                BufferUtil.xor(output, input, keystream, remaining % 64);
            } else {
                BufferUtil.xor(output, input, keystream, 64);
            }
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
