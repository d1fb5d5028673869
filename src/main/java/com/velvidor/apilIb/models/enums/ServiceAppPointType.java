package com.velvidor.apilIb.models.enums;

/**
 * Тип точки входа для внешнего приложения
 **/
public enum ServiceAppPointType {
    /**
     * ID is uppercase unlike the others, and valueOf needs that exact case.
     */
    ID,
    phone,
    skype,
    viber,
    whatsapp
}
