/*
 * Mutable, serializable description of one button. It holds display strings, an optional group id
 * and direct id, flags for active state, has-direct and caching, a button type, a time point and
 * an array index. Every field is filled through its setter after construction, and only the group
 * id getter changes the value it returns.
 */
package com.velvidor.apilIb.models;

import com.velvidor.apilIb.models.enums.CustomButtonType;

import java.io.Serializable;

public class CustomButton implements Serializable {
    private String name;
    private String iconNumber;
    private String directId;
    private String extInfo;
    private String groupId;
    private boolean hasDirect;
    /**
     * Starts true, so a newly built button counts as active until setActive(false) is called.
     */
    private boolean isActive = true;
    private CustomButtonType buttonType;
    private String description;
    private boolean needCache;
    /**
     * Defaults to 0 until setTimePoint is called; arrayIndex likewise starts at 0 as a plain int
     * field.
     */
    private long timePoint = 0;
    private int arrayIndex;

    public String getName() {
        return name;
    }

    public String getIconNumber() {
        return iconNumber;
    }

    public String getGroupId() {
        // An empty group id is reported as null, so callers only have to test for null: "" gives
        // null, null gives null, "g1" gives "g1". The stored value itself is left unchanged.
        return groupId != null && groupId.length() == 0 ? null : groupId;
    }


    public CustomButtonType getButtonType() {
        return buttonType;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIconNumber(String iconNumber) {
        this.iconNumber = iconNumber;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setButtonType(CustomButtonType buttonType) {
        this.buttonType = buttonType;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isNeedCache() {
        return needCache;
    }

    public void setNeedCache(boolean needCache) {
        this.needCache = needCache;
    }

    public long getTimePoint() {
        return timePoint;
    }

    public void setTimePoint(long timePoint) {
        this.timePoint = timePoint;
    }

    public boolean isHasDirect() {
        return hasDirect;
    }

    public void setHasDirect(boolean hasDirect) {
        this.hasDirect = hasDirect;
    }

    public String getDirectId() {
        return directId;
    }

    public void setDirectId(String directId) {
        this.directId = directId;
    }

    public int getArrayIndex() {
        return arrayIndex;
    }

    public void setArrayIndex(int arrayIndex) {
        this.arrayIndex = arrayIndex;
    }
}
