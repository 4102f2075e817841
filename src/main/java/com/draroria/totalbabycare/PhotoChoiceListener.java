/*
 * Acts on the registration screen's photo-source dialog by matching the chosen item's text, so the
 * labels in items must be exactly these strings. "Take Photo" starts the camera with its output
 * aimed at a new URI kept in registration.fileUri, under request code 100. "Choose from Gallery"
 * opens the image picker under code 2, and "Cancel" closes the dialog.
 */
package com.draroria.totalbabycare;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

class PhotoChoiceListener implements DialogInterface.OnClickListener {
	final Baby_Registration registration;
	private final CharSequence[] items;

	PhotoChoiceListener(Baby_Registration context, CharSequence[] items) {
		this.registration = context;
		this.items = items;
	}

	@Override
	public void onClick(DialogInterface dialog, int item) {
		if (items[item].equals("Take Photo")) {
			Intent intent = new Intent(
					android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

			registration.fileUri = registration
					.getOutputMediaFileUri(Baby_Registration.MEDIA_TYPE_IMAGE);

			intent.putExtra(MediaStore.EXTRA_OUTPUT, registration.fileUri);

			registration.startActivityForResult(intent, 100);
		} else if (items[item].equals("Choose from Gallery")) {

			Intent intent = new Intent(
					Intent.ACTION_PICK,
					android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			registration.startActivityForResult(intent, 2);

		} else if (items[item].equals("Cancel")) {
			dialog.dismiss();
		}

	}

}
