package ru.gardetra.sbis.attachments.ui.v2.state

import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel

/**
 * Нужен для передачи состояний **клику** и **долгому нажатию** по вложению, **свайпу** влево,
 * **возможности нажать** на вложение, а также **отображению состояния выбора** вложения.
 *
 * Все состояния схожи по сигнатуре - имеют функцию, которая принимает модель и возвращает состояние для неё.
 * */
interface AttachmentStateProvider {

    /**
     * Все эти состояния наблюдаемые, поэтому при подписке сразу будет получена функция,
     * а затем, когда состояние изменится, будет получена новая функция
     * для вычисления состояния конкретной модели [AttachmentModel]
     *
     * Возможность нажать на карточку вложения
     * */
    val attachmentClickable: StateFlow<(model: AttachmentModel) -> Boolean>

    /**
     * Доступно ли вложение или нет
     * */
    val attachmentEnabled: StateFlow<(model: AttachmentModel) -> Boolean>

    /**
     * Возможность долгого нажатия на вложение
     * */
    val attachmentLongClickable: StateFlow<(model: AttachmentModel) -> Boolean>

    /**
     * Возможность совершить свайп влево на элементе вложения
     * */
    val attachmentSwipeable: StateFlow<(model: AttachmentModel) -> Boolean>

    /**
     * Состояние выбора вложения
     * */
    val attachmentCheckState: StateFlow<(model: AttachmentModel) -> AttachmentCheckState>
}
