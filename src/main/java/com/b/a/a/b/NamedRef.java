package com.b.a.a.b;

/** An id and a name, such as a recipient in a "to" list (getNamedRef). */
public class NamedRef
{
    private final String id;
    private final String name;


    public NamedRef (String id, String name)
    {
        this.id = id;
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
