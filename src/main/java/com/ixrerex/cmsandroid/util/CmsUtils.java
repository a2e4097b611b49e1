package com.ixrerex.cmsandroid.util;

import com.ixrerex.cmsandroid.content.Type;
import com.ixrerex.cmsandroid.model.ETag;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A class that holds the tools to read and write cms content to the file system.
 * The content is saved into a "cms_cached_content" directory inside the given directory.
 */
public class CmsUtils {

    /**
     * The cache is a subdirectory with one file per class, named by the class's fully qualified
     * name.
     */
    private File cacheDir;

    /**
     * Create a CMS utility instance
     * @param cacheDir the directory where data should be saved.
     *                 <b>Notice</b>: if the directory doesn't exist, an {@link IllegalArgumentException} is thrown.
     */
    public CmsUtils(File cacheDir) {
        // The given directory must already exist. Only the subdirectory is created, and the result
        // of mkdir is not checked.
        if (cacheDir == null || !cacheDir.exists()) {
            throw new IllegalArgumentException("Cache Directory Couldn't be found!");
        } else {
            this.cacheDir = new File(cacheDir, "cms_cached_content");
            if (!this.cacheDir.exists()) {
                this.cacheDir.mkdir();
            }
        }
    }

    /**
     * Lines are joined without separators, so "a\nb" becomes "ab". Any read error returns null.
     * The stream is always closed.
     */
    public static String inputStreamToString(InputStream stream) {
        String result = null;
        BufferedReader reader = null;
        try {
            BufferedInputStream bufferedStream = new BufferedInputStream(stream);
            // Decodes using the platform default charset.
            reader = new BufferedReader(new InputStreamReader(bufferedStream));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            result = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (Exception ignore) {

            }
        }
        return result;
    }

    /**
     * Save the default json content into the file system. It will not replace any existing content.
     *
     * @param type a type that contains its default json content
     */
    public boolean saveDefaultValue(Type type) {
        // Any existing file counts.
        if (!isExists(type.getClazz())) {
            String content = type.getDefaultJson();
            ETag tag = new ETag(null, content);
            return saveETag(type, tag);
        } else {
            return false;
        }
    }

    /**
     * Whether certain object existed.
     */
    public boolean isExists(Class<?> clazz) {
        return new File(cacheDir, clazz.getName()).exists();
    }

    /**
     * Get file for saving certain object, creating it if it doesn't exist.
     */
    public File getFile(Class<?> clazz) {
        File file = new File(cacheDir, clazz.getName());
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    public boolean saveETag(Type clazz, ETag tag) {
        return save(getFile(clazz.getClazz()), tag);
    }

    public boolean save(File file, Serializable object) {
        // Returns false when the file is missing or not writable. An existing file is overwritten
        // completely.
        if (file.exists() && file.canWrite()) {
            ObjectOutputStream oos = null;
            try {
                oos = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(file)));
                oos.writeObject(object);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // close the stream
                try {
                    if (oos != null) {
                        oos.close();
                    }
                } catch (Exception ignore) {

                }
            }
        }
        return false;
    }

    /**
     * Returns null when the file is missing, empty, unreadable or not an ETag.
     */
    public ETag readTagObject(Class<?> clazz) {
        File file = new File(cacheDir, clazz.getName());
        if (file.exists()) {
            ObjectInputStream in = null;
            try {
                in = new ObjectInputStream(new BufferedInputStream(new FileInputStream(file)));
                return (ETag) in.readObject();

            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (Exception ignore) {

                }
            }
        }
        return null;
    }


    public boolean deleteETag(Type clazz) {
        File file = getFile(clazz.getClazz());
        // Returns false when nothing was deleted.
        return file.exists() && file.delete();
    }


    public void clearCache() {
        // Deletes the cms_cached_content directory itself, then makes it again, empty.
        deleteRecursively(cacheDir);
        cacheDir.mkdir();
    }

    /**
     * Delete the file or directory recursively
     *
     * @param cacheDir The file/dir to delete
     */
    private boolean deleteRecursively(File cacheDir) {
        // A directory is emptied first, because File.delete fails on a non-empty directory. Only
        // the top-level result is returned.
        if (cacheDir.exists()) {
            File children[] = cacheDir.listFiles();
            if (children != null) {
                for (int i = 0; i < children.length; i++) {
                    if (children[i].isDirectory()) {
                        deleteRecursively(children[i]);
                    } else {
                        children[i].delete();
                    }
                }
            }
        }
        return cacheDir.delete();
    }
}
