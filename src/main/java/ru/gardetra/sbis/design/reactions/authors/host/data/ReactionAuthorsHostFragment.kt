package ru.gardetra.sbis.design.reactions.authors.host.data

import ru.gardetra.sbis.emotion.generated.EmotionAuthorsViewModel

/**
 * Интерфейс [Fragment]-родителя контента для фрагментов списков авторов разных типов отображения.
 *
 * @see ReactionAuthorsController
 */
interface ReactionAuthorsHostFragment {

    /**
     * Метод, вызываемый при изменении фактического списка у фрагментов контента.
     * Используется для корректной обработки логики отрисовки заглушки-заставки.
     *
     * @see ReactionAuthorsStoreFactory.Action.StartTimerForShowLoading
     */
    fun onContentListChanged(dataList: List<EmotionAuthorsViewModel>)

    /**
     * Колбэк клика на кнопку-реакцию в элементе списка авторов.
     *
     * @param reaction тип отображаемой реакции.
     * @param counter количество реакций данного типа.
     */
    fun onReactionSelected(reaction: String, counter: Int)
}
