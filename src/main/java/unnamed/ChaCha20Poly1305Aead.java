/*
 * Provides the ChaCha20-Poly1305 AEAD used by HPKE on top of Tink's InsecureNonceChaCha20Poly1305,
 * where the caller supplies the nonce on each call. encrypt2 and decrypt2 run the same key-length
 * check, then build a new cipher from the key, so no state is kept between calls. getKeySize and
 * getIvSize report the 32-byte key and 12-byte nonce lengths.
 */
package unnamed;

import com.google.crypto.tink.aead.internal.InsecureNonceChaCha20Poly1305;
import com.google.crypto.tink.hybrid.internal.HpkeUtil;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

public final class ChaCha20Poly1305Aead implements HpkeAeadCipher {
  @Override
  public byte[] encrypt2(final byte[] key, final byte[] nonce, final byte[] plaintext, final byte[] aad)
      throws GeneralSecurityException {
    // The key must be exactly 32 bytes; the message shows the expected size, not the length that
    // was passed.
    if (key.length != getKeySize()) {
      throw new InvalidAlgorithmParameterException("Unexpected key length: " + getKeySize());
    }
    // A new cipher is built for each call, so a different key can be used every time.
    com.google.crypto.tink.aead.internal.InsecureNonceChaCha20Poly1305 aead = new com.google.crypto.tink.aead.internal.InsecureNonceChaCha20Poly1305(key);
    return aead.encrypt(nonce, plaintext, aad);
  }

  @Override
  public byte[] decrypt2(final byte[] key, final byte[] nonce, final byte[] ciphertext, final byte[] aad)
      throws GeneralSecurityException {
    if (key.length != getKeySize()) {
      throw new InvalidAlgorithmParameterException("Unexpected key length: " + getKeySize());
    }
    com.google.crypto.tink.aead.internal.InsecureNonceChaCha20Poly1305 aead = new com.google.crypto.tink.aead.internal.InsecureNonceChaCha20Poly1305(key);
    // Tag or AAD mismatches surface as GeneralSecurityException from the Tink cipher.
    return aead.decrypt(nonce, ciphertext, aad);
  }

  @Override
  public byte[] getAeadId() {
    return HpkeUtil.CHACHA20_POLY1305_AEAD_ID;
  }

  @Override
  public int getIvSize() {
    return 12;
  }

  @Override
  public int getKeySize() {
    return 32;
  }
}
