package ru.gardetra.sbis.discount_cards.generated
