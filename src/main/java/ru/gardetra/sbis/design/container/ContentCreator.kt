package ru.gardetra.sbis.design.container

/**
 * Создаёт содержимое контейнера. Для восстановления после пересоздания реализация должна быть Parcelable.
 */
interface ContentCreator<out C : Content> {

    /** Создать содержимое контейнера. */
    fun createContent(): C
}
