package ru.gardetra.sbis.attachments.ui.v2.state

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel

/**
 * @see [AttachmentStateProvider] - наблюдаемые состояния вложений
 *
 * Все эти состояния обычные функции, поэтому состояние конкретного вложения можно получить сразу.
 * */
interface AttachmentStateSupplier {

    /**
     * Возможность нажать на карточку вложения
     * */
    fun isAttachmentClickable(model: AttachmentModel): Boolean

    /**
     * Доступно ли вложение или нет
     * */
    fun isAttachmentEnabled(model: AttachmentModel): Boolean

    /**
     * Возможность долгого нажатия на вложение
     * */
    fun isAttachmentLongClickable(model: AttachmentModel): Boolean

    /**
     * Возможность совершить свайп влево на элементе вложения
     * */
    fun isAttachmentSwipeable(model: AttachmentModel): Boolean

    /**
     * Состояние выбора вложения
     * */
    fun getAttachmentCheckState(model: AttachmentModel): AttachmentCheckState
}
