package ru.gardetra.sbis.news.ui.repost.selection.group.result

/**
 * Результат выбора групп для репоста: его кладёт экран выбора, читает загрузчик уже выбранных групп.
 * До первого выбора результат - [NewsGroupSelectionResultData] без групп.
 */
class NewsRepostGroupSelectionResultManager {

    @Volatile
    private var result: Any = NewsGroupSelectionResultData()

    /** Запомнить результат выбора [result]. */
    fun setSelectionResult(result: Any) {
        this.result = result
    }

    /** Последний результат выбора; [T] - тип, в котором его положили. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getSelectionResult(): T = result as T
}
