package ru.gardetra.sbis.design.stubview

import androidx.annotation.DrawableRes

/**
 * Картинка заглушки.
 */
enum class StubViewImageType(@DrawableRes internal val drawable: Int) {
    /** Пустой список. */
    EMPTY_STUB_IMAGE(R.drawable.design_stub_view_image_empty),

    /** Ошибка загрузки. */
    ERROR(R.drawable.design_stub_view_image_error),

    /** Прочие случаи (сервис недоступен). */
    ETC(R.drawable.design_stub_view_image_etc),

    /** Ничего не найдено. */
    NOT_FOUND(R.drawable.design_stub_view_image_not_found),

    /** Нет файлов. */
    NO_FILES(R.drawable.design_stub_view_image_no_files)
}
