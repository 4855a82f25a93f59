package ru.gardetra.sbis.catalog.warehouse.crud.generated
