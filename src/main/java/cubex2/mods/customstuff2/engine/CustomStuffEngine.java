/*
 * Prepares a base directory with "mods" under it, loads the configuration documents, then builds
 * one Mod per mod entry, those under "mods" first, then those under each registered sub-mod path.
 * The setters for sub-mod paths, the main mod file and the script classes
 * throw once initialized is true, as does EngineConfiguration.addConfigDoc, so all of them must be
 * called before initialize(). Each Mod receives its array index as its id, and getModFromId later
 * looks that id up.
 */
package cubex2.mods.customstuff2.engine;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class CustomStuffEngine {

	private final File basePath;
	private File scriptsDir;
	public EngineConfiguration config;
	public final FuelManager fuelManager;
	private Mod[] mods;
	boolean initialized = false;
	ArrayList subModsPaths;
	private HashMap idToModMap;
	String mainModFile = "mod.js";
	Class scriptModClass;
	Class scriptConfigClass;

	public File getBasePath() {
		return basePath;
	}

	public File getModsPath() {
		return new File(basePath, "mods");
	}

	public CustomStuffEngine(File basePath) {
		this.basePath = basePath;
		this.scriptsDir = new File(basePath, "scripts");
		config = new EngineConfiguration(this);
		subModsPaths = new ArrayList();
		idToModMap = new HashMap();
		fuelManager = new FuelManager();
	}

	public void initialize() throws Exception {
		// File.mkdir creates only the final directory, so the base path's parent must already
		// exist.
		if (!getBasePath().exists())
			getBasePath().mkdir();

		if (!getModsPath().exists())
			getModsPath().mkdir();

		config.initialize();
		// This runs before loadMods, so a duplicate throws before any Mod is built.
		checkForDuplicateMods();
		loadMods();
		initialized = true;
	}

	private void checkForDuplicateMods() throws Exception {
		ArrayList modNames = new ArrayList();
		File[] files = getModFiles();

		for (File file : files) {
			if (file.isDirectory()) {
				if (modNames.contains(file.getName()))
					throw new Exception("Duplicate mod: " + file.getName());
				modNames.add(file.getName());
			}
			else {
				// strip the ".zip" extension
				String modName = file.getName().substring(0, file.getName().length() - 4);
				// A directory "a" and a file "a.zip" both give the name "a" and count as
				// duplicates.
				if (modNames.contains(modName))
					throw new Exception("Duplicate mod: " + modName);
				modNames.add(modName);
			}
		}
	}

	private void loadMods() throws IOException, InstantiationException, IllegalAccessException,
		IllegalArgumentException, InvocationTargetException, NoSuchMethodException, SecurityException {
		File[] modFiles = getModFiles();
		// Ids follow the order listFiles returns, and File does not guarantee that order between
		// runs.
		mods = new Mod[modFiles.length];

		for (int i = 0; i < modFiles.length; i++) {
			mods[i] = new Mod(i, this, modFiles[i]);
			idToModMap.put(i, mods[i]);
		}
	}

	private File[] getModFiles() {
		ArrayList files = new ArrayList(Arrays.asList(getModsPath().listFiles(modFilter)));
		// Each registered sub-mod path lies under the base path as "mods" does; its packs follow.
		for (Object path : subModsPaths) {
			File[] subFiles = new File(basePath, (String)path).listFiles(modFilter);
			if (subFiles != null)
				files.addAll(Arrays.asList(subFiles));
		}
		return (File[])files.toArray(new File[files.size()]);
	}

	public void registerSubModPath(String path) throws Exception {
		if (initialized)
			throw new Exception("Can't register submodpath after initializing.");
		subModsPaths.add(path);
	}

	public void setMainModfile(String file) throws Exception {
		if (initialized)
			throw new Exception("Can't set main modfile after initializing.");
		// ".js" is appended, so "main" becomes "main.js".
		mainModFile = file + ".js";
	}

	public void setScriptModClass(Class scriptModClass) throws Exception {
		if (initialized)
			throw new Exception("Can't set script modclass after initializing.");

		this.scriptModClass = scriptModClass;
	}

	public void setScriptConfigClass(Class scriptConfigClass) throws Exception {
		if (initialized)
			throw new Exception("Can't set script config class after initializing.");

		this.scriptConfigClass = scriptConfigClass;
	}

	public Mod getModFromId(int id) {
		// Returns null for an id no mod was given.
		return (Mod)idToModMap.get(id);
	}

	FileFilter modFilter = new FileFilter() {
		public boolean accept(File pathname) {
			// Accepts directories and regular files whose names end in ".zip" (case-sensitive).
			return pathname.isDirectory() || (pathname.isFile() && pathname.getName().endsWith(".zip"));
		}
	};
}
