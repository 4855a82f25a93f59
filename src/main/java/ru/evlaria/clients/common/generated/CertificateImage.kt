package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

/**
 * Модель картинки сертификата
 */
@Keep
data class CertificateImage (

    /**
    Картинка сертификата в формате base64
    */
    var image : String = "",

    /**
    Доминантный цвет заднего фона
    */
    var dominantColorImage : String = "",

    /**
    Цвет текста
    */
    var textColor : String = ""


)
