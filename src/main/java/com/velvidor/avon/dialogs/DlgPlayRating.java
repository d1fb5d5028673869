/*
 * Asks the user to rate the app in a three-button alert that cannot be cancelled. Rating and
 * declining both clear the show-rating flag in the App's preferences, so the prompt is turned off
 * either way. Rating also opens the Play Store page for this package. Choosing "later" only
 * dismisses and leaves the flag as it was.
 */
package com.velvidor.Avon.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.velvidor.Avon.R;
import com.velvidor.Avon.app.App;

public class DlgPlayRating extends AlertDialog {

	public DlgPlayRating(final Context context) {
		super(context);

		setCancelable(false);
		
		setTitle(R.string.dlg_play_rating_title);
		setMessage(context.getText(R.string.dlg_play_rating_msg));
		
		setButton(DialogInterface.BUTTON_POSITIVE, context.getText(R.string.dlg_play_rating_ok), new DialogInterface.OnClickListener() {
	
			@Override
			public void onClick(DialogInterface dialog, int which) {
				((App) context.getApplicationContext()).coreData.getPreferences().setShowPlayRating(false);
				// The store URL is built from getPackageName, so it always points at the running
				// application id rather than a fixed one.
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
				
				dismiss();
			}
		});

		setButton(DialogInterface.BUTTON_NEGATIVE, context.getText(R.string.dlg_play_rating_cancel), new DialogInterface.OnClickListener() {
	
			@Override
			public void onClick(DialogInterface dialog, int which) {
				((App) context.getApplicationContext()).coreData.getPreferences().setShowPlayRating(false);
				dismiss();
			}
		});

		setButton(DialogInterface.BUTTON_NEUTRAL, context.getText(R.string.dlg_play_rating_later), new DialogInterface.OnClickListener() {
	
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The preference is left unchanged here, which is the only difference from the
				// negative button.
				dismiss();
			}
		});
	}
}
