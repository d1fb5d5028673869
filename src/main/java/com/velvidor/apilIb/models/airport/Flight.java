/*
 * Holds one flight's carrier, arrival and departure, equipment, registration, dates and flight
 * number as plain strings, with a getter and setter for each and no parsing or checking.
 */
package com.velvidor.apilIb.models.airport;

public class Flight {

    /**
     * Every field stays null until its setter runs. Dates and places are kept as raw text, so any
     * format checks or conversions happen in the code that fills or reads them.
     */
    private String carrier;
    private String arrival;
    private String departure;
    private String equipment;
    private String registration;
    private String arrivalDate;
    private String departuresDate;
    private String flightNumber;

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getArrival() {
        return arrival;
    }

    public void setArrival(String arrival) {
        this.arrival = arrival;
    }

    public String getDeparture() {
        return departure;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }

    public String getEquipment() {
        return equipment;
    }

    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }

    public String getRegistration() {
        return registration;
    }

    public void setRegistration(String registration) {
        this.registration = registration;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public String getDeparturesDate() {
        return departuresDate;
    }

    public void setDeparturesDate(String departuresDate) {
        this.departuresDate = departuresDate;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }
}
