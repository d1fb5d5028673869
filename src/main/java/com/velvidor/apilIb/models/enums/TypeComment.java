package com.velvidor.apilIb.models.enums;

/**
 * Тип отзыва
 **/
public enum TypeComment {
    /**
     * valueOf needs these exact lowercase names, and other text throws IllegalArgumentException.
     */
    comment, // отзыв
    history // история коммуникации
}
