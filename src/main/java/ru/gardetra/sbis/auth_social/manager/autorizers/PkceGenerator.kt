/*
 * Produces the PKCE pair for VK sign-in: a random verifier and a challenge hashed from it, both
 * encoded as URL-safe unpadded Base64. The caller must keep the verifier and pass that exact
 * string to getCodeChallenge. Both methods run on Dispatchers.Default.
 */
package ru.gardetra.sbis.auth_social.manager.autorizers

import android.util.Base64
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.io.UnsupportedEncodingException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Генерирует код верификации и код проверки.
 * Для кодирования используется $android.util.Base64$
 */
internal class PkceGenerator {

    /** Генерация кода верификации */
    suspend fun getCodeVerifier(): String =
        withContext(Dispatchers.Default) {
            val secureRandom = SecureRandom()
            val bytes = ByteArray(MIN_CODE_VERIFIER_ENTROPY)
            secureRandom.nextBytes(bytes)
            Base64.encodeToString(bytes, PKCE_BASE64_ENCODE_SETTINGS)
        }

    /** Генерация кода проверки */
    suspend fun getCodeChallenge(codeVerifier: String): String =
        withContext(Dispatchers.Default) {
            try {
                MessageDigest.getInstance(ALGORITHM).run {
                    update(codeVerifier.toByteArray(Charset.forName(CHARSET_NAME)))
                    // The SHA-256 digest is 32 bytes, which encodes to 43 characters: 30 bytes
                    // give 40 characters and the last 2 give 3 more, with no padding.
                    Base64.encodeToString(digest(), PKCE_BASE64_ENCODE_SETTINGS)
                }
            } catch (e: NoSuchAlgorithmException) {
                // Both catch branches log the error and return the verifier unchanged, so the
                // challenge then equals the verifier.
                Timber.e(e, "CodeVerifier was used as CodeChallenge")
                codeVerifier
            } catch (e: UnsupportedEncodingException) {
                Timber.e(e, "CodeVerifier was used as CodeChallenge")
                codeVerifier
            }
        }
}
