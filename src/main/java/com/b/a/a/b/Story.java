/*
 * Holds one story in sixteen final fields, set by the constructor and returned unchanged. Besides
 * text values, it keeps the author record and three lists: named references, actions as Link
 * pairs, and comments. The lists are stored as passed, not copied, so a caller holding one can
 * still change what the getters return.
 */
package com.b.a.a.b;

import java.util.List;

/** A story (getStory). */
public class Story
{
    private final String id;
    private final Author author;
    private final List <NamedRef> namedRefs;
    private final String picture;
    private final String link;
    private final String name;
    private final String caption;
    private final String description;
    private final String icon;
    private final String source;
    /**
     * Each action is a Link holding a name and a link as text, whereas Post keeps its actions as a
     * single String.
     */
    private final List <Link> actions;
    private final String type;
    private final String createdTime;
    private final String updatedTime;
    /**
     * Likes is text and, unlike in Post, sits near the end of the constructor, just before
     * comments.
     */
    private final String likes;
    private final List <Comment> comments;


    /**
     * Twelve of the sixteen parameters are Strings. Icon comes before source here, while Post
     * takes source first, so a call copied from Post can swap them without a compile error.
     */
    public Story (String id, Author author, List <NamedRef> namedRefs, String picture, String link, String name, String caption, String description, String icon, String source, List <Link> actions, String type, String createdTime, String updatedTime, String likes, List <Comment> comments)
    {
        this.id = id;
        this.author = author;
        this.namedRefs = namedRefs;
        this.picture = picture;
        this.link = link;
        this.name = name;
        this.caption = caption;
        this.description = description;
        this.icon = icon;
        this.source = source;
        this.actions = actions;
        this.type = type;
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
        this.likes = likes;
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


    public List <NamedRef> getNamedRefs ()
    {
        return namedRefs;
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


    public String getIcon ()
    {
        return icon;
    }


    public String getSource ()
    {
        return source;
    }


    public List <Link> getActions ()
    {
        return actions;
    }


    public String getType ()
    {
        return type;
    }


    public String getCreatedTime ()
    {
        return createdTime;
    }


    public String getUpdatedTime ()
    {
        return updatedTime;
    }


    public String getLikes ()
    {
        return likes;
    }


    public List <Comment> getComments ()
    {
        return comments;
    }

}
