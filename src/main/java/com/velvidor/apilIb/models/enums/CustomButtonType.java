package com.velvidor.apilIb.models.enums;

import java.io.Serializable;

/**
 * Тип помощника.
 **/
public enum CustomButtonType implements Serializable {
    /**
     * Enum serialization writes the constant name, so renaming a constant breaks stored values,
     * while reordering does not.
     */
    service,    // раздел услуг отеля
    offer,      // поп-ап оффера
    map,        // карта отеля
    feedback,   // форма обратной связи
    info,       // форма с информацией о отеле
    about,      // раздел об отеле
    rooms,      // раздел поиска номеров
    link,       // ссылка, на заданный в редакторе адрес ('custom button', 'link address')
    page,       // страница приложения, заданная в редакторе ('custom button', 'content')
    gallery,    // галерея
    tours,      // туры
    cart,       // корзина
    checkin,    // чекин/чекаут
    chat,       // чат
    files,      // файлы
    infra,      // инфраструктура
    events,     // события
    news,       // список новостей
    settings,   // настройки
    video,      // видео
    bonus,      // бонусы
    extbooking  // внешний бронировщик
}
