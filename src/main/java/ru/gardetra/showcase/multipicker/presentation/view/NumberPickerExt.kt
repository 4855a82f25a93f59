package ru.gardetra.showcase.multipicker.presentation.view

import android.widget.NumberPicker
import io.reactivex.Observable

/**
 * Значения, выбираемые на [picker]; подписка занимает слушатель изменения значения пикера.
 */
internal fun onValues(picker: NumberPicker): Observable<Int> =
    Observable.create { emitter ->
        picker.setOnValueChangedListener { _, _, newValue -> emitter.onNext(newValue) }
        emitter.setCancellable { picker.setOnValueChangedListener(null) }
    }

/**
 * Запрещает ввод с клавиатуры в поле пикера: при вводе поле ставит курсор за пределы
 * подставленного значения и падает с IndexOutOfBoundsException.
 */
internal fun NumberPicker.fixIndexOutOfBoundsExceptionOnSetSelection() {
    descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
}
