/*
 * Wraps each remote request behind a small method that passes a response listener, a request class
 * and that request's arguments to the inherited makeRequest, then returns the Message it produces.
 * No wrapper keeps state or checks its arguments, so null, empty or out-of-range values are
 * forwarded unchanged. The only shared state is the Session given to the constructor: it is passed
 * up to the base class and also kept here for getSession and createInitParams. The order of
 * arguments given to makeRequest often differs from the wrapper's own parameter order, so read
 * each call's order from its own line.
 */
package com.velvidor.apilIb;

import com.velvidor.apilIb.api.nano.add_hotel_to_favorite;
import com.velvidor.apilIb.api.nano.basket.cancel_hotel_order;
import com.velvidor.apilIb.api.nano.basket.cancel_room_order;
import com.velvidor.apilIb.api.nano.basket.get_my_order_info;
import com.velvidor.apilIb.api.nano.basket.get_my_orders;
import com.velvidor.apilIb.api.nano.basket.get_my_room_order_info;
import com.velvidor.apilIb.api.nano.basket.get_my_rooms_orders;
import com.velvidor.apilIb.api.nano.basket.get_my_tour_order_info;
import com.velvidor.apilIb.api.nano.basket.get_my_tour_orders;
import com.velvidor.apilIb.api.nano.change_password;
import com.velvidor.apilIb.api.nano.chat.get_all_chat;
import com.velvidor.apilIb.api.nano.chat.get_chat_new;
import com.velvidor.apilIb.api.nano.chat.get_chat_users;
import com.velvidor.apilIb.api.nano.chat.get_user_chat;
import com.velvidor.apilIb.api.nano.chat.send_chat_message;
import com.velvidor.apilIb.api.nano.checkIn;
import com.velvidor.apilIb.api.nano.checkInSms;
import com.velvidor.apilIb.api.nano.check_app_pin;
import com.velvidor.apilIb.api.nano.check_app_version;
import com.velvidor.apilIb.api.nano.check_data.check_page_data;
import com.velvidor.apilIb.api.nano.check_data.check_room_data;
import com.velvidor.apilIb.api.nano.check_data.check_service_data;
import com.velvidor.apilIb.api.nano.confirm_room_order;
import com.velvidor.apilIb.api.nano.delete_from_favorite;
import com.velvidor.apilIb.api.nano.events.get_event_categories;
import com.velvidor.apilIb.api.nano.events.get_event_info;
import com.velvidor.apilIb.api.nano.events.get_events_list;
import com.velvidor.apilIb.api.nano.get_airports;
import com.velvidor.apilIb.api.nano.get_all_countries;
import com.velvidor.apilIb.api.nano.get_all_locales;
import com.velvidor.apilIb.api.nano.get_apps_for_user;
import com.velvidor.apilIb.api.nano.get_booking_rooms;
import com.velvidor.apilIb.api.nano.get_checkin_code;
import com.velvidor.apilIb.api.nano.get_cities;
import com.velvidor.apilIb.api.nano.get_countries;
import com.velvidor.apilIb.api.nano.get_custom_buttons;
import com.velvidor.apilIb.api.nano.get_favorites_hotels;
import com.velvidor.apilIb.api.nano.get_flights;
import com.velvidor.apilIb.api.nano.get_hotel_extra_params;
import com.velvidor.apilIb.api.nano.get_hotel_info_on_id;
import com.velvidor.apilIb.api.nano.get_hotel_info_on_id_xoliday;
import com.velvidor.apilIb.api.nano.get_hotel_locales;
import com.velvidor.apilIb.api.nano.get_hotel_service_info;
import com.velvidor.apilIb.api.nano.get_hotel_services;
import com.velvidor.apilIb.api.nano.get_hotel_special_info;
import com.velvidor.apilIb.api.nano.get_hotel_specials;
import com.velvidor.apilIb.api.nano.get_hotels;
import com.velvidor.apilIb.api.nano.get_hotels_from_geopoint;
import com.velvidor.apilIb.api.nano.get_hotels_on_appid;
import com.velvidor.apilIb.api.nano.get_list_currency;
import com.velvidor.apilIb.api.nano.get_my_status;
import com.velvidor.apilIb.api.nano.get_poll_info;
import com.velvidor.apilIb.api.nano.get_polls;
import com.velvidor.apilIb.api.nano.get_service_price;
import com.velvidor.apilIb.api.nano.get_theme;
import com.velvidor.apilIb.api.nano.get_visited_hotels;
import com.velvidor.apilIb.api.nano.get_weather;
import com.velvidor.apilIb.api.nano.get_weather_hourly;
import com.velvidor.apilIb.api.nano.hotel_pages.get_hotel_all_gallery_page;
import com.velvidor.apilIb.api.nano.hotel_pages.get_hotel_all_pages;
import com.velvidor.apilIb.api.nano.hotel_pages.get_hotel_files_page;
import com.velvidor.apilIb.api.nano.hotel_pages.get_hotel_gallery_pages;
import com.velvidor.apilIb.api.nano.hotel_pages.get_hotel_info_pages;
import com.velvidor.apilIb.api.nano.hotel_pages.get_hotel_page_info;
import com.velvidor.apilIb.api.nano.hotel_pages.get_hotel_video_pages;
import com.velvidor.apilIb.api.nano.login.init_pushes;
import com.velvidor.apilIb.api.nano.login.init_tablet;
import com.velvidor.apilIb.api.nano.login.login;
import com.velvidor.apilIb.api.nano.login.logout;
import com.velvidor.apilIb.api.nano.login.registration;
import com.velvidor.apilIb.api.nano.login.restore_password;
import com.velvidor.apilIb.api.nano.login.send_facebook_data;
import com.velvidor.apilIb.api.nano.loyalty.auth;
import com.velvidor.apilIb.api.nano.loyalty.create;
import com.velvidor.apilIb.api.nano.loyalty.info;
import com.velvidor.apilIb.api.nano.loyalty.restore;
import com.velvidor.apilIb.api.nano.loyalty.unreg;
import com.velvidor.apilIb.api.nano.make_order_room;
import com.velvidor.apilIb.api.nano.make_order_service;
import com.velvidor.apilIb.api.nano.news.get_news_info;
import com.velvidor.apilIb.api.nano.news.get_news_list;
import com.velvidor.apilIb.api.nano.phone.account_login;
import com.velvidor.apilIb.api.nano.phone.get_last_call;
import com.velvidor.apilIb.api.nano.phone.listCDRs;
import com.velvidor.apilIb.api.nano.phone.paymin;
import com.velvidor.apilIb.api.nano.pois.get_pois;
import com.velvidor.apilIb.api.nano.rooms.get_extbooking;
import com.velvidor.apilIb.api.nano.rooms.get_extbooking_info;
import com.velvidor.apilIb.api.nano.rooms.get_hotel_room_info;
import com.velvidor.apilIb.api.nano.rooms.get_hotel_rooms;
import com.velvidor.apilIb.api.nano.search_hotel_booking;
import com.velvidor.apilIb.api.nano.search_hotels;
import com.velvidor.apilIb.api.nano.search_more_hotel_booking;
import com.velvidor.apilIb.api.nano.send_comment_in_hotel_chat;
import com.velvidor.apilIb.api.nano.send_comment_in_room_chat;
import com.velvidor.apilIb.api.nano.send_locale;
import com.velvidor.apilIb.api.nano.send_poll;
import com.velvidor.apilIb.api.nano.send_rating_order;
import com.velvidor.apilIb.api.nano.send_sms_code;
import com.velvidor.apilIb.api.nano.send_tablet_states;
import com.velvidor.apilIb.api.nano.send_user_currency;
import com.velvidor.apilIb.api.nano.tours.avl_month_tour;
import com.velvidor.apilIb.api.nano.tours.cancel_tour_order;
import com.velvidor.apilIb.api.nano.tours.confirm_tour_order;
import com.velvidor.apilIb.api.nano.tours.get_tour_categories;
import com.velvidor.apilIb.api.nano.tours.get_tour_cities;
import com.velvidor.apilIb.api.nano.tours.get_tour_countries;
import com.velvidor.apilIb.api.nano.tours.get_tour_info;
import com.velvidor.apilIb.api.nano.tours.get_tour_langs;
import com.velvidor.apilIb.api.nano.tours.get_tour_prices;
import com.velvidor.apilIb.api.nano.tours.get_tour_schedules;
import com.velvidor.apilIb.api.nano.tours.get_tours;
import com.velvidor.apilIb.api.nano.tours.make_order_tour;
import com.velvidor.apilIb.api.nano.tours.send_comment_in_tour_chat;
import com.velvidor.apilIb.api.nano.verify_phone;
import com.velvidor.apilIb.api.nano.verify_phone_confirm;
import com.velvidor.apilIb.models.Currency;
import com.velvidor.apilIb.models.OrderData;
import com.velvidor.apilIb.models.Session;
import com.velvidor.apilIb.models.TabletStates;
import com.velvidor.apilIb.models.Theme;
import com.velvidor.apilIb.models.booking.SearchHotelData;
import com.velvidor.apilIb.models.enums.FlightType;
import com.velvidor.apilIb.models.enums.SearchHotelBookAction;
import com.velvidor.apilIb.models.poll.PollOrder;
import com.velvidor.apilIb.models.tours.PeopleGroupOrder;
import com.velvidor.framework.network.Message;
import com.velvidor.framework.network.NetDevice;
import com.velvidor.framework.network.ResponseListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Declared final, so the set of requests changes only by editing this class; package-private
 * wrappers can be called only from com.velvidor.apilIb, while the public ones also serve callers
 * in other packages.
 */
