/*
 * Empty class plus an alias for ListResult of ClientListViewModel with a Map<String, String>
 * second type argument.
 */
package ru.gardetra.sbis.crm.generated

import ru.gardetra.sbis.service.generated.ListResult

/** Список клиентов */
public class ListResultOfClientListViewModelMapOfStringStringKt() {
}

public typealias TopResultClientListViewModel = ListResult<ClientListViewModel, Map<String, String>>
