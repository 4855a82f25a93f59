package ru.gardetra.sbis.smartbuffer.generated

import androidx.annotation.Keep

/**
 * Якорь для пагинации по списку
 * (используется идентификатор последней загруженной записи)
 */
@Keep
data class BufferAnchor(

    /**
     * Идентификатор последней записи
     */
    var attachId: Long

)
