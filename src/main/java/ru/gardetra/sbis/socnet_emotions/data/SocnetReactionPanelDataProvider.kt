package ru.gardetra.sbis.socnet_emotions.data

import ru.gardetra.sbis.emotion.generated.EmotionPanel
import ru.gardetra.sbis.socnet.generated.Permission

/**
 * Данные панели реакций для записи типа [T]: панель эмоций, право на реакцию и префикс тегов
 * якорей панели.
 */
interface SocnetReactionPanelDataProvider<T> {

    /** Префикс тегов якорей панели, свой у каждого списка. */
    val anchorTagPrefix: String

    /** Панель эмоций записи. */
    val T.emotionPanel: EmotionPanel

    /** Право на реакцию к записи. */
    val T.reactionPermission: Permission
}
