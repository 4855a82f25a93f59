/*
 * Declares an empty class with no members, constructor parameters or supertype.
 */
package ru.gardetra.sbis.crm.generated

class HierarchyPaginationOfIdOfGroupsViewModelGroupsListAnchorKt
