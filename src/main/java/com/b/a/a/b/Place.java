/*
 * Holds a place's name, category, location and id in final fields set by the constructor and
 * returned unchanged. The Location reference is final, but its own setters can still change its
 * address and coordinates afterwards.
 */
package com.b.a.a.b;

/** A place (getPlace). The id is the last constructor argument. */
public class Place
{
    private final String name;
    private final String category;
    private final Location location;
    private final String id;


    public Place (String name, String category, Location location, String id)
    {
        this.name = name;
        this.category = category;
        this.location = location;
        this.id = id;
    }


    public String getName ()
    {
        return name;
    }


    public String getCategory ()
    {
        return category;
    }


    public Location getLocation ()
    {
        return location;
    }


    public String getId ()
    {
        return id;
    }

}
