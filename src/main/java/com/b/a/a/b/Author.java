package com.b.a.a.b;

/** The sender ("from") of a post, story, album, thread, comment, note or photo. */
public class Author
    extends IdName
{
    /** Empty; the setters fill in what the JSON has, the rest stays "". */
    public Author ()
    {
    }

}