public final class ApiMessages extends com.velvidor.framework.network.Api {

    /**
     * Holds the same reference that was given to the constructor, kept here so that getSession and
     * createInitParams can use it.
     */
    private Session mSession;

    /**
     * Passes all three collaborators to the base constructor first and only then stores the
     * session; a null session is stored as it is, since nothing here checks it.
     */
    public ApiMessages(NetDevice netDevice, Session session, ApiEventListener eventListener) {
        super(netDevice, session, eventListener);
        mSession = session;
    }

    /**
     * Returns the stored reference, not a copy, so any change made through it is seen by everyone
     * who holds the same Session.
     */
    public Session getSession() {
        return mSession;
    }

    /**
     * Builds a new two-element array on every call, with this API at index 0 and the session at
     * index 1.
     */
    @Override
    protected Object[] createInitParams() {
        return new Object[] { this, mSession };
    }

    /**
     * Package-private, like most wrappers below; it takes no filter, so only the listener and the
     * request class are passed.
     */
    Message get_countries(ResponseListener<get_countries.CountriesListResponse> listener) {
        return makeRequest(listener, get_countries.class);
    }

    /**
     * Forwards the country code as the only request argument; get_tour_cities has the same shape
     * for tours.
     */
    Message get_cities(String countryCode, ResponseListener<get_cities.CityListResponse> listener) {
        return makeRequest(listener, get_cities.class, countryCode);
    }

