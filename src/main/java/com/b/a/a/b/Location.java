package com.b.a.a.b;

/** A location: id and name, and for a place also its address and coordinates, all as text (getLocation). */
public class Location
    extends IdName
{
    /**
     * These six start at "" and only their setters change them, so the (id, name) constructor
     * leaves all of them empty.
     */
    private String street = "";
    private String city = "";
    private String country = "";
    private String zip = "";
    /**
     * Coordinates stay text, and nothing here parses or range-checks them.
     */
    private String latitude = "";
    private String longitude = "";


    /** Empty; the setters fill in what the JSON has, the rest stays "". */
    public Location ()
    {
    }


    /**
     * For a location known only by id and name; the setters can add the rest later.
     */
    public Location (String id, String name)
    {
        super (id, name);
    }


    public void setStreet (String street)
    {
        this.street = street;
    }


    public void setCity (String city)
    {
        this.city = city;
    }


    public void setCountry (String country)
    {
        this.country = country;
    }


    public void setZip (String zip)
    {
        this.zip = zip;
    }


    public void setLatitude (String latitude)
    {
        this.latitude = latitude;
    }


    public void setLongitude (String longitude)
    {
        this.longitude = longitude;
    }


    public String getStreet ()
    {
        return street;
    }


    public String getCity ()
    {
        return city;
    }


    public String getCountry ()
    {
        return country;
    }


    public String getZip ()
    {
        return zip;
    }


    public String getLatitude ()
    {
        return latitude;
    }


    public String getLongitude ()
    {
        return longitude;
    }

}
