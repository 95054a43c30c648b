/*
 * Holds one page's eight values in final fields set once by the constructor and read back
 * unchanged through the getters. The owner is an IdName subtype, and everything else is text.
 */
package com.b.a.a.b;

/** A page (getPage). */
public class Page
{
    private final String id;
    private final String icon;
    private final Owner owner;
    private final String name;
    private final String description;
    private final String link;
    private final String privacy;
    private final String updatedTime;


    /**
     * Icon comes second and owner third, ahead of the name, unlike Event, where the owner follows
     * the id. With seven String parameters, a misordered call still compiles.
     */
    public Page (String id, String icon, Owner owner, String name, String description, String link, String privacy, String updatedTime)
    {
        this.id = id;
        this.icon = icon;
        this.owner = owner;
        this.name = name;
        this.description = description;
        this.link = link;
        this.privacy = privacy;
        this.updatedTime = updatedTime;
    }


    public String getId ()
    {
        return id;
    }


    public String getIcon ()
    {
        return icon;
    }


    public Owner getOwner ()
    {
        return owner;
    }


    public String getName ()
    {
        return name;
    }


    public String getDescription ()
    {
        return description;
    }


    public String getLink ()
    {
        return link;
    }


    public String getPrivacy ()
    {
        return privacy;
    }


    public String getUpdatedTime ()
    {
        return updatedTime;
    }

}
