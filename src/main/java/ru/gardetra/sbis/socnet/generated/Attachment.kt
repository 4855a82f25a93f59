package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Модель ссылки на элемент(папку или файл) хранилища
 */
@Keep
data class Attachment(
        /** Его идентификатор */
        var id: String = "",
        /** Имя */
        var name: String = "",
        /** Ширина */
        var width: Long = 0L,
        /** Высота */
        var height: Long = 0L,
        /** Папка ли это */
        var isFolder: Boolean = false,
        /** Урл этого элемента */
        var url: String = "",
        /** УРИ этого элемента */
        var uri: String = "",
        /** Есть ли превью */
        var hasPreview: Boolean = false,
        /** Зашифрован ли элемент */
        var encrypted: Boolean = false,
        /** Есть ли иконка */
        var hasIcon: Boolean = false,
        var previewMap: HashMap<Int, String> = HashMap()
)
