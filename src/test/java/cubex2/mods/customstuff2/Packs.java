/*
 * Test helper: writes content packs (folders or .zip files) under a config directory's mods/ folder,
 * each given as pairs of a path inside the pack and the file's text.
 */
package cubex2.mods.customstuff2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class Packs
{
    public static File folder(File configDir, String name, String... pathsAndTexts) throws IOException
    {
        File dir = new File(configDir, "mods/" + name);
        for (int i = 0; i < pathsAndTexts.length; i += 2)
        {
            File file = new File(dir, pathsAndTexts[i]);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), pathsAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        return dir;
    }

    public static File zip(File configDir, String name, String... pathsAndTexts) throws IOException
    {
        File file = new File(configDir, "mods/" + name + ".zip");
        file.getParentFile().mkdirs();
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file));
        for (int i = 0; i < pathsAndTexts.length; i += 2)
        {
            out.putNextEntry(new ZipEntry(pathsAndTexts[i]));
            out.write(pathsAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        out.close();
        return file;
    }
}
