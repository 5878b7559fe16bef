/*
 * Stand-in for Forge's setting: one value, kept as text, with an optional comment.
 */
package net.minecraftforge.common;

public class Property
{
    public String value;
    public String comment;

    public Property(String value)
    {
        this.value = value;
    }
}
