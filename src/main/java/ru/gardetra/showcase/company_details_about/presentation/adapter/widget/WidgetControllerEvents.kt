package ru.gardetra.showcase.company_details_about.presentation.adapter.widget

import io.reactivex.subjects.PublishSubject
import ru.obnera.models.model.company_config.CompanyWidgetType

/**
 * События загрузки виджетов ленты "О компании" для [WidgetLoadingController].
 */
class WidgetControllerEvents {

    /** Виджет загрузил свои данные. */
    val widgetLoadingEvents: PublishSubject<CompanyWidgetType> = PublishSubject.create()

    /** Изменился набор видимых виджетов: типы видимых виджетов и их количество. */
    val visibleWidgetsChangeEvents: PublishSubject<Pair<Set<CompanyWidgetType>, Int>> = PublishSubject.create()

    /** В ленту добавлена заглушка: лента загружена целиком. */
    val addStubEvents: PublishSubject<Unit> = PublishSubject.create()

    /** Экран уничтожается. */
    val destroyEvents: PublishSubject<Unit> = PublishSubject.create()

    /** Загрузились все видимые отслеживаемые виджеты. */
    val finishOfLoadingEvents: PublishSubject<Unit> = PublishSubject.create()
}
