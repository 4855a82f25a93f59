package ru.gardetra.sbis.catalog_card.nom.extensions.related

import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardAction
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardEnv
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardExtension
import ru.gardetra.sbis.catalog_card.nom.extensions.PositionAtLandscape
import ru.gardetra.sbis.catalog_card.nom.extensions.related.store.NomenclatureRelatedStore
import ru.gardetra.sbis.catalog_card.nom.extensions.related.store.NomenclatureRelatedStoreFactory
import ru.gardetra.sbis.catalog_card.nom.view.related_analog_products.RelatedAnalogProductsFragmentContract
import ru.gardetra.sbis.catalog_card.nom.view.related_analog_products.view.ProductModel
import ru.gardetra.sbis.catalog_card.nom.view.related_analog_products.view.RelatedAnalogProductsAction
import ru.gardetra.sbis.catalog_card.nom.view.related_analog_products.view.RelatedAnalogProductsModel
import ru.gardetra.sbis.catalog_card.nom.view.related_analog_products.view.RelatedAnalogProductsType
import ru.gardetra.sbis.catalog_card.nom.view.related_analog_products.view.RelatedAnalogProductsView
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.register
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureCardId
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.YES_NO
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.theme.res.createRes
import ru.gardetra.sbis.mvi_extension.provideStore

/** Приоритет добавляемых действий */
private const val ADD_ACTIONS_ORDER = 50

/**
 * Панель на карточке номенклатуры, на которой отображаются связанные / аналоги номенклатуры.
 *
 * @param env параметры расширения
 * @param nomenclature номенклатура
 * @param type тип подключаемой панели (Связанные / Аналоги)
 * @param positionAtLandscape положение блока в бок. ориентации
 *
 * @see RelatedAnalogProductsView
 */
