/*
 * A FrameLayout that shows a cart: a top panel with the formatted total price, an optional
 * additional-info block and a remove-all button, and below it a flat list of cart items loaded
 * through a storage provider built from the cart id. initCartWidget only stores the params, and
 * the real setup runs while the widget is attached: right away if it already is, otherwise from
 * onAttachedToWindow. That setup gets two keyed view models from the view tree's
 * ViewModelStoreOwner, subscribes to clicks on the view tree's lifecycle scope, builds the list
 * once, and lays out the price and info. Detaching cancels only the subscriptions, and reattaching
 * resubscribes with the stored params. The cutlery choice lives in a mapper shared by both view
 * models, so changing it resets the list to re-map its items.
 */
package ru.gardetra.sbis.common_catalog_items_design.cart_widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import java.util.HashMap
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.saby.clients.cart.generated.CartAnchor
import ru.gardetra.saby.clients.cart.generated.CartCollectionFilter
import ru.gardetra.saby.clients.cart.generated.CartItemViewModel
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.common.util.hasFraction
import ru.gardetra.sbis.common_catalog_items_design.R
import ru.gardetra.sbis.common_catalog_items_design.cart_widget.crud.CartCollectionMapper
import ru.gardetra.sbis.common_catalog_items_design.cart_widget.crud.CartCollectionStorageFactoryProvider
import ru.gardetra.sbis.common_catalog_items_design.databinding.CommonCatalogItemsCartWidgetBinding
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.createListComponentViewViewModel
import ru.gardetra.sbis.crud4.view.DefaultStubViewContentFactory
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.crud4.domain.ResetWithSection
import ru.gardetra.sbis.crud4.hierarchy_storage.view.FlatCollectionView
import ru.gardetra.sbis.design.decorators.FontColorStyle
import ru.gardetra.sbis.design.decorators.FontWeight
import ru.gardetra.sbis.design.decorators.MoneyDecorator
import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorCurrency
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontColorStyle
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontSize
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.viper.helper.ShadowScrollListener

/**
 * Виджет корзины, который может использоваться в стандартном BottomSheet'е или в компоненте.
 *
 * @property context контекст
 * @property attrs атрибуты
 *
 * @property binding view binding
 * @property cartAmountFloor сумма покупки с копейками
 * @property additionalInfo дополнительная информация о корзине
 * @property cartRemoveAllIcon кнопка удаления корзины
 * @property topCartPanel верхняя панель корзины
 * @property shadowView тень, появляющаяся при прокрутке списка
 * @property collectionContainer контейнер с коллекцией
 *
 * @property clicksJob подписка на клики
 * @property cartParams параметры создания виджета
 * @property cartWidgetViewModel viewModel дополнительной информации корзины
 * @property collectionViewModel viewModel коллекции
 * @property collectionView коллекция с позициями корзины
 * @property numberOfCutlery номер текущего выбора приборов
 */
