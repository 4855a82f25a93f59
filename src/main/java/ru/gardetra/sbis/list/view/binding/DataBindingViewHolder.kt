package ru.gardetra.sbis.list.view.binding

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

/**
 * Холдер элемента списка на data binding.
 * Владеет жизненным циклом своей разметки: она наблюдает данные, пока холдер прикреплён
 * ([onAttach]/[onDetach]), и отвязывается при [destroy].
 */
open class DataBindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root), LifecycleOwner {

    private val lifecycleRegistry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.CREATED }

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    init {
        binding.lifecycleOwner = this
    }

    /** Задать переменную [variableId] разметки и применить изменения. */
    fun setVariable(variableId: Int, value: Any?) {
        binding.setVariable(variableId, value)
        binding.executePendingBindings()
    }

    /** Холдер показан: разметка наблюдает данные. */
    fun onAttach() {
        if (lifecycleRegistry.currentState != Lifecycle.State.DESTROYED) {
            lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        }
    }

    /** Холдер скрыт: наблюдение приостановлено. */
    fun onDetach() {
        if (lifecycleRegistry.currentState != Lifecycle.State.DESTROYED) {
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
        }
    }

    /** Холдер больше не нужен: разметка отвязывается. */
    fun destroy() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        binding.unbind()
    }
}
