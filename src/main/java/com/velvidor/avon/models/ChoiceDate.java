/*
 * Holds a calendar date with an optional hour and minute as plain ints, using a one-based month.
 * It converts them either to epoch milliseconds or to zero-padded day-month-year and
 * year-month-day strings.
 */
package com.velvidor.Avon.models;

import java.util.Calendar;
import java.util.Date;

public final class ChoiceDate {

    private int choiceYear;
    private int choiceMonth;
    private int choiceDay;
    private int choiceHour;
    private int choiceMinute;

   public ChoiceDate(){}

   /**
    * Hour and minute stay zero, so getTime yields local midnight of that day.
    */
   public ChoiceDate(int choiceYear, int choiceMonth, int choiceDay){
       this.choiceYear = choiceYear;
       this.choiceMonth = choiceMonth;
       this.choiceDay = choiceDay;
   }


    public ChoiceDate(int choiceYear, int choiceMonth, int choiceDay, int choiceHour, int choiceMinute){
        this(choiceYear, choiceMonth, choiceDay);
        this.choiceHour = choiceHour;
        this.choiceMinute = choiceMinute;
    }


    public final long getTime() {
        Calendar calendar = Calendar.getInstance();
        // The Date constructor takes years since 1900 and a zero-based month, hence the offsets;
        // values are read in the local time zone, and out-of-range fields roll over, e.g. month 13
        // becomes January of the next year.
        Date date = new Date(choiceYear - 1900, choiceMonth - 1, choiceDay, choiceHour, choiceMinute);
        calendar.setTime(date);
        return calendar.getTimeInMillis();
    }

    public String getDateDDMMYYYY(){

        // Day and month below 10 get a leading zero, e.g. day 5 and month 3 give 05-03- followed
        // by the unpadded year.
        return  (choiceDay <= 9 ? "0" + choiceDay : choiceDay) + "-" + (choiceMonth  <= 9 ? "0" + choiceMonth : choiceMonth) + "-" + choiceYear;
    }

    public String getDateYYYYMMDD(){
        return choiceYear + "-" + (choiceMonth  <= 9 ? "0" + choiceMonth : choiceMonth) + "-" +  (choiceDay <= 9 ? "0" + choiceDay : choiceDay);
    }


    public int getChoiceYear() {
        return choiceYear;
    }

    public void setChoiceYear(int choiceYear) {
        this.choiceYear = choiceYear;
    }

    public int getChoiceMonth() {
        return choiceMonth;
    }

    public void setChoiceMonth(int choiceMonth) {
        this.choiceMonth = choiceMonth;
    }

    public int getChoiceDay() {
        return choiceDay;
    }

    public void setChoiceDay(int choiceDay) {
        this.choiceDay = choiceDay;
    }

    public int getChoiceHour() {
        return choiceHour;
    }

    public void setChoiceHour(int choiceHour) {
        this.choiceHour = choiceHour;
    }

    public int getChoiceMinute() {
        return choiceMinute;
    }

    public void setChoiceMinute(int choiceMinute) {
        this.choiceMinute = choiceMinute;
    }
}
