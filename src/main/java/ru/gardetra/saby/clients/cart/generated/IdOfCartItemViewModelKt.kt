package ru.gardetra.saby.clients.cart.generated
