/*
 * Walks the app's screens under Robolectric. The launcher intent opens the splash, which starts
 * the next screen on its own thread, so startedWithin polls for that start, and texts collects
 * what a screen shows. The remaining cases cover a splash left before it fires, a category tap,
 * the topic list with and without a cid, a topic tap, the up button and the action bar menu.
 */
package com.meldelio.prayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.SearchView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	/** Also the README's start command: prints the texts of the screen that opens after the splash. */
	@Test
	public void launcherShowsSplashThenCategories() throws Exception {
		// Goes through the manifest's launcher entry instead of naming a class, so the check
		// follows whichever activity is declared as the launcher.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.meldelio.prayer");
		Activity splash = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		// Fifty tries of 100 ms give the splash up to five seconds.
		Intent next = startedWithin(splash, 50);
		// By then the splash must be finishing itself.
		assertTrue(splash.isFinishing());
		Activity screen = Robolectric.buildActivity(
				Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		StringBuilder shown = new StringBuilder();
		texts(screen.getWindow().getDecorView(), shown);
		System.out.print(shown);
		assertTrue(screen instanceof CategActivity);
		// The grid's four labels must appear one after another, in category order.
		assertTrue(shown.toString().contains("Wudu\nSalah\nSajdah Sahw\nDu'as after Fardh Salah\n"));
	}

	@Test
	public void splashLeftEarlyOpensNothingUntilTheUserReturns() throws Exception {
		// One splash is destroyed outright; the other is only paused and stopped, so it can still
		// be brought back.
		ActivityController<MainActivity> closed = Robolectric.buildActivity(MainActivity.class).setup();
		closed.pause().stop().destroy();
		ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class).setup();
		left.pause().stop();
		// After three seconds of waiting, neither splash may have started anything.
		Thread.sleep(3000);
		assertNull(shadowOf(closed.get()).getNextStartedActivity());
		assertNull(shadowOf(left.get()).getNextStartedActivity());
		left.start().resume();
		// Once resumed, the stopped splash must start CategActivity within twenty tries, about two
		// seconds.
		assertEquals(CategActivity.class.getName(), startedWithin(left.get(), 20).getComponent().getClassName());
	}

	/** Polls every 100 ms, at most {@code tries} times, for the activity the splash thread starts. */
	private static Intent startedWithin(Activity activity, int tries) throws InterruptedException {
		Intent next = null;
		// Stops at the first started intent, and returns null when none appears within the given
		// number of tries.
		for (int i = 0; i < tries && next == null; i++) {
			Thread.sleep(100);
			next = shadowOf(activity).getNextStartedActivity();
		}
		return next;
	}

	private static void texts(View view, StringBuilder out) {
		// Only views that are shown and hold text count, each text followed by a newline, a parent
		// before its children.
		if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
			out.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}

	@Test
	public void categoryOpensItsList() {
		CategActivity activity = Robolectric.setupActivity(CategActivity.class);
		GridView grid = (GridView) activity.findViewById(R.id.gridView1);
		assertEquals("Sajdah Sahw", grid.getAdapter().getItem(2));
		// Position 2 and id 2 stand for the third cell.
		grid.performItemClick(grid.getChildAt(2), 2, 2);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(ListActivity.class.getName(), started.getComponent().getClassName());
		// The third category arrives as cid 3.
		assertEquals(3, started.getIntExtra("cid", 0));
	}

	private static ListActivity list(Intent intent) {
		return Robolectric.buildActivity(ListActivity.class, intent).setup().get();
	}

	@Test
	public void listShowsTheCategorysTopics() {
		ListActivity activity = list(new Intent().putExtra("cid", 2));
		ListView rows = (ListView) activity.findViewById(R.id.listView1);
		assertEquals("How to pray Salaah (Namaaz) and its posture",
				((TextView) activity.findViewById(R.id.head)).getText().toString());
		// Category 2 has 21 topics; row 11 is the topic that DetailActivityTest opens at tid 11.
		assertEquals(21, rows.getAdapter().getCount());
		View row = rows.getAdapter().getView(11, null, rows);
		assertEquals("^", ((TextView) row.findViewById(R.id.num)).getText().toString());
		assertEquals("Step 9: Going to Rukoo (Bowing) - I",
				((TextView) row.findViewById(R.id.list_new_title)).getText().toString());

		// Without a cid, the list falls back to the "Topics" header and has no rows.
		ListActivity empty = list(new Intent());
		assertEquals("Topics", ((TextView) empty.findViewById(R.id.head)).getText().toString());
		assertEquals(0, ((ListView) empty.findViewById(R.id.listView1)).getAdapter().getCount());
	}

	@Test
	public void tappingATopicOpensItsPageAndClosesTheList() {
		ListActivity activity = list(new Intent().putExtra("cid", 4));
		ListView rows = (ListView) activity.findViewById(R.id.listView1);
		// The tapped position becomes tid, the list's cid is passed on, and the list finishes
		// itself.
		rows.performItemClick(rows.getChildAt(3), 3, 3);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(4, started.getIntExtra("cid", 0));
		assertEquals(3, started.getIntExtra("tid", -1));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void upClosesTheList() {
		ListActivity activity = list(new Intent().putExtra("cid", 1));
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void actionBarHoldsOnlyTheSearchField() {
		ListActivity activity = list(new Intent().putExtra("cid", 1));
		// A PopupMenu is used only to obtain an empty Menu for onCreateOptionsMenu to fill.
		Menu menu = new PopupMenu(activity, activity.findViewById(R.id.head)).getMenu();
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertTrue(menu.findItem(R.id.action_search).getActionView() instanceof SearchView);
		assertTrue(menu.findItem(R.id.action_search).isVisible());
		// The list and share items exist in the menu but are hidden.
		assertFalse(menu.findItem(R.id.action_list).isVisible());
		assertFalse(menu.findItem(R.id.action_share).isVisible());
	}
}
