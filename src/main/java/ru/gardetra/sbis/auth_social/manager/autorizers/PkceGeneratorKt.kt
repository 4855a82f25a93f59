/*
 * Settings that PkceGenerator uses for sizing, encoding and hashing.
 */
package ru.gardetra.sbis.auth_social.manager.autorizers

import android.util.Base64

internal const val MIN_CODE_VERIFIER_ENTROPY = 128 //Должно генерироваться крипто-безопасным генератором случайных чисел
/**
 * Uses the Base64url alphabet with no '=' padding and no line breaks, so the output fits in URLs.
 */
internal const val PKCE_BASE64_ENCODE_SETTINGS = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
internal const val CHARSET_NAME = "ISO_8859_1"
internal const val ALGORITHM = "SHA-256"
