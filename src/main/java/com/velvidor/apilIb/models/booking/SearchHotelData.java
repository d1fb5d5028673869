/*
 * Collects a hotel search: country code, city, check-in and check-out strings, the rooms with
 * their guests, and an action value. Room and child edits go through findRoom, which matches by
 * object identity because RoomPeople and Child do not override equals.
 */
package com.velvidor.apilIb.models.booking;

import com.velvidor.apilIb.models.enums.SearchHotelBookAction;

import java.io.Serializable;
import java.util.ArrayList;

public final class SearchHotelData implements Serializable {
    private String countryCode;
    private String cityName;
    private String dateCheckIn;
    private String dateCheckOut;
    /**
     * Starts empty. getRooms returns this same list, so changes made by callers show up here.
     */
    private ArrayList<RoomPeople> rooms = new ArrayList<RoomPeople>();
    private SearchHotelBookAction action;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDateCheckIn() {
        return dateCheckIn;
    }

    public void setDateCheckIn(String dateCheckIn) {
        this.dateCheckIn = dateCheckIn;
    }

    public String getDateCheckOut() {
        return dateCheckOut;
    }

    public void setDateCheckOut(String dateCheckOut) {
        this.dateCheckOut = dateCheckOut;
    }

    public ArrayList<RoomPeople> getRooms() {
        return rooms;
    }

    /**
     * Returns the very instance passed in when it is in the list, otherwise null.
     */
    public RoomPeople findRoom(RoomPeople room) {
        int index = rooms.indexOf(room);
        if (index == -1) {
            return null;
        }
        return rooms.get(index);
    }

    /**
     * As in RoomPeople.addChild, the list always grows by one; a room already present is inserted
     * again at its first index.
     */
    public void addRoom(RoomPeople room) {
        int index = rooms.indexOf(room);
        if (index == -1) {
            rooms.add(room);
        } else {
            rooms.add(index, room);
        }
    }

    /**
     * Removes only the first occurrence, and does nothing when the room is absent.
     */
    public void deleteRoom(RoomPeople room) {
        rooms.remove(room);
    }

    /**
     * The room must already be in rooms; otherwise findRoom returns null and this call throws
     * NullPointerException.
     */
    public void addChild(RoomPeople room, Child child) {
        findRoom(room).addChild(child);
    }

    /**
     * Has the same precondition on room. Removes only the first occurrence of the child, and does
     * nothing when the child is not in that room.
     */
    public void deleteChild(RoomPeople room, Child child) {
        findRoom(room).getChildren().remove(child);
    }

    public SearchHotelBookAction getAction() {
        return action;
    }

    public void setAction(SearchHotelBookAction action) {
        this.action = action;
    }
}
