/*
 * An ini file: "[section]" lines start a section, "key=value" lines fill it, lines starting with
 * ';' or '#' and blank lines are skipped. load reads the file (a missing file leaves the document
 * empty), save writes the sections back in the order they were read.
 */
package cubex2.mods.customstuff2.engine.ini;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each section maps to its own insertion-ordered key map, so save writes keys and sections in
 * first-seen order. A repeated key keeps its first position but takes the last value read. Because
 * load drops comment and blank lines, a load-then-save round trip loses them. Callers must call
 * load before reading or changing sections, and save to persist.
 */
public class IniDocument
{
    private final File file;
    /**
     * Outer keys are section names; "" holds keys that come before any header.
     */
    private final LinkedHashMap<String, LinkedHashMap<String, String>> sections = new LinkedHashMap<String, LinkedHashMap<String, String>>();

    public IniDocument(File file)
    {
        this.file = file;
    }

    public File getFile()
    {
        return file;
    }

    public void load() throws IOException
    {
        // Clearing first makes a second load replace the contents instead of merging into them.
        sections.clear();
        if (!file.exists())
            return;

        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
        try
        {
            // Keys before the first section header go into the section "".
            LinkedHashMap<String, String> section = null;
            String line;
            while ((line = reader.readLine()) != null)
            {
                line = line.trim();
                if (line.length() == 0 || line.startsWith(";") || line.startsWith("#"))
                    continue;

                if (line.startsWith("[") && line.endsWith("]"))
                {
                    // A header seen again continues the existing section, so both parts merge; "[
                    // a ]" names section "a".
                    section = getSection(line.substring(1, line.length() - 1).trim());
                }
                else if (line.contains("="))
                {
                    if (section == null)
                        section = getSection("");
                    // Split at the first '=' only, so "url = a=b" gives key "url" and value "a=b";
                    // lines with neither a header nor '=' are ignored.
                    int i = line.indexOf('=');
                    section.put(line.substring(0, i).trim(), line.substring(i + 1).trim());
                }
            }
        }
        finally
        {
            reader.close();
        }
    }

    public void save() throws IOException
    {
        // A bare file name has no parent, hence the null check before creating directories.
        if (file.getParentFile() != null)
            file.getParentFile().mkdirs();

        PrintWriter writer = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"));
        try
        {
            for (Map.Entry<String, LinkedHashMap<String, String>> section : sections.entrySet())
            {
                // Load creates "" only before any header, so it is first here and is written
                // without a header, reading back into "" again.
                if (section.getKey().length() != 0)
                    writer.println("[" + section.getKey() + "]");
                for (Map.Entry<String, String> entry : section.getValue().entrySet())
                    writer.println(entry.getKey() + "=" + entry.getValue());
                // The blank separator line is skipped by load, so it does not alter a reload.
                writer.println();
            }
        }
        finally
        {
            writer.close();
        }
    }

    private LinkedHashMap<String, String> getSection(String name)
    {
        if (!sections.containsKey(name))
            sections.put(name, new LinkedHashMap<String, String>());
        return sections.get(name);
    }
}
