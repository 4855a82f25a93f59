package ru.gardetra.sbis.design.filter.content.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCompactPeriodPickedSettings
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterPeriodPickerSettings
import ru.gardetra.sbis.mvi_extension.router.Router

/**
 * Интерфейс для роутера фильтра.
 */
interface FilterContentRouter : Router<Fragment> {

    /**
     * Открыть экран с фильтрами.
     *
     * @param tag tag дочернего фрагмента.
     * @param parentTag tag родительского фильтра.
     * @param itemKey ключ элемента фильтра.
     */
    fun openScreen(tag: String, parentTag: String, itemKey: String)

    /**
     * Открыть крупный период пикер.
     *
     * @param key Ключ в bundle, переданный из фича вью.
     * @param value Выбранные даты [DatePeriod].
     * @param settings Настройки выбора даты [SbisFilterPeriodPickerSettings].
     * @param presetValue Предустановленный период [DatePeriod].
     */
    fun openBigPeriodPicker(
        key: String,
        value: DatePeriod?,
        settings: SbisFilterPeriodPickerSettings,
        presetValue: DatePeriod?
    )

    /**
     * Открыть компактный период пикер.
     *
     * @param key Ключ в bundle, переданный из фича вью.
     * @param value Выбранные даты [DatePeriod].
     * @param settings Настройки выбора даты [SbisFilterCompactPeriodPickedSettings].
     * @param presetValue Предустановленный период [DatePeriod].
     */
    fun openCompactPeriodPicker(
        key: String,
        value: DatePeriod?,
        settings: SbisFilterCompactPeriodPickedSettings,
        presetValue: DatePeriod?
    )

    /**
     * Открыть кастомный каталог с выбранными чип-ами.
     *
     * @param tag tag дочернего фрагмента.
     * @param fragment дочерний фрагмент.
     */
    fun openCustomCatalog(tag: String, fragment: Fragment)

    /**
     * Закрыть кастомный каталог.
     */
    fun closeCustomCatalog()

    /**
     * Закрыть весь фильтр.
     */
    fun closeFilterPanel()
}
