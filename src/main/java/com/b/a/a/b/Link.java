package com.b.a.a.b;

/** A named link, such as a story action (getLink). */
public class Link
{
    private final String name;
    private final String link;


    /**
     * Name comes before link, and both are String, so a swap still compiles.
     */
    public Link (String name, String link)
    {
        this.name = name;
        this.link = link;
    }


    public String getName ()
    {
        return name;
    }


    public String getLink ()
    {
        return link;
    }

}
