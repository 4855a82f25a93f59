package ru.gardetra.sbis.catalog_card.nom.view.related_analog_products

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_card.nom.view.related_analog_products.view.ProductModel
import ru.gardetra.sbis.catalog_card.nom.view.related_analog_products.view.RelatedAnalogProductsModel
import ru.gardetra.sbis.catalog_card.nom.view.related_analog_products.view.RelatedAnalogProductsType
import ru.gardetra.sbis.catalog_common.view.buildFragment
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.DefaultFragmentContract
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Контракт запуска фрагмента по работе с аналогами.
 *
 * @property requestKey ключ запроса, используется для получения результата
 *
 * @see [RelatedAnalogProductsFragmentResult]
 */
class RelatedAnalogProductsFragmentContract(
    override val requestKey: String = "RELATED_ANALOG_PRODUCTS_REQUEST_KEY"
) :
    DefaultFragmentContract<RelatedAnalogProductsFragmentContract.RelatedAnalogProductsFragmentFactory,
            RelatedAnalogProductsFragmentContract.RelatedAnalogProductsFragmentResult>() {

    /**
     * Delegates to the fragment so RESULT_KEY stays private to the class that writes it.
     */
    override fun extractResult(data: Bundle): RelatedAnalogProductsFragmentResult =
        RelatedAnalogProductsFragment.extractResult(data)

    /**
     * Wraps the content in a movable dialog and passes this contract's requestKey down. The
     * fragment sets its result under that key, so both sides use the same key. Each type and model
     * yield a new dialog fragment.
     */
    override val factory: RelatedAnalogProductsFragmentFactory
        get() = RelatedAnalogProductsFragmentFactory { context, type, model ->
            ContainerMovableDialogFragment.Builder().buildFragment(
                MovablePanelContentCreator(requestKey, type, model),
                context
            )
        }

    /**
     * Фабрика для создания фрагмента работы с аналогами.
     */
    fun interface RelatedAnalogProductsFragmentFactory {
        /**
         * Создаёт фрагмент работы с аналогами
         *
         * @param context актуальный контекст
         * @param type тип RelatedAnalogProducts
         * @param model модель
         */
        fun create(
            context: Context,
            type: RelatedAnalogProductsType,
            model: RelatedAnalogProductsModel
        ): DialogFragment
    }

    /**
     * Родительский интерфейс для описания возможных результатов
     * завершения [RelatedAnalogProductsFragment].
     */
    sealed interface RelatedAnalogProductsFragmentResult : Parcelable {

        /**
         * Результат обновления списка продуктов.
         *
         * @property type тип
         * @property products список продуктов
         */
        @Parcelize
        class UpdateProductsList(
            val type: RelatedAnalogProductsType,
            val products: List<ProductModel>
        ) : RelatedAnalogProductsFragmentResult

        /**
         * Результат нажатия на аналог.
         *
         * @property product продукт
         */
        @Parcelize
        class ClickProduct(val product: ProductModel) : RelatedAnalogProductsFragmentResult
    }
}
