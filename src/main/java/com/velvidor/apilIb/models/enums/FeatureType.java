package com.velvidor.apilIb.models.enums;

/**
 * Тип сервиса доступа
 **/
public enum FeatureType {
    /**
     * valueOf needs these exact lowercase names, and any other text throws
     * IllegalArgumentException.
     */
    phone,
    email,
    fax,
    youtube,
    facebook,
    vk,
    twitter,
    ok,
    googleplus,
    website,
    skype,
    insta,
    place    // точка прилета и вылета
}
