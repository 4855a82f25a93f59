/*
 * Shows up to ten queues of a company as a vertical list: an optional headline above a
 * RecyclerView of queue cards. A skeleton is shown during init while company details and then the
 * queue list load. The results are wrapped as BaseItem entries, optionally given a show-all item,
 * stored in queueData and rendered by updateData. updateData sets the divider, gives every card
 * one common height and styles the headline. Both success and error end with onEndOfWidgetLoading,
 * and subscriptions go to disposer, which is released on destroy.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter.widget

import timber.log.Timber
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design.view.disposeOnDestroy
import ru.obnera.design_company_adapter.company_widgets.HeadlineLayout
import ru.obnera.design_company_adapter.company_widgets.addAllButton
import ru.obnera.design_company_adapter.company_widgets.getDefPaddingsRect
import ru.obnera.design_company_adapter.company_widgets.nullRect
import ru.obnera.design_company_adapter.company_widgets.setupRecyclerView
import ru.obnera.models.model.company_config.CompanyWidget
import ru.obnera.models.model.company_config.getTextSize
import ru.gardetra.electronic.queue.mobile.generated.QueuesFilter
import ru.gardetra.sbis.common.data.mapper.base.toBaseItem
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.design.skeleton_view.Skeleton
import ru.gardetra.sbis.design.utils.extentions.parseColor
import ru.gardetra.sbis.design.view_ext.round_corner.setRoundedOutlineProvider
import ru.gardetra.sbis.queue_list_decl.models.Queue
import ru.gardetra.showcase.company_details_about.presentation.adapter.QueuesAdapter
import ru.gardetra.showcase.company_details_about.presentation.adapter.holder.queues.QueueCardItemView

/**
 * Макет виджета списка очередей.
 * Состояние загрузки виджета и его реакция на системные события определена здесь.
 */
@SuppressLint("ViewConstructor")
internal class QueuesLayout(
    context: Context,
    private val params: WidgetParams,
    private val widget: CompanyWidget
) : LinearLayout(context),
    CompanyModelDelegate by CompanyModelDelegateImpl(params.companyUUid, params.companyWrapper) {

    //Список для отображения в виджете
    private var queueData: List<BaseItem<Any>>? = null
    //Адаптер
    private val contentAdapter: QueuesAdapter by lazy { QueuesAdapter(params.clicks.queueClicks, params.clicks.showAllQueuesClicks) }
    //Заголовок
    private val headline: HeadlineLayout by lazy { context.createHeadline() }
    //Скелетон
    private val skeleton: Skeleton by lazy {
        // The skeleton is built on top of recyclerView. Because it is lazy, it is only created at
        // its first use in init, after recyclerView has been constructed.
        recyclerView.getSkeleton(
            ru.obnera.design_company_adapter.R.layout.obnera_design_company_adapter_skeleton_queue_item,
            SabyClientsViewUtils.getDp(10F)
        )
    }
    //Список элементов
    private val recyclerView = RecyclerView(context).apply {
        val (fullBg, isPlain) = widget.backgroundColor.getWidgetBackgroundColor()
        // A plain background gives the default paddings and, below, a 16dp rounded outline.
        // Otherwise the list gets nullRect padding and no rounded corners.
        val padding = if (isPlain) getDefPaddingsRect() else nullRect
        setupRecyclerView(
            fullBg?.let { ColorDrawable(it) }, 0, 0, padding,
            ru.gardetra.showcase.company_details_about.R.id.company_details_about_queues_list, false
        )
        if (isPlain) setRoundedOutlineProvider(SabyClientsViewUtils.getDp(16))
        // Assigning the adapter here forces the lazy contentAdapter to be created while the
        // RecyclerView is being built.
        adapter = contentAdapter
    }
    //Декоратор
    private val decoration: RecyclerView.ItemDecoration by lazy { this.getDefDecoration() }


    //Инициализация
    init {
        disposeOnDestroy(disposer)

        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL

        // The headline is attached only when a heading exists. updateData still styles the lazy
        // headline even when it is not attached.
        if (widget.heading != null) addView(headline)
        addView(recyclerView)

        // The skeleton stays up until updateData receives a non-empty list. An empty result or an
        // error leaves it showing.
        skeleton.showSkeleton()

        //Загрузка связанных с компанией данных
        loadCompanyDetails { companyDetails ->
            loadQueueList(companyDetails.clientId, companyDetails.salePointId)
        }
    }

    /**
     * Отключаем или включаем декорацию (разделитель) по условию.
     * Разделитель отключен если в списке ровно один элемент.
     */
    private fun changeDecoration(listSize: Int) {
        // For example, a single queue card removes the decoration at index 0, while three items
        // add the shared decoration. The count checks stop it from being added twice across
        // repeated updates.
        if (listSize == 1) {
            if (recyclerView.itemDecorationCount > 0) recyclerView.removeItemDecorationAt(0)
        } else {
            if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(decoration)
        }
    }

    /**
     * Получаем высоту для одного блока
     * @param queue - данные по очереди
     */
    private fun getItemHeight(queue: Queue): Int =
        QueueCardItemView(context).apply {
            // The card is measured with UNSPECIFIED specs, so itemHeight is its natural height for
            // this queue. A throwaway view is created for each queue.
            this.setData(queue, 0)
            measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
        }.itemHeight

    //Загрузка списка очередей
    private fun loadQueueList(clientId: Int, salePointId: Int) = with(params.provider.queueDomainCommandProvider) {
        val listFilter = filter.apply {
            this.clientId = clientId
            this.salePointId = salePointId
        }
        // The request is limited to 10 items, and the built filter is cast back to QueuesFilter
        // for getQueues.
        val filterNew = listFilter.queryBuilder().itemsCount(10).build() as QueuesFilter
        disposer += wrapper.getQueues(filterNew)
            .subscribe({ (list: List<Queue>, showAllBtn: Boolean) ->
                val listNew = list.map { toBaseItem<Any>(ru.gardetra.showcase.company_details_about.R.id.company_details_about_queue, it) }
                if (showAllBtn) listNew.addAllButton()
                queueData = listNew
                updateData()
                // Unlike the promo code widget, success always reports the end of loading, even
                // for an empty list.
                onEndOfWidgetLoading(widget, params)
            }, { onQueueListError(it) })
    }

    //Обновление вью-компоненты
    private fun updateData() {
        queueData?.also { list ->
            changeDecoration(list.size)
            // Высота всех карточек выравнивается по самой высокой
            val maxHeight = list.maxOfOrNull { item -> (item.data as? Queue)?.let { getItemHeight(it) } ?: 0 } ?: 0
            contentAdapter.itemHeight = maxHeight
            contentAdapter.setContent(list)

            widget.heading?.let { headline.setText(it) }
            headline.setTextSize(SabyClientsViewUtils.getDp(widget.headingSize.getTextSize().toFloat()))
            widget.headingColor.parseColor()?.let { headline.setTextColor(it) }
            // The headline is shown only when a heading is configured and at least one item
            // arrived, so an empty list hides it.
            headline.isVisible = widget.heading != null && list.isNotEmpty()
            if (list.isNotEmpty() && skeleton.isSkeletonActive) skeleton.hideSkeleton()
        }
    }

    /** Ошибка загрузки: пишем в лог и считаем виджет загруженным, чтобы лента не ждала его. */
    private fun onQueueListError(throwable: Throwable) {
        Timber.e(throwable)
        onEndOfWidgetLoading(widget, params)
    }
}
