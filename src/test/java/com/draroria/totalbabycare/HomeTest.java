/*
 * Robolectric tests for the home screen: each starts from a freshly registered app via
 * Screens.register, clicks a control and checks the activity or store intent that follows; the
 * menu dialog's Rate us and More apps rows lead to the store page and to the More apps grid.
 */
package com.draroria.totalbabycare;

import static com.draroria.totalbabycare.Screens.click;
import static com.draroria.totalbabycare.Screens.next;
import static com.draroria.totalbabycare.Screens.register;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The home screen, its menu, Rate us and More apps. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void homeButtonsOpenTheirScreens() {
		// Each click is checked against the activity that it started, one button after another on
		// the same home screen.
		Care_options home = register(R.id.pink);
		click(home, R.id.vaccine);
		next(home, Domparser.class);
		click(home, R.id.diet_plan);
		next(home, AddFeeds.class);
		click(home, R.id.setting);
		next(home, Baby_Details.class);
	}

	static Dialog openMenu(Care_options home) {
		click(home, R.id.menu);
		Dialog menu = ShadowDialog.getLatestDialog();
		assertTrue(menu.isShowing());
		assertEquals("Rate us", ((TextView) menu.findViewById(R.id.rate_us)).getText().toString());
		assertEquals("More apps", ((TextView) menu.findViewById(R.id.more_apps)).getText().toString());
		return menu;
	}

	@Test
	public void rateUsOpensTheAppsStorePage() {
		Care_options home = register(R.id.blue);
		// Rate us starts the store intent from the home activity itself, so it is found there
		// rather than on the dialog.
		openMenu(home).findViewById(R.id.rate_us).performClick();
		Intent store = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.draroria.totalbabycare", store.getDataString());
	}

	@Test
	public void moreAppsShowsSixAppsThatOpenInTheStore() {
		Care_options home = register(R.id.pink);
		openMenu(home).findViewById(R.id.more_apps).performClick();
		MoreActivity more = next(home, MoreActivity.class);
		GridView grid = (GridView) more.findViewById(R.id.moreGrid);
		// The grid lists six tiles; tile 2 is built with a null convertView to read its name and
		// icon.
		assertEquals(6, grid.getAdapter().getCount());
		View tile = grid.getAdapter().getView(2, null, grid);
		assertEquals("Blood Pressure Logger", ((TextView) tile.findViewById(R.id.txtAppName)).getText().toString());
		assertTrue(Screens.is(((ImageView) tile.findViewById(R.id.imageAppIcon)).getDrawable(), R.drawable.heart_app));

		grid.performItemClick(tile, 2, 0);
		Intent store = shadowOf(more).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The tapped tile's name is URI-encoded, so its spaces appear as %20 in the search query.
		assertEquals("market://search?q=Blood%20Pressure%20Logger", store.getDataString());
	}
}
