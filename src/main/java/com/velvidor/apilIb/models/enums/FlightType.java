package com.velvidor.apilIb.models.enums;

/**
 * Тип инфомации о рейсе
 **/
public enum FlightType {
    /**
     * valueOf accepts only the short names arr and dep, spelled exactly.
     */
    arr,    // прилет
    dep     // отлет
}
