/*
 * Reads a mod file line by line, splitting each line on '|' into fields that readString, readInt
 * and readAlias consume left to right. nextLine must be called before any read, and every read
 * advances one shared index.
 */
package cubex2.cs2ie.util;

import cubex2.cs2.handler.AliasHandler;
import cubex2.cs2ie.IngameMod;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;

public class IngameModFileReader implements Closeable
{
    private IngameMod mod;
    private BufferedReader reader;

    private String currentLine = null;
    private String[] elements = null;
    private int index = -1;

    public IngameModFileReader(IngameMod mod, BufferedReader reader)
    {
        this.mod = mod;
        this.reader = reader;
    }

    public String nextLine() throws IOException
    {
        currentLine = reader.readLine();

        // At end of input the previous line's fields and index stay in place.
        if (currentLine != null)
        {
            elements = currentLine.split("\\|");
            index = 0;
        }

        return currentLine;
    }

    public boolean hasNext()
    {
        return index < elements.length;
    }

    public String readString()
    {
        return elements[index++];
    }

    public int readInt()
    {
        return Integer.parseInt(elements[index++]);
    }

    public AliasHandler.Alias readAlias()
    {
        String s = readString();

        // The literal NULL stands for no alias; any other name is looked up through the mod's
        // AliasHandler.
        if (s.equals("NULL"))
            return null;
        else
            return this.mod.getAliasHandler().getAlias(s);
    }

    @Override
    public void close() throws IOException
    {
        this.reader.close();
    }
}
