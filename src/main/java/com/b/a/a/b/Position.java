package com.b.a.a.b;

/** The position of a work entry (getPosition). */
public class Position
    extends IdName
{
    /** Empty; the setters fill in what the JSON has, the rest stays "". */
    public Position ()
    {
    }


    /**
     * Builds a filled entry at once; a null value is stored as given.
     */
    public Position (String id, String name)
    {
        super (id, name);
    }

}
