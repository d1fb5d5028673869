package com.velvidor.apilIb.models.tours;

import com.velvidor.apilIb.models.Order;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Бронирует экскурсию или трфнсфер.
 **/
public class TourOrder extends Order {

    private String tourAgencyName;
    private String dateTour;
    private String timeSchedule;
    private int countPeople;

    public TourOrder() {
        super();
    }

    /**
     * Название турагентства
     *
     * @return наименование турагентства
     **/
    public String getTourAgencyName() {
        return tourAgencyName;
    }

    /**
     * Название турагентства
     *
     * @param tourAgencyName - наименование турагентства
     **/
    public void setTourAgencyName(String tourAgencyName) {
        this.tourAgencyName = tourAgencyName;
    }

    /**
     * Дата проведения тура
     *
     * @return дата проведения тура
     **/
    public String getDateTour() {
        return dateTour;
    }

    /**
     * Дата проведения тура
     *
     * @param dateTour - дата проведения тура в секундах
     **/
    public void setDateTour(String dateTour) {
        // The text is Unix seconds, for example "86400" becomes 86400000 ms, one day after the
        // epoch. Null or non-numeric text throws NumberFormatException.
        long dv = Long.valueOf(dateTour) * 1000;
        Date df = new Date(dv);
        // The no-argument SimpleDateFormat uses the default locale's short pattern and the default
        // time zone, so the stored text differs between devices and is not seconds any more.
        this.dateTour = new SimpleDateFormat().format(df);
    }

    /**
     * Расписание
     *
     * @return расписание
     **/
    public String getTimeSchedule() {
        return timeSchedule;
    }

    /**
     * Расписание
     *
     * @param timeSchedule - расписание
     **/
    public void setTimeSchedule(String timeSchedule) {
        this.timeSchedule = timeSchedule;
    }

    /**
     * Количество человек
     *
     * @return количество человек в услуге
     **/
    public int getCountPeople() {
        return countPeople;
    }

    /**
     * Количество человек
     *
     * @param countPeople - количество человек в услуге
     **/
    public void setCountPeople(int countPeople) {
        this.countPeople = countPeople;
    }
}
