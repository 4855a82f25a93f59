package ru.gardetra.sbis.design.filter.decl.model

import android.os.Bundle

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod

/**
 * Модель элемента фильтра, представляющего собой период по датам.
 *
 * @property title Заголовок.
 * @property key Ключ.
 * @property mode Режим выбора периода.
 * @property value Значение фильтра.
 * @property presetValue Значение по умолчанию.
 *
 */
data class SbisFilterPeriodModel(
    override val title: SbisFilterStringProvider,
    override val key: String,
    val mode: SbisFilterPeriodPickerMode,
    override val value: DatePeriod?,
    override val presetValue: DatePeriod? = value
) : SbisFilterItemModel<DatePeriod?> {

    /**
     * Without a DatePeriod under key, presetValue is returned, which defaults to the constructor's
     * value.
     */
    override fun getValue(bundle: Bundle): DatePeriod? =
        bundle.getParcelableUniversally(key, DatePeriod::class.java) ?: presetValue
}
