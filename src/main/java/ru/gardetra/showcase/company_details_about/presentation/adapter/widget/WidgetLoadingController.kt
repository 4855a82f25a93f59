/*
 * Decides when every tracked widget visible on screen has reported loading, then emits once on
 * finishOfLoadingEvents and disposes its subscriptions. Four streams feed it: per-widget load
 * completions, visible-set changes (a set plus a count), stub additions and destroy. Each feed
 * updates state and calls check. Example: visible {BANNER, CHAIN, an untracked type} with count 3
 * narrows to {BANNER, CHAIN}, and the load of the second of these finishes it. Loads reported
 * before the visible set arrives are kept and still count.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter.widget

import android.annotation.SuppressLint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import ru.obnera.models.model.company_config.CompanyWidgetType
import ru.gardetra.sbis.common.rx.plusAssign

/**
 * Контроллер для отслеживания загруженности required-виджетов, включающих в себя все видимые отслеживаемые виджеты
 *
 *
 * @param widgetEvents события жизненного цикла загрузки
 */
class WidgetLoadingController(private val widgetEvents: WidgetControllerEvents) {
    /**
     * Отслеживаемые виджеты: виджеты, которые мы ждем в первую очередь в адаптере
     */
    private val trackedWidgets = listOf(
        CompanyWidgetType.CATALOG_SLIDER,
        CompanyWidgetType.MENU_COMPILATION,
        CompanyWidgetType.PROMOCODES,
        CompanyWidgetType.DISCOUNT_CARD_REFERRAL,
        CompanyWidgetType.BIG_BUTTONS,
        CompanyWidgetType.ADVERTISING,
        CompanyWidgetType.CONTACTS,
        CompanyWidgetType.ADDRESS,
        CompanyWidgetType.BANNER,
        CompanyWidgetType.DESC,
        CompanyWidgetType.FEATURES,
        CompanyWidgetType.SCHEDULE,
        CompanyWidgetType.CHAIN,
        CompanyWidgetType.CONTRACTOR
    )
    private val disposer = CompositeDisposable()
    private val loadedWidgets = mutableSetOf<CompanyWidgetType>() //отловленные по событиям
    private var isStubAdded = false //isStubAdded = true означает, что весь адаптер загрузился
    private var widgetsCount = 0 // виджетов на экране пользователя
    private var trackedVisibleWidgets: Set<CompanyWidgetType> = emptySet() //видимые отслеживаемые виджеты
    var isTrackedWidgetsLoaded = false

    @SuppressLint("CheckResult")
    private fun check() { //проверяем, загрузились ли все видимые отслеживаемые виджеты
        val isVisibleWidgetsLoaded = isVisibleWidgetsLoaded()

        // && binds tighter than ||. Requiring widgetsCount > 0 matters because all{} on an empty
        // tracked set is true, which would otherwise finish before any widget is shown.
        if (isStubAdded || widgetsCount > 0 && isVisibleWidgetsLoaded) {
            isTrackedWidgetsLoaded = true
            widgetEvents.finishOfLoadingEvents.onNext(Unit)
            // Disposing stops all four subscriptions, so no later event reaches check again.
            onDestroy()
        }
    }

    private fun isVisibleWidgetsLoaded(): Boolean {
        return trackedVisibleWidgets.all { loadedWidgets.contains(it) }
    }

    private fun onAddStub() {
        // A stub alone completes loading, whatever the visible widgets' state is.
        isStubAdded = true
        check()
    }

    private fun onDestroy() {
        disposer.dispose()
    }

    private fun onEndOfWidgetLoading(widgetType: CompanyWidgetType) {
        loadedWidgets.add(widgetType)
        check()
    }

    private fun setVisibleWidgets(widgets: Set<CompanyWidgetType>, count: Int) {
        this.widgetsCount = count
        // Replaces the previous visible set and drops untracked types. loadedWidgets is kept, so
        // earlier loads still count.
        trackedVisibleWidgets = widgets.intersect(trackedWidgets)

        check()
    }

    init {
        // Only addStubEvents is moved to the main thread. The other handlers run on whichever
        // thread their stream emits on.
        listOf(
            widgetEvents.widgetLoadingEvents.subscribe(::onEndOfWidgetLoading),
            widgetEvents.visibleWidgetsChangeEvents.subscribe { setVisibleWidgets(it.first, it.second) },
            widgetEvents.addStubEvents.observeOn(AndroidSchedulers.mainThread()).subscribe { onAddStub() },
            widgetEvents.destroyEvents.subscribe { onDestroy() }
        ).forEach { disposer += it }
    }
}
