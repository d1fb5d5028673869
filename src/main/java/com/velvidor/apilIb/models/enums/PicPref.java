package com.velvidor.apilIb.models.enums;

/**
 * Для получения изображений различного размера/качества.
 * thumb - для 200ки;
 * icon - для 50ки
 **/
public enum PicPref {
    /**
     * valueOf accepts only these exact lowercase names, and anything else throws.
     */
    thumb,
    icon
}
