/*
 * Holds one user profile in twenty-eight final fields that the constructor sets and the getters
 * return unchanged. Simple values are text; nested ones are IdName-based records such as hometown,
 * location and significant other; repeated ones are lists of education, work, language or plain
 * strings. No argument is checked, parsed or copied: a null stays null, a list is shared with the
 * caller, and the nested records keep their setters, so the profile is only as fixed as the
 * objects passed in.
 */
package com.b.a.a.b;

import java.util.List;

/** A user profile (getProfile). Every value the JSON gives as text or number is kept as text. */
public class UserProfile
{
    private final String id;
    private final String name;
    private final String firstName;
    private final String lastName;
    private final String gender;
    private final String locale;
    private final String link;
    private final String thirdPartyId;
    private final String timezone;
    private final String updatedTime;
    /**
     * Verified is text, not a boolean, so callers compare the string themselves.
     */
    private final String verified;
    private final String about;
    private final String bio;
    private final String birthday;
    /**
     * Each Education pairs a school, as an id and name, with a type string.
     */
    private final List <Education> educations;
    private final String email;
    /**
     * Hometown is a NameRef, whose id and name default to "" when never set.
     */
    private final NameRef hometown;
    /**
     * Interested in and meeting for hold plain strings, not records.
     */
    private final List <String> interestedIn;
    /**
     * The Location may carry only an id and name, leaving street, city, country, zip and
     * coordinates at their "" defaults.
     */
    private final Location location;
    private final List <String> meetingFor;
    private final String political;
    private final String quotes;
    private final String relationshipStatus;
    private final String religion;
    /**
     * A significant other built empty keeps "" for both id and name until its setters are called.
     */
    private final SignificantOther significantOther;
    private final String website;
    /**
     * Work entries are kept as a list by reference; this class reads nothing from them.
     */
    private final List <Work> works;
    private final List <Language> languages;


    /**
     * There are twenty-eight positional parameters, twenty of them Strings, so two text values in
     * the wrong order still compile. interestedIn and meetingFor also share the type List<String>,
     * so swapping those two compiles as well.
     */
    public UserProfile (String id, String name, String firstName, String lastName, String gender, String locale, String link, String thirdPartyId, String timezone, String updatedTime, String verified, String about, String bio, String birthday, List <Education> educations, String email, NameRef hometown, List <String> interestedIn, Location location, List <String> meetingFor, String political, String quotes, String relationshipStatus, String religion, SignificantOther significantOther, String website, List <Work> works, List <Language> languages)
    {
        this.id = id;
        this.name = name;
        this.firstName = firstName;
        this.lastName = lastName;
        this.gender = gender;
        this.locale = locale;
        this.link = link;
        this.thirdPartyId = thirdPartyId;
        this.timezone = timezone;
        this.updatedTime = updatedTime;
        this.verified = verified;
        this.about = about;
        this.bio = bio;
        this.birthday = birthday;
        this.educations = educations;
        this.email = email;
        this.hometown = hometown;
        this.interestedIn = interestedIn;
        this.location = location;
        this.meetingFor = meetingFor;
        this.political = political;
        this.quotes = quotes;
        this.relationshipStatus = relationshipStatus;
        this.religion = religion;
        this.significantOther = significantOther;
        this.website = website;
        this.works = works;
        this.languages = languages;
    }


    public String getId ()
    {
        return id;
    }


    public String getName ()
    {
        return name;
    }


    public String getFirstName ()
    {
        return firstName;
    }


    public String getLastName ()
    {
        return lastName;
    }


    public String getGender ()
    {
        return gender;
    }


    public String getLocale ()
    {
        return locale;
    }


    public String getLink ()
    {
        return link;
    }


    public String getThirdPartyId ()
    {
        return thirdPartyId;
    }


    public String getTimezone ()
    {
        return timezone;
    }


    public String getUpdatedTime ()
    {
        return updatedTime;
    }


    public String getVerified ()
    {
        return verified;
    }


    public String getAbout ()
    {
        return about;
    }


    public String getBio ()
    {
        return bio;
    }


    public String getBirthday ()
    {
        return birthday;
    }


    public List <Education> getEducations ()
    {
        return educations;
    }


    public String getEmail ()
    {
        return email;
    }


    public NameRef getHometown ()
    {
        return hometown;
    }


    public List <String> getInterestedIn ()
    {
        return interestedIn;
    }


    public Location getLocation ()
    {
        return location;
    }


    public List <String> getMeetingFor ()
    {
        return meetingFor;
    }


    public String getPolitical ()
    {
        return political;
    }


    public String getQuotes ()
    {
        return quotes;
    }


    public String getRelationshipStatus ()
    {
        return relationshipStatus;
    }


    public String getReligion ()
    {
        return religion;
    }


    public SignificantOther getSignificantOther ()
    {
        return significantOther;
    }


    public String getWebsite ()
    {
        return website;
    }


    public List <Work> getWorks ()
    {
        return works;
    }


    public List <Language> getLanguages ()
    {
        return languages;
    }

}
