package com.b.a.a.b;

/** The owner of an event or a page. */
public class Owner
    extends IdName
{
    /** Empty; the setters fill in what the JSON has, the rest stays "". */
    public Owner ()
    {
    }

}
