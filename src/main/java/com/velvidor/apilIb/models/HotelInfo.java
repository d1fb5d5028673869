/*
 * Mutable, serializable record of one hotel as the app holds it: identity, location, display text,
 * picture and video URLs, flags such as check-in and ordering, the guest's room and phone account
 * data, locales, network entries, three groups of custom buttons, and features grouped by feature
 * type. Scalar values go through plain getters and setters. Each list starts empty and has a
 * method that adds one item, named setXxxItem or setButtonXxx. Most lists also have a setter that
 * swaps in a whole list, while contacts can only be appended to. Getters hand out the live
 * collections, so changes made through them alter this object.
 */
package com.velvidor.apilIb.models;

import com.velvidor.apilIb.models.enums.FeatureType;
import com.velvidor.apilIb.models.phone.Account;
import com.velvidor.apilIb.models.phone.Contact;
import com.velvidor.apilIb.models.phone.Sip;
import com.velvidor.apilIb.models.phone.SipAccount;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HotelInfo implements Serializable {
    private String id;
    private String typeId;
    private String iconId;
    /**
     * Kept as a string, not a number, so callers must parse it themselves.
     */
    private String totalPhotos;
    private String title;
    private String type;
    /**
     * lat and lng are kept as strings; nothing here parses or validates them.
     */
    private String lat;
    private String lng;
    private String currency;
    private boolean showMainPic;
    private boolean isPhoneApproved;
    private boolean favorite;
    private String mainPic;
    private String resUrl;
    private String login;
    private boolean checkedIn;
    private String cityId;
    private String countryCode;
    private String userId;
    /**
     * Stored as an int with no range check; it defaults to 0.
     */
    private int stars;
    private String iconPic;
    private String guestName;
    private SipAccount sipAccount;
    /**
     * Created empty so getContacts never returns null; no setter replaces it, and items only
     * arrive through setContactsItem.
     */
    private ArrayList<Contact> contacts = new ArrayList<>();
    private Account account;
    private String cityName;
    private String countryName;
    private String roomNumber;
    private String tabletVideoUrl;
    private String smartVideoUrl;
    /**
     * Starts empty, but setLocales can replace it with any list, including null, after which
     * setLocalesItem would throw a NullPointerException.
     */
    private ArrayList<Locales> locales = new ArrayList<>();
    private String currLocale;
    private String url;
    private Sip sip;
    private String shortDescription;
    private boolean canCheckin;
    private boolean canOrder;
    /**
     * The three button lists start empty. They are filled one button at a time by setButtonMain,
     * setButtonSide and setButtonHorizontal, or replaced wholesale by the matching plural setters.
     */
    private ArrayList<CustomButton> buttonsMain = new ArrayList<>();
    private ArrayList<CustomButton> buttonsSide = new ArrayList<>();
    private ArrayList<CustomButton> buttonsHorizontal = new ArrayList<>();
    /**
     * Features grouped by FeatureType, each key mapping to its own list; starts as an empty
     * HashMap and is replaced, not merged, by setHotelFeatures.
     */
    private Map<FeatureType, ArrayList<HotelFeature>> hotelFeatures = new HashMap<>();
    /**
     * Starts empty; setNetworkItem appends one entry, and setNetwork swaps the whole list.
     */
    private ArrayList<String> network = new ArrayList<>();
    private String mainButtonName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getIconId() {
        return iconId;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public String getTotalPhotos() {
        return totalPhotos;
    }

    public void setTotalPhotos(String totalPhotos) {
        this.totalPhotos = totalPhotos;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public boolean isShowMainPic() {
        return showMainPic;
    }

    public void setShowMainPic(boolean showMainPic) {
        this.showMainPic = showMainPic;
    }

    public boolean isPhoneApproved() {
        return isPhoneApproved;
    }

    public void setPhoneApproved(boolean phoneApproved) {
        isPhoneApproved = phoneApproved;
    }

    public String getMainPic() {
        return mainPic;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public String getResUrl() {
        return resUrl;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public boolean isCheckedIn() {
        return checkedIn;
    }

    public void setCheckedIn(boolean checkedIn) {
        this.checkedIn = checkedIn;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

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

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getStars() {
        return stars;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }

    public String getIconPic() {
        return iconPic;
    }

    /**
     * Stores into iconPic whatever the parameter is called; mainPic is a separate field set only
     * by setMainPic.
     */
    public void setIconPic(String mainIconPic) {
        this.iconPic = mainIconPic;
    }

    /**
     * Returns the live map, so adding a FeatureType entry through it changes this hotel's features
     * directly.
     */
    public Map<FeatureType, ArrayList<HotelFeature>> getHotelFeatures() {
        return hotelFeatures;
    }

    public void setHotelFeatures(Map<FeatureType, ArrayList<HotelFeature>> hotelFeatures) {
        this.hotelFeatures = hotelFeatures;
    }

    public String getGuestName() {
        return guestName;
    }

    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }

    public SipAccount getSipAccount() {
        return sipAccount;
    }

    public void setSipAccount(SipAccount sipAccount) {
        this.sipAccount = sipAccount;
    }

    /**
     * Returns the backing list itself, so callers that add or remove contacts modify this object.
     */
    public ArrayList<Contact> getContacts() {
        return contacts;
    }

    /**
     * Despite the set prefix this appends: calling it twice with two contacts leaves both in the
     * list, in call order, and duplicates are kept.
     */
    public void setContactsItem(Contact contactsItem) {
        this.contacts.add(contactsItem);
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public String getTabletVideoUrl() {
        return tabletVideoUrl;
    }

    public void setTabletVideoUrl(String tabletVideoUrl) {
        this.tabletVideoUrl = tabletVideoUrl;
    }

    public String getSmartVideoUrl() {
        return smartVideoUrl;
    }

    public void setSmartVideoUrl(String smartVideoUrl) {
        this.smartVideoUrl = smartVideoUrl;
    }

    public ArrayList<Locales> getLocales() {
        return locales;
    }

    /**
     * Replaces the list reference; items added earlier through setLocalesItem stay in the old list
     * and are no longer visible here.
     */
    public void setLocales(ArrayList<Locales> locales) {
        this.locales = locales;
    }

    /**
     * Appends to whichever list is current, so after setLocales(x) the new item goes into x, which
     * the caller still holds.
     */
    public void setLocalesItem(Locales localesItem) {
        this.locales.add(localesItem);
    }

    public String getCurrLocale() {
        return currLocale;
    }

    public void setCurrLocale(String currLocale) {
        this.currLocale = currLocale;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Sip getSip() {
        return sip;
    }

    public void setSip(Sip sip) {
        this.sip = sip;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public boolean isCanCheckin() {
        return canCheckin;
    }

    public void setCanCheckin(boolean canCheckin) {
        this.canCheckin = canCheckin;
    }

    public boolean isCanOrder() {
        return canOrder;
    }

    public void setCanOrder(boolean canOrder) {
        this.canOrder = canOrder;
    }

    public ArrayList<String> getNetwork() {
        return network;
    }

    public void setNetwork(ArrayList<String> network) {
        this.network = network;
    }

    /**
     * Appends one entry to the current network list; a list passed earlier to setNetwork is the
     * one that grows.
     */
    public void setNetworkItem(String networkItem) {
        this.network.add(networkItem);
    }

    public ArrayList<CustomButton> getButtonsMain() {
        return buttonsMain;
    }

    /**
     * Adds one button to the end of the main list; the order of calls is the order the list keeps.
     */
    public void setButtonMain(CustomButton buttonMain) {
        this.buttonsMain.add(buttonMain);
    }

    public ArrayList<CustomButton> getButtonsSide() {
        return buttonsSide;
    }

    public void setButtonSide(CustomButton buttonSide) {
        this.buttonsSide.add(buttonSide);
    }

    public ArrayList<CustomButton> getButtonsHorizontal() {
        return buttonsHorizontal;
    }

    public void setButtonHorizontal(CustomButton buttonHorizontal) {
        this.buttonsHorizontal.add(buttonHorizontal);
    }

    /**
     * Swaps in the caller's list as is; later setButtonHorizontal calls append to it, and a null
     * here makes them throw.
     */
    public void setButtonsHorizontal(ArrayList<CustomButton> buttonsHorizontal) {
        this.buttonsHorizontal = buttonsHorizontal;
    }

    /**
     * Same replace behaviour as setButtonsHorizontal, for the main list.
     */
    public void setButtonsMain(ArrayList<CustomButton> buttonsMain) {
        this.buttonsMain = buttonsMain;
    }

    /**
     * Same replace behaviour, for the side list.
     */
    public void setButtonsSide(ArrayList<CustomButton> buttonsSide) {
        this.buttonsSide = buttonsSide;
    }

    public String getMainButtonName() {
        return mainButtonName;
    }

    public void setMainButtonName(String mainButtonName) {
        this.mainButtonName = mainButtonName;
    }
}
