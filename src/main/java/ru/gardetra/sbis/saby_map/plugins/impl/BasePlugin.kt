package ru.gardetra.sbis.saby_map.plugins.impl

import androidx.annotation.CallSuper
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItem
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAction
import ru.gardetra.sbis.saby_maps.api.model.utils.createLogger
import timber.log.Timber
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Открытый базовый плагин с уже реализованной функциональностью по работе с UI и корутинами.
 */
open class BasePlugin : SabyMapsPlugin {
    private var _isEnabled: Boolean = true

    private val logger: Timber.Tree = createLogger()

    /**
     * Контекст плагина.
     */
    private var _mapViewPluginContext: SabyMapsViewPluginContext? = null

    /**
     * Список созданных объектов кнопок управления.
     */
    private var uiItems: List<UiItem>? = null

    /**
     * Список постпонированных к выполнению операций над картой.
     */
    private val postponedMapActions: MutableList<SabyMapsViewPluginContext.(SabyMapsViewPluginContext) -> Unit> = mutableListOf()

    /**
     * Актуальный статус отображения карты, даже если она еще не создана.
     */
    private var isViewDestroyed: Boolean = true

    /**
     * Метод обработки нажатий.
     * Необходимо в наследниках переопределить для реализации работы кнопок управления.
     */
    open fun processUiItemAction(uiItemAction: UiItemAction) {
        // Необходимо переопределить для обработки нажатй на кнопки управления
    }

    /**
     * Расширенный аналог onViewCreated. Предоставляет возможность создание актуального списка повлагинных кнопок управления.
     */
    @CallSuper
    override fun onViewCreated(mapViewPluginContext: SabyMapsViewPluginContext) {
        super.onViewCreated(mapViewPluginContext)
        isViewDestroyed = false
        // The context is stored before provideUiItems runs, so forMap calls made from it can run
        // at once if the map is already ready.
        _mapViewPluginContext = mapViewPluginContext
        createUiActions(mapViewPluginContext)
        observeUiActions(mapViewPluginContext)
    }

    /**
     * Предоставляет возможность единоразового выполнения кода, когда карта уже готова к работе.
     * При отсутствии готовности карты код кэшируется и выполняется лишь при готовности.
     * @param body - тело операции над картой
     */
    fun forMap(body: SabyMapsViewPluginContext.(SabyMapsViewPluginContext) -> Unit) {
        // Runs body now only when a context is set and its map reports ready. Otherwise it is
        // queued and runs once, in call order, on the next onMapViewDidFinishLoading that has a
        // context.
        _mapViewPluginContext?.let {
            if (it.sabyMap.isReady())
                body(it, it)
            else
                postponedMapActions.add(body)
        } ?: postponedMapActions.add(body)
    }

    @CallSuper
    override fun onMapViewDidFinishLoading() {
        super.onMapViewDidFinishLoading()
        _mapViewPluginContext?.let { runPostponedActions(it) }
    }

    @CallSuper
    override fun onViewDestroyed() {
        super.onViewDestroyed()
        isViewDestroyed = true
    }

    /**
     * Выполняет постпонированные операции, если они были записаны.
     */
    private fun runPostponedActions(viewContext: SabyMapsViewPluginContext) {
        // Each queued action runs once, and the list is cleared only after all have run.
        postponedMapActions.forEach { action -> action(viewContext, viewContext) }
        postponedMapActions.clear()
    }

    /**
     * Предоставляет возможно создать набор кнопок управления.
     */
    open fun provideUiItems(): List<UiItem> {
        return emptyList()
    }

    /**
     * Создаем кнопки управления.
     */
    private fun createUiActions(viewContext: SabyMapsViewPluginContext) {
        // Keeps a copy, so later changes to the list from provideUiItems do not alter the stored
        // set.
        val uiItems = provideUiItems().toList()
        uiItems.forEach(viewContext.uiItemContainer::addUiItem)
        this.uiItems = uiItems
    }

    /**
     * Подписываемся на команды к работе с кнопками управления.
     */
    private fun observeUiActions(viewContext: SabyMapsViewPluginContext) {
        // Collection is tied to the view lifecycle and stops when the view is destroyed.
        viewContext.viewLifecycleOwner.lifecycleScope.launch {
            viewContext.uiItemActionFlow
                .collectLatest(::processUiItemAction)
        }
    }

    /**
     * Установить активность плагина.
     * По умолчанию все плагины активны.
     * activity используется для возможности временно убрать кнопки управления, не перечисляя их повторно.
     *
     * @param enabled необходимость активности плагина
     */
    override fun enable(enabled: Boolean) {
        // The state change is deferred too, so isEnabled returns the previous value until the map
        // is ready. Queued calls replay in order: enable(false) then enable(true) hides the items,
        // then shows them again.
        forMap { mapViewPluginContext ->
            val needUpdateUiItems = this@BasePlugin._isEnabled != enabled
            _isEnabled = enabled
            if (needUpdateUiItems) {
                uiItems?.forEach {
                    if (enabled) {
                        mapViewPluginContext.uiItemContainer.show(it)
                    } else {
                        mapViewPluginContext.uiItemContainer.hide(it)
                    }
                }
            }
        }
    }

    /**
     * Обновить набор кнопок управления.
     */
    fun invalidateUiActions(mapViewPluginContext: SabyMapsViewPluginContext) {
        val viewContext = mapViewPluginContext
        val oldUiItems = uiItems ?: emptyList()
        val newUiItems = provideUiItems()

        // Items are matched by id, so duplicate ids collapse. Example: old ids {a, b} and new ids
        // {b, c} remove a, update b and add c.
        val oldUiItemIds = oldUiItems.map(UiItem::id).toSet()
        val newUiItemIds = newUiItems.map(UiItem::id).toSet()

        val deletedUiItems = oldUiItems.filter { it.id !in newUiItemIds }
        val addedUiItems = newUiItems.filter { it.id !in oldUiItemIds }
        val updatedUiItems = newUiItems.filter { it.id in oldUiItemIds }

        deletedUiItems.forEach(viewContext.uiItemContainer::removeUiItem)
        updatedUiItems.forEach { viewContext.uiItemContainer.updateUiItem(it.id, it) }
        addedUiItems.forEach(viewContext.uiItemContainer::addUiItem)

        this.uiItems = newUiItems
    }

    /**
     * Обновить набор кнопок управления в этом контексте карты.
     */
    @JvmName("invalidateUiActionsOf")
    fun SabyMapsViewPluginContext.invalidateUiActions() = invalidateUiActions(this)

    /**
     * Текущее состояние активности плагина.
     * @see enable
     */
    override val isEnabled: Boolean
        get() = _isEnabled

    /**
     * Запускает корутину в lifecycleScope вью; если вью уничтожена, возвращает пустой Job.
     */
    fun launch(
        viewContext: SabyMapsViewPluginContext,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit,
    ): Job {
        // isViewDestroyed starts true, so calls before onViewCreated or after onViewDestroyed get
        // a fresh Job that runs nothing.
        return if (isViewDestroyed) {
            logger.w("Cannot ran job: view is destroyed!")
            Job()
         } else viewContext.viewLifecycleOwner.lifecycleScope.launch(
            context = context,
            start = start,
            block = block
        )
    }

    /** То же, что [launch] для контекста карты-получателя. */
    @JvmName("launchForContext")
    fun SabyMapsViewPluginContext.launch(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = launch(this, context, start, block)
}
