/*
 * One parsed feed entry: the text of a game's link element and of its banner image URL element.
 */
package com.talvovex.popup;

public class PopupLink
{
	public String link;
	public String bannerUrl;
}
