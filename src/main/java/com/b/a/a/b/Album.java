/*
 * Holds one album's values as an immutable record. The constructor takes all ten values in field
 * order, and each getter returns its field unchanged. Nothing is checked or converted, so a null
 * or empty argument comes back as is from its getter.
 */
package com.b.a.a.b;

/** An album (getAlbum). */
public class Album
{
    private final String id;
    /**
     * The author is an IdName subtype whose id and name start as "" until set; the reference is
     * final, but the object keeps its setters.
     */
    private final Author author;
    private final String name;
    private final String description;
    private final String location;
    private final String link;
    private final String privacy;
    /**
     * The count is kept as text, not parsed into a number.
     */
    private final String count;
    private final String createdTime;
    private final String updatedTime;


    public Album (String id, Author author, String name, String description, String location, String link, String privacy, String count, String createdTime, String updatedTime)
    {
        this.id = id;
        this.author = author;
        this.name = name;
        this.description = description;
        this.location = location;
        this.link = link;
        this.privacy = privacy;
        this.count = count;
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
    }


    public String getId ()
    {
        return id;
    }


    public Author getAuthor ()
    {
        return author;
    }


    public String getName ()
    {
        return name;
    }


    public String getDescription ()
    {
        return description;
    }


    public String getLocation ()
    {
        return location;
    }


    public String getLink ()
    {
        return link;
    }


    public String getPrivacy ()
    {
        return privacy;
    }


    public String getCount ()
    {
        return count;
    }


    public String getCreatedTime ()
    {
        return createdTime;
    }


    public String getUpdatedTime ()
    {
        return updatedTime;
    }

}
