package com.b.a.a.b;

/** The significant other of a profile (getSignificantOther). */
public class SignificantOther
    extends IdName
{
    /** Empty; the setters fill in what the JSON has, the rest stays "". */
    public SignificantOther ()
    {
    }


    /**
     * Builds a filled entry at once; a null value is stored as given.
     */
    public SignificantOther (String id, String name)
    {
        super (id, name);
    }

}
