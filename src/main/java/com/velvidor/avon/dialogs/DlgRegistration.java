/*
 * Shows a fixed registration-sent notice that the user cannot cancel, and closes it after eight
 * seconds by posting a delayed message to its own Handler.
 */
package com.velvidor.Avon.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

public class DlgRegistration extends AlertDialog {	
	
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					dismiss();
					
					break;

				default:
					break;
			}
		}
	};
	
	public DlgRegistration(Context context) {
		super(context);
		
		setTitle("Регистрация отправлена");
		setMessage("с Вами свяжется наш представитель");
		setCancelable(false);
		
		// Posts message code 1, the only code handleMessage acts on, 8000 ms after construction
		// rather than after show().
		mHandler.sendEmptyMessageDelayed(1, 8000);
	}

}
