package com.meldelio.prayer;

/** One topic row: a glyph drawn with the icon font and the topic's title. */
public class ListItemNew
{
	/**
	 * Holds the glyph text, such as "^", rather than a row number.
	 */
	private String num;
	private String title;

	public ListItemNew(String num, String title)
	{
		this.num = num;
		this.title = title;
	}

	public String getNum()
	{
		return num;
	}

	public String getTitle()
	{
		return title;
	}
}