internal class NomenclatureRelatedExtension(
    override val env: NomenclatureCardEnv,
    nomenclature: Nomenclature,
    private val type: RelatedAnalogProductsType,
    positionAtLandscape: PositionAtLandscape = PositionAtLandscape.LEFT
) : NomenclatureCardExtension(env, nomenclature, positionAtLandscape), RelatedAnalogProductsAction {

    /**
     * The key includes the type name, so a related panel and an analog panel on the same card get
     * separate store names and request keys and do not receive each other's results.
     */
    private val key = "NOMENCLATURE_CARD_RELATED_EXTENSION_${type.name}"

    /** Ключ результата выбора номенклатуры-связи/аналога */
    private val catalogRequestKey = "${key}_SELECT"

    /** Ключ результата работы с полным списком номенклатуры-связей/аналогов */
    private val productsRequestKey = "${key}_PRODUCTS"

    /** Имя стора */
    internal val storeName = "${key}_STORE"

    /** Стор расширения */
    private val store = env.fragment.provideStore(storeName) { NomenclatureRelatedStoreFactory(env).create(
        name = storeName,
        items = nomenclature.getItems()
    ) }

    /** Фабрика фрагмента выбора номенклатуры-связи/аналога */
    private val catalogSelectFactory = env.catalogFeature.createCatalogSelectHostContract(catalogRequestKey)
        .register(env.fragment) { result ->
        (result as? CatalogFeature.CatalogSelectHostResult.SelectedItem)
            ?.item
            ?.originalId
            ?.let {
                // The store keeps ids as Long, so the selected item's id is converted before it is
                // added. The selection screen is closed only when an item was actually selected.
                store.accept(NomenclatureRelatedStore.Intent.AddProduct(it.toLong()))
                env.router.closeRightFragment()
            }
    }

    /** Фабрика фрагмента работы с полным списком номенклатуры-связей/аналогов */
    private val relatedAnalogProducts = RelatedAnalogProductsFragmentContract(productsRequestKey)
        .register(env.fragment) { result ->
            when (result) {
                is RelatedAnalogProductsFragmentContract.RelatedAnalogProductsFragmentResult.ClickProduct -> {
                    // Actions taken in the full-list screen go to the same store, so this panel
                    // and that screen show the same data.
                    store.accept(NomenclatureRelatedStore.Intent.ClickProduct(result.product.uuid))
                }
                is RelatedAnalogProductsFragmentContract.RelatedAnalogProductsFragmentResult.UpdateProductsList -> {
                    store.accept(NomenclatureRelatedStore.Intent.UpdateProducts(result.products))
                }
            }
    }

    /** Действие добавления позиции, доступное в режиме редактирования */
    private val addAction = NomenclatureCardAction(
        title = when (type) {
            RelatedAnalogProductsType.RELATED -> createRes(R.string.catalog_card_nom_related_products_title)
            RelatedAnalogProductsType.ANALOG -> createRes(R.string.catalog_card_nom_analog_products_title)
        },
        order = ADD_ACTIONS_ORDER
    ) {
        store.accept(NomenclatureRelatedStore.Intent.ClickAddProduct)
    }

    /** Вью, отображающая панель с информацией о связанных/аналогах позициях */
    override val view: Lazy<RelatedAnalogProductsView> = lazy {
        // The view is built on first access, because requireContext needs the fragment to be
        // attached.
        RelatedAnalogProductsView(env.fragment.requireContext()).apply {
            // Each type has its own view id, so two panels on one card do not share an id.
            id = when (type) {
                RelatedAnalogProductsType.RELATED -> R.id.catalog_card_related_products
                RelatedAnalogProductsType.ANALOG -> R.id.catalog_card_analog_products
            }
            setType(type)
            setActions(this@NomenclatureRelatedExtension)
        }
    }

    init {
        // Declared after the store and the view so both exist here. States are collected only
        // while started, and each state redraws the panel.
        store.states.collectWhenStarted { view.value.setData(getViewModel(it)) }
        store.labels.collectWhenStarted(::handle)
    }

    /** Возвращает связанные позиции или аналоги текущей номенклатуры в зависимости от типа панели */
    private fun Nomenclature.getItems(): List<Long>? {
        return when (type) {
            RelatedAnalogProductsType.RELATED -> nomenclature.relatedProducts
            RelatedAnalogProductsType.ANALOG -> nomenclature.analogProducts
        }
    }

    /** Преобразует состояние в модель вью */
    private fun getViewModel(state: NomenclatureRelatedStore.State): RelatedAnalogProductsModel {
        // A state with no items shows an empty list. Editability always follows the card's current
        // mode.
        return RelatedAnalogProductsModel(
            products = state.items ?: emptyList(),
            isEditable = isEditMode
        )
    }

    /** Обрабатывает лейбл стора */
    private fun handle(label: NomenclatureRelatedStore.Label) {
        // The catalog selection also excludes the card's own nomenclature, so it cannot be picked
        // as its own related item or analog.
        when (label) {
            // Открываем фрагмент, отображающий полный список позиций
            NomenclatureRelatedStore.Label.ShowMore -> env.fragment.let { fragment ->
                relatedAnalogProducts
                    .create(fragment.requireContext(), type, getViewModel(store.state))
                    .show(fragment.childFragmentManager, null)
            }
            is NomenclatureRelatedStore.Label.ShowCatalogSelect -> env.router.showCatalogSelect(
                catalogSelectFactory,
                excludeUUIDs = label.excludeUuids + nomenclature.uuid
            )
            is NomenclatureRelatedStore.Label.ShowDeleteConfirmation -> env.fragment.let { fragment ->
                ConfirmationDialog(
                    contentProvider = BaseContentProvider(
                        fragment.requireContext()
                            .getString(R.string.catalog_card_remove_product_dialog_title),
                        null
                    ),
                    buttonsProvider = { YES_NO },
                    callback = ConfirmDeleteProductDialogCallback(
                        itemId = label.uuid,
                        parentStoreName = storeName
                    )
                ).show(fragment.childFragmentManager, DimType.SHADOW)
            }
            // Открываем карточку выбранной номенклатуры
            is NomenclatureRelatedStore.Label.ShowNomenclature -> env.router.showNomenclature(NomenclatureCardId.Uuid(label.uuid))
            is NomenclatureRelatedStore.Label.SendChanges -> nomenclatureChanged {
                when (type) {
                    // Only the list that matches this panel's type is replaced; the other list of
                    // the nomenclature keeps its value.
                    RelatedAnalogProductsType.RELATED -> copy(relatedProducts = label.items)
                    RelatedAnalogProductsType.ANALOG -> copy(analogProducts = label.items)
                }
            }
        }
    }

    override fun clickProduct(product: ProductModel) {
        store.accept(NomenclatureRelatedStore.Intent.ClickProduct(product.uuid))
    }

    override fun deleteProduct(
        type: RelatedAnalogProductsType,
        product: ProductModel
    ) {
        store.accept(NomenclatureRelatedStore.Intent.DeleteProduct(product.uuid))
    }

    override fun moreClick(type: RelatedAnalogProductsType) {
        store.accept(NomenclatureRelatedStore.Intent.ClickMore)
    }

    /**
     * A change to the whole card passes the item list to the store, so the panel follows the new
     * data.
     */
    override fun onNomenclatureChange(nomenclature: Nomenclature) {
        store.accept(NomenclatureRelatedStore.Intent.NomenclatureChanged(nomenclature.getItems()))
    }

    /**
     * Edit mode is not part of the store state, so a mode switch redraws the panel from the
     * current state. The add action is offered only in edit mode.
     */
    override fun onStateChange() {
        view.value.setData(getViewModel(store.state))
        setAddActions(if (isEditMode) listOf(addAction) else emptyList())
    }
}
