/*
 * Holds one photo tag's id, name, two coordinates and creation time as final Strings, set by the
 * constructor and returned unchanged.
 */
package com.b.a.a.b;

/** A tag on a photo (getPoint); the coordinates are kept as text. */
public class Point
{
    private final String id;
    private final String name;
    /**
     * The x and y values are text, so numeric use needs a parse by the caller, which fails on
     * empty or non-numeric input.
     */
    private final String xOrdinate;
    private final String yOrdinate;
    private final String createdTime;


    public Point (String id, String name, String xOrdinate, String yOrdinate, String createdTime)
    {
        this.id = id;
        this.name = name;
        this.xOrdinate = xOrdinate;
        this.yOrdinate = yOrdinate;
        this.createdTime = createdTime;
    }


    public String getId ()
    {
        return id;
    }


    public String getName ()
    {
        return name;
    }


    public String getXOrdinate ()
    {
        return xOrdinate;
    }


    public String getYOrdinate ()
    {
        return yOrdinate;
    }


    public String getCreatedTime ()
    {
        return createdTime;
    }

}
