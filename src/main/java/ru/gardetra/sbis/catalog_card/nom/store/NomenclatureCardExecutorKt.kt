package ru.gardetra.sbis.catalog_card.nom.store
