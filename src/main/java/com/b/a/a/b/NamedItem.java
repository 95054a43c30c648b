package com.b.a.a.b;

/** An id and a name, such as the school of an education entry (getNamedItem). */
public class NamedItem
    extends IdName
{
    /** Empty; the setters fill in what the JSON has, the rest stays "". */
    public NamedItem ()
    {
    }


    /**
     * Builds a filled item at once; a null value is stored as given.
     */
    public NamedItem (String id, String name)
    {
        super (id, name);
    }

}
