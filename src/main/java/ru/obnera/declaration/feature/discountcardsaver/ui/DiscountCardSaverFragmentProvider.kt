package ru.obnera.declaration.feature.discountcardsaver.ui

import androidx.fragment.app.Fragment
import ru.obnera.models.model.discountcard.DiscountCardPhotoEditModel
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Декларация создания фрагмента для сохранения скидочной карты
 */
interface DiscountCardSaverFragmentProvider : Feature {

    /**
     * Returns the fragment for saving a new discount card with this id; the result is nullable, so
     * callers must handle null.
     */
    fun getDiscountCardSaverFragmentForCreateNewCard(id: Long): Fragment?

    /**
     * @param cardToEdit - модель дисконтной карты для редактирования.
     * */
    fun getDiscountCardSaverFragmentForEditCardPhoto(cardToEdit: DiscountCardPhotoEditModel): Fragment?
}
