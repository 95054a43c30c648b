/*
 * Holds one note's seven values in final fields that the constructor sets and the getters return
 * unchanged. Times and the icon stay as text, and the author is the IdName-based record passed in.
 * No argument is checked, so nulls pass straight through.
 */
package com.b.a.a.b;

/** A note (getNote). */
public class Note
{
    private final String id;
    private final Author author;
    private final String subject;
    private final String message;
    /**
     * The icon is kept as text, not loaded or checked.
     */
    private final String icon;
    private final String createdTime;
    private final String updatedTime;


    public Note (String id, Author author, String subject, String message, String icon, String createdTime, String updatedTime)
    {
        this.id = id;
        this.author = author;
        this.subject = subject;
        this.message = message;
        this.icon = icon;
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


    public String getSubject ()
    {
        return subject;
    }


    public String getMessage ()
    {
        return message;
    }


    public String getIcon ()
    {
        return icon;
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
