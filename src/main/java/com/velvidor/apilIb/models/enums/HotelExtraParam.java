package com.velvidor.apilIb.models.enums;

/**
 * Экстра параметр отеля. Может быть 2-мя типами:
 * 1)api -  значит по данной ссылке можно получать данные другим REST API
 * 2)gate - значит по данной ссылке можно включить в граф чата и получить initToken, другими словами - будет доступен чат
 **/
public enum HotelExtraParam {
    /**
     * Only these two kinds exist, and valueOf throws IllegalArgumentException for anything else.
     */
    api,
    gate
}
