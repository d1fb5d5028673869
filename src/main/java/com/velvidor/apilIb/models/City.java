/*
 * Plain data holder that extends Country with three extra string properties (an id, a resource URL
 * and a main picture), each read and written only through its own getter and setter.
 */
package com.velvidor.apilIb.models;

public class City extends Country {

    private String id;
    private String resUrl;
    private String mainPic;

    public String getResUrl() {
        return resUrl;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }

    public String getMainPic() {
        return mainPic;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
