/*
 * Holds one event's ten values in final fields that the constructor fills in order and the getters
 * return unchanged. Times stay text, the owner is an IdName subtype, and nothing is checked, so
 * null arguments come back as null.
 */
package com.b.a.a.b;

/** An event (getEvent). */
public class Event
{
    private final String id;
    private final Owner owner;
    private final String name;
    private final String description;
    private final String startTime;
    private final String endTime;
    private final String location;
    /**
     * The venue object is stored by reference as passed in, alongside the plain location text.
     */
    private final Venue venue;
    private final String privacy;
    /**
     * The arsvpStatus value is kept as text; no set of allowed values is enforced here.
     */
    private final String arsvpStatus;


    public Event (String id, Owner owner, String name, String description, String startTime, String endTime, String location, Venue venue, String privacy, String arsvpStatus)
    {
        this.id = id;
        this.owner = owner;
        this.name = name;
        this.description = description;
        this.startTime = startTime;
        this.endTime = endTime;
        this.location = location;
        this.venue = venue;
        this.privacy = privacy;
        this.arsvpStatus = arsvpStatus;
    }


    public String getId ()
    {
        return id;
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


    public String getStartTime ()
    {
        return startTime;
    }


    public String getEndTime ()
    {
        return endTime;
    }


    public String getLocation ()
    {
        return location;
    }


    public Venue getVenue ()
    {
        return venue;
    }


    public String getPrivacy ()
    {
        return privacy;
    }


    public String getArsvpStatus ()
    {
        return arsvpStatus;
    }

}
