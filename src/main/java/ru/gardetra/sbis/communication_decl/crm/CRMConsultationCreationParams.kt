package ru.gardetra.sbis.communication_decl.crm

import kotlinx.parcelize.Parcelize

/**
 * Параметры создания новой консультации.
 *
 * @property showToolbar показывать ли тулбар экрана.
 * @property name название собеседника.
 * @property iconUrl ссылка на иконку собеседника.
 * @property hasAccordion экран открыт внутри аккордеона.
 * @property isExpanded экран открыт развёрнутым.
 */
@Parcelize
data class CRMConsultationCreationParams(
    val showToolbar: Boolean = false,
    val name: String? = null,
    val iconUrl: String? = null,
    override val consultationCase: CRMConsultationCase,
    val hasAccordion: Boolean = false,
    val isExpanded: Boolean = false
) : CRMConsultationParams
