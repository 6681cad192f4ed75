/*
 * Opens one category's pages in a swipeable pager at the tapped topic. It splits every pages.txt
 * line of that category into ten parallel lists and hands them to ViewPagerAdapter.
 */
package com.meldelio.prayer;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class DetailActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail);

		// With no extras both stay 0, and a cid that no line carries yields a pager with no pages.
		int cid = 0, tid = 0;
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			cid = extras.getInt("cid");
			tid = extras.getInt("tid");
		}

		// assets/pages.txt holds one page a line, in ListActivity.prepareList()'s order:
		// cid|heading|text1..text5|image1..image4, "\n" in a heading standing for a line break.
		ArrayList<ArrayList<String>> fields = new ArrayList<>();
		for (int i = 0; i < 10; i++) {
			fields.add(new ArrayList<String>());
		}
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("pages.txt"), "UTF-8"))) {
			String line;
			while ((line = reader.readLine()) != null) {
				// The -1 limit keeps trailing empty fields, so a line whose last images are blank
				// still has eleven fields and f[i + 1] stays in range.
				String[] f = line.split("\\|", -1);
				if (f[0].equals(String.valueOf(cid))) {
					// Turns the two characters backslash and n into a real newline.
					fields.get(0).add(f[1].replace("\\n", "\n"));
					for (int i = 1; i < 10; i++) {
						fields.get(i).add(f[i + 1]);
					}
				}
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}

		ViewPager pager = (ViewPager) findViewById(R.id.reviewpager);
		pager.setAdapter(new ViewPagerAdapter(this, fields.get(0).size(), fields.get(1), fields.get(2),
				fields.get(3), fields.get(4), fields.get(5), fields.get(6), fields.get(7), fields.get(8),
				fields.get(9), fields.get(0)));
		// tid counts pages within this category only, in file order.
		pager.setCurrentItem(tid);
	}
}
