/*
 * Serializable pair of a ServiceAppPointType and a string value, both supplied at construction and
 * replaceable later through setters.
 */
package com.velvidor.apilIb.models;

import com.velvidor.apilIb.models.enums.ServiceAppPointType;

import java.io.Serializable;

public class ServiceAppPoint implements Serializable {

    private ServiceAppPointType serviceAppPointType;
    private String value;

    /**
     * The only constructor needs both values, so there is no no-argument way to create an
     * instance; neither argument is checked for null.
     */
    public ServiceAppPoint(ServiceAppPointType serviceAppPointType, String value) {
        this.serviceAppPointType = serviceAppPointType;
        this.value = value;
    }

    public ServiceAppPointType getServiceAppPointType() {
        return serviceAppPointType;
    }

    public void setServiceAppPointType(ServiceAppPointType serviceAppPointType) {
        this.serviceAppPointType = serviceAppPointType;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