public class CartWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflating with attachToParent set to true adds the layout as this view's child already in
     * the constructor, so every bound view below exists before any setup runs.
     */
    private val binding = CommonCatalogItemsCartWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    private val cartAmountFloor = binding.commonCatalogItemsDesignCartAmountFloor
    private val additionalInfo = binding.commonCatalogItemsDesignCartAdditionalInfo
    private val cartRemoveAllIcon = binding.commonCatalogItemsDesignCartRemoveAllIcon
    private val topCartPanel = binding.commonCatalogItemsDesignCartWidgetTopPanel
    private val shadowView = binding.commonCatalogItemsDesignCartListShadow
    private val collectionContainer = binding.commonCatalogItemsDesignCartCollectionContainer

    /**
     * This single merged job holds all subscriptions. It is cancelled before each resubscribe and
     * on detach, so callbacks never fire twice.
     */
    private var clicksJob: Job? = null
    /**
     * The params are kept so that onAttachedToWindow can run setup again after a detach or a late
     * attach.
     */
    private var cartParams: CartWidgetParams? = null
    private var cartWidgetViewModel: CartWidgetViewModel? = null
    private var collectionViewModel: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, CartCollectionFilter, CartItemViewModel, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>? =
        null
    private var collectionView: FlatCollectionView<CartItemViewModel, CartCollectionFilter, ParcelableTuple1<UUID>, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, CartAnchor>? =
        null

    /**
     * This value starts at 1. It is stored here even before the mapper exists, and
     * createViewModels copies it into the mapper, so a value set before attach is not lost.
     */
    private var numberOfCutlery = 1

    /** Создаем или достаем из viewModelStoreOwner viewModels */
    private fun createViewModels() {
        // Both view models survive detach and reattach in this view, so they are fetched only
        // once.
        if (cartWidgetViewModel != null && collectionViewModel != null) return
        // The provider returns the instance already stored under this key, if there is one. The
        // line below then overwrites that instance's cutlery value with this widget's value.
        cartWidgetViewModel =
            ViewModelProvider(viewModelStoreOwner)[CART_WIDGET_MODEL_KEY, CartWidgetViewModel::class.java].also {
                it.apply { mapper.numberOfCutlery = numberOfCutlery }
            }
        // The lazy mapper reads cartWidgetViewModel after its assignment above, so the collection
        // and the widget view model share one mapper, which setNumberOfCutlery relies on.
        collectionViewModel = createListComponentViewViewModel(
            viewModelStoreOwner = viewModelStoreOwner,
            mapper = lazy { cartWidgetViewModel!!.mapper },
            stubFactory = lazy { DefaultStubViewContentFactory() },
            viewModelKey = CART_COLLECTION_VIEW_MODEL_KEY
        )
    }

    /**Подписываемся на клики по кнопкам и на действия с коллекцией.*/
    private fun initClicks(params: CartWidgetParams) {
        // Returns silently if the view models are missing, which is why initView creates them
        // first.
        val internalClicks = cartWidgetViewModel?.clicksWrapper ?: return
        val collection = collectionViewModel ?: return
        // Cancelling the previous job matters because initView runs on every attach and on every
        // initCartWidget call made while attached.
        clicksJob?.cancel()
        clicksJob = merge(
            internalClicks.cartCountChangerClicks.onEach { params.onCartCountChangeClick(it) },
            internalClicks.itemClicks.onEach { params.onCartItemClick(it.id to it.positionId) },
            internalClicks.numberOfCutleryChangerClicks.onEach { params.onNumberOfCutleryChangeClick(it) },
            collection.stubVisibility.asFlow().distinctUntilChanged().onEach {
                //стубы показываться не должны, поэтому мы их скрываем
                binding.root.visibility = if (it) View.GONE else View.VISIBLE
            },
            collection.dataChange.asFlow().onEach {
                // Only an Update with a non-empty allItems calls onDataLoad. Empty updates and
                // other change kinds are ignored.
                if (it is DataChange.Update && it.allItems.isNotEmpty()) params.onDataLoad()
            }
        ).launchIn(scope)
        // The listener is replaced on each call and stays set after detach, unlike the flows
        // above.
        cartRemoveAllIcon.setOnClickListener { params.onRemoveAllClick() }
    }

    private fun initList(params: CartWidgetParams) {
        // The list is built only once, so a later call with a different cartId keeps the first
        // list and its storage provider.
        if (collectionView != null) return
        val viewModel = collectionViewModel ?: return
        val repositoryProvider = CartCollectionStorageFactoryProvider(
            cartId = params.cartId,
            collectionViewModel = viewModel
        )
        // The wrapper applies the cart component theme only to the list and its items.
        val collection = FlatCollectionView(
            ContextThemeWrapper(
                binding.root.context,
                R.style.CommonCatalogItemsDesignCartComponentViewTheme
            ),
            repositoryProvider
        ).apply {
            id = R.id.common_catalog_items_design_cart_collection_view
            // The list wraps its content height inside the container.
            layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
        collectionContainer.addView(collection)
        // The root collection is created only after the list has been added to the container.
        collection.createRootCollection()
        // Only with inside scroll does the list get floating-panel padding and show the shadow
        // view while scrolling.
        if (params.withInsideScroll) {
            collection.list.floatingPanelPadding(true)
            collection.list.addOnScrollListener(ShadowScrollListener(shadowView))
        }
        collectionView = collection
    }

    private fun initView(params: CartWidgetParams) {
        // The order matters: initClicks and initList both return early when the view models are
        // null.
        createViewModels()
        initClicks(params)
        initList(params)
        showAdditionalInfoIfNeeded(params)
        setTotalPrice(params)
    }

    private fun setTotalPrice(params: CartWidgetParams) {
        // Only the first character of currencySign is used. An empty sign gives null, which leaves
        // currency null below.
        val moneySign = params.currencySign.firstOrNull()
        val moneyDecorator = MoneyDecorator(binding.root.context, params.totalPrice) {
            fontSize = NumberDecoratorFontSize.Defaults.X5L
            fontColorStyle = NumberDecoratorFontColorStyle(FontColorStyle.Defaults.PRIMARY)
            precision = 2u
            fontWeight = FontWeight.DEFAULT
            // Empty decimals are shown only when hasFraction is true for the total, with precision
            // fixed at two digits.
            showEmptyDecimals = params.totalPrice.hasFraction()
            currency = moneySign?.let { MoneyDecoratorCurrency.Custom(it) }
            useGrouping = true
            currencyPosition = HorizontalPosition.RIGHT
            currencySize = FontSize.L
            currencyStyle = FontColorStyle.Defaults.PRIMARY
        }
        cartAmountFloor.text = moneyDecorator.formattedValue
    }

    private fun showAdditionalInfoIfNeeded(params: CartWidgetParams) {
        // Nothing is reverted here when the flag is false, so once shown, the info block and its
        // constraint stay for later params.
        if (params.additionalInfoVisible) {
            val updateConstraints = ConstraintSet()
            // Cloning the panel's current constraints keeps all the others. The connect call then
            // moves the remove-all icon's bottom onto the top of the info block.
            updateConstraints.clone(topCartPanel)
            updateConstraints.connect(cartRemoveAllIcon.id, ConstraintSet.BOTTOM, additionalInfo.id, ConstraintSet.TOP)
            updateConstraints.applyTo(topCartPanel)
            additionalInfo.visibility = View.VISIBLE
        }
    }

    private fun getCollectionMapper(): CartCollectionMapper? = cartWidgetViewModel?.mapper

    /**
     * The !! means this throws if no ViewModelStoreOwner is set on the view tree, so setup needs
     * the widget attached under such an owner.
     */
    private val viewModelStoreOwner: ViewModelStoreOwner
        get() = ViewTreeViewModelStoreOwner.get(this)!!
    /**
     * The scope is looked up on each access and is tied to the view tree's lifecycle owner. It
     * likewise requires that owner to be present.
     */
    private val scope: LifecycleCoroutineScope
        get() = ViewTreeLifecycleOwner.get(this)!!.lifecycleScope

    /**
     * Функция для установки сабскрайберов и отображения всех данных.
     * @param params параметры для настройки корзины
     */
    public fun initCartWidget(params: CartWidgetParams) {
        cartParams = params
        // When not attached, the params wait in cartParams until onAttachedToWindow applies them.
        if (isAttachedToWindow) initView(params)
    }

    /**
     * Отменяем подписку на клики.
     */
    override fun onDetachedFromWindow() {
        // Only the subscriptions stop here. The view models, the list and the remove-all listener
        // are kept for the next attach.
        clicksJob?.cancel()
        clicksJob = null
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs the full setup on every attach. Parts that were already created return early inside
        // it.
        cartParams?.let { initView(it) }
    }

    /**
     * Метод для обновления варианта приборов
     * @param value новый номер варианта приборов
     */
    public fun setNumberOfCutlery(value: Int) {
        numberOfCutlery = value
        // The new value reaches the shared mapper only if the widget view model exists. Otherwise
        // it is applied later in createViewModels.
        getCollectionMapper()?.numberOfCutlery = numberOfCutlery
        getCollectionMapper()?.let {
            // Resetting with the updated mapper makes the collection re-map its items with the new
            // cutlery choice.
            collectionViewModel?.reset(ResetWithSection.MapperWithSection(it))
        }
    }

    companion object {
        /**
         * These separate keys let both view models live in the same ViewModelStore without
         * clashing.
         */
        private const val CART_WIDGET_MODEL_KEY = "CART_WIDGET_MODEL_KEY"
        private const val CART_COLLECTION_VIEW_MODEL_KEY = "CART_COLLECTION_VIEW_MODEL_KEY"
    }
}
