/*
 * Holds RC4 state after key scheduling: a 256-entry permutation and two stream indices, both reset
 * to zero.
 */
package app.ads2;

public final class Rc4State {
    public final byte[] sbox = new byte[256];
    public int i;
    public int j;

    public Rc4State(byte[] key) {
        int index = 0;
        int swapIndex = 0;
        for (int k = 0; k < 256; k++) {
            this.sbox[k] = (byte) k;
        }
        // Key scheduling: permute the state box using the key bytes
        while (index < 256) {
            byte b = this.sbox[index];
            // The key repeats cyclically through index % key.length, so an empty key fails with
            // ArithmeticException. The & 255 keeps the sum in 0..255 even though the bytes are
            // signed.
            swapIndex = (b + swapIndex + key[index % key.length]) & 255;
            byte[] box = this.sbox;
            box[index] = box[swapIndex];
            box[swapIndex] = b;
            index++;
        }
        this.i = 0;
        this.j = 0;
    }
}
