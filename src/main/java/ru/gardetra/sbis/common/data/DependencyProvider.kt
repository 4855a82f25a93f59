package ru.gardetra.sbis.common.data

/**
 * Отложенно создаёт зависимость при первом обращении и далее отдаёт тот же экземпляр.
 */
interface DependencyProvider<T> {

    fun get(): T

    companion object {
        @JvmStatic
        fun <T> create(creator: () -> T): DependencyProvider<T> = object : DependencyProvider<T> {
            private val instance by lazy(creator)
            override fun get(): T = instance
        }
    }
}
