/*
 * Serves string values from this app's private "app_settings" SharedPreferences to other apps
 * through read-only queries. query matches app_settings/<key> URIs and getLocalValue wraps the
 * answer in a one-cell cursor. safeRead decides whether the calling package gets the stored value
 * or an empty string. A caller passes only if its package name fits ResolverWrapper's prefix or
 * list, and a SHA-256 hash of one of its signing certificates is in allowedSignFingerprints.
 */
package ru.gardetra.sbis.auth_content.domain

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.UriMatcher
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Build
import androidx.tracing.trace
import java.security.MessageDigest
import ru.gardetra.sbis.auth_content.domain.wrappers.ResolverWrapper
import timber.log.Timber

/**
 * Провайдер общих настроек для приложений одной группы.
 */
class SharedAccountProvider : ContentProvider() {

    companion object {
        /** Код операции, который поддерживает провайдер. */
        private const val KEY_CODE = 2

        private const val APP_SETTINGS_TABLE_KEY = "app_settings/*"

        private val uriMatcher: UriMatcher = UriMatcher(-1)

        private const val HEX_PATTERN = "%02X"
        private const val SEPARATOR = ":"
        private const val ALGORITHM = "SHA-256"

        /**
         * Entries are compared as exact strings, so they must be uppercase two-digit hex pairs
         * joined by colons, the form that bytesToHex produces.
         */
        private val allowedSignFingerprints = listOf(
            "1A:E0:E2:1A:0D:2D:A2:5E:00:D9:A5:2F:FF:80:2F:20:D5:F6:7F:A3:9C:AA:65:8C:F9:8C:37:55:F9:82:52:9A",
            "FC:CF:7F:B6:2E:91:18:01:0D:D9:F3:A8:EA:48:A8:4A:E1:55:42:2A:AD:05:0C:B1:29:28:DA:15:37:E5:73:4E",
            "2A:FE:50:8B:C5:04:9A:74:02:BD:30:D3:AD:E7:D2:62:10:F0:B4:D4:2F:99:0F:7F:39:A9:18:E5:01:F8:27:2F",
            "A7:C2:7F:BB:DF:9D:48:1E:7C:A7:7C:5B:59:4E:D4:FC:E9:86:F6:6B:60:8B:D4:D4:7A:70:D7:03:1A:1B:B6:5F",
            "FC:0B:9B:5F:E9:86:50:07:76:E3:09:19:C8:5E:F0:6E:09:E8:2C:52:A1:43:06:07:C5:9E:A0:6A:83:2A:AD:E4",
            "43:8B:4F:05:99:90:8A:FE:9D:21:50:B6:46:43:E2:0A:7A:A5:C0:D2:B1:9E:AD:62:6D:DD:A1:DD:41:59:6A:19",
            "0B:6D:37:58:23:43:EE:EF:F9:F9:D8:2C:94:2C:0F:75:6C:43:F9:C8:EC:E5:36:A0:55:87:6B:8E:BA:6C:27:B2"
            )
    }

    init {
        // Registers the only pattern that yields KEY_CODE; the star matches exactly one path
        // segment, which becomes the settings key.
        uriMatcher.addURI("com.example.brand.loginProvider", APP_SETTINGS_TABLE_KEY, KEY_CODE)
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return when (uriMatcher.match(uri)) {
            KEY_CODE -> getLocalValue(uri.lastPathSegment!!)
            else -> null
        }
    }

    private fun getCallingPackageSafe(): String? {
        // Reading callingPackage can throw a SecurityException when the reported package does not
        // belong to the calling UID. Any throw yields null, which safeRead treats as a refused
        // caller.
        return runCatching {
            val callingPackage = callingPackage
            return@runCatching callingPackage
        }.getOrNull()
    }

    override fun delete(
        uri: Uri,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        // Writes go nowhere: delete and update report zero rows and insert returns null.
        return 0
    }

    override fun getType(uri: Uri): String? = null

    override fun insert(
        uri: Uri,
        values: ContentValues?
    ): Uri? = null

    override fun onCreate(): Boolean = true

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }

    private fun getLocalValue(key: String): Cursor = trace("SharedAccountProvider#getLocalValue#$key") {
        val cursor = MatrixCursor(arrayOf("app_settings_result"))
        // The row always holds one value, so a refused caller, a missing key and a key stored as
        // "" all come back as the same empty string.
        cursor.addRow(arrayOf(safeRead(key)))
        return@trace cursor
    }

    private fun isAnyFingerprintAllowed(callerPackage: String, context: Context): Boolean {
        fun calculateFingerprints(): Boolean = trace("SharedAccountProvider#getCallerFingerprints#$callerPackage") {

            fun getPackageInfoCompat(pm: PackageManager): PackageInfo =
                when {
                    // From Android P, certificates come from signingInfo. Older versions use the
                    // signatures field requested with GET_SIGNATURES.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ->
                        pm.getPackageInfo(
                            callerPackage,
                            PackageManager.GET_SIGNING_CERTIFICATES
                        )


                    else -> pm.getPackageInfo(callerPackage, PackageManager.GET_SIGNATURES)
                }

            fun getSignatures(packageInfo: PackageInfo): Array<out Signature>? =
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ->
                        packageInfo.signingInfo?.signingCertificateHistory

                    else -> packageInfo.signatures
                }

            fun bytesToHex(bytes: ByteArray): String =
                bytes.joinToString(separator = SEPARATOR) { byte -> HEX_PATTERN.format(byte) }

            return@trace try {
                val sign: Array<out Signature>? = context.packageManager.let { packageManager ->
                    getSignatures(packageInfo = getPackageInfoCompat(packageManager))
                }

                val md = MessageDigest.getInstance(ALGORITHM)

                // Each certificate is hashed separately, because digest resets the MessageDigest
                // after each call. The first matching hash ends the search with true, and null
                // signatures give false.
                sign?.asSequence()
                    ?.map { signature ->
                        md.digest(signature.toByteArray())
                    }
                    ?.any { signHash ->
                        bytesToHex(signHash) in allowedSignFingerprints
                    } ?: false
            } catch (e: Exception) {
                Timber.i(e, "Error getting fingerprints of caller = $callerPackage")
                // An unknown package name makes getPackageInfo throw. That failure, like any
                // other, counts as not allowed.
                false
            }
        }

        return calculateFingerprints()
    }

    private fun isCallerSignAllowed(callerPackage: String, context: Context): Boolean =
        isAnyFingerprintAllowed(callerPackage, context).also { isAllowed ->
            if (!isAllowed) {
                Timber.i("Request from $callerPackage has been filtered due security reasons")
            }
        }

    private fun isInAllowedList(callerPackage: String, context: Context): Boolean =
        callerPackage.startsWith(ResolverWrapper.getRegionFilter(context)) ||
                callerPackage in ResolverWrapper.allowedPackagesList

    private fun safeRead(key: String): String {
        val context = context
        val sp = context?.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        if (context == null || sp == null) {
            Timber.e("No context in query")
            return ""
        }

        val callerPackage = getCallingPackageSafe() ?: return ""
        // The package-name check runs first. Because && short-circuits, certificate hashing
        // happens only for packages that pass it.
        return if (isInAllowedList(callerPackage, context) && isCallerSignAllowed(callerPackage, context)) {
            // Получаем значения из SharedPreferences
            val unsafeValue = sp.getString(key, "")
            unsafeValue ?: ""
        } else {
            ""
        }
    }
}
