package ru.gardetra.sbis.attachments.models.property

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Способ шифрования вложения.
 *
 * @property canViewWithDecrypt можно ли просмотреть файл с расшифровкой.
 * @property canDecryptCanonical можно ли расшифровать файл.
 */
sealed class EncryptionType : Parcelable {
    abstract val canViewWithDecrypt: Boolean
    abstract val canDecryptCanonical: Boolean
}

/**
 * Файл зашифрован на сертификат.
 */
@Parcelize
data class EncryptedByCertificate(
    override val canViewWithDecrypt: Boolean,
    override val canDecryptCanonical: Boolean,
    val thumbprintOfCurrent: String?,
    val recipientsCount: Int
) : EncryptionType()

/**
 * Файл зашифрован паролем.
 */
@Parcelize
data class EncryptedByPassword(
    override val canViewWithDecrypt: Boolean,
    override val canDecryptCanonical: Boolean
) : EncryptionType()