    /**
     * Sends the city id alone and expects the HotelsListResponse type that
     * get_hotels_from_geopoint also uses.
     */
    Message get_hotels(String cityId, ResponseListener<get_hotels.HotelsListResponse> listener) {
        return makeRequest(listener, get_hotels.class, cityId);
    }

    /**
     * The parameters are declared needCatch then timePoint, but makeRequest gets timePoint first;
     * for example, a call with (true, 1500L, listener) sends 1500L and then true. The info,
     * gallery, video and files page wrappers below repeat this swap.
     */
    public Message get_hotel_all_pages(boolean needCatch, long timePoint, ResponseListener<get_hotel_all_pages.HotelInfoResponse> listener) {
        return makeRequest(listener, get_hotel_all_pages.class, timePoint, needCatch);
    }

    /**
     * Sends the hotel id as the only argument.
     */
    public Message get_hotel_info_on_id(String hotelId, ResponseListener<get_hotel_info_on_id.HotelInfoResponse> listener) {
        return makeRequest(listener, get_hotel_info_on_id.class, hotelId);
    }

    /**
     * lastUpdate is declared first but is sent after pageId; get_hotel_room_info and
     * get_hotel_service_info reverse their parameters in the same way.
     */
    public Message get_hotel_page_info(long lastUpdate, String pageId,
                                       ResponseListener<get_hotel_page_info.HotelPageInfoResponse> listener) {
        return makeRequest(listener, get_hotel_page_info.class, pageId, lastUpdate);
    }

    /**
     * Sends timePoint before needCatch, the same swap as in get_hotel_all_pages.
     */
    public Message get_hotel_rooms(boolean needCatch, long timePoint,
                                   ResponseListener<get_hotel_rooms.HotelRoomsResponse> listener) {
        return makeRequest(listener, get_hotel_rooms.class, timePoint, needCatch);
    }

    /**
     * Sends roomId first and lastUpdate second, the reverse of the declared parameter order.
     */
    public Message get_hotel_room_info(long lastUpdate, String roomId, ResponseListener<get_hotel_room_info.HotelRoomResponse> listener) {
        return makeRequest(listener, get_hotel_room_info.class, roomId, lastUpdate);
    }

    /**
     * Sends groupId, timePoint, needCatch, so the group id moves from the third parameter to the
     * first argument, and the other two keep the timePoint-first swap.
     */
    public Message get_hotel_services(boolean needCatch, long timePoint, String groupId,
                                      ResponseListener<get_hotel_services.HotelServicesResponse> listener) {
        return makeRequest(listener, get_hotel_services.class, groupId, timePoint, needCatch);
    }

    /**
     * Takes no arguments beyond the listener.
     */
    public Message get_hotel_specials(ResponseListener<get_hotel_specials.HotelSpecialsResponse> listener) {
        return makeRequest(listener, get_hotel_specials.class);
    }

    /**
     * Its OrdersListResponse type is reused by get_my_rooms_orders.
     */
    Message get_my_orders(ResponseListener<get_my_orders.OrdersListResponse> listener) {
        return makeRequest(listener, get_my_orders.class);
    }

    /**
     * Sends serviceId before lastUpdate, reversing the declared order.
     */
    public Message get_hotel_service_info(long lastUpdate, String serviceId,
                                          ResponseListener<get_hotel_service_info.HotelServiceResponse> listener) {
        return makeRequest(listener, get_hotel_service_info.class, serviceId, lastUpdate);
    }

    /**
     * Sends three strings in the order regId, login, password; registration and initTablet start
     * with the same three.
     */
    Message login(String regId, String login, String password, ResponseListener<login.LoginResponse> listener) {
        return makeRequest(listener, login.class, regId, login, password);
    }

    /**
     * Adds regName as a fourth argument after the login fields and expects the same
     * login.LoginResponse type that login uses.
     */
    Message registration(String regId, String login, String pass, String regName, ResponseListener<login.LoginResponse> listener) {
        return makeRequest(listener, registration.class, regId, login, pass, regName);
    }

    /**
     * Uses a raw ResponseListener, so no response type is fixed at compile time; the OrderData is
     * forwarded as the only argument.
     */
    Message make_order_service(OrderData orderData, ResponseListener listener) {
        return makeRequest(listener, make_order_service.class, orderData);
    }

    /**
     * eventType is declared first but is sent after orderId.
     */
    Message get_my_order_info(String eventType, String orderId, ResponseListener<get_my_order_info.MyOrderInfoResp> listener) {
        return makeRequest(listener, get_my_order_info.class, orderId, eventType);
    }

    /**
     * Sends orderId, eventType, userRating, which swaps the first two declared parameters.
     */
    Message send_rating_order(String eventType, String orderId, String userRating, ResponseListener listener) {
        return makeRequest(listener, send_rating_order.class, orderId, eventType, userRating);
    }

    /**
     * This and get_all_locales take no arguments and differ only in request and response class.
     */
    Message get_hotel_locales(ResponseListener<get_hotel_locales.ResponseLocale> listener) {
        return makeRequest(listener, get_hotel_locales.class);
    }

