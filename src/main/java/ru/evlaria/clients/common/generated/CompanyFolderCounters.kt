package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

/**Счётчики папки.*/
@Keep
data class CompanyFolderCounters (

    var folder: String = "",

    var countAlbum: Int = 0,

    var countPhoto: Int = 0

)
