package com.velvidor.Avon.utils;

/**
 * Callback for the back action in the Toolbar.
 */
public interface ActionBarInterface {

    /** При нажати 'Назад', в Toolbar*/
    void onActionBack();
}