    Message get_all_locales(ResponseListener<get_all_locales.ResponseLocale> listener) {
        return makeRequest(listener, get_all_locales.class);
    }

    /**
     * Sends the locale code alone; an empty or null code is forwarded without a check.
     */
    Message send_locale(String localeCode, ResponseListener<send_locale.SendLocResp> listener) {
        return makeRequest(listener, send_locale.class, localeCode);
    }

    /**
     * Public and without arguments, so it can be called from outside the package.
     */
    public Message get_visited_hotels(ResponseListener<get_visited_hotels.VisitedHotelResponse> listener) {
        return makeRequest(listener, get_visited_hotels.class);
    }

    /**
     * Public and without arguments, like get_visited_hotels.
     */
    public Message get_favorites_hotels(ResponseListener<get_favorites_hotels.FavoritesHotelResponse> listener) {
        return makeRequest(listener, get_favorites_hotels.class);
    }

    /**
     * Passes only the listener and the request class; no hotel id appears in this call.
     */
    Message add_hotel_to_favorites(ResponseListener listener) {
        return makeRequest(listener, add_hotel_to_favorite.class);
    }

    /**
     * Like add_hotel_to_favorites, it passes no hotel id in this call.
     */
    Message delete_hotel_from_favorite(ResponseListener listener) {
        return makeRequest(listener, delete_from_favorite.class);
    }

    /**
     * Takes no arguments; get_poll_info fetches one poll by id.
     */
    Message get_polls(ResponseListener<get_polls.PollsResponse> listener) {
        return makeRequest(listener, get_polls.class);
    }

    /**
     * Sends the poll id as the only argument.
     */
    Message get_poll_info(String id, ResponseListener<get_poll_info.PollInfoResponse> listener) {
        return makeRequest(listener, get_poll_info.class, id);
    }

    /**
     * Public and without arguments; get_weather_hourly has the same shape.
     */
    public Message get_weather(ResponseListener<get_weather.WeatherResponse> listener) {
        return makeRequest(listener, get_weather.class);
    }

    /**
     * Unlike get_my_order_info, this forwards orderId and eventType in their declared order.
     */
    Message cancel_hotel_order(String orderId, String eventType, ResponseListener listener) {
        return makeRequest(listener, cancel_hotel_order.class, orderId, eventType);
    }

    /**
     * Sends the answer list before formId, reversing the declared order; an empty or null list is
     * forwarded without a check.
     */
    Message send_poll(String formId, List<PollOrder> order, ResponseListener listener) {
        return makeRequest(listener, send_poll.class, order, formId);
    }

    /**
     * Sends the special id as the only argument.
     */
    public Message get_hotel_special_info(String specialId, ResponseListener<get_hotel_special_info.SpecialResponse> listener) {
        return makeRequest(listener, get_hotel_special_info.class, specialId);
    }

    /**
     * Forwards tourId and then date; date is a String, so its format is whatever the caller
     * supplies.
     */
    Message get_tour_schedules(String tourId, String date,
                               ResponseListener<get_tour_schedules.TourSchedulesResponse> listener) {
        return makeRequest(listener, get_tour_schedules.class, tourId, date);
    }

    /**
     * Sends one country code, as get_cities does.
     */
    Message get_tour_cities(String countryCode, ResponseListener<get_tour_cities.TourCitiesResponse> listener) {
        return makeRequest(listener, get_tour_cities.class, countryCode);
    }

    /**
     * Takes no arguments beyond the listener.
     */
    Message get_tour_countries(ResponseListener<get_tour_countries.TourCountriesResponse> listener) {
        return makeRequest(listener, get_tour_countries.class);
    }

    /**
     * Sends all five ids in declared order; none is checked, so null or empty ids are forwarded as
     * they are.
     */
    Message get_tours(String countryId, String cityId, String objectId, String catId, String landId,
                      ResponseListener<get_tours.ToursResponse> listener) {
        return makeRequest(listener, get_tours.class, countryId, cityId, objectId, catId, landId);
    }

    /**
     * Sends the tour id alone.
     */
    Message get_tour_info(String tourId, ResponseListener<get_tour_info.TourResponse> listener) {
        return makeRequest(listener, get_tour_info.class, tourId);
    }

    /**
     * Sends the four ids in declared order, with tourId first.
     */
    Message get_tour_prices(String tourId, String seasonId, String scheduleId, String priceId,
                            ResponseListener<get_tour_prices.TourPricesResponse> listener) {
        return makeRequest(listener, get_tour_prices.class, tourId, seasonId, scheduleId, priceId);
    }

    /**
     * Takes no arguments beyond the listener.
     */
    Message get_my_tour_orders(ResponseListener<get_my_tour_orders.TourOrdersResponse> listener) {
        return makeRequest(listener, get_my_tour_orders.class);
    }

    /**
     * Sends the order id alone.
     */
    Message get_my_tour_order_info(String orderId, ResponseListener<get_my_tour_order_info.MyTourOrderInfoResponse> listener) {
        return makeRequest(listener, get_my_tour_order_info.class, orderId);
    }

    /**
     * Has the same orderId, newComment shape as the hotel and room chat comment wrappers, each
     * with its own request class.
     */
    Message send_new_comment_in_tour_chat(String orderId, String newComment,
                                          ResponseListener<send_comment_in_tour_chat.SendCommResponse> listener) {
        return makeRequest(listener, send_comment_in_tour_chat.class, orderId, newComment);
    }

