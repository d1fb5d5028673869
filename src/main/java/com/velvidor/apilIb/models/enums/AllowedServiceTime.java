package com.velvidor.apilIb.models.enums;

/**
 * Доступность услуги в определенное время или интервал времени
 **/
public enum AllowedServiceTime {
    /**
     * valueOf is case-sensitive, so input must use these exact lowercase names.
     */
    alltime,        // доступно всегда
    restricted      // доступно в определенное время или промежуток времени
}
