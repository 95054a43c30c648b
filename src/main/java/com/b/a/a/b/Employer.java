package com.b.a.a.b;

/** The employer of a work entry (getEmployer). */
public class Employer
    extends IdName
{
    /** Empty; the setters fill in what the JSON has, the rest stays "". */
    public Employer ()
    {
    }


    /**
     * Builds a filled entry at once; a null value is stored as given.
     */
    public Employer (String id, String name)
    {
        super (id, name);
    }

}
