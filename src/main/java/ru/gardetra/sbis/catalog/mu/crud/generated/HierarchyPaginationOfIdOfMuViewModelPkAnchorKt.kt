/*
 * Declares an empty class that has no members, state or behavior.
 */
package ru.gardetra.sbis.catalog.mu.crud.generated

class HierarchyPaginationOfIdOfMuViewModelPkAnchorKt
