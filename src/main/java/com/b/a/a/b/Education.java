package com.b.a.a.b;

/** One entry of a profile's education list (getEducation). */
public class Education
{
    private final NamedItem school;
    private final String type;


    /**
     * The school is held by reference, so later setter calls on it show through getSchool.
     */
    public Education (NamedItem school, String type)
    {
        this.school = school;
        this.type = type;
    }


    public NamedItem getSchool ()
    {
        return school;
    }


    public String getType ()
    {
        return type;
    }

}
