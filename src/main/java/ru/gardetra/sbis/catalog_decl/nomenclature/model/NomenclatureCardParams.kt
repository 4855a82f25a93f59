package ru.gardetra.sbis.catalog_decl.nomenclature.model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Параметры открытия карточки номенклатуры
 */
interface NomenclatureCardParams : Parcelable {

    /**
     * Показывать ли кнопки аналитики с продажах
     */
    val displayReports: Boolean

    /**
     * Активен ли свайп для перелистывания других номенклатур
     */
    val canOpenNextNomenclature: Boolean

    /**
     * Включен ли свайп назад
     */
    val swipeBackEnable: Boolean

    /**
     * Нужно ли изменять состояние скроллинга карточки, в зависимости от прогресса свайпа
     */
    val needModifyScrollState: Boolean

    /**
     * Режим карточки (просмотр или редактирование)
     */
    val editModeActive: Boolean

    /**
     * Нужно ли закрыть карточку после сохранения
     */
    val closeAfterSave: Boolean

    @Parcelize
    data class Create internal constructor(
            val parentId: UUID?,
            val name: String? = null,
            val vat: Int? = null,
            val category: Long? = null,
            override val displayReports: Boolean = false,
            override val swipeBackEnable: Boolean = false,
            override val needModifyScrollState: Boolean = true,
            override val closeAfterSave: Boolean = false
    ) : NomenclatureCardParams {
        /**
         * Not written to the parcel and not part of equals or copy; the initializer runs again on
         * restore, so a Create card always opens in edit mode.
         */
        @IgnoredOnParcel
        override val editModeActive: Boolean = true
        /**
         * Also skipped when parceling and always true after restore, so swiping to other
         * nomenclatures stays enabled for a new item.
         */
        @IgnoredOnParcel
        override val canOpenNextNomenclature = true
    }

    /**
     * Unlike Create, every flag is a constructor property, so each is parceled and can be set by
     * the caller.
     */
    @Parcelize
    data class Show internal constructor(
            val nomId: NomenclatureCardId,
            override val displayReports: Boolean = false,
            override val swipeBackEnable: Boolean = false,
            override val needModifyScrollState: Boolean = true,
            override val editModeActive: Boolean = true,
            override val canOpenNextNomenclature: Boolean = true,
            override val closeAfterSave: Boolean = false
    ) : NomenclatureCardParams
}
