/*
 * Extends HotelRoom with what a service carries: an allowed-time rule, item and system-field
 * lists, attached service files and app points, amount and time-point fields, display flags, a
 * view mode and a price calendar. The four lists start empty and only grow through their
 * single-item setters. The price calendar, by contrast, can be replaced as a whole.
 */
package com.velvidor.apilIb.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class HotelService extends HotelRoom implements Serializable {
    /**
     * Public as well as wrapped by the final getter and setter, so code can read or write it
     * either way and both see the same value. The final accessors cannot be overridden by
     * subclasses.
     */
    public AllowedTimeService allowedTime;
    private ArrayList<ItemService> arrayItems = new ArrayList<>();
    private ArrayList<Field> sysFields = new ArrayList<>();
    /**
     * Defaults to 1 rather than 0, so a service whose view mode is never set reports 1.
     */
    private int viewMode = 1;
    private ArrayList<ServiceFile> serviceFiles = new ArrayList<>();
    private String gbName;
    private Field sysAmount;
    private Field sysTimePoint;
    private boolean showTips;
    private ArrayList<ServiceAppPoint> serviceAppPoints = new ArrayList<>();
    private boolean showButtonOrder;
    /**
     * Keys are strings and values are Doubles. The map starts empty, and setPriceCalendar replaces
     * the map reference rather than merging entries.
     */
    private HashMap<String, Double> priceCalendar = new HashMap<>();

    public ArrayList<ItemService> getArrayItems() {
        return arrayItems;
    }

    /**
     * Appends despite the set prefix: repeated calls accumulate items in call order, and the same
     * holds for the other single-item setters here.
     */
    public void setArrayItem(ItemService itemService) {
        this.arrayItems.add(itemService);
    }

    public boolean isShowTips() {
        return showTips;
    }

    public void setShowTips(boolean showTips) {
        this.showTips = showTips;
    }

    public ArrayList<Field> getSysFields() {
        return sysFields;
    }

    public void setSysFieldItem(Field sysField) {
        this.sysFields.add(sysField);
    }

    public final AllowedTimeService getAllowedTime() {
        return allowedTime;
    }

    public final void setAllowedTime(final AllowedTimeService allowedTime) {
        this.allowedTime = allowedTime;
    }

    public ArrayList<ServiceFile> getServiceFiles() {
        return serviceFiles;
    }

    public void setServiceFile(ServiceFile serviceFile) {
        this.serviceFiles.add(serviceFile);
    }

    public ArrayList<ServiceAppPoint> getServiceAppPoints() {
        return serviceAppPoints;
    }

    public void setServiceAppPoint(ServiceAppPoint serviceAppPoint) {
        this.serviceAppPoints.add(serviceAppPoint);
    }

    public boolean isShowButtonOrder() {
        return showButtonOrder;
    }

    public void setShowButtonOrder(boolean showButtonOrder) {
        this.showButtonOrder = showButtonOrder;
    }

    public int getViewMode() {
        return viewMode;
    }

    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
    }

    public String getGbName() {
        return gbName;
    }

    public void setGbName(String gbName) {
        this.gbName = gbName;
    }

    public Field getSysAmount() {
        return sysAmount;
    }

    public void setSysAmount(Field sysAmount) {
        this.sysAmount = sysAmount;
    }

    public Field getSysTimePoint() {
        return sysTimePoint;
    }

    public void setSysTimePoint(Field sysTimePoint) {
        this.sysTimePoint = sysTimePoint;
    }

    public HashMap<String, Double> getPriceCalendar() {
        return priceCalendar;
    }

    public void setPriceCalendar(HashMap<String, Double> priceCalendar) {
        this.priceCalendar = priceCalendar;
    }
}
