package ru.gardetra.sbis.business.receipt.domain.base

import androidx.databinding.BaseObservable

/**
 * Элемент чека, который показывается ячейкой списка со своей моделью.
 */
interface VmProvider {

    /** Модель ячейки элемента. */
    fun toBaseObservableVM(): BaseObservable
}
