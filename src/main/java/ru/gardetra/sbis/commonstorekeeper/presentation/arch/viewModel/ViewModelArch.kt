package ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel

/**
 * Общие модели состояний вью-моделей экранов.
 */
interface ViewModelArch {

    /**
     * Состояние отсутствия данных на экране, по которому выбирается заглушка.
     */
    enum class EmptyData {
        /** Данные есть, заглушка не нужна. */
        NONE,

        /** Данных нет. */
        EMPTY,

        /** Нет соединения. */
        NO_CONNECTION,

        /** Ошибка получения данных. */
        ERROR
    }
}
