/*
 * Empty class plus an alias for ListResult of ClientContactItem with a Map<String, String> second
 * type argument.
 */
package ru.gardetra.sbis.crm.generated

import ru.gardetra.sbis.service.generated.ListResult

/** List of ClientContactItem */
public class ListResultOfClientContactItemMapOfStringStringKt() {
}

public typealias TopResultClientContactItem = ListResult<ClientContactItem, Map<String, String>>
