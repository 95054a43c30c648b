package com.b.a.a.b;

/** The position of a work entry (getPosition). */
public class Position
{
    private String id = "";
    private String name = "";


    /** Empty; the setters fill in what the JSON has, the rest stays "". */
    public Position ()
    {
    }


    public Position (String id, String name)
    {
        this.id = id;
        this.name = name;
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
