/*
 * Holds one post in nineteen final fields, set once by the constructor and returned unchanged by
 * the getters. Most values are text; the author is an IdName subtype, and recipients and comments
 * are lists kept by reference. Nothing is parsed, checked or copied, so a null or empty argument
 * comes back the same way.
 */
package com.b.a.a.b;

import java.util.List;

/** A post (getPost). Note that likes comes before id. */
public class Post
{
    /**
     * Both are Strings, so swapping the first two arguments compiles without error and stores the
     * id as the like count.
     */
    private final String likes;
    private final String id;
    private final Author author;
    /**
     * Named references, such as recipients; the list object passed in is the one getNamedRefs
     * returns.
     */
    private final List <NamedRef> namedRefs;
    private final String message;
    private final String picture;
    private final String link;
    private final String name;
    private final String caption;
    private final String description;
    private final String source;
    private final String icon;
    private final String attribution;
    /**
     * Actions here are one String, unlike Story, which keeps a list of Link objects.
     */
    private final String actions;
    private final String privacy;
    private final String createdTime;
    private final String updatedTime;
    /**
     * Targeting is kept as text, with no structure imposed.
     */
    private final String targeting;
    private final List <Comment> comments;


    /**
     * Sixteen of the nineteen parameters are Strings, so the compiler catches a misplaced author
     * or list but not two swapped text values.
     */
    public Post (String likes, String id, Author author, List <NamedRef> namedRefs, String message, String picture, String link, String name, String caption, String description, String source, String icon, String attribution, String actions, String privacy, String createdTime, String updatedTime, String targeting, List <Comment> comments)
    {
        this.likes = likes;
        this.id = id;
        this.author = author;
        this.namedRefs = namedRefs;
        this.message = message;
        this.picture = picture;
        this.link = link;
        this.name = name;
        this.caption = caption;
        this.description = description;
        this.source = source;
        this.icon = icon;
        this.attribution = attribution;
        this.actions = actions;
        this.privacy = privacy;
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
        this.targeting = targeting;
        this.comments = comments;
    }


    public String getLikes ()
    {
        return likes;
    }


    public String getId ()
    {
        return id;
    }


    public Author getAuthor ()
    {
        return author;
    }


    public List <NamedRef> getNamedRefs ()
    {
        return namedRefs;
    }


    public String getMessage ()
    {
        return message;
    }


    public String getPicture ()
    {
        return picture;
    }


    public String getLink ()
    {
        return link;
    }


    public String getName ()
    {
        return name;
    }


    public String getCaption ()
    {
        return caption;
    }


    public String getDescription ()
    {
        return description;
    }


    public String getSource ()
    {
        return source;
    }


    public String getIcon ()
    {
        return icon;
    }


    public String getAttribution ()
    {
        return attribution;
    }


    public String getActions ()
    {
        return actions;
    }


    public String getPrivacy ()
    {
        return privacy;
    }


    public String getCreatedTime ()
    {
        return createdTime;
    }


    public String getUpdatedTime ()
    {
        return updatedTime;
    }


    public String getTargeting ()
    {
        return targeting;
    }


    public List <Comment> getComments ()
    {
        return comments;
    }

}
