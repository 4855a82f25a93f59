package ru.gardetra.sbis.attachments.ui.v2.pattern

import ru.gardetra.sbis.attachments.ui.v2.pattern.horizontal.AttachmentHorizontalItemVM

/**
 * Шаблон отображения коллекции вложений списком.
 *
 * @param MODEL тип модели вложения в коллекции.
 */
internal sealed interface AttachmentListCollectionViewPattern<MODEL> {

    /**
     * Горизонтальный список вложений.
     *
     * @property mapper маппер модели вложения в элемент горизонтального списка.
     */
    class Horizontal<MODEL>(
        val mapper: AttachmentVMMapper<MODEL, AttachmentHorizontalItemVM>
    ) : AttachmentListCollectionViewPattern<MODEL>
}
