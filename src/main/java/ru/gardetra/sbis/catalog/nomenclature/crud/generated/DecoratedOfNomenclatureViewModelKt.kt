package ru.gardetra.sbis.catalog.nomenclature.crud.generated
