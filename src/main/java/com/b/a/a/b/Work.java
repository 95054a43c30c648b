/*
 * Bundles one work-history entry. The constructor takes all five values at once and every field is
 * final, so an entry cannot change once built and is read only through the getters. Nothing is
 * checked, so a null argument is stored and returned as given.
 */
package com.b.a.a.b;

/** One entry of a profile's work list (getWork). */
public class Work
{
    private final Employer employer;
    private final Location location;
    private final Position position;
    private final String description;
    /**
     * The start date is plain text and no format is enforced.
     */
    private final String startDate;


    public Work (Employer employer, Location location, Position position, String description, String startDate)
    {
        this.employer = employer;
        this.location = location;
        this.position = position;
        this.description = description;
        this.startDate = startDate;
    }


    public Employer getEmployer ()
    {
        return employer;
    }


    public Location getLocation ()
    {
        return location;
    }


    public Position getPosition ()
    {
        return position;
    }


    public String getDescription ()
    {
        return description;
    }


    public String getStartDate ()
    {
        return startDate;
    }

}
