/*
 * Robolectric tests for first launch, theme choice, registration and the baby photo. launch starts
 * the app through its launcher intent and polls the splash screen until it starts the next screen;
 * the other tests drive Theme_Option and Baby_Registration through clicks, picker helpers and
 * typed text, then check preferences and the Baby_Details table. The photo test writes real JPEG
 * files for the camera and gallery results, with MediaScanner registered as the media provider
 * they reach.
 */
package com.draroria.totalbabycare;

import static com.draroria.totalbabycare.Screens.click;
import static com.draroria.totalbabycare.Screens.next;
import static com.draroria.totalbabycare.Screens.pickDate;
import static com.draroria.totalbabycare.Screens.pickTime;
import static com.draroria.totalbabycare.Screens.prefs;
import static com.draroria.totalbabycare.Screens.is;
import static com.draroria.totalbabycare.Screens.text;
import static com.draroria.totalbabycare.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.ImageView;

import com.draroria.totalbabycare.database.BabyCareDatabase;
import com.dto.BabyDetails;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Launch, theme, registration and the baby's photo. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

	/** Launches the app as Android does and waits for the splash timer to hand on. */
	static String launch() throws InterruptedException {
		// The launch intent comes from the merged manifest, so the assert below fails if the
		// launcher entry names another activity.
		Context app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(SpleshActivity.class.getName(), launcher.getComponent().getClassName());
		Activity splash = Robolectric.buildActivity(SpleshActivity.class, launcher).setup().get();
		// Nothing may start at once: the splash screen is expected to hand on only after its
		// delay.
		assertNull("handed on before 3 s", shadowOf(splash).getNextStartedActivity());
		Intent started = null;
		// Polls every 100 ms for up to 6000 ms of real time, idling the main looper each round so
		// the splash's delayed task can run; if nothing starts in that time, started stays null
		// and the return line throws a NullPointerException.
		for (int waited = 0; started == null && waited < 6000; waited += 100) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper();
			started = shadowOf(splash).getNextStartedActivity();
		}
		return started.getComponent().getClassName();
	}

	@Test
	public void splashHandsOnToThemeOnFreshInstallAndHomeOnceRegistered() throws Exception {
		// With empty preferences the splash goes to theme choice; once status is true, the second
		// launch in the same test goes home instead.
		assertEquals(Theme_Option.class.getName(), launch());
		prefs().edit().putBoolean("status", true).commit();
		assertEquals(Care_options.class.getName(), launch());
	}

	@Test
	public void themeIsStoredAndAppliedToRegistration() {
		Theme_Option themes = Robolectric.buildActivity(Theme_Option.class).setup().get();
		click(themes, R.id.submit);
		assertEquals("Select Theme", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(themes).getNextStartedActivity());

		click(themes, R.id.pink);
		click(themes, R.id.submit);
		assertEquals("pink", prefs().getString("color", ""));
		Baby_Registration registration = next(themes, Baby_Registration.class);
		assertTrue(is(registration.findViewById(R.id.top_layout).getBackground(), R.drawable.pink_bg));
	}

	@Test
	public void registrationStoresTheBabyAndOpensHome() {
		prefs().edit().putString("color", "blue").commit();
		Baby_Registration registration = Robolectric.buildActivity(Baby_Registration.class).setup().get();
		click(registration, R.id.dob);
		// Month 2 is zero-based March, so the field reads day first as 05/03/2026.
		pickDate(2026, 2, 5);
		assertEquals("05/03/2026", text(registration, R.id.dob));
		click(registration, R.id.ed_time);
		pickTime(15, 7);
		assertEquals("3:07 PM", text(registration, R.id.ed_time));
		type(registration, R.id.kg_weight, "3");
		// The expected pound text is built from the same double product, 3 times 2.20462, in
		// Java's usual double-to-string form, so it matches the form's conversion exactly.
		assertEquals(3 * 2.20462 + "", text(registration, R.id.pound_weight));
		type(registration, R.id.kg_weight, "3.5");
		assertEquals(3.5 * 2.20462 + "", text(registration, R.id.pound_weight));
		// Typing pounds rewrites kg as pounds divided by 2.20462, but leaves the typed pound text
		// as it was, not re-derived from the new kg.
		type(registration, R.id.pound_weight, "10.5");
		assertEquals(10.5 / 2.20462 + "", text(registration, R.id.kg_weight));
		assertEquals("10.5", text(registration, R.id.pound_weight));
		type(registration, R.id.edchild_name, "Leo");
		type(registration, R.id.ed_height, "51");
		type(registration, R.id.ed_bloodgrup, "A+");

		// Hospital is still empty, so submit is refused with a toast and no screen starts.
		click(registration, R.id.submit);
		assertEquals("Please enter all fields", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(registration).getNextStartedActivity());

		type(registration, R.id.hospital, "City Hospital");
		click(registration, R.id.submit);
		next(registration, Care_options.class);
		assertTrue(prefs().getBoolean("status", false));
		assertEquals("Leo", prefs().getString("baby_name", ""));
		assertEquals("05/03/2026", prefs().getString("dob", ""));
		// key is stored as the text true, not a boolean, unlike status.
		assertEquals("true", prefs().getString("key", ""));
		BabyCareDatabase db = new BabyCareDatabase(registration).open();
		ArrayList<?> babies = db.getAllBabyDetails();
		db.close();
		assertEquals(1, babies.size());
		assertEquals("3:07 PM", ((BabyDetails) babies.get(0)).getTime());
		// The stored kg weight is the value derived from the typed pounds, not the earlier 3.5.
		assertEquals(10.5 / 2.20462 + "", ((BabyDetails) babies.get(0)).getWeightKg());
	}

	@Test
	public void timeOfBirthMarksMidnightAndNoonAndClearingAWeightClearsTheOther() {
		prefs().edit().putString("color", "pink").commit();
		Baby_Registration registration = Robolectric.buildActivity(Baby_Registration.class).setup().get();
		click(registration, R.id.ed_time);
		// Hour 0 shows as 12 AM and hour 12 as 12 PM in the 12-hour text.
		pickTime(0, 5);
		assertEquals("12:05 AM", text(registration, R.id.ed_time));
		click(registration, R.id.ed_time);
		pickTime(12, 30);
		assertEquals("12:30 PM", text(registration, R.id.ed_time));

		type(registration, R.id.kg_weight, "4");
		// Emptying one weight empties the other rather than converting an empty number.
		type(registration, R.id.kg_weight, "");
		assertEquals("", text(registration, R.id.pound_weight));
		type(registration, R.id.pound_weight, "9");
		type(registration, R.id.pound_weight, "");
		assertEquals("", text(registration, R.id.kg_weight));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void photoIsShownFittedTurnedByItsExifAndKeptWithTheBaby() throws Exception {
		// Registers MediaScanner under the media authority, so queries and calls the photo flows
		// send there reach it.
		Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
		prefs().edit().putString("color", "pink").commit();
		Baby_Registration registration = Robolectric.buildActivity(Baby_Registration.class).setup().get();
		// A camera result that reaches a recreated screen, which no longer knows the photo's file.
		registration.onActivityResult(100, Activity.RESULT_OK, null);
		// clickOnItem below reuses this one menu dialog; item 1 starts a gallery pick and item 0 a
		// camera capture, each for a result.
		click(registration, R.id.add_pic);
		ShadowAlertDialog photoMenu = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("Take Photo", photoMenu.getItems()[0].toString());
		assertEquals("Choose from Gallery", photoMenu.getItems()[1].toString());
		assertEquals("Cancel", photoMenu.getItems()[2].toString());
		photoMenu.clickOnItem(1);
		assertEquals(Intent.ACTION_PICK, shadowOf(registration).getNextStartedActivityForResult().intent.getAction());
		photoMenu.clickOnItem(0);
		IntentForResult capture = shadowOf(registration).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
		assertEquals(100, capture.requestCode);

		// The camera's picture: 600x400, left half red, right half blue, taken turned by 90 degrees.
		String path = registration.fileUri.getPath();
		Bitmap picture = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.BLUE);
		for (int x = 0; x < 300; x++) {
			for (int y = 0; y < 400; y++) {
				picture.setPixel(x, y, Color.RED);
			}
		}
		try (FileOutputStream out = new FileOutputStream(path)) {
			picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
		}
		ExifInterface exif = new ExifInterface(path);
		// The orientation tag is saved into the file's EXIF data, which the screen must read to
		// turn the image.
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
		exif.saveAttributes();

		shadowOf(registration).receiveResult(capture.intent, Activity.RESULT_OK, null);
		Bitmap shown = ((BitmapDrawable) ((ImageView) registration.findViewById(R.id.baby_photo)).getDrawable()).getBitmap();
		// Turned a quarter clockwise, the red left half is now on top; 400x600 fits 230x210 as 140x210.
		assertEquals(140, shown.getWidth());
		assertEquals(210, shown.getHeight());
		// Sample points at x 70, the middle column, near the top and bottom; nearest sorts each by
		// its larger channel so JPEG colour drift does not matter.
		assertEquals(Color.RED, nearest(shown.getPixel(70, 20)));
		assertEquals(Color.BLUE, nearest(shown.getPixel(70, 190)));

		// Then a 100x100 picture is picked from the gallery instead, and kept with the baby.
		MediaScanner.picked = new File(path).getParent() + "/picked.jpg";
		// The gallery file sits beside the camera file; MediaScanner.query returns its path for
		// the content URI sent back below.
		try (FileOutputStream out = new FileOutputStream(MediaScanner.picked)) {
			Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
		}
		photoMenu.clickOnItem(1);
		IntentForResult pick = shadowOf(registration).getNextStartedActivityForResult();
		// The returned content URI points at the media authority, so resolving it reaches
		// MediaScanner.query.
		shadowOf(registration).receiveResult(pick.intent, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://media/external/images/media/1")));
		Screens.fill(registration);
		click(registration, R.id.submit);
		SQLiteDatabase db = SQLiteDatabase.openDatabase(registration.getDatabasePath("BabyCareDb").getPath(), null, 0);
		Cursor photos = db.rawQuery("select photo from Baby_Details", null);
		assertTrue(photos.moveToFirst());
		// The photo column holds Base64 text, decoded here back to JPEG bytes.
		byte[] jpeg = Base64.decode(photos.getString(0), Base64.DEFAULT);
		photos.close();
		db.close();
		Bitmap kept = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
		// The kept photo is 210x210 although the picked picture was 100x100, so what is stored is
		// a rescaled image, not the picked file's own bytes.
		assertEquals(210, kept.getWidth());
		assertEquals(210, kept.getHeight());
	}

	/**
	 * Host set-up: the device's media provider, which Android asks to scan the file that a camera
	 * intent names (apps targeting API 29 or lower) before it hands the intent on.
	 */
	public static class MediaScanner extends ContentProvider {

		/** The file of the picture that the gallery hands back. */
		static String picked;

		@Override
		public Bundle call(String method, String path, Bundle extras) {
			// Answers any call by wrapping the path argument as a file URI under EXTRA_STREAM; the
			// method name is ignored.
			Bundle out = new Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
			return out;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// Every query, whatever its URI or selection, gets one row holding picked; the row has
			// a single value, so the projection must have exactly one column or MatrixCursor
			// rejects it.
			MatrixCursor rows = new MatrixCursor(projection);
			rows.addRow(new Object[] {picked});
			return rows;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	private static int nearest(int pixel) {
		// Sorts a JPEG pixel by whichever of its red and blue channels is larger; a tie gives
		// blue.
		return Color.red(pixel) > Color.blue(pixel) ? Color.RED : Color.BLUE;
	}
}
