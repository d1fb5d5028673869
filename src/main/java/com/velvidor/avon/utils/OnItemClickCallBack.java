package com.velvidor.Avon.utils;

/**
 * Reports the clicked element by its position only.
 */
public interface OnItemClickCallBack {

    /** Коллбек. При нажатие на элемент*/
    void onClick(int position);
}
