/*
 * Holds seven location fields as strings, each starting as an empty string. A caller fills them
 * one at a time through the setters and reads them back through the matching getters, with no
 * parsing, checks or shared state between them.
 */
package com.b.a.a.b;

/** The venue of an event (getEvent), all values as text. */
public class Venue
{
    private String street = "";
    private String city = "";
    private String state = "";
    private String country = "";
    /**
     * Latitude and longitude are text like the other fields, so numeric use needs a parse that
     * also copes with the empty default.
     */
    private String latitude = "";
    private String longitude = "";
    private String zip = "";


    /** Empty; the setters fill in what the JSON has, the rest stays "". */
    public Venue ()
    {
    }


    /**
     * Each setter stores its argument unchanged, so passing null replaces the "" default and the
     * matching getter then returns null.
     */
    public void setStreet (String street)
    {
        this.street = street;
    }


    public void setCity (String city)
    {
        this.city = city;
    }


    public void setState (String state)
    {
        this.state = state;
    }


    public void setCountry (String country)
    {
        this.country = country;
    }


    public void setLatitude (String latitude)
    {
        this.latitude = latitude;
    }


    public void setLongitude (String longitude)
    {
        this.longitude = longitude;
    }


    public void setZip (String zip)
    {
        this.zip = zip;
    }


    public String getStreet ()
    {
        return street;
    }


    public String getCity ()
    {
        return city;
    }


    public String getState ()
    {
        return state;
    }


    public String getCountry ()
    {
        return country;
    }


    public String getLatitude ()
    {
        return latitude;
    }


    public String getLongitude ()
    {
        return longitude;
    }


    public String getZip ()
    {
        return zip;
    }

}