    /**
     * Uses a raw listener and sends only the order id.
     */
    Message confirm_tour_order(String orderId, ResponseListener listener) {
        return makeRequest(listener, confirm_tour_order.class, orderId);
    }

    /**
     * Takes no arguments beyond the listener.
     */
    Message get_tour_categories(ResponseListener<get_tour_categories.TourCatsResponse> listener) {
        return makeRequest(listener, get_tour_categories.class);
    }

    /**
     * Takes no arguments beyond the listener.
     */
    Message get_tour_langs(ResponseListener<get_tour_langs.TourLangsResponse> listener) {
        return makeRequest(listener, get_tour_langs.class);
    }

    /**
     * Named in camel case, unlike its request class avl_month_tour; forwards tourId and date
     * unchanged.
     */
    Message avlMonthTour(String tourId, String date, ResponseListener<avl_month_tour.AvlMonthTourResponse> listener) {
        return makeRequest(listener, avl_month_tour.class, tourId, date);
    }

    /**
     * Uses a raw listener and sends only the order id.
     */
    Message cancel_tour_order(String orderId, ResponseListener listener) {
        return makeRequest(listener, cancel_tour_order.class, orderId);
    }

    /**
     * Sends six arguments in declared order and ends with the people-group list; the parameter is
     * typed as ArrayList rather than List, so callers must pass that class or a subclass.
     */
    Message make_order_tour(String tourId,String seasonId,String scheduleId, String date,
                            String comment, ArrayList<PeopleGroupOrder> peopleGroups,
                            ResponseListener listener) {
        return makeRequest(listener, make_order_tour.class, tourId,seasonId,scheduleId, date, comment, peopleGroups);
    }

    /**
     * Reuses the login argument layout: regId first, then two empty strings in the positions where
     * login sends login and password, then the token in fourth place, where registration sends
     * regName.
     */
    Message send_facebook_data(String regId, String facebookToken,
                               ResponseListener<login.LoginResponse> listener) {
        return makeRequest(listener, send_facebook_data.class, regId, "", "", facebookToken);
    }

    /**
     * Sends the phone number alone.
     */
    Message verify_phone(String phone, ResponseListener listener) {
        return makeRequest(listener, verify_phone.class, phone);
    }

    /**
     * Sends only the code, so nothing in this call ties the code to the number that verify_phone
     * sent.
     */
    Message verify_phone_confirm(String code, ResponseListener listener) {
        return makeRequest(listener, verify_phone_confirm.class, code);
    }

    /**
     * Takes no arguments beyond the listener.
     */
    Message get_all_countries(ResponseListener<get_all_countries.AllCountriesResponse> listener) {
        return makeRequest(listener, get_all_countries.class);
    }

    /**
     * Sends the SearchHotelData object as the only argument.
     */
    Message search_hotel_booking(SearchHotelData searchHotelBooking,
                                 ResponseListener<search_hotel_booking.SearchHotelResponse> listener) {
        return makeRequest(listener, search_hotel_booking.class, searchHotelBooking);
    }

    /**
     * Shares the SearchHotelResponse type with search_hotel_booking but uses its own request
     * class.
     */
    Message search_more_hotel_booking(SearchHotelBookAction action, String cacheKey,
                                      String cacheLocation, String sessionId,
                                      ResponseListener<search_hotel_booking.SearchHotelResponse> listener) {
        // The leading null takes the position where search_hotel_booking sends its
        // SearchHotelData, followed by action, cacheKey, cacheLocation and sessionId.
        return makeRequest(listener, search_more_hotel_booking.class, null, action,
                cacheKey, cacheLocation, sessionId);
    }

    /**
     * Uses a raw listener and no arguments.
     */
    Message logout(ResponseListener listener) {
        return makeRequest(listener, logout.class);
    }

    /**
     * The arguments are fully reversed from the declared parameters: searchHotelData, sessionId,
     * hotelId.
     */
    Message get_booking_rooms(String hotelId, String sessionId, SearchHotelData searchHotelData,
                              ResponseListener<get_booking_rooms.BookingRoomsResponse> listener) {
        return makeRequest(listener, get_booking_rooms.class, searchHotelData, sessionId, hotelId);
    }

    /**
     * Takes no arguments beyond the listener.
     */
    Message get_my_status(ResponseListener<get_my_status.MyStatusResponse> listener) {
        return makeRequest(listener, get_my_status.class);
    }

    /**
     * Coordinates are sent as strings, so their formatting is left to the caller;
     * get_hotels_from_geopoint sends the same lat, lng pair.
     */
    Message get_airports(String lat, String lng, ResponseListener<get_airports.AirportsResponse> listener) {
        return makeRequest(listener, get_airports.class, lat, lng);
    }

    /**
     * The date and hour are split into four ints after the airport code and flight type; nothing
     * checks their ranges, so a value such as month 13 would be forwarded unchanged.
     */
    Message get_flights(String codeAirport, FlightType flightType, int year, int month, int day, int hour,
                        ResponseListener<get_flights.FlightsResponse> listener) {
        return makeRequest(listener, get_flights.class, codeAirport, flightType, year, month, day, hour);
    }

