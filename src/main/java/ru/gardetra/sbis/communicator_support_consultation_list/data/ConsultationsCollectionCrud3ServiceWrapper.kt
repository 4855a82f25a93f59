package ru.gardetra.sbis.communicator_support_consultation_list.data

import ru.gardetra.sbis.consultations.generated.ConsultationListAnchor
import ru.gardetra.sbis.consultations.generated.ConsultationListElementModel
import ru.gardetra.sbis.consultations.generated.ConsultationListFilter
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination

/**
 * Дополнительный интерфейс для поддержки функциональности
 * Collection<Consultation> <-> Crud3.
 */
interface ConsultationsCollectionCrud3ServiceWrapper : Wrapper<
    Collection<ConsultationListElementModel>,
    SupportConsultationsListCollectionObserver,
    ConsultationListFilter,
    Pagination<ConsultationListAnchor>,
    ItemWithIndex<ConsultationListElementModel>,
    ConsultationListElementModel>
