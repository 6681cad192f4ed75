/*
 * Builds the pages of a ViewPager shown by a detail activity, one page for each index below the
 * size passed in. Each page is inflated from the pages layout and filled from the same position in
 * ten parallel string lists: a heading, five HTML-formatted text blocks and four drawable resource
 * names. instantiateItem reads every list by position, so each must hold at least size entries.
 * Pages are added to and removed from the pager directly, and each page's inflated root serves as
 * its key object.
 */
package com.meldelio.prayer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {
	/**
	 * These view fields are overwritten each time a page is built, so they refer only to the most
	 * recently instantiated page.
	 */
	TextView t1;
	TextView t2;
	TextView t3;
	TextView t4;
	TextView t5;
	TextView h;

	ImageView img1;
	ImageView img2;
	ImageView img3;
	ImageView img4;

	View layout;
	int size;

	ArrayList<String> ts1;
	ArrayList<String> ts2;
	ArrayList<String> ts3;
	ArrayList<String> ts4;
	ArrayList<String> ts5;

	ArrayList<String> is1;
	ArrayList<String> is2;
	ArrayList<String> is3;
	ArrayList<String> is4;
	ArrayList<String> ts;

	Activity act;

	int tid, cid;

	/**
	 * size sets the page count; every list is read at positions 0 to size-1.
	 */
	public ViewPagerAdapter(DetailActivity activity, int size,
			ArrayList<String> ts1, ArrayList<String> ts2,
			ArrayList<String> ts3, ArrayList<String> ts4,
			ArrayList<String> ts5, ArrayList<String> is1,
			ArrayList<String> is2, ArrayList<String> is3,
			ArrayList<String> is4, ArrayList<String> ts) {
		this.size = size;
		act = activity;
		this.ts1 = ts1;
		this.ts2 = ts2;
		this.ts3 = ts3;
		this.ts4 = ts4;
		this.ts5 = ts5;
		this.is1 = is1;
		this.is2 = is2;
		this.is3 = is3;
		this.is4 = is4;
		this.ts = ts;
	}

	@Override
	public int getCount() {

		return size;
	}

	@Override
	public Object instantiateItem(View container, int position) {

		LayoutInflater inflater = (LayoutInflater) act
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Inflated without a parent; it is attached to the pager further down.
		layout = inflater.inflate(R.layout.pages, null);

		// The fonts are loaded from assets again for every page that is built.
		Typeface txtface = Typeface.createFromAsset(act.getAssets(),
				"Roboto-Medium.ttf");
		Typeface boldface = Typeface.createFromAsset(act.getAssets(),
				"Roboto-Bold.ttf");
		Typeface headface = Typeface.createFromAsset(act.getAssets(),
				"Chizzler.ttf");
		h = (TextView) layout.findViewById(R.id.h);

		t1 = (TextView) layout.findViewById(R.id.text1);
		t2 = (TextView) layout.findViewById(R.id.text2);
		t3 = (TextView) layout.findViewById(R.id.text3);
		t4 = (TextView) layout.findViewById(R.id.text4);
		t5 = (TextView) layout.findViewById(R.id.text5);

		img1 = (ImageView) layout.findViewById(R.id.image1);
		img2 = (ImageView) layout.findViewById(R.id.image2);
		img3= (ImageView) layout.findViewById(R.id.image3);
		img4 = (ImageView) layout.findViewById(R.id.image4);

		t1.setTypeface(txtface);
		t2.setTypeface(txtface);
		t3.setTypeface(txtface);
		t4.setTypeface(txtface);

		t5.setTypeface(txtface);

		h.setTypeface(headface);
		// ts holds the heading text for each position.
		h.setText(ts.get(position));

		t1.setText(Html.fromHtml(ts1.get(position)));
		t2.setText(Html.fromHtml(ts2.get(position)));
		t3.setText(Html.fromHtml(ts3.get(position)));
		t4.setText(Html.fromHtml(ts4.get(position)));
		t5.setText(Html.fromHtml(ts5.get(position)));
		// Each text view gets its own CustomMovementMethod instance.
		t1.setMovementMethod(new CustomMovementMethod());
		t2.setMovementMethod(new CustomMovementMethod());
		t3.setMovementMethod(new CustomMovementMethod());
		t4.setMovementMethod(new CustomMovementMethod());
		t5.setMovementMethod(new CustomMovementMethod());

		// image names are drawable resource names; empty means no image
		 if(is1.get(position)!=""){
			// getIdentifier looks the name up among this package's drawables at runtime and
			// returns 0 when no drawable has that name.
			int id1 = act.getResources().getIdentifier(is1.get(position),
					"drawable", act.getPackageName());
			img1.setImageResource(id1);
		 }

		 if(is2.get(position)!=""){

			int id2 = act.getResources().getIdentifier(is2.get(position),
					"drawable", act.getPackageName());
			img2.setImageResource(id2);
		 }

		 if(is3.get(position)!=""){

			int id3 = act.getResources().getIdentifier(is3.get(position),
					"drawable", act.getPackageName());
			img3.setImageResource(id3);
		 }

		 if(is4.get(position)!=""){

			int id4 = act.getResources().getIdentifier(is4.get(position),
					"drawable", act.getPackageName());
			img4.setImageResource(id4);
		 }

		((ViewPager) container).addView(layout, 0);
		// The inflated root is returned as the page key, which isViewFromObject compares by
		// identity and destroyItem removes.
		return layout;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);

	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// A page view matches its key only when it is the same object that instantiateItem
		// returned.
		return view == (View) object;
	}

	@Override
	public Parcelable saveState() {
		// Returning null means the adapter keeps no state across pager save and restore.
		return null;
	}
}
