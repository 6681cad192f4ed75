/*
 * Drives DetailActivity under Robolectric, starting it with cid and tid extras and finding pages
 * by their heading text. It checks that the pager opens at the given topic with its neighbours
 * built. It also checks that each category's headings match ListActivity's row titles in order,
 * and that tapping a link in a page's text starts a view of its address.
 */
package com.meldelio.prayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

	private static DetailActivity open(int cid, int tid) {
		return Robolectric.buildActivity(DetailActivity.class,
				new Intent().putExtra("cid", cid).putExtra("tid", tid)).setup().get();
	}

	/** The built page of the pager whose heading is this text, or null if it is not built. */
	private static View page(ViewPager pager, String heading) {
		// The pager holds only the pages it has built, the current one and its neighbours, so a
		// farther page is not among its children.
		for (int i = 0; i < pager.getChildCount(); i++) {
			View child = pager.getChildAt(i);
			if (((TextView) child.findViewById(R.id.h)).getText().toString().equals(heading)) {
				return child;
			}
		}
		return null;
	}

	@Test
	public void opensAtTheTappedTopicAndSwipesToItsNeighbours() {
		ViewPager pager = (ViewPager) open(2, 11).findViewById(R.id.reviewpager);
		assertEquals(11, pager.getCurrentItem());
		View page = page(pager, "Step 9: Going to Rukoo (Bowing) - I");
		assertTrue(((TextView) page.findViewById(R.id.text1)).getText().toString().startsWith("Say the takbeer"));
		assertNotNull(((ImageView) page.findViewById(R.id.image1)).getDrawable());
		View next = page(pager, "Step 9: Going to Rukoo (Bowing) - II");
		assertNull(((ImageView) next.findViewById(R.id.image1)).getDrawable());
		// This page lies two steps from page 11, so it is not built yet.
		assertNull(page(pager, "Step 10: Getting up from Rukoo (Bowing)"));

		pager.setCurrentItem(12);
		// Idling the main looper lets the pager lay out and build the pages around the new
		// position.
		ShadowLooper.idleMainLooper();
		assertNotNull(page(pager, "Step 10: Getting up from Rukoo (Bowing)"));
	}

	@Test
	public void everyTopicOfEveryCategoryHasItsOwnPage() {
		for (int cid = 1; cid <= 4; cid++) {
			ListView rows = (ListView) Robolectric.buildActivity(ListActivity.class,
					new Intent().putExtra("cid", cid)).setup().get().findViewById(R.id.listView1);
			ArrayList<String> titles = new ArrayList<>();
			for (int i = 0; i < rows.getAdapter().getCount(); i++) {
				titles.add(((ListItemNew) rows.getAdapter().getItem(i)).getTitle());
			}
			ViewPager pager = (ViewPager) open(cid, 0).findViewById(R.id.reviewpager);
			// The two must agree item by item, so the order of pages.txt lines has to follow the
			// list's rows.
			assertEquals(titles, ((ViewPagerAdapter) pager.getAdapter()).ts);
		}
	}

	@Test
	public void aLinkInAPageReactsToATap() {
		DetailActivity activity = open(1, 0);
		TextView link = (TextView) page((ViewPager) activity.findViewById(R.id.reviewpager),
				"Why do we need to do Wudu in the first place?").findViewById(R.id.text2);
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			// A down and then an up at the same point, here (1, 1), is what the link movement
			// method treats as a tap on the span there.
			link.getMovementMethod().onTouchEvent(link, (Spannable) link.getText(), MotionEvent.obtain(0, 0, action, 1, 1, 0));
		}
		// The click surfaces as an activity start whose data is the link's address.
		assertEquals("https://quran.com/5/6", shadowOf(activity).getNextStartedActivity().getDataString());
	}
}
