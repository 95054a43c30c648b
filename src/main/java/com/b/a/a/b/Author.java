package com.b.a.a.b;

/** The sender ("from") of a post, story, album, thread, comment, note or photo. */
public class Author
{
    private String id = "";
    private String name = "";


    /** Empty; the setters fill in what the JSON has, the rest stays "". */
    public Author ()
    {
    }


    public void setId (String id)
    {
        this.id = id;
    }


    public void setName (String name)
    {
        this.name = name;
    }


    public String getId ()
    {
        return id;
    }


    public String getName ()
    {
        return name;
    }

}
