/*
 * Holds a fan page's eight values as final Strings, filled by the constructor and returned
 * unchanged by the getters. Nothing is parsed or checked, so picture, link and website hold
 * whatever text was passed.
 */
package com.b.a.a.b;

/** A fan page (getFanPage). */
public class FanPage
{
    private final String id;
    private final String name;
    private final String picture;
    private final String link;
    private final String category;
    private final String website;
    private final String description;
    /**
     * The like count is text, so comparing or summing it needs a parse by the caller, which fails
     * on empty or non-numeric values.
     */
    private final String likes;


    public FanPage (String id, String name, String picture, String link, String category, String website, String description, String likes)
    {
        this.id = id;
        this.name = name;
        this.picture = picture;
        this.link = link;
        this.category = category;
        this.website = website;
        this.description = description;
        this.likes = likes;
    }


    public String getId ()
    {
        return id;
    }


    public String getName ()
    {
        return name;
    }


    public String getPicture ()
    {
        return picture;
    }


    public String getLink ()
    {
        return link;
    }


    public String getCategory ()
    {
        return category;
    }


    public String getWebsite ()
    {
        return website;
    }


    public String getDescription ()
    {
        return description;
    }


    public String getLikes ()
    {
        return likes;
    }

}
