package ru.gardetra.sbis.catalog.mu.crud.generated
