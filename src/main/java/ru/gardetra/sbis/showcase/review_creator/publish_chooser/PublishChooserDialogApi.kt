package ru.gardetra.sbis.showcase.review_creator.publish_chooser

/**
 * Публичный интерфейс диалогового окна для выбора, "публиковать или нет" отзыв.
 */
interface PublishChooserDialogApi {

    /** Данные для диалогового окна для выбора, "публиковать или нет" отзыв. */
    var publishChooserData: PublishChooserData?
}