    /**
     * Takes no arguments beyond the listener.
     */
    Message get_list_currency(ResponseListener<get_list_currency.CurrenciesResponse> listener) {
        return makeRequest(listener, get_list_currency.class);
    }

    /**
     * Sends the Currency object with a raw listener.
     */
    Message send_user_currency(Currency currency, ResponseListener listener) {
        return makeRequest(listener, send_user_currency.class, currency);
    }

    /**
     * checkInSms sends its key the same way and expects this same CheckInResponse.
     */
    Message checkIn(String key, ResponseListener<checkIn.CheckInResponse> listener) {
        return makeRequest(listener, checkIn.class, key);
    }

    /**
     * Sends orderId before newComment, in declared order.
     */
    Message send_new_comment_in_hotel_chat(String orderId, String newComment,
                                           ResponseListener<send_comment_in_hotel_chat.SendCommResponse> listener) {
        return makeRequest(listener, send_comment_in_hotel_chat.class, orderId, newComment);
    }

    /**
     * Sends the old password first, then the new one.
     */
    Message change_password(String oldPass, String newPass, ResponseListener listener) {
        return makeRequest(listener, change_password.class, oldPass, newPass);
    }

    /**
     * Sends the email as the only argument.
     */
    Message restore_password(String email, ResponseListener listener) {
        return makeRequest(listener, restore_password.class, email);
    }

    /**
     * Takes no arguments beyond the listener.
     */
    Message get_hotels_on_appid(ResponseListener<get_hotels_on_appid.HotelsListResponse> listener) {
        return makeRequest(listener, get_hotels_on_appid.class);
    }

    /**
     * Declared final as well as public, although the class itself is already final.
     */
    public final Message get_custom_buttons(ResponseListener<get_custom_buttons.CustomButtonsResponse> listener) {
        return makeRequest(listener, get_custom_buttons.class);
    }

    /**
     * dateFrom and dateTo are boxed Long values, so either can be null and would be forwarded as
     * null; all four arguments are sent in declared order.
     */
    Message make_order_room(OrderData orderData, String name, Long dateFrom, Long dateTo,
                            ResponseListener listener) {
        return makeRequest(listener, make_order_room.class, orderData, name, dateFrom, dateTo);
    }

    /**
     * Reuses get_my_orders.OrdersListResponse as its response type.
     */
    Message get_my_rooms_orders(ResponseListener<get_my_orders.OrdersListResponse> listener) {
        return makeRequest(listener, get_my_rooms_orders.class);
    }

    /**
     * Reuses get_my_order_info.MyOrderInfoResp but, unlike get_my_order_info, sends no event type.
     */
    Message get_my_room_order_info(String orderId, ResponseListener<get_my_order_info.MyOrderInfoResp> listener) {
        return makeRequest(listener, get_my_room_order_info.class, orderId);
    }

    /**
     * Sends orderId and then newComment.
     */
    Message send_comment_in_room_chat(String orderId, String newComment,
                                      ResponseListener<send_comment_in_room_chat.SendCommResponse> listener) {
        return makeRequest(listener, send_comment_in_room_chat.class, orderId, newComment);
    }

    /**
     * Uses a raw listener and sends only the order id.
     */
    Message cancel_room_order(String orderId, ResponseListener listener) {
        return makeRequest(listener, cancel_room_order.class, orderId);
    }

    /**
     * Uses a raw listener and sends only the order id.
     */
    Message confirm_room_order(String orderId, ResponseListener listener) {
        return makeRequest(listener, confirm_room_order.class, orderId);
    }

    /**
     * Has the same timePoint-first swap and HotelInfoResponse type as get_hotel_all_pages; only
     * the request class differs.
     */
    public Message get_hotel_info_pages(boolean needCatch, long timePoint, ResponseListener<get_hotel_all_pages.HotelInfoResponse> listener) {
        return makeRequest(listener, get_hotel_info_pages.class, timePoint, needCatch);
    }

    /**
     * Has the same swap and response type as get_hotel_info_pages.
     */
    public Message get_hotel_gallery_pages(boolean needCatch, long timePoint, ResponseListener<get_hotel_all_pages.HotelInfoResponse> listener) {
        return makeRequest(listener, get_hotel_gallery_pages.class, timePoint, needCatch);
    }

    /**
     * Takes no arguments beyond the listener.
     */
    Message get_hotel_all_gallery_page(ResponseListener<get_hotel_all_gallery_page.HotelAllGalleryPageResponse> listener) {
        return makeRequest(listener, get_hotel_all_gallery_page.class);
    }

    /**
     * Has the same swap and response type as get_hotel_info_pages.
     */
    public Message get_hotel_video_pages(boolean needCatch, long timePoint, ResponseListener<get_hotel_all_pages.HotelInfoResponse> listener) {
        return makeRequest(listener, get_hotel_video_pages.class, timePoint, needCatch);
    }

    /**
     * Takes no arguments beyond the listener.
     */
    Message check_app_version(ResponseListener<check_app_version.VersionResponse> listener) {
        return makeRequest(listener, check_app_version.class);
    }

    /**
     * Uses a raw listener and sends only the pin.
     */
    Message check_app_pin(String pin, ResponseListener listener) {
        return makeRequest(listener, check_app_pin.class, pin);
    }

    /**
     * Takes no arguments beyond the listener.
     */
    Message get_apps_for_user(ResponseListener<get_apps_for_user.GetAppsResponse> listener) {
        return makeRequest(listener, get_apps_for_user.class);
    }

