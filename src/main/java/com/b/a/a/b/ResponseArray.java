/*
 * Turns the text of a JSON array into model objects. Each getter takes an index, reads the object
 * at that position and copies its keys into a new model instance. A key that is absent or JSON
 * null leaves a string at "", a list empty, or a nested object as its no-argument constructor
 * built it. Nested arrays and objects are read back as JSON text and parsed again, either into a
 * fresh JSONObject or into a new ResponseArray whose own getters (getEducation, getWork,
 * getComment, getNamedRef and others) build the inner items. Composite getters such as getProfile,
 * getPost, getStory and getPhoto therefore work by recursion through this class. The getters share
 * no state beyond the parsed elements, so they can be called in any order and repeated.
 */
package com.b.a.a.b;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSONArray whose extra methods each map the element at one index to one model type. It declares
 * no fields of its own, so an instance holds only the parsed elements.
 */
public class ResponseArray
    extends JSONArray
{
    /**
     * Parses the whole text at once. The superclass throws JSONException on malformed text or on
     * text that is not an array, so a bad nested value reparsed inside any getter surfaces as that
     * same exception.
     */
    public ResponseArray (String json)
        throws JSONException
    {
        super (json);
    }


    /** Profile */
    public UserProfile getProfile (int index)
        throws JSONException
    {
        // getJSONObject throws JSONException when the index is out of range or the element is not
        // an object, and every getter here starts this way, so all of them fail alike on a bad
        // index.
        JSONObject object = getJSONObject (index);

        // isNull is true both for a missing key and for an explicit JSON null, so either case
        // keeps the "" default. get(...).toString() turns a non-string value into text, so a
        // numeric id 12345 becomes "12345".
        String id = "";
        if (!object.isNull ("id"))
            id = object.get ("id").toString ();

        String name = "";
        if (!object.isNull ("name"))
            name = object.get ("name").toString ();

        String firstName = "";
        if (!object.isNull ("first_name"))
            firstName = object.get ("first_name").toString ();

        String lastName = "";
        if (!object.isNull ("last_name"))
            lastName = object.get ("last_name").toString ();

        String gender = "";
        if (!object.isNull ("gender"))
            gender = object.get ("gender").toString ();

        String locale = "";
        if (!object.isNull ("locale"))
            locale = object.get ("locale").toString ();

        String link = "";
        if (!object.isNull ("link"))
            link = object.get ("link").toString ();

        String thirdPartyId = "";
        if (!object.isNull ("third_party_id"))
            thirdPartyId = object.get ("third_party_id").toString ();

        // A numeric offset such as -5 is stored as the text "-5".
        String timezone = "";
        if (!object.isNull ("timezone"))
            timezone = object.get ("timezone").toString ();

        String updatedTime = "";
        if (!object.isNull ("updated_time"))
            updatedTime = object.get ("updated_time").toString ();

        // A JSON boolean is kept as the text "true" or "false", not as a boolean.
        String verified = "";
        if (!object.isNull ("verified"))
            verified = object.get ("verified").toString ();

        String about = "";
        if (!object.isNull ("about"))
            about = object.get ("about").toString ();

        String bio = "";
        if (!object.isNull ("bio"))
            bio = object.get ("bio").toString ();

        String birthday = "";
        if (!object.isNull ("birthday"))
            birthday = object.get ("birthday").toString ();

        // Starts empty, so an absent or null education key gives the profile an empty list rather
        // than null.
        List <Education> educations = new ArrayList <Education> ();

        if (!object.isNull ("education"))
        {
            // The array is read back as JSON text and reparsed into a new ResponseArray, so
            // getEducation can build each entry. A parse failure propagates as JSONException and
            // aborts the whole profile, not just this list.
            String educationStr = object.getString ("education");

            ResponseArray responseArray = new ResponseArray (educationStr);

            // Entries are appended in array order, so the list order matches the response.
            for (int i = 0; i < responseArray.length (); i++)
            {
                Education education = responseArray.getEducation (i);

                educations.add (education);
            }
        }

        String email = "";
        if (!object.isNull ("email"))
            email = object.get ("email").toString ();

        // Built before the check, so the profile always gets a hometown object. Only the id and
        // name keys that are present in the nested object overwrite its fields.
        NameRef hometown = new NameRef ();

        if (!object.isNull ("hometown"))
        {
            String str = object.getString ("hometown");

            JSONObject obj = new JSONObject (str);

            if (!obj.isNull ("id"))
                hometown.setId (obj.get ("id").toString ());

            if (!obj.isNull ("name"))
                hometown.setName (obj.get ("name").toString ());
        }

        // Only id and name are read here. getPlace reads the same key shape but also fills street,
        // city, country, zip and coordinates.
        Location location = new Location ();

        if (!object.isNull ("location"))
        {
            String str = object.getString ("location");

            JSONObject obj = new JSONObject (str);

            if (!obj.isNull ("id"))
                location.setId (obj.get ("id").toString ());

            if (!obj.isNull ("name"))
                location.setName (obj.get ("name").toString ());
        }

        // Each element is taken with getString and appended as is, so the list keeps the array
        // order and any duplicates.
        List <String> meetingFor = new ArrayList <String> ();

        if (!object.isNull ("meeting_for"))
        {
            String meetingForStr = object.getString ("meeting_for");

            ResponseArray responseArray = new ResponseArray (meetingForStr);

            for (int i = 0; i < responseArray.length (); i++)
            {
                meetingFor.add (responseArray.getString (i));
            }
        }

        // Same pattern as meeting_for: an empty list unless the key holds an array.
        List <String> interestedIn = new ArrayList <String> ();

        if (!object.isNull ("interested_in"))
        {
            String interestedInStr = object.getString ("interested_in");

            ResponseArray responseArray = new ResponseArray (interestedInStr);

            for (int i = 0; i < responseArray.length (); i++)
            {
                interestedIn.add (responseArray.getString (i));
            }
        }

        String political = "";
        if (!object.isNull ("political"))
            political = object.get ("political").toString ();

        String quotes = "";
        if (!object.isNull ("quotes"))
            quotes = object.get ("quotes").toString ();

        String relationshipStatus = "";
        if (!object.isNull ("relationship_status"))
            relationshipStatus = object.get ("relationship_status").toString ();

        String religion = "";
        if (!object.isNull ("religion"))
            religion = object.get ("religion").toString ();

        // Default-constructed like hometown, so a missing significant_other still yields an object
        // with only default fields.
        SignificantOther significantOther = new SignificantOther ();

        if (!object.isNull ("significant_other"))
        {
            String str = object.getString ("significant_other");

            JSONObject obj = new JSONObject (str);

            if (!obj.isNull ("id"))
                significantOther.setId (obj.get ("id").toString ());

            if (!obj.isNull ("name"))
                significantOther.setName (obj.get ("name").toString ());
        }

        String website = "";
        if (!object.isNull ("website"))
            website = object.get ("website").toString ();

        // Each work entry is built by getWork on the reparsed array. That builds its own employer,
        // location and position objects, so a bad entry anywhere fails the whole profile.
        List <Work> works = new ArrayList <Work> ();

        if (!object.isNull ("work"))
        {
            String worksStr = object.getString ("work");

            ResponseArray responseArray = new ResponseArray (worksStr);

            for (int i = 0; i < responseArray.length (); i++)
            {
                Work work = responseArray.getWork (i);

                works.add (work);
            }
        }

        // Each language element goes through getLanguage, which reads only id and name.
        List <Language> languages = new ArrayList <Language> ();

        if (!object.isNull ("languages"))
        {
            String languagesStr = object.getString ("languages");

            ResponseArray responseArray = new ResponseArray (languagesStr);

            for (int i = 0; i < responseArray.length (); i ++)
            {
                Language language = responseArray.getLanguage (i);

                languages.add (language);
            }
        }

        // The arguments are positional and mostly strings, so this order must track the
        // UserProfile constructor exactly. Note that hometown comes before interestedIn and
        // location, which is not the order the fields are read. A swap still compiles but puts
        // values in the wrong fields.
        UserProfile profile = new UserProfile (id, name, firstName, lastName, gender, locale, link, thirdPartyId, timezone, updatedTime, verified,
                                               about, bio, birthday, educations, email, hometown, interestedIn, location, meetingFor, political,
                                               quotes, relationshipStatus, religion, significantOther, website, works, languages);

        return profile;
    }


    /** NamedRef */
    public NamedRef getNamedRef (int index)
        throws JSONException
    {
        // Reads only id and name, each defaulting to "". Other keys in the element are ignored.
        // This is the reader getPost, getStory and getThread use for their recipient lists.
        JSONObject object = getJSONObject (index);

        String id = "";
        if (!object.isNull ("id"))
            id = object.getString ("id");

        String name = "";
        if (!object.isNull ("name"))
            name = object.getString ("name");

        // The id and name are passed in that order. Both are non-null, because each is either read
        // or left at "".
        NamedRef namedRef = new NamedRef (id, name);

        return namedRef;
    }


    /** 字符串列表 */
    public List toStringList ()
    {
        // Each element is converted with toString. Nested objects or arrays come back as their
        // JSON text, and a JSON null element becomes the text "null".
        ArrayList <String> list = new ArrayList <String> ();

        for (int i = 0; i < this.length (); i++)
        {
            try
            {
                // A failing element is printed and skipped, not rethrown, so the result can be
                // shorter than length() and the method itself never throws JSONException.
                list.add (this.get (i).toString ());
            }
            catch (JSONException e)
            {
                e.printStackTrace ();
            }
        }

        return list;
    }


    /** NameRef */
    public NameRef getNameRef (int index)
        throws JSONException
    {
        // The same id and name reading as getNamedRef, but it builds a NameRef. The two types are
        // distinct here, so callers must pick the one their model expects.
        JSONObject object = getJSONObject (index);

        String id = "";
        if (!object.isNull ("id"))
            id = object.getString ("id");

        String name = "";
        if (!object.isNull ("name"))
            name = object.getString ("name");

        NameRef nameRef = new NameRef (id, name);

        return nameRef;
    }


    /** Location */
    public Location getLocation (int index)
        throws JSONException
    {
        // Reads only id and name. For the fuller address form, see getPlace, which fills the same
        // Location type from more keys.
        JSONObject object = getJSONObject (index);

        String id = "";
        if (!object.isNull ("id"))
            id = object.getString ("id");

        String name = "";
        if (!object.isNull ("name"))
            name = object.getString ("name");

        Location location = new Location (id, name);

        return location;
    }


    /** NamedItem */
    public NamedItem getNamedItem (int index)
        throws JSONException
    {
        // The same id and name pattern, building the NamedItem type that getEducation also uses
        // for a school.
        JSONObject object = getJSONObject (index);

        String id = "";
        if (!object.isNull ("id"))
            id = object.getString ("id");

        String name = "";
        if (!object.isNull ("name"))
            name = object.getString ("name");

        NamedItem namedItem = new NamedItem (id, name);

        return namedItem;
    }


    /** Language */
    public Language getLanguage (int index)
        throws JSONException
    {
        // The element reader getProfile uses for each entry of languages. Any key other than id
        // and name is ignored.
        JSONObject object = getJSONObject (index);

        String id = "";
        if (!object.isNull ("id"))
            id = object.getString ("id");

        String name = "";
        if (!object.isNull ("name"))
            name = object.getString ("name");

        Language language = new Language (id, name);

        return language;
    }


    /** Position */
    public Position getPosition (int index)
        throws JSONException
    {
        // The same id and name pattern, building the Position type that getWork also fills inline
        // from a nested object.
        JSONObject object = getJSONObject (index);

        String id = "";
        if (!object.isNull ("id"))
            id = object.getString ("id");

        String name = "";
        if (!object.isNull ("name"))
            name = object.getString ("name");

        Position position = new Position (id, name);

        return position;
    }


    /** Education */
    public Education getEducation (int index)
        throws JSONException
    {
        // Reads one education entry. getProfile calls this on a reparsed array, so the index here
        // is relative to that inner array.
        JSONObject object = getJSONObject (index);

        // Default school object. Absent or null school keeps whatever the NamedItem no-argument
        // constructor sets.
        NamedItem school = new NamedItem ();

        if (!object.isNull ("school"))
        {
            String str = object.getString ("school");

            // The school value is reparsed as its own object, so a non-object value there makes
            // the JSONObject constructor throw.
            JSONObject school_obj = new JSONObject (str);

            if (!school_obj.isNull ("id"))
                school.setId (school_obj.get ("id").toString ());

            if (!school_obj.isNull ("name"))
                school.setName (school_obj.get ("name").toString ());
        }

        // The education type is kept as plain text and is empty when absent.
        String type = "";
        if (!object.isNull ("type"))
            type = object.getString ("type");

        // The school is passed first and the type second, matching Education's two-argument
        // constructor.
        Education education = new Education (school, type);

        return education;
    }


    /** Work */
    public Work getWork (int index)
        throws JSONException
    {
        // Builds one work entry from three optional nested objects and two optional strings. Each
        // nested object is reparsed separately.
        JSONObject object = getJSONObject (index);

        // Default employer. Only the id and name present in the nested object overwrite it.
        Employer employer = new Employer ();

        if (!object.isNull ("employer"))
        {
            String str = object.getString ("employer");

            JSONObject employer_obj = new JSONObject (str);

            if (!employer_obj.isNull ("id"))
                employer.setId (employer_obj.get ("id").toString ());

            if (!employer_obj.isNull ("name"))
                employer.setName (employer_obj.get ("name").toString ());
        }

        // Location is read with the same two keys as in getProfile, not the extended set getPlace
        // reads.
        Location location = new Location ();

        if (!object.isNull ("location"))
        {
            String str = object.getString ("location");

            JSONObject object_location = new JSONObject (str);

            if (!object_location.isNull ("id"))
                location.setId (object_location.get ("id").toString ());

            if (!object_location.isNull ("name"))
                location.setName (object_location.get ("name").toString ());
        }

        // Position is filled inline with setters here rather than through getPosition, since the
        // value is a single object and not an array element.
        Position position = new Position ();

        if (!object.isNull ("position"))
        {
            String str = object.getString ("position");

            JSONObject object_position = new JSONObject (str);

            if (!object_position.isNull ("id"))
                position.setId (object_position.get ("id").toString ());

            if (!object_position.isNull ("name"))
                position.setName (object_position.get ("name").toString ());
        }

        String description = "";
        if (!object.isNull ("description"))
            description = object.getString ("description");

        // The start date is kept as the text sent, with no date parsing, so its format is whatever
        // the response used.
        String startDate = "";
        if (!object.isNull ("start_date"))
            startDate = object.getString ("start_date");

        // The order is employer, location, position, description, startDate. Three of these are
        // objects and two are strings, so a swap between the two strings would still compile.
        Work work = new Work (employer, location, position, description, startDate);

        return work;
    }


    /** Employer */
    public Employer getEmployer (int index)
        throws JSONException
    {
        // The same id and name pattern, building an Employer from an array element rather than
        // from a nested object as getWork does.
        JSONObject object = getJSONObject (index);

        String id = "";
        if (!object.isNull ("id"))
            id = object.getString ("id");

        String name = "";
        if (!object.isNull ("name"))
            name = object.getString ("name");

        Employer employer = new Employer (id, name);

        return employer;
    }


    /** SignificantOther */
    public SignificantOther getSignificantOther (int index)
        throws JSONException
    {
        // The same id and name pattern for a SignificantOther array element.
        JSONObject object = getJSONObject (index);

        String id = "";
        if (!object.isNull ("id"))
            id = object.getString ("id");

        String name = "";
        if (!object.isNull ("name"))
            name = object.getString ("name");

        SignificantOther significantOther = new SignificantOther (id, name);

        return significantOther;
    }


    /** ChatUser */
    public ChatUser getChatUser (int index)
        throws JSONException
    {
        // Reads one chat user. This getter keys the identifier as uid rather than id.
        JSONObject object = getJSONObject (index);

        String uid = "";
        if (!object.isNull ("uid"))
            uid = object.getString ("uid");

        String name = "";
        if (!object.isNull ("name"))
            name = object.getString ("name");

        String pic = "";
        // The regex written as "\\\\" in Java source is the pattern \\, which matches one
        // backslash, so every backslash is removed from the picture text. For example, a\b becomes
        // ab.
        if (!object.isNull ("pic"))
            pic = object.getString ("pic").replaceAll ("\\\\", "");

        String profileUpdateTime = "";
        if (!object.isNull ("profile_update_time"))
            profileUpdateTime = object.getString ("profile_update_time");

        String timezone = "";
        if (!object.isNull ("timezone"))
            timezone = object.getString ("timezone");

        String birthdayDate = "";
        if (!object.isNull ("birthday_date"))
            birthdayDate = object.getString ("birthday_date");

        String onlinePresence = "";
        if (!object.isNull ("online_presence"))
            onlinePresence = object.getString ("online_presence");

        String locale = "";
        if (!object.isNull ("locale"))
            locale = object.getString ("locale");

        String profileUrl = "";
        if (!object.isNull ("profile_url"))
            profileUrl = object.getString ("profile_url");

        String website = "";
        if (!object.isNull ("website"))
            website = object.getString ("website");

        // The blocked flag stays a string, "" when absent.
        String isBlocked = "";
        if (!object.isNull ("is_blocked"))
            isBlocked = object.getString ("is_blocked");


        // Eleven positional strings. The order here must match ChatUser's constructor, because any
        // swap compiles.
        ChatUser chatUser = new ChatUser (uid, name, pic, profileUpdateTime, timezone, birthdayDate, onlinePresence, locale, profileUrl, website, isBlocked);

        return chatUser;
    }


    /** Post */
    public Post getPost (int index)
        throws JSONException
    {
        // Reads one post, including its author, its recipients and its comments.
        JSONObject object = getJSONObject (index);

        // The id has no isNull guard, so a missing id makes getString throw JSONException and no
        // post is built. Every other field is optional.
        String id = object.getString ("id");

        String likes = "";
        // Likes are kept as one string rather than being parsed into a count or a list.
        if (!object.isNull ("likes"))
            likes = object.getString ("likes");

        // The author defaults to an empty Author and is filled from the from object's id and name.
        Author author = new Author ();

        if (!object.isNull ("from")) 
        {
            String fromStr = object.getString ("from");

            JSONObject fromObject = new JSONObject (fromStr);

            if (!fromObject.isNull ("id"))
                author.setId (fromObject.get ("id").toString ());

            if (!fromObject.isNull ("name"))
                author.setName (fromObject.get ("name").toString ());
        }

        List <NamedRef> namedRefs = new ArrayList <NamedRef> ();

        // The to value is an object whose data key holds the recipient array. The wrapper or data
        // may each be absent, and either case leaves the list empty.
        if (!object.isNull ("to")) 
        {
            String toStr = object.getString ("to");

            JSONObject toObject = new JSONObject (toStr);

            if (!toObject.isNull ("data"))
            {
                String dataStr = toObject.getString ("data").toString ();

                // The data array is reparsed, and each element goes through getNamedRef.
                ResponseArray responseArray = new ResponseArray (dataStr);

                for (int i = 0; i < responseArray.length (); i++)
                {
                    NamedRef namedRef = responseArray.getNamedRef (i);

                    namedRefs.add (namedRef);
                }
            }
        }

        String message = "";
        if (!object.isNull ("message"))
            message = object.getString ("message");

        String picture = "";
        if (!object.isNull ("picture"))
            picture = object.getString ("picture");

        String link = "";
        if (!object.isNull ("link"))
            link = object.getString ("link");

        String name = "";
        if (!object.isNull ("name"))
            name = object.getString ("name");

        String caption = "";
        if (!object.isNull ("caption"))
            caption = object.getString ("caption");

        String description = "";
        if (!object.isNull ("description"))
            description = object.getString ("description");

        String source = "";
        if (!object.isNull ("source"))
            source = object.getString ("source");

        String icon = "";
        if (!object.isNull ("icon"))
            icon = object.getString ("icon");

        String attribution = "";
        if (!object.isNull ("attribution"))
            attribution = object.getString ("attribution");

        // Here actions stays one raw string. getStory instead parses actions as an array of Link.
        String actions = "";
        if (!object.isNull ("actions"))
            actions = object.getString ("actions");

        String privacy = "";
        if (!object.isNull ("privacy"))
            privacy = object.getString ("privacy");

        String createdTime = "";
        if (!object.isNull ("created_time"))
            createdTime = object.getString ("created_time");

        String updatedTime = "";
        if (!object.isNull ("updated_time"))
            updatedTime = object.getString ("updated_time");

        String targeting = "";
        if (!object.isNull ("targeting"))
            targeting = object.getString ("targeting");

        // Comments use the same data wrapper as to, and each element is built by getComment.
        List <Comment> comments = new ArrayList <Comment> ();

        if (!object.isNull ("comments")) 
        {
            String commentsStr = object.getString ("comments");

            JSONObject commentsObject = new JSONObject (commentsStr);

            if (!commentsObject.isNull ("data"))
            {
                String dataStr = commentsObject.getString ("data").toString ();

                ResponseArray responseArray = new ResponseArray (dataStr);

                for (int i = 0; i < responseArray.length (); i++)
                {
                    Comment comment = responseArray.getComment (i);

                    comments.add (comment);
                }
            }
        }

        // likes comes first, before id. This differs from Story, where likes sits after
        // updatedTime.
        Post post = new Post (likes, id, author, namedRefs, message, picture, link, name, caption, description, source, icon, attribution, actions, privacy, createdTime, updatedTime, targeting, comments);

        return post;
    }


    /** Story */
    public Story getStory (int index)
    throws JSONException
    {
        // Mirrors getPost but adds a type and parsed actions, and has no message, privacy or
        // targeting.
        JSONObject object = getJSONObject (index);

        // As in getPost, the id is required: a missing id throws before anything else is read.
        String id = object.getString ("id");

        String likes = "";
        if (!object.isNull ("likes"))
        likes = object.getString ("likes");

        Author author = new Author ();

        // The author is filled only from the id and name of the from object.
        if (!object.isNull ("from")) 
        {
            String fromStr = object.getString ("from");

            JSONObject fromObject = new JSONObject (fromStr);

            if (!fromObject.isNull ("id"))
                author.setId (fromObject.get ("id").toString ());

            if (!fromObject.isNull ("name"))
                author.setName (fromObject.get ("name").toString ());
        }

        List <NamedRef> namedRefs = new ArrayList <NamedRef> ();

        // Recipients come from the data array inside to, built by getNamedRef.
        if (!object.isNull ("to")) 
        {
            String toStr = object.getString ("to");

            JSONObject toObject = new JSONObject (toStr);

            if (!toObject.isNull ("data"))
            {
                String dataStr = toObject.getString ("data").toString ();

                ResponseArray responseArray = new ResponseArray (dataStr);

                for (int i = 0; i < responseArray.length (); i++)
                {
                    NamedRef namedRef = responseArray.getNamedRef (i);

                    namedRefs.add (namedRef);
                }
            }
        }

        String picture = "";
        if (!object.isNull ("picture"))
            picture = object.getString ("picture");

        String link = "";
        if (!object.isNull ("link"))
            link = object.getString ("link");

        String name = "";
        if (!object.isNull ("name"))
            name = object.getString ("name");

        String caption = "";
        if (!object.isNull ("caption"))
            caption = object.getString ("caption");

        String description = "";
        if (!object.isNull ("description"))
            description = object.getString ("description");

        String icon = "";
        if (!object.isNull ("icon"))
            icon = object.getString ("icon");

        String source = "";
        if (!object.isNull ("source"))
            source = object.getString ("source");

        // Unlike comments, actions is a bare array with no data wrapper, so it is reparsed
        // directly.
        List <Link> actions = new ArrayList <Link> ();

        if (!object.isNull ("actions")) 
        {
            String dataStr = object.getString ("actions");

            ResponseArray responseArray = new ResponseArray (dataStr);

            for (int i = 0; i < responseArray.length (); i++) 
            {
                // Each action element becomes a Link holding its name and link keys.
                Link action = responseArray.getLink (i);

                actions.add (action);
            }
        }

        // The story type is plain text and is empty when absent.
        String type = "";
        if (!object.isNull ("type"))
            type = object.getString ("type");

        String createdTime = "";
        if (!object.isNull ("created_time"))
            createdTime = object.getString ("created_time");

        String updatedTime = "";
        if (!object.isNull ("updated_time"))
            updatedTime = object.getString ("updated_time");

        List <Comment> comments = new ArrayList <Comment> ();

        // Comments are read through the data wrapper, the same as in getPost.
        if (!object.isNull ("comments")) 
        {
            String commentsStr = object.getString ("comments");

            JSONObject commentsObject = new JSONObject (commentsStr);

            if (!commentsObject.isNull ("data"))
            {
                String dataStr = commentsObject.getString ("data").toString ();

                ResponseArray responseArray = new ResponseArray (dataStr);

                for (int i = 0; i < responseArray.length (); i++)
                {
                    Comment comment = responseArray.getComment (i);

                    comments.add (comment);
                }
            }
        }

        // This constructor places likes near the end, after updatedTime. Keep the order in step
        // with Story.
        Story story = new Story (id, author, namedRefs, picture, link, name, caption, description, icon, source, actions, type, createdTime, updatedTime, likes, comments);

        return story;
    }


    /** Event */
    public Event getEvent (int index)
        throws JSONException
    {
        // Reads one event. Unlike getPost, a missing id here is tolerated and left as "".
        JSONObject object = getJSONObject (index);

        String id = "";
        if (!object.isNull ("id"))
            id = object.getString ("id");

        String name = "";
        if (!object.isNull ("name"))
            name = object.getString ("name").toString ();

        String description = "";
        if (!object.isNull ("description"))
            description = object.getString ("description").toString ();

        String startTime = "";
        if (!object.isNull ("start_time"))
            startTime = object.getString ("start_time").toString ();

        String endTime = "";
        if (!object.isNull ("end_time"))
            endTime = object.getString ("end_time").toString ();

        // The location is a plain string here, not a Location object as in getPlace or getWork.
        String location = "";
        if (!object.isNull ("location"))
            location = object.getString ("location").toString ();

        String privacy = "";
        if (!object.isNull ("privacy"))
            privacy = object.getString ("privacy").toString ();

        String arsvpStatus = "";

        String updatedTime = "";
        if (!object.isNull ("updated_time"))
            updatedTime = object.getString ("updated_time").toString ();

        // Venue fields are set only when present. Latitude and longitude go through toString, so
        // 37.4 is stored as "37.4".
        Venue venue = new Venue ();

        if (!object.isNull ("venue"))
        {
            String venueStr = object.getString ("venue");

            JSONObject venueObject = new JSONObject (venueStr);

            if (!venueObject.isNull ("street"))
                venue.setStreet (venueObject.get ("street").toString ());

            if (!venueObject.isNull ("city"))
                venue.setCity (venueObject.get ("city").toString ());

            if (!venueObject.isNull ("state"))
                venue.setState (venueObject.get ("state").toString ());

            if (!venueObject.isNull ("country"))
                venue.setCountry (venueObject.get ("country").toString ());

            if (!venueObject.isNull ("latitude"))
                venue.setLatitude (venueObject.get ("latitude").toString ());

            if (!venueObject.isNull ("longitude"))
                venue.setLongitude (venueObject.get ("longitude").toString ());

            if (!venueObject.isNull ("zip"))
                venue.setZip (venueObject.get ("zip").toString ());
        }

        // The owner is default-constructed and filled from id and name.
        Owner owner = new Owner ();

        if (!object.isNull ("owner"))
        {
            String ownerStr = object.getString ("owner");

            JSONObject ownerObject = new JSONObject (ownerStr);

            if (!ownerObject.isNull ("id"))
                owner.setId (ownerObject.get ("id").toString ());

            if (!ownerObject.isNull ("name"))
                owner.setName (ownerObject.get ("name").toString ());
        }

        // Ten positional arguments, with owner second and venue eighth. The order must track
        // Event's constructor.
        Event event = new Event (id, owner, name, description, startTime, endTime, location, venue, privacy, arsvpStatus);

        return event;
    }


    /** Page */
    public Page getPage (int index)
        throws JSONException
    {
        // Reads one page. The id is required, while every other field is optional.
        JSONObject object = getJSONObject (index);

        // There is no isNull guard, so a page without an id makes getString throw JSONException.
        String id = object.getString ("id");

        String icon = "";
        if (!object.isNull ("icon"))
            icon = object.getString ("icon").toString ();

        String name = "";
        if (!object.isNull ("name"))
            name = object.getString ("name").toString ();

        String description = "";
        if (!object.isNull ("description"))
            description = object.getString ("description").toString ();

        String link = "";
        if (!object.isNull ("link"))
            link = object.getString ("link").toString ();

        String privacy = "";
        if (!object.isNull ("privacy"))
            privacy = object.getString ("privacy").toString ();

        String updatedTime = "";
        if (!object.isNull ("updated_time"))
            updatedTime = object.getString ("updated_time").toString ();

        // The owner is reparsed from its own object and keeps defaults when absent.
        Owner owner = new Owner ();

        if (!object.isNull ("owner"))
        {
            String ownerStr = object.getString ("owner");

            JSONObject ownerObject = new JSONObject (ownerStr);

            if (!ownerObject.isNull ("id"))
                owner.setId (ownerObject.get ("id").toString ());

            if (!ownerObject.isNull ("name"))
                owner.setName (ownerObject.get ("name").toString ());
        }

        // The owner goes third, after id and icon, which is not the order the fields are read.
        Page page = new Page (id, icon, owner, name, description, link, privacy, updatedTime);

        return page;
    }


    /** Album */
    public Album getAlbum (int index)
        throws JSONException
    {
        // Reads one album. The id is required and the rest is optional.
        JSONObject object = getJSONObject (index);

        String id = object.getString ("id");

        // The author is filled from the from object, the same way as in getPost.
        Author author = new Author ();

        if (!object.isNull ("from")) 
        {
            String fromStr = object.getString ("from");

            JSONObject fromObject = new JSONObject (fromStr);

            if (!fromObject.isNull ("id"))
                author.setId (fromObject.get ("id").toString ());

            if (!fromObject.isNull ("name"))
                author.setName (fromObject.get ("name").toString ());
        }

        String name = "";
        if (!object.isNull ("name"))
            name = object.getString ("name");

        String description = "";
        if (!object.isNull ("description"))
            description = object.getString ("description");

        String location = "";
        if (!object.isNull ("location"))
            location = object.getString ("location");

        String link = "";
        if (!object.isNull ("link"))
            link = object.getString ("link");

        String privacy = "";
        if (!object.isNull ("privacy"))
            privacy = object.getString ("privacy");

        // The photo count is kept as text rather than as a number.
        String count = "";
        if (!object.isNull ("count"))
            count = object.getString ("count");

        String updatedTime = "";
        if (!object.isNull ("updated_time"))
            updatedTime = object.getString ("updated_time");

        String createdTime = "";
        if (!object.isNull ("created_time"))
            createdTime = object.getString ("created_time");

        // createdTime is passed before updatedTime, the reverse of the order they are read in.
        Album album = new Album (id, author, name, description, location, link, privacy, count, createdTime, updatedTime);

        return album;
    }


    /** Thread */
    public MessageThread getThread (int index)
        throws JSONException
    {
        // Reads one message thread. The id is required and recipients and comments each use a data
        // wrapper.
        JSONObject object = getJSONObject (index);

        String id = object.getString ("id");

        Author author = new Author ();

        if (!object.isNull ("from")) 
        {
            String fromStr = object.getString ("from");

            JSONObject fromObject = new JSONObject (fromStr);

            if (!fromObject.isNull ("id"))
                author.setId (fromObject.get ("id").toString ());

            if (!fromObject.isNull ("name"))
                author.setName (fromObject.get ("name").toString ());
        }

        // Recipients come from to.data, each built by getNamedRef, and the list is empty when
        // either level is absent.
        List <NamedRef> to = new ArrayList <NamedRef> ();

        if (!object.isNull ("to")) 
        {
            String toStr = object.getString ("to");

            JSONObject toObject = new JSONObject (toStr);

            if (!toObject.isNull ("data"))
            {
                String dataStr = toObject.getString ("data").toString ();

                ResponseArray responseArray = new ResponseArray (dataStr);

                for (int i = 0; i < responseArray.length (); i++)
                {
                    NamedRef namedRef = responseArray.getNamedRef (i);

                    to.add (namedRef);
                }
            }
        }

        // Comments come from comments.data, each built by getComment.
        List <Comment> comments = new ArrayList <Comment> ();

        if (!object.isNull ("comments")) 
        {
            String commentsStr = object.getString ("comments");

            JSONObject commentsObject = new JSONObject (commentsStr);

            if (!commentsObject.isNull ("data"))
            {
                String dataStr = commentsObject.getString ("data").toString ();

                ResponseArray responseArray = new ResponseArray (dataStr);

                for (int i = 0; i < responseArray.length (); i++)
                {
                    Comment comment = responseArray.getComment (i);

                    comments.add (comment);
                }
            }
        }

        String message = "";
        if (!object.isNull ("message"))
            message = object.getString ("message");

        String updatedTime = "";
        if (!object.isNull ("updated_time"))
            updatedTime = object.getString ("updated_time");

        String subject = "";
        if (!object.isNull ("subject"))
            subject = object.getString ("subject");

        // The order is id, author, to, message, updatedTime, subject, comments.
        MessageThread thread = new MessageThread (id, author, to, message, updatedTime, subject, comments);

        return thread;
    }


    /** link */
    public Link getLink (int index)
        throws JSONException
    {
        // Reads a name and link pair. getStory calls this on the reparsed actions array.
        JSONObject object = getJSONObject (index);

        String name = "";
        if (!object.isNull ("name"))
            name = object.getString ("name");
        
        String link = "";
        if (!object.isNull ("link"))
            link = object.getString ("link");

        // The name is passed before the link, matching the order Link's constructor takes.
        Link action = new Link (name, link);

        return action;
    }


    /** Comment */
    public Comment getComment (int index)
        throws JSONException
    {
        // Reads one comment. Unlike getPost, the id is optional and defaults to "".
        JSONObject object = getJSONObject (index);

        String id = "";
        if (!object.isNull ("id"))
            id = object.getString ("id");

        String message = "";
        if (!object.isNull ("message"))
            message = object.getString ("message");

        String createdTime = "";
        if (!object.isNull ("created_time"))
            createdTime = object.getString ("created_time");

        Author author = new Author ();

        // The author is filled from the from object when present, and otherwise stays default.
        if (!object.isNull ("from")) 
        {
            String fromStr = object.getString ("from");

            JSONObject fromObject = new JSONObject (fromStr);

            if (!fromObject.isNull ("id"))
                author.setId (fromObject.get ("id").toString ());

            if (!fromObject.isNull ("name"))
                author.setName (fromObject.get ("name").toString ());
        }

        // Comment likes are kept as text.
        String likes = "";
        if (!object.isNull ("likes"))
            likes = object.getString ("likes");

        // The order is id, message, createdTime, author, likes.
        Comment comment = new Comment (id, message, createdTime, author, likes);

        return comment;
    }


    /** Note */
    public Note getNote (int index)
        throws JSONException
    {
        // Reads one note. Every field is optional.
        JSONObject object = getJSONObject (index);

        String id = "";
        if (!object.isNull ("id"))
            id = object.getString ("id");

        String message = "";
        if (!object.isNull ("message"))
            message = object.getString ("message");

        String createdTime = "";
        if (!object.isNull ("created_time"))
            createdTime = object.getString ("created_time");

        Author author = new Author ();

        if (!object.isNull ("from")) 
        {
            String fromStr = object.getString ("from");

            JSONObject fromObject = new JSONObject (fromStr);

            if (!fromObject.isNull ("id"))
                author.setId (fromObject.get ("id").toString ());

            if (!fromObject.isNull ("name"))
                author.setName (fromObject.get ("name").toString ());
        }

        String updatedTime = "";
        if (!object.isNull ("updated_time"))
            updatedTime = object.getString ("updated_time");

        String icon = "";
        if (!object.isNull ("icon"))
            icon = object.getString ("icon");

        String subject = "";
        if (!object.isNull ("subject"))
            subject = object.getString ("subject");

        // The subject is passed before the message, and icon comes before both timestamps.
        Note note = new Note (id, author, subject, message, icon, createdTime, updatedTime);

        return note;
    }


    /** FanPage */
    public FanPage getFanPage (int index)
    throws JSONException
    {
        // Every field is read with get(...).toString(), so a numeric value such as likes 250
        // becomes "250".
        JSONObject object = getJSONObject (index);

        String id = "";
        if (!object.isNull ("id"))
            id = object.get ("id").toString ();

        String name = "";
        if (!object.isNull ("name"))
            name = object.get ("name").toString ();

        String picture = "";
        if (!object.isNull ("picture"))
            picture = object.get ("picture").toString ();

        String link = "";
        if (!object.isNull ("link"))
            link = object.get ("link").toString ();

        String category = "";
        if (!object.isNull ("category"))
            category = object.get ("category").toString ();

        String website = "";
        if (!object.isNull ("website"))
            website = object.get ("website").toString ();

        String description = "";
        if (!object.isNull ("description"))
            description = object.get ("description").toString ();

        String likes = "";
        if (!object.isNull ("likes"))
            likes = object.get ("likes").toString ();

        // Eight positional strings in the order id, name, picture, link, category, website,
        // description, likes.
        FanPage fanPage = new FanPage (id, name, picture, link, category, website, description, likes);

        return fanPage;
    }


    /** Point */
    public Point getPoint (int index)
    throws JSONException
    {
        // Reads one tag point. getPhoto calls this on the data array inside tags.
        JSONObject object = getJSONObject (index);

        String id = "";
        if (!object.isNull ("id"))
            id = object.get ("id").toString ();

        String name = "";
        if (!object.isNull ("name"))
            name = object.get ("name").toString ();

        // The coordinates are kept as text via toString, so an x of 45.5 becomes "45.5".
        String x_ordinate = "";
        if (!object.isNull ("x"))
            x_ordinate = object.get ("x").toString ();

        String y_ordinate = "";
        if (!object.isNull ("y"))
            y_ordinate = object.get ("y").toString ();

        String createdTime = "";
        if (!object.isNull ("created_time"))
            createdTime = object.get ("created_time").toString ();

        // The order is id, name, x, y, createdTime.
        Point point = new Point (id, name, x_ordinate, y_ordinate, createdTime);

        return point;
    }


    /** Image */
    public Image getImage (int index)
    throws JSONException
    {
        // Dimensions are stored as text in the order height, width, source, which must match the
        // Image constructor.
        JSONObject object = getJSONObject (index);

        // Numeric sizes become text, so a height of 480 is stored as "480".
        String height = "";
        if (!object.isNull ("height"))
            height = object.get ("height").toString ();

        String width = "";
        if (!object.isNull ("width"))
            width = object.get ("width").toString ();

        String source = "";
        if (!object.isNull ("source"))
            source = object.get ("source").toString ();

        Image image = new Image (height, width, source);

        return image;
    }


    /** StatusUpdate */
    public StatusUpdate getStatusUpdate (int index)
    throws JSONException
    {
        // Reads one status update from message, time and status_id.
        JSONObject object = getJSONObject (index);

        String message = "";
        if (!object.isNull ("message"))
            message = object.get ("message").toString ();

        // The time is stored as text via toString, with no date or number parsing.
        String time = "";
        if (!object.isNull ("time"))
            time = object.get ("time").toString ();

        String statusId = "";
        if (!object.isNull ("status_id"))
            statusId = object.get ("status_id").toString ();

        // The status id is passed last, after message and time.
        StatusUpdate statusUpdate = new StatusUpdate (message, time, statusId);

        return statusUpdate;
    }


    /** Photo */
    public Photo getPhoto (int index)
        throws JSONException
    {
        // Reads one photo with three nested lists: comments, images and tags.
        JSONObject object = getJSONObject (index);

        // The id is required, and a missing id throws before any list is built.
        String id = object.getString ("id");

        Author author = new Author ();

        if (!object.isNull ("from")) 
        {
            String fromStr = object.getString ("from");

            JSONObject fromObject = new JSONObject (fromStr);

            if (!fromObject.isNull ("id"))
                author.setId (fromObject.get ("id").toString ());

            if (!fromObject.isNull ("name"))
                author.setName (fromObject.get ("name").toString ());
        }

        // Comments sit under a data wrapper, and each element goes through getComment.
        List <Comment> comments = new ArrayList <Comment> ();

        if (!object.isNull ("comments")) 
        {
            String commentsStr = object.getString ("comments");

            JSONObject commentsObject = new JSONObject (commentsStr);

            if (!commentsObject.isNull ("data"))
            {
                String dataStr = commentsObject.getString ("data").toString ();

                ResponseArray commentsArray = new ResponseArray (dataStr);

                for (int i = 0; i < commentsArray.length (); i++)
                {
                    Comment comment = commentsArray.getComment (i);

                    comments.add (comment);
                }
            }
        }

        // images is a bare array with no data wrapper, and each element goes through getImage.
        List <Image> images = new ArrayList <Image> ();

        if (!object.isNull ("images")) 
        {
            String imagesStr = object.getString ("images");

            ResponseArray imageArray = new ResponseArray (imagesStr);

            for (int i = 0; i < imageArray.length (); i++)
            {
                Image image = imageArray.getImage (i);

                images.add (image);
            }
        }

        // Tags are wrapped in data like comments, and each tag becomes a Point via getPoint.
        List <Point> points = new ArrayList <Point> ();

        if (!object.isNull ("tags")) 
        {
            String pointsStr = object.getString ("tags");

            JSONObject pointsObject = new JSONObject (pointsStr);

            if (!pointsObject.isNull ("data"))
            {
                String dataStr = pointsObject.getString ("data").toString ();

                ResponseArray pointsArray = new ResponseArray (dataStr);

                for (int i = 0; i < pointsArray.length (); i++)
                {
                    Point point = pointsArray.getPoint (i);

                    points.add (point);
                }
            }
        }

        String name = "";
        if (!object.isNull ("name"))
            name = object.getString ("name");

        String picture = "";
        if (!object.isNull ("picture"))
            picture = object.getString ("picture");

        String source = "";
        if (!object.isNull ("source"))
            source = object.getString ("source");

        // Here height and width are read with getString, while getImage uses get(...).toString()
        // for the same keys.
        String height = "";
        if (!object.isNull ("height"))
            height = object.getString ("height");

        String width = "";
        if (!object.isNull ("width"))
            width = object.getString ("width");

        String link = "";
        if (!object.isNull ("link"))
            link = object.getString ("link");

        String icon = "";
        if (!object.isNull ("icon"))
            icon = object.getString ("icon");

        String createdTime = "";
        if (!object.isNull ("created_time"))
            createdTime = object.getString ("created_time");

        String position = "";
        if (!object.isNull ("position"))
            position = object.getString ("position");

        String updatedTime = "";
        if (!object.isNull ("updated_time"))
            updatedTime = object.getString ("updated_time");

        // Fifteen arguments, with points third and images ninth. The order must match Photo's
        // constructor.
        Photo photo = new Photo (id, author, points, name, picture, source, height, width, images, link, icon, createdTime, position, updatedTime, comments);

        return photo;
    }


    /** Place */
    public Place getPlace (int index)
        throws JSONException
    {
        // Reads one place, including a full Location with address and coordinates.
        JSONObject object = getJSONObject (index);

        String id = "";
        if (!object.isNull ("id"))
            id = object.getString ("id");

        String name = "";
        if (!object.isNull ("name"))
            name = object.getString ("name");

        String category = "";
        if (!object.isNull ("category"))
            category = object.getString ("category");

        // This is the only getter that fills Location beyond id and name. It reads up to eight
        // keys, each set only when present.
        Location location = new Location ();

        if (!object.isNull ("location"))
        {
            String locationStr = object.getString ("location");

            JSONObject locationObject = new JSONObject (locationStr);

            if (!locationObject.isNull ("id"))
                location.setId (locationObject.get ("id").toString ());

            if (!locationObject.isNull ("name"))
                location.setName (locationObject.get ("name").toString ());

            if (!locationObject.isNull ("street"))
                location.setStreet (locationObject.get ("street").toString ());

            if (!locationObject.isNull ("city"))
                location.setCity (locationObject.get ("city").toString ());

            if (!locationObject.isNull ("country"))
                location.setCountry (locationObject.get ("country").toString ());

            if (!locationObject.isNull ("zip"))
                location.setZip (locationObject.get ("zip").toString ());

            // The coordinates are stored as text, so a latitude of 37.4 becomes "37.4".
            if (!locationObject.isNull ("latitude"))
                location.setLatitude (locationObject.get ("latitude").toString ());

            if (!locationObject.isNull ("longitude"))
                location.setLongitude (locationObject.get ("longitude").toString ());
        }

        // The id is passed last, after name, category and location, although it is read first.
        Place place = new Place (name, category, location, id);

        return place;
    }

}
