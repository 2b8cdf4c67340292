package org.minotec;

import java.io.File;

/**
 * Loads a native library through System.load, System.loadLibrary or JNA, and reports the outcome
 * on stdout and stderr.
 */
public class ModuleLibraryLoader {

    /**
     * Load native library
     * @param libraryName Library name
     * @return Loaded library path (on Android the bare library name), return null if nothing was loaded
     */
    public static Object loadLibrary(String libraryName) {
        String libName = NativeLibraryLoader.nativeLibraryFullNameFromModule(libraryName);
        String libPath = NativeLibraryLoader.findLibrary(libName);

        // If no path is found, use the current working directory
        if (libPath == null || libPath.isEmpty()) {
            // If no path is found, the working directory is used, so a directory is always tried
            // before falling back to the bare name.
            libPath = System.getProperty("user.dir");
        }

        // Get operating system type
        String osName = System.getProperty("os.name").toLowerCase();
        String libraryExtension = "";

        // Detect if it is Android
        boolean isAndroid = false;
        try {
            // Android is detected by whether android.os.Build can be loaded.
            Class.forName("android.os.Build");
            isAndroid = true;
        } catch (ClassNotFoundException e) {
            // Not Android
        }

        // Determine the library file extension based on the operating system
        if (isAndroid) {
            libraryExtension = ".so";
        } else if (osName.contains("mac") || osName.contains("darwin")) {
            libraryExtension = ".dylib";
        } else if (osName.contains("win")) {
            libraryExtension = ".dll";
        } else {
            libraryExtension = ".so";
        }

        // Append the file extension if libName does not already have one (not on Android)
        if (libName != null && !libName.isEmpty()) {
            // For example, "foo" becomes "foo.dll" on Windows. On Android no extension is added,
            // because loadLibrary needs the bare name.
            if (!libName.endsWith(libraryExtension) && !isAndroid) {
                libName += libraryExtension;
            }
        }

        // Splice the full path of the library file
        String fullPath;
        if (libPath != null && !libPath.isEmpty()) {
            // The else branch runs only when user.dir is also empty.
            fullPath = libPath + File.separator + libName;
        } else {
            // Use only the library name (system library path is searched)
            fullPath = libName;
        }

        // On Android, only the library name is used
        if (isAndroid) {
            fullPath = libName;
        }

        // Print logs and attempt to load the library
        System.out.println("load the library:" + fullPath);

        // If libName is empty, do not attempt to load a library and return an empty value
        if (libName == null || libName.isEmpty()) {
            // An empty or null name loads nothing and returns null.
            try {
                System.out.println("Loading executable (current runtime)");
            } catch (Exception e) {
                System.err.println("Failed to load executable: " + e.getMessage());
            }
            return null;
        }

        try {
            // Check again whether running on Android
            isAndroid = false;
            try {
                Class.forName("android.os.Build");
                isAndroid = true;
            } catch (ClassNotFoundException e) {
                // Not Android
            }

            if (isAndroid) {
                // Load Android library
                String android_lib_name = toBareLibraryName(fullPath);
                System.loadLibrary(android_lib_name);
                return android_lib_name;
            } else {
                // Load the library on ordinary Java
                System.load(fullPath);
                return fullPath;
            }

        } catch (UnsatisfiedLinkError e) {
            // Capture and print error
            System.err.println("Failed to load dynamic library: " + fullPath);
            // Only UnsatisfiedLinkError is caught; other errors from loading propagate.
            System.err.println("Error: " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Load native library using JNA
     * @param libraryName Library name
     * @return Loaded library object, falls back to {@link #loadLibrary(String)} if JNA loading fails
     */
    public static Object loadLibraryWithJNA(String libraryName) {
        try {
            // Check if JNA is available
            Class.forName("com.sun.jna.Native");

            // Import JNA classes dynamically
            Class<?> nativeLibraryClass = Class.forName("com.sun.jna.NativeLibrary");

            String libName = NativeLibraryLoader.nativeLibraryFullNameFromModule(libraryName);
            // Construct the full path to the library
            String libPath = NativeLibraryLoader.findLibrary(libName);

            if (libPath == null || libPath.isEmpty()) {
                libPath = System.getProperty("user.dir");
            }

            String fullPath;
            if (libPath != null && !libPath.isEmpty()) {
                fullPath = libPath + File.separator + libName;
            } else {
                fullPath = libName;
            }

            System.out.println("load the library with JNA:" + fullPath);

            // Load library using JNA
            if (libName != null && !libName.isEmpty()) {
                // JNA is reached by reflection, so it stays an optional runtime dependency.
                return nativeLibraryClass.getMethod("getInstance", String.class).invoke(null, fullPath);
            } else {
                // Load current runtime environment
                return nativeLibraryClass.getMethod("getInstance", String.class).invoke(null, (String)null);
            }

        } catch (Exception e) {
            // Any failure, including a missing JNA, falls back. The result is then a String path
            // or null, not a NativeLibrary.
            System.err.println("JNA not available or failed to load library: " + e.getMessage());
            // Fall back to regular loading method
            return loadLibrary(libraryName);
        }
    }

    /**
     * Strips the directory, the "lib" prefix and the extension, giving the bare name
     * that System.loadLibrary(String) expects.
     */
    private static String toBareLibraryName(String fullLibFileName) {
        // fullLibFileName 可能是绝对路径,也可能已经是文件名
        String fileName = new File(fullLibFileName).getName(); // 取文件名
        // Only a leading "lib" is stripped, and only the .so, .dylib and .dll extensions are
        // stripped.
        if (fileName.startsWith("lib")) {
            fileName = fileName.substring(3);
        }
        if (fileName.endsWith(".so")) {
            return fileName.substring(0, fileName.length() - 3);
        } else if (fileName.endsWith(".dylib")) {
            return fileName.substring(0, fileName.length() - 6);
        } else if (fileName.endsWith(".dll")) {
            return fileName.substring(0, fileName.length() - 4);
        } else {
            return fileName;
        }
    }
}
