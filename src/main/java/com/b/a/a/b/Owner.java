package com.b.a.a.b;

/** The owner of an event or a page. */
public class Owner
{
    private String id = "";
    private String name = "";


    /** Empty; the setters fill in what the JSON has, the rest stays "". */
    public Owner ()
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
