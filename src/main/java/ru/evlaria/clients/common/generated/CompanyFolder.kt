package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID

/**Папка клиента.*/
@Keep
data class CompanyFolder (

    /**Уникальный идентификатор.*/
    var id: UUID = UUID(0, 0),

    /**Наименование.*/
    var name: String = "",

    /**Тип.*/
    var type: CompanyFolderType = CompanyFolderType.ALBUM,

    /**Путь.*/
    var folder: String = "",

    /**Обложка.*/
    var photo: Image? = null,

    /**Количество дочерних файлов.*/
    var fileCount: Int? = null,

    /**Количество дочерних каталогов.*/
    var folderCount: Int? = null,

    /**Логотип организации.*/
    var logo: Image? = null,

    /**Общий цвет изображения.*/
    var dominantImageColor: String? = null

)
