/*
 * Maps call record codes, as an int or decimal string, to the TypeCDR constants that carry the
 * same codes.
 */
package com.velvidor.apilIb.utils;

import com.velvidor.apilIb.models.enums.TypeCDR;

/**
 * Тип звонка
 **/
public class GetTypeCDR {

    public static TypeCDR get (String status) {
        return get(Integer.parseInt(status));
    }

    public static TypeCDR get (int status) {
        TypeCDR retStatus = null;
        // Only 0 to 3 are recognised; any other code leaves the result null.
        switch (status) {
            case 0:
                retStatus = TypeCDR.Inbount;
                break;
            case 1:
                retStatus = TypeCDR.Outbound;
                break;
            case 2:
                retStatus = TypeCDR.SmsInbount;
                break;
            case 3:
                retStatus = TypeCDR.SmsOutbound;
        }

        return retStatus;
    }
}
