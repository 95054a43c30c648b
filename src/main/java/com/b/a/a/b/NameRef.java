package com.b.a.a.b;

/** An id and a name, such as a profile's hometown (getNameRef). */
public class NameRef
    extends IdName
{
    /** Empty; the setters fill in what the JSON has, the rest stays "". */
    public NameRef ()
    {
    }


    /**
     * Builds a filled reference at once; the empty constructor plus setters is the other way.
     */
    public NameRef (String id, String name)
    {
        super (id, name);
    }

}
