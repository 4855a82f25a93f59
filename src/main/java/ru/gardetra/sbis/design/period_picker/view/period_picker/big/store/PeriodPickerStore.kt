/*
 * Declares the contract of the period picker's MVIKotlin store: intents sent from the view,
 * one-shot labels sent back to it, and a parcelable state. The state holds the shared transfer
 * model, the validation status and the current selection bounds. Its preset bounds are getters, so
 * they are recomputed from the model on every read. Each one prefers the model's explicit value
 * and falls back to the preset value only when that value is null.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.big.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import java.util.Calendar
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import ru.gardetra.sbis.design.period_picker.decl.BigPickerTransferModel
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.view.input.base.ValidationStatus

/**
 * MVIKotlin store компонента выбора периода.
 */
interface PeriodPickerStore : Store<PeriodPickerStore.Intent, PeriodPickerStore.State, PeriodPickerStore.Label> {

    sealed interface Intent {
        /**
         * Carries both selection bounds along with a tag, while the matching label carries only
         * the tag.
         */
        data class UpdateSelection(
            val tag: String,
            val startPeriod: Calendar,
            val endPeriod: Calendar
        ) : Intent

        data object SwitchMode : Intent

        data object UpdateScrollToCurrentDay : Intent

        /**
         * Either input date may be null, so closing is allowed with one or both ends of the range
         * missing.
         */
        data class ClosePeriodPicker(val startInputDate: Calendar?, val endInputDate: Calendar?) : Intent
    }

    sealed interface Label {
        class ClosePeriodPicker(val range: SbisPeriodPickerRange) : Label

        /**
         * Both bounds are nullable, so navigation can pass a partial selection or no selection at
         * all.
         */
        class NavigateToMonthMode(
            val startPeriod: Calendar?,
            val endPeriod: Calendar?
        ) : Label

        class NavigateToYearMode(
            val startPeriod: Calendar?,
            val endPeriod: Calendar?
        ) : Label

        data object UpdateScrollToCurrentDay : Label

        /**
         * Carries the tag alone and none of the bounds from the matching intent.
         */
        class UpdateSelection(val tag: String) : Label
    }

    /**
     * Состояние [PeriodPickerStore].
     *
     * @property model                    Общая модель данных
     * @property validationStatus         Статус валидации
     * @property startSelectionPeriod     Начало выбираемого периода
     * @property endSelectionPeriod       Конец выбираемого периода
     */
    @Parcelize
    data class State(
        val model: BigPickerTransferModel,
        val validationStatus: @RawValue ValidationStatus? = null,
        val startSelectionPeriod: Calendar? = null,
        val endSelectionPeriod: Calendar? = null,
    ) : Parcelable {

        /**
         * Начало ограниченного периода
         */
        val startPresetPeriod: Calendar? get() = model.base.startValue ?: model.base.presetStartValue

        /**
         * Конец ограниченного периода
         */
        val endPresetPeriod: Calendar? get() = model.base.endValue ?: model.base.presetEndValue
    }
}