    /**
     * Sends the Theme object with a raw listener.
     */
    Message get_theme(Theme theme, ResponseListener listener) {
        return makeRequest(listener, get_theme.class, theme);
    }

    /**
     * A camel-case wrapper for init_tablet whose argument order matches login.
     */
    Message initTablet(String regId, String login, String password,
                       ResponseListener<init_tablet.InitTabletResponse> listener) {
        return makeRequest(listener, init_tablet.class, regId, login, password);
    }

    /**
     * Takes no arguments beyond the listener.
     */
    Message get_weather_hourly(ResponseListener<get_weather_hourly.WeatherHourlyResponse> listener) {
        return makeRequest(listener, get_weather_hourly.class);
    }

    /**
     * Sends tabletStates before deviceId, matching the declared order.
     */
    Message send_tablet_states(TabletStates tabletStates, String deviceId, ResponseListener listener) {
        return makeRequest(listener, send_tablet_states.class, tabletStates, deviceId);
    }

    /**
     * Takes no arguments beyond the listener.
     */
    Message get_checkin_code(ResponseListener<get_checkin_code.CheckInCodeResponse> listener) {
        return makeRequest(listener, get_checkin_code.class);
    }

    /**
     * Takes no arguments; get_user_chat narrows the request to one sender.
     */
    Message get_all_chat(ResponseListener<get_all_chat.ChatResponse> listener) {
        return makeRequest(listener, get_all_chat.class);
    }

    /**
     * Sends the sender id alone.
     */
    Message get_user_chat(String senderId, ResponseListener<get_user_chat.ChatResponse> listener) {
        return makeRequest(listener, get_user_chat.class, senderId);
    }

    /**
     * Takes no arguments beyond the listener.
     */
    Message get_chat_new(ResponseListener<get_chat_new.CountNewMessagesResponse> listener) {
        return makeRequest(listener, get_chat_new.class);
    }

    /**
     * Takes no arguments beyond the listener.
     */
    Message get_chat_users(ResponseListener<get_chat_users.ChatUsersResponse> listener) {
        return makeRequest(listener, get_chat_users.class);
    }

    /**
     * Sends recipientId first and then the message text, with a raw listener.
     */
    Message send_chat_message(String recipientId, String message, ResponseListener listener) {
        return makeRequest(listener, send_chat_message.class, recipientId, message);
    }

    /**
     * Package-private, unlike the other page-list wrappers that share the same timePoint,
     * needCatch swap.
     */
    Message get_hotel_files_page(boolean needCatch, long timePoint, ResponseListener<get_hotel_all_pages.HotelInfoResponse> listener) {
        return makeRequest(listener, get_hotel_files_page.class, timePoint, needCatch);
    }

    /**
     * generatedCode is an Integer, so a null code can be forwarded; it is sent after the phone
     * number.
     */
    Message send_sms_code(String phone, Integer generatedCode, ResponseListener listener) {
        return makeRequest(listener, send_sms_code.class, phone, generatedCode);
    }

    /**
     * Takes no arguments beyond the listener.
     */
    Message get_hotel_extra_params(ResponseListener<get_hotel_extra_params.GetExtraParamsResponse> listener) {
        return makeRequest(listener, get_hotel_extra_params.class);
    }

    /**
     * Sends isAll as the third argument, after categoryId and date.
     */
    Message get_events_list(String categoryId, String date, boolean isAll,
                            ResponseListener<get_events_list.EventsLIstResponse> listener) {
        return makeRequest(listener, get_events_list.class, categoryId, date, isAll);
    }

    /**
     * Takes no arguments beyond the listener.
     */
    Message get_event_categories(ResponseListener<get_event_categories.GetCategoriesResponse> listener) {
        return makeRequest(listener, get_event_categories.class);
    }

    /**
     * Sends the event id alone.
     */
    Message get_event_info(String eventId, ResponseListener<get_event_info.EventInfoResponse> listener) {
        return makeRequest(listener, get_event_info.class, eventId);
    }

    /**
     * Takes no arguments beyond the listener.
     */
    Message get_news_list(ResponseListener<get_news_list.NewListResponse> listener) {
        return makeRequest(listener, get_news_list.class);
    }

    /**
     * Sends the news id alone.
     */
    Message get_news_info(String newsId, ResponseListener<get_news_info.NewsInfoResponse> listener) {
        return makeRequest(listener, get_news_info.class, newsId);
    }

    /**
     * Sends only categoryId.
     */
    Message getPois(String categoryId, ResponseListener<get_pois.GetPoisResponse> listener) {
        return makeRequest(listener, get_pois.class, categoryId);
    }

    /**
     * Sends a regId as its only argument, the kind of value that login, registration and
     * initTablet send first.
     */
    Message initPushes(String regId, ResponseListener listener) {
        return makeRequest(listener, init_pushes.class, regId);
    }

    /**
     * Public, with the same single-hotelId shape as get_hotel_info_on_id but its own request and
     * response classes.
     */
    public Message get_hotel_info_on_id_xoliday(String hotelId, ResponseListener<get_hotel_info_on_id_xoliday.HotelInfoResponse> listener) {
        return makeRequest(listener, get_hotel_info_on_id_xoliday.class, hotelId);
    }

