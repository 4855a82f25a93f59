package ru.obnera.domain.company.command

import ru.obnera.models.model.Company

/** Отсеиватель изменений реактивной переменной, который пропускает только полные данные о компании */
internal val FullyDetailedSelectionFilter: (Pair<Company, Boolean>) -> Boolean = { (company, emit) ->
    company.isFullyDetailed && emit
}
