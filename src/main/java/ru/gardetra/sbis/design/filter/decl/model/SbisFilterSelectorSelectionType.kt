package ru.gardetra.sbis.design.filter.decl.model

/** @SelfDocumented */
public enum class SbisFilterSelectorSelectionType {SINGLE, MULTI}
