package ru.gardetra.sbis.saby_map.legacy.impl

/**
 * Отложенная очередь действий.
 */
interface PendingActionsQueue<Target> {
    /**
     * Добавить в очередь действие, которое должно быть выполнено как только появится
     * зависимость [Target].
     *
     * @param block - функция, которая будет вызвана с зависимостью [Target].
     */
    fun enqueue(block: Target.() -> Unit)

    /**
     * Добавить в очередь действие, которое должно быть выполнено как только появится
     * зависимость [Target].
     *
     * @param id - идентификатор запроса на выполнение действия.
     * @param block - функция, которая будет вызвана с зависимостью [Target].
     */
    fun enqueue(id: String, block: Target.() -> Unit)
}
