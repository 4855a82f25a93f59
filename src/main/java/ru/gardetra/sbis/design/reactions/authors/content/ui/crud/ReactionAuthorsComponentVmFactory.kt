package ru.gardetra.sbis.design.reactions.authors.content.ui.crud
