package ru.gardetra.sbis.mvvm.utils.retain

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Хранит текущего владельца, пока тот не уничтожен, и передаёт его подписчикам [bind].
 */
class LifecycleAttendantImpl<OWNER : LifecycleOwner>(owner: OWNER) : LifecycleAttendant<OWNER> {

    private val binders = ArrayList<(OWNER) -> Unit>()

    /**
     * Текущий владелец; null после его уничтожения и до следующего [attach].
     */
    var component: OWNER? = null
        private set

    init {
        attach(owner)
    }

    /**
     * Привязать нового владельца и передать его подписчикам.
     */
    fun attach(owner: OWNER) {
        component = owner
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                if (component === owner) component = null
            }
        })
        binders.forEach { it(owner) }
    }

    override fun bind(binder: (OWNER) -> Unit) {
        binders.add(binder)
        component?.let(binder)
    }
}
