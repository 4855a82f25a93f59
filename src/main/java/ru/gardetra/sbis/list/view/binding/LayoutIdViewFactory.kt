package ru.gardetra.sbis.list.view.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Создаёт привязку разметки [layoutId] для элемента списка.
 */
class LayoutIdViewFactory(@LayoutRes val layoutId: Int) {

    /** Создать привязку разметки в [parent]. */
    fun createBinding(parent: ViewGroup): ViewDataBinding =
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)
}
