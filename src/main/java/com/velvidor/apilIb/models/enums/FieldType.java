package com.velvidor.apilIb.models.enums;

/**
 * Тип поля в анкете чекина
 **/
public enum FieldType {
    /**
     * input also exists in TypeQuestion, but the two constants belong to distinct, incompatible
     * types.
     */
    datepicker,
    input,
    textarea,
    checkbox,
    number,
    amount,
    timepoint
}
