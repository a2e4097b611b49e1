/*
 * Stores each cache entry as one file in a single directory, named after its key with an .entry
 * suffix. Blocks expose a file's existence, deletion and raw streams. List, count and clear act on
 * every file found in the directory, whatever its name. The directory is created on construction
 * if it is absent.
 */
package com.ixrerex.android.lightcache.internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileBackedStorage implements BackingStorage
{
  private final File directory;

  public FileBackedStorage(File directory)
  {
    if (!directory.exists())
    {
      directory.mkdirs();
    }
    this.directory = directory;
  }

  @Override
  public Block get(String key)
  {
    File file = fileFor(key);
    return new FileBlock(file);
  }

  @Override
  public Block[] list()
  {
    // listFiles returns null when the directory is missing or cannot be read, and that case
    // becomes an empty array.
    File[] cacheFiles = directory.listFiles();
    if (cacheFiles == null)
    {
      return new Block[0];
    }
    Block[] blocks = new Block[cacheFiles.length];
    int index = 0;
    for (File cacheFile : cacheFiles)
    {
      blocks[index++] = new FileBlock(cacheFile);
    }

    return blocks;
  }

  @Override
  public synchronized void clear()
  {
    File[] files = directory.listFiles();
    if (files == null) return;
    for (File f : files) f.delete();
  }

  @Override
  public synchronized int count()
  {
    File[] files = directory.listFiles();
    return files == null ? 0 : files.length;
  }

  @Override
  public boolean remove(String id)
  {
    File file = fileFor(id);
    // Returns false both when there was no file and when the deletion failed.
    return file.exists() && file.delete();
  }

  private File fileFor(String key)
  {
    return new File(entryPath(key));
  }

  private String entryPath(String key)
  {
    // A null key maps to null.entry, the same file used by the key "null".
    String k = key == null ? "null.entry" : (key + ".entry");
    return new File(directory , k).getAbsolutePath();
  }

  private class FileBlock implements Block
  {
    private final File file;

    private FileBlock(File file)
    {
      this.file = file;
    }

    @Override
    public boolean delete()
    {
      return file.delete();
    }

    @Override
    public boolean exists()
    {
      return file.exists();
    }

    @Override
    public boolean notExists()
    {
      return !file.exists();
    }

    @Override
    public InputStream in() throws Exception
    {
      return new FileInputStream(file);
    }

    @Override
    public OutputStream out() throws Exception
    {
      // FileOutputStream truncates an existing file, so every write replaces the whole entry.
      return new FileOutputStream(file);
    }
  }
}
