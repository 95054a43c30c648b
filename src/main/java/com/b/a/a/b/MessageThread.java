/*
 * Holds one message thread in final fields set once by the constructor; the getters return them
 * unchanged, and nothing is checked for null.
 */
package com.b.a.a.b;

import java.util.List;

/** A message thread (getThread). */
public class MessageThread
{
    private final String id;
    private final Author author;
    /**
     * The constructor keeps the given list itself rather than a copy, so later changes to that
     * list, or to the one getTo returns, show up in this thread. The same holds for comments.
     */
    private final List <NamedRef> to;
    private final String message;
    private final String updatedTime;
    private final String subject;
    private final List <Comment> comments;


    public MessageThread (String id, Author author, List <NamedRef> to, String message, String updatedTime, String subject, List <Comment> comments)
    {
        this.id = id;
        this.author = author;
        this.to = to;
        this.message = message;
        this.updatedTime = updatedTime;
        this.subject = subject;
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


    public List <NamedRef> getTo ()
    {
        return to;
    }


    public String getMessage ()
    {
        return message;
    }


    public String getUpdatedTime ()
    {
        return updatedTime;
    }


    public String getSubject ()
    {
        return subject;
    }


    public List <Comment> getComments ()
    {
        return comments;
    }

}
