/*
 * Call and SMS directions, each tagged with a fixed code from 0 to 3.
 */
package com.velvidor.apilIb.models.enums;

/**
 * Тип звонка
 **/
public enum TypeCDR {
    Inbount(0),
    Outbound(1),
    SmsInbount(2),
    SmsOutbound(3);

    private int value;

    private TypeCDR(int value) {
        this.value = value;
    }
}
