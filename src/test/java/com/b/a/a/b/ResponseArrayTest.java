/*
 * Checks that ResponseArray turns a JSON array into profiles and posts whose fields read back as
 * strings, with absent fields as empty strings and absent objects as empty objects, and that a bad
 * index or truncated JSON throws JSONException.
 */
package com.b.a.a.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ResponseArray under Android's org.json (nested objects and numbers are read as text). */
@RunWith (RobolectricTestRunner.class)
public class ResponseArrayTest
{
    /** Single quotes stand for double quotes, to keep the JSON readable. */
    private static ResponseArray parse (String json)
        throws JSONException
    {
        // A value cannot contain a single quote here, since it would be turned into a double
        // quote.
        return new ResponseArray (json.replace ('\'', '"'));
    }


    @Test
    public void parsesProfileWithEducationAndPostWithWrappedComments ()
        throws JSONException
    {
        // The numeric school id 9 and the boolean verified are expected back as the strings "9"
        // and "true".
        UserProfile profile = parse ("[{'id':'7','name':'Ann','verified':true,"
                + "'education':[{'school':{'id':9,'name':'MIT'},'type':'College'}]}]").getProfile (0);
        assertEquals ("7", profile.getId ());
        assertEquals ("Ann", profile.getName ());
        assertEquals ("true", profile.getVerified ());
        assertEquals ("", profile.getEmail ());
        // Hometown is absent from the JSON yet must come back non-null, with an empty name.
        assertNotNull (profile.getHometown ());
        assertEquals ("", profile.getHometown ().getName ());
        assertEquals (1, profile.getEducations ().size ());
        Education education = profile.getEducations ().get (0);
        assertEquals ("9", education.getSchool ().getId ());
        assertEquals ("MIT", education.getSchool ().getName ());
        assertEquals ("College", education.getType ());

        // Comments sit inside an object under "data"; the post must unwrap them into a list of
        // one.
        Post post = parse ("[{'id':'p1','likes':3,'comments':{'data':["
                + "{'message':'hi','from':{'id':'5','name':'Bob'}}]}}]").getPost (0);
        assertEquals ("p1", post.getId ());
        assertEquals ("3", post.getLikes ());
        assertEquals (1, post.getComments ().size ());
        Comment comment = post.getComments ().get (0);
        assertEquals ("hi", comment.getMessage ());
        assertEquals ("5", comment.getAuthor ().getId ());
        assertEquals ("Bob", comment.getAuthor ().getName ());
    }


    @Test
    public void rejectsIndexPastEndAndMalformedText ()
        throws JSONException
    {
        ResponseArray array = parse ("[{'id':'1'}]");
        // Index 1 of a one-element array throws rather than returning null.
        assertThrows (JSONException.class, () -> array.getProfile (1));
        // Truncated text fails when the array is built, not on a later read.
        assertThrows (JSONException.class, () -> parse ("[{'id':"));
    }

}