    /**
     * Sends serviceId and then date.
     */
    Message get_service_price(String serviceId, String date, ResponseListener<get_service_price.ServicePriceResponse> listener) {
        return makeRequest(listener, get_service_price.class, serviceId, date);
    }

    /**
     * Shares checkIn's CheckInResponse type while using its own request class.
     */
    Message checkInSms(String key, ResponseListener<checkIn.CheckInResponse> listener) {
        return makeRequest(listener, checkInSms.class, key);
    }

    /**
     * Returns get_hotels.HotelsListResponse, the type that get_hotels uses.
     */
    Message get_hotels_from_geopoint(String lat, String lng, ResponseListener<get_hotels.HotelsListResponse> listener) {
        return makeRequest(listener, get_hotels_from_geopoint.class, lat, lng);
    }

    /**
     * Sends the query string alone; an empty query is forwarded without a check.
     */
    Message search_hotels(String query, ResponseListener<search_hotels.SearchResponse> listener) {
        return makeRequest(listener, search_hotels.class, query);
    }

    /**
     * Borrows its response type from get_hotel_rooms but sends no timestamp or cache flag.
     */
    Message get_extbooking(ResponseListener<get_hotel_rooms.HotelRoomsResponse> listener) {
        return makeRequest(listener, get_extbooking.class);
    }

    /**
     * Borrows its response type from get_hotel_room_info but sends only the room id, with no
     * lastUpdate.
     */
    Message get_extbooking_info(String roomId, ResponseListener<get_hotel_room_info.HotelRoomResponse> listener) {
        return makeRequest(listener, get_extbooking_info.class, roomId);
    }

    /**
     * Sends six fields in declared order, including the boolean isBanner before fistLaunchDate.
     */
    Message avon_registration(String name, String address, String phone, String birthday,
                              boolean isBanner, String fistLaunchDate,
                              ResponseListener<com.velvidor.apilIb.api.nano.avon_app.registration.RegistrationResponse> listener) {
        // Fully qualified because the simple name registration already refers to the imported
        // login.registration class.
        return makeRequest(listener, com.velvidor.apilIb.api.nano.avon_app.registration.class, name, address, phone,
                birthday, isBanner, fistLaunchDate);
    }

    /**
     * Sends userName, userPass and lang in declared order.
     */
    Message phone_login(String userName, String userPass, String lang,
                        ResponseListener<account_login.AccountLoginResponse> listener) {
        return makeRequest(listener, account_login.class, userName, userPass, lang);
    }

    Message phone_logout(ResponseListener listener) {
        // Fully qualified because the simple name logout already refers to the imported
        // login.logout class.
        return makeRequest(listener, com.velvidor.apilIb.api.nano.phone.logout.class);
    }

    /**
     * accountId is an Integer and may be null here, whereas phone_list_CDRs takes a primitive int
     * that cannot be null.
     */
    Message phone_paymin(Integer accountId, String callId, String from, String to,
                         ResponseListener<paymin.PayMinResponse> listener) {
        return makeRequest(listener, paymin.class, accountId, callId, from, to);
    }

    /**
     * Sends the account id, then the start and stop Date objects, then the call id last.
     */
    Message phone_list_CDRs(int accountId, Date timeStart, Date timeStop, String callId,
                            ResponseListener<listCDRs.ListCDRsResponse> listener) {
        return makeRequest(listener, listCDRs.class, accountId, timeStart, timeStop, callId);
    }

    /**
     * Here accountId is a String, and a raw listener is used.
     */
    Message get_last_call(String accountId, ResponseListener listener) {
        return makeRequest(listener, get_last_call.class, accountId);
    }

    /**
     * Sends login and then password, using the loyalty auth request class.
     */
    Message loyalty_auth(String login, String password, ResponseListener<auth.AuthResponse> listener) {
        return makeRequest(listener, auth.class, login, password);
    }

    /**
     * Takes no arguments beyond the listener.
     */
    Message loyalty_info(ResponseListener<info.InfoResponse> listener) {
        return makeRequest(listener, info.class);
    }

    /**
     * Uses a raw listener and no arguments.
     */
    Message loyalty_unreg(ResponseListener listener) {
        return makeRequest(listener, unreg.class);
    }

    /**
     * Sends the phone number alone.
     */
    Message loyalty_restore(String phone, ResponseListener<restore.RestoreResponse> listener) {
        return makeRequest(listener, restore.class, phone);
    }

    /**
     * Sends the five strings in declared order, with login first and lastName last.
     */
    Message loyalty_create(String login, String password, String email, String firstName,
                           String lastName, ResponseListener<create.CreateResponse> listener) {
        return makeRequest(listener, create.class, login, password, email, firstName, lastName);
    }

    /**
     * All three check wrappers share check_service_data.CheckDataResponse and each sends one id.
     */
    Message check_service_data(String serviceId, ResponseListener<check_service_data.CheckDataResponse> listener) {
        return makeRequest(listener, check_service_data.class, serviceId);
    }

    /**
     * Sends the room id and reuses the service-check response type.
     */
    Message check_room_data(String roomId, ResponseListener<check_service_data.CheckDataResponse> listener) {
        return makeRequest(listener, check_room_data.class, roomId);
    }

    /**
     * Sends the page id and reuses the service-check response type.
     */
    Message check_page_data(String pageId, ResponseListener<check_service_data.CheckDataResponse> listener) {
        return makeRequest(listener, check_page_data.class, pageId);
    }
}
