package ru.gardetra.sbis.attachments.list.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.attachments.ui.v2.AttachmentListMainFolder
import ru.gardetra.sbis.attachments.ui.v2.pattern.AttachmentListCollectionViewPattern
import ru.gardetra.sbis.attachments.ui.v2.pattern.AttachmentVMMapper
import ru.gardetra.sbis.attachments.ui.v2.state.CurrentFolderViewModel
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.crud3.CollectionViewModel
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.bindWithViewModel
import ru.gardetra.sbis.crud3.subscribeToDataChange
import ru.gardetra.sbis.crud3.view.DataChangeMapper
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.crud3.view.datachange.SetItems
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setTextSizeAttr
import ru.gardetra.sbis.design.skeleton_view.SkeletonViewUtils
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.updateLeftMargin
import ru.gardetra.sbis.design.utils.extentions.updateTopMargin
import ru.gardetra.sbis.design.utils.getDimenPx
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.attachments.ui.R as RAttachments
import ru.gardetra.sbis.design.R as RDesign

/**
 * Кастомный компонент списка элементов, которые можно скроллить по горизонтали.
 * Включает в себя кастомную логику и отображение информации для вложений списочных приложений.
 *
 * @see [AttachmentListCollectionViewPattern.Horizontal]
 */
internal class AttachmentHorizontalListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
), DefaultLifecycleObserver {

    /** Scope для всех асинхронных операций */
    private val scope: CoroutineScope = MainScope()

    /** Хранилище подписок */
    private val compositeDisposable = CompositeDisposable()

    /** Снимает наблюдателя видимости заглушки, добавленного прошлым [configure] */
    private var removeStubObserver: (() -> Unit)? = null

    /**
     * Заголовок над списком.
     * Используется либо как заголовок главной папки,
     * либо как заголовок текущей подпапки, если в списке может быть типизация.
     */
    private val titleView = SbisTextView(context).also {
        // These are theme attributes, so size and color follow the current theme.
        it.setTextSizeAttr(RDesign.attr.fontSize_xs_scaleOn)
        it.setTextColor(context.getColorFromAttr(RDesign.attr.unaccentedTextColor))
    }

    /** View списка */
    private val listView = SbisList(context).also {
        it.isHorizontal(true)
    }

    /** view для отображения шиммеров загрузки */
    private val skeleton = SkeletonViewUtils.createSkeleton(
        view = listView,
        layoutResId = RAttachments.layout.attachmentsui_horizontal_item_file,
        count = 10
    )

    init {
        orientation = VERTICAL
        val paddingS = context.getDimenPx(RDesign.attr.offset_s)
        val paddingL = context.getDimenPx(RDesign.attr.offset_l)
        // Only the vertical padding is replaced; the left and right padding from attributes or
        // style are kept.
        setPadding(paddingLeft, paddingS, paddingRight, paddingL)
        // The skeleton stays shown from construction until the first non-empty SetItems arrives.
        skeleton.showSkeleton()
        //заголовок списка
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        //заголовок папки или текущий заголовок при типизации
        titleView.updateLeftMargin(context.getDimenPx(RDesign.attr.offset_m))
        //список
        addView(listView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        listView.updateTopMargin(context.getDimenPx(RDesign.attr.offset_s))
    }

    /**
     * A null mainFolder hides the title. With a null handler, a tap on the title does nothing.
     */
    private fun showMainFolderOrHide(mainFolder: AttachmentListMainFolder?) {
        if (mainFolder != null) {
            titleView.text = mainFolder.title.getString(context)
            titleView.isVisible = true
            titleView.setOnClickListener {
                mainFolder.handler?.onMainFolderClick()
            }
        } else {
            titleView.isVisible = false
        }
    }

    /**
     * Подписаться к хранилищу данных,
     * чтобы при изменении данных актуализировать отображаемые данные.
     *
     * @param list вью списка
     * @param vm VM списка
     * @param vmMapper маппер Vm, которая представляет вложение
     * @param backgroundColor цвет отступов между айтемами
     * @param onDataChanged callback при изменении данных
     */
    private fun <MODEL, VM : Any> subscribeToDataChange(
        list: SbisList,
        vm: CollectionViewModel<*, MODEL>,
        vmMapper: AttachmentVMMapper<MODEL, VM>,
        backgroundColor: ForceBackgroundColor,
        onDataChanged: (DataChange<ItemWithSection<Item<*, *>>>) -> Unit = {}
    ) {
        // A new mapper is made for each subscription, so nothing carries over between configure
        // calls.
        val dataMapper = DataChangeMapper<MODEL>()
        // The section stub is turned off because the empty state is handled by hiding this whole
        // view.
        val options = Options(false, hasStubView = false)
        // Превращает модель вложения в элемент списка с настройками секции
        val mapItem = { model: MODEL ->
            ItemWithSection<Item<*, *>>(options, vmMapper.map(model))
        }
        list.subscribeToDataChange(
            vm.dataChange
                .map { dataMapper.map(it, mapItem) }
                .subscribeOn(Schedulers.io()),
            null,
            { backgroundColor },
            onDataChanged
        ).storeIn(compositeDisposable)
    }

    /**
     * Подготовленная конфигурация для [configure]
     *
     * @property viewModel VM списка
     * @property pattern шаблон вью списка
     * @property currentFolderViewModel VM отслеживающая текущую папку
     * @property mainFolder модель главной папки, по тапу перейдет в эту папку
     */
    internal data class Config<MODEL>(
        val viewModel: CollectionViewModel<*, MODEL>,
        val pattern: AttachmentListCollectionViewPattern.Horizontal<MODEL>,
        val currentFolderViewModel: CurrentFolderViewModel? = null,
        val mainFolder: AttachmentListMainFolder? = null
    )

    /**
     * Сконфигурировать компонент, чтобы он начал работать по полученным настройкам
     */
    fun <MODEL> configure(config: Config<MODEL>) {
        /**
         * Needs the view to be attached under a ViewTreeLifecycleOwner; without one nothing below
         * is set up and the skeleton stays visible.
         */
        val lifecycleOwner = ViewTreeLifecycleOwner.get(this)
        if (lifecycleOwner == null) {
            safeThrow(IllegalStateException("ViewTreeLifecycleOwner not found."))
            return
        }
        lifecycleOwner.lifecycle.addObserver(this)
        //Очищаем ресурсы перед тем как заново их подготовить
        scope.coroutineContext.cancelChildren()
        compositeDisposable.clear()
        with(config) {
            listView.isNestedScrollingEnabled = false
            //биндим список
            listView.bindWithViewModel(viewModel)
            //подписка к вью моделе, для того что бы отображать вложения
            subscribeToDataChange(
                list = listView,
                vm = viewModel,
                vmMapper = pattern.mapper,
                backgroundColor = ForceBackgroundColor.DARK,
                onDataChanged = { change ->
                    if (change is SetItems && change.allItems.isNotEmpty()) {
                        skeleton.hideSkeleton()
                    }
                }
            )
            //если вложений нет, то проявление скроет компонент совсем
            removeStubObserver?.invoke()
            val stubObserver = Observer<Boolean> {
                // stubVisibility true means the list is empty, so the whole component is removed
                // from layout with GONE, not only the list.
                visibility = if (it) GONE else VISIBLE
            }
            viewModel.stubVisibility.observe(lifecycleOwner, stubObserver)
            removeStubObserver = { viewModel.stubVisibility.removeObserver(stubObserver) }
            //Подписка к vm текущей типизации
            if (currentFolderViewModel != null) {
                // The Elvis fallback runs only when currentFolderTitleState is null, because
                // launchIn always returns a Job.
                currentFolderViewModel.currentFolderTitleState?.onEach {
                    // A null title means the folder was left, so the main folder title returns, or
                    // the title is hidden if there is no main folder.
                    if (it != null) {
                        //Отображаем название текущей папки
                        titleView.text = it
                    } else {
                        //Возвращаемся из папки, показываем заголовок главной папки
                        showMainFolderOrHide(mainFolder)
                    }
                }?.launchIn(scope)
                    //Заголовок текущей папки отсутствует, показываем заголовок главной папки
                    ?: showMainFolderOrHide(mainFolder)
            } else {
                //VM текущей папки отсутствует, показываем заголовок главной папки
                showMainFolderOrHide(mainFolder)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Cancelling the whole scope and disposing the composite is final: a later configure
        // launches nothing in this scope, and any new Rx subscription added to the disposed
        // composite is disposed at once.
        scope.cancel()
        compositeDisposable.dispose()
        super.onDestroy(owner)
    }
}
