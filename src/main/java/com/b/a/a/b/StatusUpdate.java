/*
 * Holds a status update's message, time and status id as final Strings. Unlike most records here,
 * the id comes last, after the message and time.
 */
package com.b.a.a.b;

/** A status update (getStatusUpdate). */
public class StatusUpdate
{
    private final String message;
    private final String time;
    private final String statusId;


    public StatusUpdate (String message, String time, String statusId)
    {
        this.message = message;
        this.time = time;
        this.statusId = statusId;
    }


    public String getMessage ()
    {
        return message;
    }


    public String getTime ()
    {
        return time;
    }


    public String getStatusId ()
    {
        return statusId;
    }

}
