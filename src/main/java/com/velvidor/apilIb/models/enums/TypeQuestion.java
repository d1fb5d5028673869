package com.velvidor.apilIb.models.enums;

/**
 * Тип вопроса в анкете
 **/
public enum TypeQuestion {
    /**
     * PollOrder keeps answers per type: variantText for input, and variantsId for radio or
     * checkbox.
     */
    radio, // много ответов и возможен вариант сам пишет
    input, // сам пишет вариант
    checkbox, // много ответов
    textarea
}
