/*
 * Parcelable, keep-annotated data record of recipient faces, an optional thumbprintOfCurrent
 * string, a canDecrypt flag and a DecryptType that defaults to BY_PASSWORD.
 */
package ru.gardetra.sbis.attachments.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RecipientsInfo(
    
    var recipients: ArrayList<RecipientFace> = ArrayList(),
    
    var thumbprintOfCurrent: String? = null,
    
    var canDecrypt: Boolean = false,
    
    var decryptType: DecryptType = DecryptType.BY_PASSWORD
) : Parcelable
