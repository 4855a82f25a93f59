package ru.gardetra.sbis.communication_decl.crm

import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Параметры открытия существующей консультации.
 *
 * @property relevantMessageUuid сообщение, к которому нужно перейти.
 * @property isEditable можно ли писать в консультацию.
 * @property showToolbar показывать ли тулбар экрана.
 * @property fromPush открыта ли консультация из пуш-уведомления.
 * @property hasAccordion экран открыт внутри аккордеона.
 * @property isExpanded экран открыт развёрнутым.
 */
@Parcelize
data class CRMConsultationOpenParams(
    val relevantMessageUuid: UUID? = null,
    val isEditable: Boolean = false,
    val showToolbar: Boolean = false,
    val fromPush: Boolean = false,
    override val consultationCase: CRMConsultationCase,
    val hasAccordion: Boolean = false,
    val isExpanded: Boolean = false
) : CRMConsultationParams
