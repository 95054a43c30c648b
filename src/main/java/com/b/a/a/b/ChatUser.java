/*
 * Keeps one chat user's eleven values as text in final fields, set once by the constructor and
 * read back through plain getters. No value is parsed, trimmed or checked, so callers get exactly
 * the strings that were passed in, null included.
 */
package com.b.a.a.b;

/** A chat user (getChatUser). */
public class ChatUser
{
    private final String uid;
    private final String name;
    private final String pic;
    private final String profileUpdateTime;
    private final String timezone;
    private final String birthdayDate;
    private final String onlinePresence;
    private final String locale;
    private final String profileUrl;
    private final String website;
    /**
     * The blocked flag is a String rather than a boolean, so any text, null included, may appear
     * here, and callers must compare it themselves.
     */
    private final String isBlocked;


    /**
     * All eleven parameters are Strings, so the compiler can't catch two values passed in the
     * wrong order; each lands in the field of the same name.
     */
    public ChatUser (String uid, String name, String pic, String profileUpdateTime, String timezone, String birthdayDate, String onlinePresence, String locale, String profileUrl, String website, String isBlocked)
    {
        this.uid = uid;
        this.name = name;
        this.pic = pic;
        this.profileUpdateTime = profileUpdateTime;
        this.timezone = timezone;
        this.birthdayDate = birthdayDate;
        this.onlinePresence = onlinePresence;
        this.locale = locale;
        this.profileUrl = profileUrl;
        this.website = website;
        this.isBlocked = isBlocked;
    }


    public String getUid ()
    {
        return uid;
    }


    public String getName ()
    {
        return name;
    }


    public String getPic ()
    {
        return pic;
    }


    public String getProfileUpdateTime ()
    {
        return profileUpdateTime;
    }


    public String getTimezone ()
    {
        return timezone;
    }


    public String getBirthdayDate ()
    {
        return birthdayDate;
    }


    public String getOnlinePresence ()
    {
        return onlinePresence;
    }


    public String getLocale ()
    {
        return locale;
    }


    public String getProfileUrl ()
    {
        return profileUrl;
    }


    public String getWebsite ()
    {
        return website;
    }


    public String getIsBlocked ()
    {
        return isBlocked;
    }

}
