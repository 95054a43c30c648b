/*
 * Holds a comment's id, text, creation time, author and like count as final fields set by the
 * constructor and returned unchanged by the getters. The like count and time stay text, and the
 * author is the IdName-based record passed in, which keeps its own setters.
 */
package com.b.a.a.b;

/** A comment (getComment). */
public class Comment
{
    private final String id;
    private final String message;
    private final String createdTime;
    private final Author author;
    private final String likes;


    public Comment (String id, String message, String createdTime, Author author, String likes)
    {
        this.id = id;
        this.message = message;
        this.createdTime = createdTime;
        this.author = author;
        this.likes = likes;
    }


    public String getId ()
    {
        return id;
    }


    public String getMessage ()
    {
        return message;
    }


    public String getCreatedTime ()
    {
        return createdTime;
    }


    public Author getAuthor ()
    {
        return author;
    }


    public String getLikes ()
    {
        return likes;
    }

}
