package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.data

import ru.gardetra.sbis.consultations.generated.OperatorAnchor
import ru.gardetra.sbis.consultations.generated.OperatorCollectionFilter
import ru.gardetra.sbis.consultations.generated.OperatorViewModel
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination

/**
 * Обертка для коллекции операторов.
 */
internal interface CRMAnotherOperatorCollectionWrapper :
    Wrapper<Collection<OperatorViewModel>, CRMAnotherOperatorCollectionObserver,
            OperatorCollectionFilter, Pagination<OperatorAnchor>, ItemWithIndex<OperatorViewModel>,
            OperatorViewModel>
