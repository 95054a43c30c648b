package com.b.a.a.b;

/** One size of a photo image (getImage), all values as text. */
public class Image
{
    private final String height;
    private final String width;
    private final String source;


    /**
     * Takes height, width, then source. The sizes stay text and are not parsed, so a non-numeric
     * value is kept as is.
     */
    public Image (String height, String width, String source)
    {
        this.height = height;
        this.width = width;
        this.source = source;
    }


    public String getHeight ()
    {
        return height;
    }


    public String getWidth ()
    {
        return width;
    }


    public String getSource ()
    {
        return source;
    }

}
