/*
 * Locates and loads a native library by name. Android is detected by whether android.os.Build can
 * be loaded. On Android it always loads the bare base name through System.loadLibrary. Elsewhere,
 * findLibrary checks a per-name cache, then searches directories around java.home, the working
 * directory and the added search dirs for the name with the OS extension. loadLibrary then loads
 * the found file by full path, or falls back to System.loadLibrary. Module names map to library
 * names through a lookup table that falls back to a default name.
 */
package org.minotec;

import com.norsaro.EventCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeLibraryLoader {

	private static HashMap moduleNameToLibraryName = new HashMap();  // 存储模块名称->原生库名称的映射
    private static String defaultLibraryName = "libXLinkClient";      // 默认原生库名称
    private static ArrayList searchDirs = new ArrayList();           // 存储库的搜索目录列表
    /**
     * Holds the directory, not the full file path. This class only adds entries, so once a library
     * is found its directory is reused even if the search dirs change later.
     */
    private static HashMap libraryToDirPath = new HashMap();         // 存储原生库名称->路径的缓存

    /**
     * 添加一个搜索指定原生库的所在路径.
     *
     * @param path 原生库的搜索路径
     */
    public static void addLibrarySearchDir(String path) {
        // Added directories are searched after the four built-in locations, in the order added;
        // duplicates are not removed.
        searchDirs.add(path);
    }

    /**
     * 查找原生库的完整路径.
     * 
     * @param libraryNameIn 原生库名称（如 "libXLinkClient"）
     * @return 原生库的路径；安卓系统返回空字符串，未找到则返回 null
     */
    public static String findLibrary(String libraryNameIn)  {
        try {
            // 如果是安卓系统，则无需搜索路径，直接返回空字符串
            Class.forName("android.os.Build");
            // Returns an empty string, which differs from the null of a failed search. Callers
            // that build a path must check for both, as loadLibrary does.
            return "";
        } catch (ClassNotFoundException e) {
        	String libraryName = libraryNameIn;
            // 如果路径已经存在缓存中，则直接返回路径
            if (libraryToDirPath.containsKey(libraryName)) {
                // Only successful lookups are cached, so a library that is not found is searched
                // for again on every call.
                return (String) libraryToDirPath.get(libraryName);
            }


            // 获取可执行文件的路径
            String executablePath = System.getProperty("java.home");

            // 获取可执行文件的父目录
            String parentDir = new File(executablePath).getParent();
            System.out.println("The executablePath: " + executablePath );

            // 构造要查找的所有路径列表
            ArrayList<String> paths = new ArrayList<String>();
            // The first match wins. For example, with java.home at /opt/jdk/jre the candidates are
            // /opt/jdk, /opt/jdk/Frameworks, /opt/jdk/../Frameworks, ".", then the added search
            // dirs.
            paths.add(parentDir);                                             // 父目录
            paths.add(parentDir + File.separator + "Frameworks");             // 父目录下的Frameworks文件夹
            paths.add(parentDir + File.separator + ".." + File.separator + "Frameworks"); // 父目录上级下的Frameworks
            paths.add(".");                                                  // 当前目录
            paths.addAll(searchDirs);                                         // 全局搜索路径

            // 遍历路径列表,查找所需的 原生库（如 "libXLinkClient"）
            for (String path : paths) {
            	EventCallback.printLine("Search the library ",libraryName, " at ", path, System.out);
                // The name is tested with the platform extension appended if it is missing.
                File file = new File(path + File.separator + nativeLibraryFullName(libraryName));
                // On the first candidate that exists, the directory is cached and returned; later
                // candidates are not checked.
                if (file.exists()) {
                    // 如果找到了原生库，缓存它的路径并返回
                    String libDirPath = path;
                    if (libDirPath != null) {
                        libraryToDirPath.put(libraryName, libDirPath);
                        return libDirPath;
                    }
                    return null;
                }
            }

            // 如果没有找到，返回null
            return null;
        }
    }

    /**
     * 获取原生库名称到路径的映射表.
     * 
     * @return 原生库名称到路径的映射表
     */
    public static Map<String,String> getLibrary2DirPath() {
        // Each getter returns a copy, so callers can change the result without touching the
        // loader's own maps or list.
        return new HashMap<String,String>(libraryToDirPath);
    }

    /**
     * 获取模块名称到原生库名称的映射表.
     * 
     * @return 模块名称到原生库名称的映射表
     */
    public static Map<String,String> getModuleName2LibraryName() {
        return new HashMap<String,String>(moduleNameToLibraryName);
    }

    /**
     * 获取搜索路径列表
     * 
     * @return 当前的搜索路径列表
     */
    public static List<String> getSearchDirs() {
        return new ArrayList<String>(searchDirs);
    }

    /**
     * 根据模块名称获取对应的原生库名称.
     * 
     * @param moduleName 模块名称
     * @return 对应的原生库名称，如果未找到则返回默认的原生库名称
     */
    public static String libraryNameFromModuleName(String moduleName) {
        // A module name with no entry, or a null name, gets defaultLibraryName, which starts as
        // "libXLinkClient".
        String libName = (String) moduleNameToLibraryName.get(moduleName);
        if (libName != null) {
            return libName;
        } else {
            // 如果没有找到，则返回默认的原生库名称
            return defaultLibraryName;
        }
    }

    /**
     * 加载指定名称的原生库.
     * 
     * @param libraryNameIn 原生库名称
     */
    public static void loadLibrary(String libraryNameIn) {
        try {
        	String libraryName = libraryNameIn;
            // 首先判断是否是安卓（Android）系统
        	boolean android=true;
            try {
                Class.forName("android.os.Build");
            } catch (ClassNotFoundException e) {
               android=false;
            }

            if(android) {
                // 如果是安卓系统，使用 Android 的加载方式
                System.loadLibrary(toLibraryBaseName(libraryName));  // 安卓中只加载原生库的基础名称 去掉lib前缀 和 .so后缀
            } else {
                // 如果不是安卓系统，则从路径加载原生库
                String path = findLibrary(libraryName);
                // A null result (not found) and an empty one both fall back to System.loadLibrary
                // with the base name. The JVM's own library path is then searched; on Linux
                // "libXLinkClient" becomes "XLinkClient", which the JVM maps back to
                // libXLinkClient.so.
                if (path != null && !path.isEmpty()) {
                    // Builds the absolute file path, e.g. /opt/jdk plus libXLinkClient.so on
                    // Linux.
                    System.load(path + File.separator + nativeLibraryFullName(libraryName));  // 从指定路径加载库文件
                } else {
                    // 如果没有找到路径，则按基础名称从系统库路径加载
                    System.loadLibrary(toLibraryBaseName(libraryName));
                }            
            }

        } catch (UnsatisfiedLinkError e) {
            // 如果加载原生库失败，输出错误信息
            System.err.println("Failed to load library: " + libraryNameIn);
            // Only UnsatisfiedLinkError is caught. It is printed and the method returns normally,
            // so callers get no signal that loading failed.
            e.printStackTrace();
        }
    }

    /**
     * 获取原生库的完整名称（包括扩展名）.
     * 
     * @param libraryName 原生库名称
     * @return 原生库的完整名称
     */
    public static String nativeLibraryFullName(String libraryName) {
        // os.name is read first, but on Android the name is returned without an extension whatever
        // its value.
        String os = System.getProperty("os.name").toLowerCase();  // 获取当前操作系统名称
        try {
            Class.forName("android.os.Build");
            return libraryName;  // Android 系统不需要扩展名
        } catch (ClassNotFoundException e) {
          String extension;
          if (os.contains("mac") || os.contains("darwin")) {
              extension = ".dylib";     // Mac 系统使用 .dylib 扩展名
          } else if (os.contains("win")) {
              extension = ".dll";      // Windows 系统使用 .dll 扩展名
          } else {
              extension = ".so";       // 其他系统使用 .so 扩展名
          }
          // The extension is added only when missing and the name is non-empty. On Windows "foo"
          // becomes "foo.dll", "foo.dll" stays as it is, and null or "" is returned unchanged.
          if(libraryName != null && !libraryName.isEmpty() && !libraryName.endsWith(extension)) {
        	  libraryName += extension;
          }
          return libraryName;
        }
    }

    /**
     * 根据模块名称构造原生库的完整名称（包括扩展名）.
     * 
     * @param moduleName 模块名称
     * @return 原生库的完整名称
     */
    public static String nativeLibraryFullNameFromModule(String moduleName) {
        String libName = libraryNameFromModuleName(moduleName);
        EventCallback.printLine("Find the library:",libName," for module name:",moduleName, System.out);
        return nativeLibraryFullName(libName);
    }

    /**
     * Affects only module names that have no entry of their own in the module table.
     */
    public static void setDefaultLibraryName(String defaultLibraryName) {
		NativeLibraryLoader.defaultLibraryName = defaultLibraryName;
	}

	/**
     * 从完整名称中提取原生库的基础名称（去除扩展名和前缀）.
     * 
     * @param nativeLibraryName 原生库的完整名称
     * @return 原生库的基本名称
     */
    private static String toLibraryBaseName(String nativeLibraryName) {
        String os = System.getProperty("os.name").toLowerCase();  // 获取当前操作系统名称

        boolean android=true;
        try {
            Class.forName("android.os.Build");
        } catch (ClassNotFoundException e) {
            android=false;
        }
        if(android) {
            // The prefix and suffix are removed only at the ends, so "libfoo.so" becomes "foo" and
            // "foo" stays "foo".
            if(nativeLibraryName.startsWith("lib")) { // 如果以 "lib" 开头，去掉这个前缀
                nativeLibraryName = nativeLibraryName.substring(3);
            }
            if(nativeLibraryName.endsWith(".so")) { // 如果以 ".so" 结尾，去掉这个后缀
                nativeLibraryName = nativeLibraryName.substring(0,nativeLibraryName.length() -3);
            }
            return nativeLibraryName;
        } else {
            // Off Android, replace removes every occurrence, not just the ends. On Linux
            // "libXLinkClient.so" becomes "XLinkClient". On Windows "lib" is kept, so "libfoo.dll"
            // becomes "libfoo".
            if (os.contains("win")) {
                // Windows 系统，去掉 .dll 扩展名
                nativeLibraryName = nativeLibraryName.replace(".dll", "");  // 去掉 Windows 的 .dll 扩展名
            } else if (os.contains("mac") || os.contains("darwin")) {
                // macOS 系统，去掉 .dylib 扩展名
                nativeLibraryName = nativeLibraryName.replace(".dylib", "").replace("lib", "");  // 去掉 Mac 的 .dylib 扩展名和 "lib" 字样
            } else {
                // 其他类 Unix 系统，去掉 .so 扩展名
                nativeLibraryName = nativeLibraryName.replace(".so", "").replace("lib", "");  // 去掉 Linux/Unix 的 .so 扩展名和 "lib" 字样
            }
            return  nativeLibraryName;
        }
    }
}
