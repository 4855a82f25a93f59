package ru.gardetra.sbis.catalog_card.nom.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Состояние заглушки экрана карточки номенклатуры.
 */
sealed interface NomenclatureCardStub : Parcelable {

    /**
     * Нет сети.
     */
    @Parcelize
    object NoNetwork : NomenclatureCardStub

    /**
     * Ошибка.
     */
    @Parcelize
    class Error(val message: String?) : NomenclatureCardStub

    /**
     * Номенклатура не существует.
     */
    @Parcelize
    object NotExists : NomenclatureCardStub
}
