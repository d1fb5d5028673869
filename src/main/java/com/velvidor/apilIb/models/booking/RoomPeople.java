/*
 * Serializable record of one room's adult count and its children, starting at 0 adults and an
 * empty list.
 */
package com.velvidor.apilIb.models.booking;

import java.io.Serializable;
import java.util.ArrayList;

public final class RoomPeople implements Serializable {
    private int adult;
    private ArrayList<Child> children = new ArrayList<Child>();

    public int getAdult() {
        return adult;
    }

    public void setAdult(int adult) {
        this.adult = adult;
    }

    /**
     * Returns the live list, so removals made by callers such as SearchHotelData.deleteChild
     * change this room directly.
     */
    public ArrayList<Child> getChildren() {
        return children;
    }

    /**
     * Child does not override equals, so indexOf can only find this same instance. Either way the
     * list grows by one, because a repeat is inserted at its existing position: adding b to [a, b]
     * gives [a, b, b].
     */
    public void addChild(Child child) {
        int index = children.indexOf(child);
        if (index == -1) {
            children.add(child);
        } else {
            children.add(index, child);
        }
    }
}
