package com.b.a.a.b;

/** An id and a name, such as the school of an education entry (getNamedItem). */
public class NamedItem
{
    private String id = "";
    private String name = "";


    /** Empty; the setters fill in what the JSON has, the rest stays "". */
    public NamedItem ()
    {
    }


    public NamedItem (String id, String name)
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
