/*
 * Shows a message in an alert that the user cannot cancel, with one positive button labelled from
 * R.string.ok; when no listener is given, that button only dismisses the dialog.
 */
package com.velvidor.Avon.dialogs;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.velvidor.avon.R;

@SuppressLint("ValidFragment")
public class DlgError extends AlertDialog {

	public DlgError(Context context, String textMsg) {
		this(context, textMsg, null);
	}
	
	public DlgError(Context context, String textMsg, OnClickListener listerner) {
		super(context);
		setCancelable(false);
		setMessage(textMsg);
		
		// A null listener is swapped for one that just dismisses, so the button always has a click
		// handler.
		if (listerner==null)
			listerner = new DialogInterface.OnClickListener() {
		
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dismiss();
				}
			};

		setButton(DialogInterface.BUTTON_POSITIVE, context.getText(R.string.ok), listerner);
	}

}
