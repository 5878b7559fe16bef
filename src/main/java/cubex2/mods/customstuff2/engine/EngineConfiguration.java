/*
 * Keeps a list of IniDocument objects, each for a file under the engine's base path. Documents are
 * added with addConfigDoc only before the engine is initialized, loaded in insertion order by
 * initialize() during the engine's own initialization, and written back by saveFiles only
 * afterwards. Lookups compare the stored file's last name component with the given string.
 */
package cubex2.mods.customstuff2.engine;

import cubex2.mods.customstuff2.engine.ini.IniDocument;

import java.io.File;
import java.util.ArrayList;

public class EngineConfiguration
{

    private ArrayList configFiles;
    private CustomStuffEngine engine;

    EngineConfiguration(CustomStuffEngine engine)
    {
        this.engine = engine;
        configFiles = new ArrayList();
    }

    void initialize() throws Exception
    {
        for (IniDocument file : (ArrayList<IniDocument>) configFiles)
        {
            file.load();
        }
    }

    public IniDocument[] getConfigFiles()
    {
        // Returns a new array, so changing it does not change the list.
        return (IniDocument[]) configFiles.toArray(new IniDocument[0]);
    }

    public IniDocument getConfigDoc(String file)
    {

        for (IniDocument doc : (ArrayList<IniDocument>) configFiles)
        {
            if (doc.getFile().getName().equals(file))
            {
                return doc;
            }
        }
        return null;
    }

    public void addConfigDoc(String file) throws Exception
    {
        if (engine.initialized)
        {
            throw new Exception("Can't add config document after initializing.");
        }

        for (IniDocument doc : (ArrayList<IniDocument>) configFiles)
        {
            // The check compares getName() with the argument, so a file given with a directory
            // part never matches and is added again.
            if (doc.getFile().getName().equals(file))
            {
                throw new Exception("Config document was already added.");
            }
        }

        configFiles.add(new IniDocument(new File(engine.getBasePath(), file)));
    }

    public void saveFiles() throws Exception
    {
        if (!engine.initialized)
        {
            throw new Exception("Can't save files before initializing.");
        }

        for (IniDocument file : (ArrayList<IniDocument>) configFiles)
        {
            file.save();
        }
    }
}
