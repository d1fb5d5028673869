package com.velvidor.apilIb.models.enums;

/**
 * valueOf needs these exact lowercase names, and other text throws IllegalArgumentException.
 */
public enum SearchHotelBookAction {
    search, // предзаполненный универсальный поиск для бронирования отелей
    more    // переход на результаты поиска для бронирования отелей
}
