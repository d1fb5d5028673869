/*
 * Converts numeric order status codes, given as an int or as a decimal string, into OrderStatus
 * constants.
 */
package com.velvidor.apilIb.utils;

import com.velvidor.apilIb.models.enums.OrderStatus;

/**
 * Статус заказа
 **/
public class GetOrderStatus {

    /**
     * Integer.parseInt throws NumberFormatException for null, empty or non-numeric text such as "2
     * " with a trailing space.
     */
    public static OrderStatus get (String status) {
        return get(Integer.parseInt(status));
    }

    public static OrderStatus get (int status) {
        OrderStatus retStatus = null;

        // Codes 1 to 6 map in order; any other value, such as 0 or 7, matches no case and returns
        // null.
        switch (status) {
            case 1:
                retStatus = OrderStatus.new_orders;
                break;
            case 2:
                retStatus = OrderStatus.on_work_orders;
                break;
            case 3:
                retStatus = OrderStatus.confirmed;
                break;
            case 4:
                retStatus = OrderStatus.success;
                break;
            case 5:
                retStatus = OrderStatus.canceled_hotel;
                break;
            case 6:
                retStatus = OrderStatus.canceled_user;
                break;
        }

        return retStatus;
    }
}
