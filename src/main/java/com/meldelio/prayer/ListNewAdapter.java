/*
 * Adapts a list of ListItemNew entries to list rows, each row showing the item's short code in an
 * icon font beside its title. The adapter keeps the caller's list reference rather than its own
 * copy, so the count and rows follow that list, and each row id is simply its position.
 */
package com.meldelio.prayer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class ListNewAdapter extends BaseAdapter
{
	private Activity activity;
	private ArrayList<ListItemNew> newListItems;	
	private Context context;

	/**
	 * The context supplies the layout inflater service and the font assets used in getView.
	 */
	public ListNewAdapter(Activity activity, Context context, ArrayList<ListItemNew> newListItems)
	{
		this.context = context;
		this.activity = activity;
		this.newListItems = newListItems;
	}
	
	@Override
	public int getCount()
	{
		return newListItems.size();
	}

	@Override
	public Object getItem(int position)
	{
		return newListItems.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{

		// Inflates a row only when there is no recycled view to reuse.
		if (convertView == null) 
		{
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.list_item_new, null);
		}
		
		// Both typefaces are loaded from assets again for every row bound, including recycled rows.
		Typeface iconface = Typeface.createFromAsset(context.getAssets(), "Android-Dev-Icons-1.ttf");
		Typeface txtface = Typeface.createFromAsset(context.getAssets(), "Roboto-Light.ttf");

		TextView txtNum = (TextView) convertView.findViewById(R.id.num);
		TextView txtTitle = (TextView) convertView.findViewById(R.id.list_new_title);
		TextView arrow = (TextView) convertView.findViewById(R.id.arrow);
		
		txtTitle.setTypeface(txtface);
		txtNum.setTypeface(iconface);
		arrow.setTypeface(iconface);

		// Fully opaque ARGB color (alpha 0xff) for the arrow glyph.
		arrow.setTextColor(0xff77bac7);
		
		// Text is set on every call because a recycled row still shows the values of the item it
		// last displayed.
		txtNum.setText(newListItems.get(position).getNum());
		txtTitle.setText(newListItems.get(position).getTitle());
		
		return convertView;
	}
}
