package com.b.a.a.b;

/** An id and a name, such as a recipient in a "to" list (getNamedRef). */
public class NamedRef
    extends IdName
{
    /**
     * With no empty constructor, every NamedRef is built with both values.
     */
    public NamedRef (String id, String name)
    {
        super (id, name);
    }

}
