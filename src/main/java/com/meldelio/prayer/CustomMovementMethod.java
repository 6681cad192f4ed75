package com.meldelio.prayer;

import android.text.method.LinkMovementMethod;

/** Lets the links in a page's HTML text react to a tap. */
public class CustomMovementMethod extends LinkMovementMethod
{
}
