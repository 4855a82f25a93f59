package ru.gardetra.sbis.crm.generated

/** Список клиентов */
public class ListResultOfClientListViewModelMapOfStringStringKt() {
}

/**
 * Same shape as TopResultClientContactItem, but for ClientListViewModel items.
 */
public typealias TopResultClientListViewModel = ListResult<ClientListViewModel, Map<String, String>>
