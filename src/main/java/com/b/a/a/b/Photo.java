/*
 * Holds one photo in fifteen final fields: plain text values, the author record, and three lists
 * of tags, image sizes and comments. The constructor stores each argument as given, and every
 * getter returns its field unchanged, so the lists are shared with whoever built the photo.
 */
package com.b.a.a.b;

import java.util.List;

/** A photo (getPhoto). */
public class Photo
{
    private final String id;
    private final Author author;
    /**
     * Tags on the photo, each a Point with its own id, name and text coordinates.
     */
    private final List <Point> points;
    private final String name;
    private final String picture;
    private final String source;
    private final String height;
    private final String width;
    /**
     * Each entry holds its own height, width and source as text, separate from the three fields of
     * the same names above.
     */
    private final List <Image> images;
    private final String link;
    private final String icon;
    private final String createdTime;
    /**
     * The position is kept as text, not parsed as a number.
     */
    private final String position;
    private final String updatedTime;
    private final List <Comment> comments;


    /**
     * No argument is checked or copied: a null list stays null, and an empty one stays empty.
     */
    public Photo (String id, Author author, List <Point> points, String name, String picture, String source, String height, String width, List <Image> images, String link, String icon, String createdTime, String position, String updatedTime, List <Comment> comments)
    {
        this.id = id;
        this.author = author;
        this.points = points;
        this.name = name;
        this.picture = picture;
        this.source = source;
        this.height = height;
        this.width = width;
        this.images = images;
        this.link = link;
        this.icon = icon;
        this.createdTime = createdTime;
        this.position = position;
        this.updatedTime = updatedTime;
        this.comments = comments;
    }


    public String getId ()
    {
        return id;
    }


    public Author getAuthor ()
    {
        return author;
    }


    public List <Point> getPoints ()
    {
        return points;
    }


    public String getName ()
    {
        return name;
    }


    public String getPicture ()
    {
        return picture;
    }


    public String getSource ()
    {
        return source;
    }


    public String getHeight ()
    {
        return height;
    }


    public String getWidth ()
    {
        return width;
    }


    public List <Image> getImages ()
    {
        return images;
    }


    public String getLink ()
    {
        return link;
    }


    public String getIcon ()
    {
        return icon;
    }


    public String getCreatedTime ()
    {
        return createdTime;
    }


    public String getPosition ()
    {
        return position;
    }


    public String getUpdatedTime ()
    {
        return updatedTime;
    }


    public List <Comment> getComments ()
    {
        return comments;
    }

}
