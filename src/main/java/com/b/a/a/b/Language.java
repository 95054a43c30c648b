package com.b.a.a.b;

/** A language of a profile (getLanguage). */
public class Language
    extends IdName
{
    /**
     * With no empty constructor, every Language is built with both values.
     */
    public Language (String id, String name)
    {
        super (id, name);
    }

}
