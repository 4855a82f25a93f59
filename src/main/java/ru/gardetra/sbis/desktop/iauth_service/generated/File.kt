package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * @param contentType MIME тип передаваемых данных.
 * @param contentDisposition Заголовок который будет отправлен на сервер.
 */
@Keep
data class File(

    var data: ByteArray = byteArrayOf(),

    var name: String = "",

    /* MIME тип передаваемых данных. */
    var contentType: String = "",

    /* Заголовок который будет отправлен на сервер. */
    var contentDisposition: String = ""

)
