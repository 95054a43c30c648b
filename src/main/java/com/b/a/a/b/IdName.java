package com.b.a.a.b;

/**
 * An id and a name, each "" until set: the part shared by the records of ResponseArray that
 * carry them, whether built whole or empty and filled in field by field.
 */
public class IdName
{
    /**
     * Starting at "" means a record filled field by field returns "" rather than null for anything
     * not set.
     */
    private String id = "";
    private String name = "";


    public IdName ()
    {
    }


    /**
     * Nothing is checked here, so a null passed in is stored and returned.
     */
    public IdName (String id, String name)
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
