/*
 * Keeps the hotel cache in step with the server's custom button list. The button list is requested
 * first. Then, for each button marked for caching, the button's time point is compared with the
 * data_update stamp stored in HotelDataBase for its table, and a mismatch triggers a request for
 * that content. Buttons not marked for caching have their cached rows deleted. The work runs
 * inside the success callback, so nothing else happens if the button request fails.
 */
package com.velvidor.apilIb.db;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velvidor.apilIb.Api;
import com.velvidor.apilIb.ApiMessages;
import com.velvidor.apilIb.api.nano.get_custom_buttons;
import com.velvidor.apilIb.api.nano.get_hotel_services;
import com.velvidor.apilIb.api.nano.hotel_pages.get_hotel_all_pages;
import com.velvidor.apilIb.api.nano.rooms.get_hotel_rooms;
import com.velvidor.apilIb.models.CustomButton;
import com.velvidor.apilIb.models.enums.CustomButtonType;
import com.velvidor.framework.network.ResponseListener;

import java.util.ArrayList;

public class LoaderData {
	
	private ApiMessages api;
	private Context context;
	public LoaderData(Api api, Context context) {
		// Keeps only the ApiMessages inside Api; the session and its HotelDataBase are always
		// reached through it.
		this.api = api.mApiMessages;
		this.context = context;
	}
	
	public final void loadHotelButtons() {
		
		getHotelInfo();
	}
	
	private void getHotelInfo() {
		// Only onResponseOk is overridden, so the button walk runs only after a successful reply.
		api.get_custom_buttons(new ResponseListener<get_custom_buttons.CustomButtonsResponse>() {
			
			@Override
			public void onResponseOk(get_custom_buttons.CustomButtonsResponse customButtons) {
				getButton(customButtons.getAllButtons());
			}
		});
		
	}
	
	private void getButton(ArrayList<CustomButton> customButtons) {
		// A null list means nothing to sync, and no rows are deleted.
		if (customButtons==null) return;
		
			for (int i=0; i<customButtons.size();i++) {
				CustomButton customButton = customButtons.get(i);
				if (customButton.isNeedCache()) {
					if (customButton.getButtonType() == CustomButtonType.service) {
						// Any difference in either direction triggers a reload. For example, time
						// point 1500 against stored 0 (no row) fetches, and against stored 1500 it
						// skips.
						if (customButton.getTimePoint() != api.getSession().getHotelDataBase().selectObjectDate(HotelDataBase.TABLES_OBJECTS.SERVICES, api.getSession().getHotelId(), customButton.getGroupId())) { 
							getServices(customButton.getGroupId(),customButton.getTimePoint());
						}
					} else if (customButton.getButtonType() == CustomButtonType.rooms) {
						// The stamp is looked up by the button's group, but getRooms sends only
						// the time point.
						if (customButton.getTimePoint() != api.getSession().getHotelDataBase().selectObjectDate(HotelDataBase.TABLES_OBJECTS.ROOMS, api.getSession().getHotelId(), customButton.getGroupId())) {
							getRooms(customButton.getTimePoint());
						}
					} else if (customButton.getButtonType() == CustomButtonType.about) {
						// The about and page buttons are both checked against the PAGES table.
						if (customButton.getTimePoint() != api.getSession().getHotelDataBase().selectObjectDate(HotelDataBase.TABLES_OBJECTS.PAGES, api.getSession().getHotelId(), customButton.getGroupId())) {
							getAllPages(customButton.getTimePoint());
						}
					} else if (customButton.getButtonType() == CustomButtonType.page) {
						if (customButton.getTimePoint() != api.getSession().getHotelDataBase().selectObjectDate(HotelDataBase.TABLES_OBJECTS.PAGES, api.getSession().getHotelId(), customButton.getGroupId())) { 
							getInfoPages(customButton.getTimePoint());
						}
					}
				} else {
				
					// Button types not listed here get no action at all, cached or not.
					if (customButton.getButtonType() == CustomButtonType.service) {
						api.getSession().getHotelDataBase().deleteObjects(HotelDataBase.TABLES_OBJECTS.SERVICES, api.getSession().getHotelId(), customButton.getGroupId());
					} else if (customButton.getButtonType() == CustomButtonType.rooms) {
						api.getSession().getHotelDataBase().deleteObjects(HotelDataBase.TABLES_OBJECTS.ROOMS, api.getSession().getHotelId(), customButton.getGroupId());
					} else if (customButton.getButtonType() == CustomButtonType.about) {
						// The group is passed as null, so every PAGES row for the hotel is
						// removed, whatever its group.
						api.getSession().getHotelDataBase().deleteObjects(HotelDataBase.TABLES_OBJECTS.PAGES, api.getSession().getHotelId(), null);
					} else if (customButton.getButtonType() == CustomButtonType.page) {
						api.getSession().getHotelDataBase().deleteObjects(HotelDataBase.TABLES_OBJECTS.PAGES, api.getSession().getHotelId(), null);
					}
				}
			}
		
	}

	private void getRooms(final long timePoint) {
		api.get_hotel_rooms(true, timePoint, new ResponseListener<get_hotel_rooms.HotelRoomsResponse>() {
			
			@Override
			public void onResponseOk(get_hotel_rooms.HotelRoomsResponse responce) {
				
			}
		});
		
	}
	
	private void getServices(final String groupId, final long timePoint) {
		api.get_hotel_services(true, timePoint, groupId, new ResponseListener<get_hotel_services.HotelServicesResponse>() {
			
			@Override
			public void onResponseOk(get_hotel_services.HotelServicesResponse responce) {
				
			}
		});
		
	}
	
	private void getAllPages(final long timePoint) {
		api.get_hotel_all_pages(true, timePoint, new ResponseListener<get_hotel_all_pages.HotelInfoResponse>() {
			
			@Override
			public void onResponseOk(get_hotel_all_pages.HotelInfoResponse responce) {
				
			}
		});
		
	}
	
	private void getInfoPages(final long timePoint) {
		api.get_hotel_info_pages(true,timePoint,new ResponseListener<get_hotel_all_pages.HotelInfoResponse>() {
			
			@Override
			public void onResponseOk(get_hotel_all_pages.HotelInfoResponse responce) {
				
			}
		});
		
	}
	private void loadImages(ArrayList<String> images) {
		for (int i=0; i<images.size(); i++) {
			// Each URL goes through the ImageLoader singleton with a null listener, so the result
			// is not observed here.
			ImageLoader.getInstance().loadImage(context,
					images.get(i), null);
		}
	};

}
