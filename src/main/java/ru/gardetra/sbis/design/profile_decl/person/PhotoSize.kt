package ru.gardetra.sbis.design.profile_decl.person

import ru.gardetra.sbis.design.theme.global_variables.IconSize

/**
 * Размер фото персоны.
 *
 * @property photoImageSize размер изображения из глобальных переменных темы, null для [UNSPECIFIED]:
 * тогда размер задают параметры разметки.
 */
enum class PhotoSize(val photoImageSize: IconSize?) {
    UNSPECIFIED(null),
    XS(IconSize.L),
    S(IconSize.X2L),
    M(IconSize.X3L),
    L(IconSize.X4L),
    XL(IconSize.X5L),
    X2L(IconSize.X6L),
    X3L(IconSize.X7L)
}
